@file:JvmName("ILoadingKt")

package com.lemon.lv.clipmonetize.platform

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// IO-thread loading is shown in place; any other loading is shown on the main thread.
suspend fun ILoading.showLoading() {
    // IOThreadLoading.show does nothing, so it skips the switch to the main thread.
    if (this is IOThreadLoading) {
        show()
        return
    }
    withContext(Dispatchers.Main) {
        this@showLoading.show()
    }
}
