package com.bytedance.ies.bullet.prefetchv2

import android.util.Log

/** The prefetch module's log, over android.util.Log under the tag "BulletPrefetch". */
object PrefetchLogger {

    fun warn(msg: String) {
        Log.w("BulletPrefetch", msg)
    }
}
