/*
 * Has no properties, so an instance is distinguished only by its class.
 */
package com.raldaren.v2.base.eventbus

class HideSubmitEvidenceEvent
