/*
 * Carries two nullable String lists, urls and relatives, and either one may be null.
 */
package com.raldaren.v2.base.eventbus

import java.util.ArrayList

class UploadedImgEvent(
     val urls: ArrayList<String>?,
     val relatives: ArrayList<String>?
)
