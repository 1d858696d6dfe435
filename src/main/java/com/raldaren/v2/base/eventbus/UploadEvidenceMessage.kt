/*
 * Declares a class without fields, so an instance carries nothing beyond its type.
 */
package com.raldaren.v2.base.eventbus

class UploadEvidenceMessage
