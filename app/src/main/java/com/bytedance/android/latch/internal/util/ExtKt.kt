/*
 * Shared helpers: a main-thread Handler, conversions of lists, sequences and key/value pairs into
 * org.json values, chaining a Disposable into a CompositeDisposable, and an in-place recursive
 * merge of JSON objects.
 */
@file:JvmName("ExtKt")

package com.bytedance.android.latch.internal.util

import android.os.Handler
import android.os.Looper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject

@JvmField
val mainHandler = Handler(Looper.getMainLooper())

internal fun <T> List<T>.toJSONArray() = JSONArray(this)

internal fun <T> Sequence<T>.toJSONArray() = JSONArray().also { array ->
    for (item in this) {
        array.put(item)
    }
}

/**
 * Pairs are put in order, so a repeated key keeps its last value, and a null value removes that
 * key from the object.
 */
internal fun toJSONObject(vararg pairs: Pair<String, Any?>) = JSONObject().also { obj ->
    for ((key, value) in pairs) {
        obj.put(key, value)
    }
}

internal fun jsonObject(vararg pairs: Pair<String, Any?>) = toJSONObject(*pairs)

/**
 * Returns the receiver, so the registration can be chained straight after subscribe.
 */
internal fun <T : Disposable> T.registerTo(compositeDisposable: CompositeDisposable): T {
    compositeDisposable.add(this)
    return this
}

// Nested objects are merged recursively; existing non-object values are kept.
internal fun JSONObject.merge(other: JSONObject): JSONObject {
    val iter = other.keys()
    while (iter.hasNext()) {
        val key = iter.next()
        if (!has(key)) {
            put(key, other.get(key))
            continue
        }

        // For example, {"a":{"x":1},"b":2} merged with {"a":{"y":3},"b":5,"c":6} becomes
        // {"a":{"x":1,"y":3},"b":2,"c":6}; if the other side of a nested object is not an object,
        // getJSONObject throws.
        when (val originValue = get(key)) {
            is JSONObject -> originValue.merge(other.getJSONObject(key))
            is JSONArray -> error("merging operation to JSONArray is not supported")
        }
    }

    return this
}
