/*
 * Keeps models by string key in a concurrent map and disposes them when they are replaced or
 * cleared.
 */
package com.bytedance.android.anniex.lite.flow.base.model

import java.util.concurrent.ConcurrentHashMap

class AnnieXModelStore {

    private val models = ConcurrentHashMap<String, AnnieXModel>()

    fun clear() {
        for (model in models.values) {
            model.dispose()
        }
        models.clear()
    }

    fun getModel(key: String) = models[key]

    fun putModel(key: String, model: AnnieXModel) {
        // put returns the model previously stored under this key, or null, so only a replaced
        // model is disposed.
        models.put(key, model)?.dispose()
    }
}
