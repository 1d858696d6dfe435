package com.raldaren.v2.repository.dao.entity

/**
 * One feedback message of the list that V2/getSuggestion.do answers.
 */
class MessageEntity {
    /**
     * The text the user sent (V2/addSuggestion.do's "content").
     */
    var content: String? = null
}
