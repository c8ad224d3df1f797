package com.mimenix.core.utils

object RankReporter {

    private val callbacks = mutableMapOf<String, (String) -> Int>()

    private val extraParams = mutableMapOf<String, MutableMap<String, String>>()

    fun registerCallback(type: String, callback: (String) -> Int) {
        callbacks[type] = callback
    }

    /** registerCallback under the name the lists call it: the callback gives an id's position. */
    fun bindPosition(type: String, callback: (String) -> Int) = registerCallback(type, callback)

    fun putExtra(key: String, map: Map<String, String>) = addExtras(key, map)

    /**
     * A null type clears every callback.
     */
    fun unregisterCallback(type: String?) {
        if (type == null) {
            callbacks.clear()
        } else {
            callbacks.remove(type)
        }
    }

    fun getRank(type: String, id: String): Int {
        // Returns -1 when no callback is registered for the type.
        return callbacks[type]?.invoke(id) ?: -1
    }

    /**
     * Writes the current rank of each item with gathered extras, as the type's callback gives it
     * now, into that item's "rank" extra. Items the callback does not find (-1) keep what they had.
     */
    fun report(type: String) {
        val callback = callbacks[type] ?: return
        extraParams.forEach { (key, params) ->
            val prefix = RankReportType.values().firstOrNull { key.startsWith(it.value) } ?: return@forEach
            val rank = callback(key.removePrefix(prefix.value))
            if (rank >= 0) params["rank"] = rank.toString()
        }
    }

    /**
     * Extras merge into the key's existing map, and repeated inner keys are overwritten.
     */
    fun addExtras(key: String, map: Map<String, String>) {
        var params = extraParams[key]
        if (params == null) {
            params = mutableMapOf()
            extraParams[key] = params
        }
        params.putAll(map)
    }
}
