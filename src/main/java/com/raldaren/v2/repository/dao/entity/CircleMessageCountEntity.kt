package com.raldaren.v2.repository.dao.entity

/**
 * The unread circle message counts (cinemacircle/unreadNum), carried by CircleMessageEvent.
 */
class CircleMessageCountEntity {
    /**
     * Unread comments on the user's posts, as text ("0" when none).
     */
    var commentcount: String? = null

    /**
     * Unread praise of the user's posts, as text.
     */
    var thumbcount: String? = null
}
