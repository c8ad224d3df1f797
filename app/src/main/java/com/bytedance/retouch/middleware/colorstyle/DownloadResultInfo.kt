/*
 * Pairs a download key with a bitmap that may be null.
 */
package com.bytedance.retouch.middleware.colorstyle

import android.graphics.Bitmap

class DownloadResultInfo(
    val identifyKey: String,
    val bitmap: Bitmap?
)
