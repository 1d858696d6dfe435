package com.raldaren.v2.repository.dao.entity

/**
 * The unread circle message counts (cinemacircle/unreadNum), carried by CircleMessageEvent.
 */
class CircleMessageCountEntity
