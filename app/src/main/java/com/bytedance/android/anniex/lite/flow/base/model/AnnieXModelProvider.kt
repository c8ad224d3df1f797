package com.bytedance.android.anniex.lite.flow.base.model

/**
 * Hands a dispatch manager's tasks its model store together with the factory that makes the
 * models kept in it.
 */
class AnnieXModelProvider(val store: AnnieXModelStore, val factory: Factory) {

    /**
     * Makes a model of the given class.
     */
    interface Factory {
        fun <T : AnnieXModel> create(modelClass: Class<T>): T
    }
}
