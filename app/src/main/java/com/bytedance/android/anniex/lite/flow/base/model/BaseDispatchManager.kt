/*
 * Owns one model store; release disposes every stored model and empties the store.
 */
package com.bytedance.android.anniex.lite.flow.base.model

open class BaseDispatchManager {

    val modelStore = AnnieXModelStore()

    open fun release() {
        modelStore.clear()
    }
}
