/*
 * Holds a key, bitmap, task name and auth-refresh flag for one upload.
 */
package com.bytedance.retouch.middleware.colorstyle

import android.graphics.Bitmap

class UploadItemInfo(
    val identifyKey: String,
    val bitmap: Bitmap,
    val needRefreshAuth: Boolean,
    val taskName: String
)
