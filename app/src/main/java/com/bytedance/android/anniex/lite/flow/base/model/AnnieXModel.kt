/*
 * Base for models that hold tagged values; dispose marks the model cleared, closes each Closeable
 * value, empties the bag and then calls the onCleared hook.
 */
package com.bytedance.android.anniex.lite.flow.base.model

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

abstract class AnnieXModel {

    @Volatile
    private var cleared = false

    /**
     * Built on first access; dispose reads value, so disposing creates an empty map even if
     * nothing was ever tagged.
     */
    private val bagOfTags = lazy {
        ConcurrentHashMap<String, Any>()
    }

    fun dispose() {
        cleared = true
        bagOfTags.let { map ->
            map.value.forEach { entry ->
                entry.value?.let { closeQuietly(it) }
            }
            map.value.clear()
        }
        onCleared()
    }

    protected open fun onCleared() {}

    companion object {
        /**
         * Only Closeable objects are closed; an IOException is rethrown inside a RuntimeException,
         * which stops dispose before later entries and before onCleared.
         */
        fun closeQuietly(o: Any) {
            if (o is Closeable) {
                try {
                    o.close()
                } catch (ioe: IOException) {
                    throw RuntimeException(ioe)
                }
            }
        }
    }
}
