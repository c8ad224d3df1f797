// Stand-in for the hybrid monitor SDK's InternalWatcher (com.bytedance.android.monitorV2), which no
// registry serves: the SDK's own errors and events are logged, not uploaded.
package com.bytedance.android.monitorV2

import android.util.Log

object InternalWatcher {
    fun reportEvent(bid: String?, eventName: String, extra: Map<String, String>?, metrics: Map<String, Any>?) {
        Log.w("InternalWatcher", "$eventName bid=$bid extra=$extra metrics=$metrics")
    }
}
