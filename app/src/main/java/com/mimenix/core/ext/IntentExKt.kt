/*
 * Extension functions that store values in Intents and Bundles and read them back. putAnyExtra
 * picks a typed putExtra overload from the value's runtime type. createExtraEditor adapts an
 * Intent, Bundle or Map to the ExtraEditor string interface, and setExtra and getExtra build a
 * fresh adapter on each call and hand it to ExtraEditor's putExtra and takeExtra.
 */
package com.mimenix.core.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import org.json.JSONObject
import java.util.AbstractMap
import java.util.concurrent.ConcurrentHashMap

/**
 * The first matching branch wins, so a String, which is also Serializable, is stored as a String
 * extra. A null value or any unlisted type matches no branch, and nothing is written.
 */
fun Intent.putAnyExtra(key: String, value: Any?) {
    when (value) {
        is String -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Short -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is java.io.Serializable -> putExtra(key, value)
        is Bundle -> putExtra(key, value)
    }
}

/** [createExtraEditor] in the receiver form ExtraEditor calls. */
fun Any.asExtraEditor(): ExtraEditor = createExtraEditor(this)

// Wraps an Intent, Bundle or Map so string extras can be read and written the same way
fun createExtraEditor(any: Any): ExtraEditor = when (any) {
    is Bundle -> object : ExtraEditor {
        override fun getString(key: String): String? {
            return any.getString(key)
        }

        override fun putString(key: String, value: String) {
            any.putString(key, value)
        }

    }
    is Intent -> object : ExtraEditor {
        override fun getString(key: String): String? {
            return any.getStringExtra(key)
        }

        override fun putString(key: String, value: String) {
            any.putExtra(key, value)
        }
    }
    is Map<*, *> -> object : ExtraEditor {
        override fun getString(key: String): String? {
            // A value under the key that is not a String reads as null instead of throwing.
            return any[key] as? String
        }

        override fun putString(key: String, value: String) {
            // The write happens only when the map is a java.util.AbstractMap such as HashMap. For
            // any other Map, including read-only ones, putString does nothing.
            val map = any as? AbstractMap<String, String> ?: return
            map[key] = value
        }
    }
    else -> object : ExtraEditor {
        // Any other receiver gets an editor that reads null for every key and ignores every write.
        override fun getString(key: String): String? {
            return null
        }

        override fun putString(key: String, value: String) {
        }
    }
}

fun Intent.setExtra(key: String, value: Any?) {
    // Converting the value to string form is left to ExtraEditor.putExtra, which writes through
    // the adapter.
    ExtraEditor.putExtra(createExtraEditor(this), key, value)
}

fun Bundle.setExtra(key: String, value: Any?) {
    ExtraEditor.putExtra(createExtraEditor(this), key, value)
}

fun Intent.getExtra(key: String, notThrow: Boolean = false): Any? {
    // Reading goes through ExtraEditor.takeExtra, with false passed as its flag argument.
    return ExtraEditor.takeExtra<Any?>(createExtraEditor(this), key, false)
}

fun Bundle.getExtra(key: String, notThrow: Boolean = false): Any? {
    return ExtraEditor.takeExtra<Any?>(createExtraEditor(this), key, false)
}

private val extraJsonMap by lazy { ConcurrentHashMap<String, JSONObject>() }
