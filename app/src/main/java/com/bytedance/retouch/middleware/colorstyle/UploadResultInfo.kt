/*
 * Holds the key, result URL, schedule id and tpl of one upload.
 */
package com.bytedance.retouch.middleware.colorstyle

class UploadResultInfo(
    val identifyKey: String,
    val resultUrl: String,
    val scheduleId: String,
    val tpl: String
)
