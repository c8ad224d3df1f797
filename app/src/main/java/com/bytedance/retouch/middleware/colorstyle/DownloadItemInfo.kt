/*
 * Holds a key, URL and task name for one image download.
 */
package com.bytedance.retouch.middleware.colorstyle

class DownloadItemInfo(
    val identifyKey: String,
    val url: String,
    val taskName: String
)
