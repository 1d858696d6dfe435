/*
 * Declares an empty class whose instances hold no data of their own.
 */
package com.raldaren.v2.base.eventbus

class OpenChatEvent
