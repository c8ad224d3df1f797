package com.mimenix.core.ext

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.View
import org.json.JSONObject
import java.io.Serializable

// Small helpers for strings, numbers, bundles, intents and threads, under the names callers use.

// ---- strings and numbers ----

/** A number, or a string holding one, as an Int; null otherwise. */
@JvmName("safeToIntOf")
fun Any?.safeToInt(): Int? = when (this) {
    is Number -> toInt()
    is String -> trim().toIntOrNull() ?: trim().toDoubleOrNull()?.toInt()
    else -> null
}

fun safeToInt(value: Any?): Int? = value.safeToInt()

fun String?.asIntOrNull(): Int? = this?.trim()?.toIntOrNull()

fun String?.isValid(): Boolean = !isNullOrBlank()

fun String?.hasContent(): Boolean = !isNullOrBlank()

fun String?.hasText(): Boolean = !isNullOrBlank()

/** Text that is neither blank, the literal "null" in any case, nor "{}" after trimming. */
fun String?.isValidText(): Boolean = this?.trim().let { !it.isNullOrBlank() && !it.equals("null", ignoreCase = true) && it != "{}" }

fun String?.nullIfBlank(): String? = takeUnless { it.isNullOrBlank() }

fun String?.nonBlankOrNull(): String? = takeUnless { it.isNullOrBlank() }

fun String?.takeIfNotEmpty(): String? = takeUnless { it.isNullOrEmpty() }

/** toString that never throws ("" when it does). */
fun Any?.toSafeString(): String = runCatching { toString() }.getOrDefault("")

/** A display name trimmed, with runs of whitespace made one space. */
fun String.normalizeName(): String = trim().replace(Regex("\\s+"), " ")

/** The last path segment of a path or URL. */
fun getFileName(path: String?): String = path?.substringAfterLast('/')?.substringBefore('?') ?: ""

/** The last path segment without its extension. */
fun getFileNameWithoutExtension(path: String?): String = getFileName(path).substringBeforeLast('.')

/** The file extension without the dot, "" when there is none. */
@JvmName("extractExtensionOf")
fun String.extractExtension(): String {
    val name = substringAfterLast('/')
    val dot = name.lastIndexOf('.')
    return if (dot < 0 || dot == name.length - 1) "" else name.substring(dot + 1)
}

fun extractExtension(path: String): String = path.extractExtension()

/** Whole megabytes in a byte count. */
fun bytesToMB(bytes: Number): Long = bytes.toLong() / (1024L * 1024L)

fun Iterable<Long>.sumDurations(): Long = sum()

// ---- JSON ----

fun JSONObject.putAll(map: Map<String, Any?>?): JSONObject {
    map?.forEach { (key, value) -> put(key, value) }
    return this
}

fun JSONObject.putAll(other: JSONObject?): JSONObject {
    other?.keys()?.forEach { key -> put(key, other.opt(key)) }
    return this
}

@JvmName("putAllInto")
fun putAll(json: JSONObject, map: Map<String, Any?>?): JSONObject = json.putAll(map)

// ---- bundles and intents ----

/** Puts a value under the Bundle type that fits it; other objects as their text. */
fun Bundle.putExtra(key: String, value: Any?) {
    when (value) {
        null -> remove(key)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> putString(key, value.toString())
    }
}

fun Bundle.putArgument(key: String, value: Any?) = putExtra(key, value)

/** The value under [key]; with [remove], it is taken out of the bundle. */
@Suppress("DEPRECATION")
fun Bundle.getArgument(key: String, remove: Boolean = false): Any? {
    val value = get(key)
    if (remove) remove(key)
    return value
}

fun Bundle.putParcelableFix(key: String, value: Parcelable?) = putParcelable(key, value)

@Suppress("DEPRECATION")
fun Bundle.getParcelableFix(key: String): Parcelable? = runCatching { getParcelable<Parcelable>(key) }.getOrNull()

/** Puts an object as Parcelable or Serializable where it is one, else as its text. */
fun Intent.putObjectExtra(key: String, value: Any?): Intent = when (value) {
    is Parcelable -> putExtra(key, value)
    is Serializable -> putExtra(key, value)
    null -> apply { removeExtra(key) }
    else -> putExtra(key, value.toString())
}

/** The Serializable extra under [key]; with [remove], it is taken out of the intent. */
@Suppress("DEPRECATION")
fun Intent.getSerializableExtraCompat(key: String, remove: Boolean = false): Serializable? {
    val value = runCatching {
        if (Build.VERSION.SDK_INT >= 33) getSerializableExtra(key, Serializable::class.java) else getSerializableExtra(key)
    }.getOrNull()
    if (remove) removeExtra(key)
    return value
}

/** The activity's intent extra under [key], read once on first use; [defaultValue] when absent or of another type. */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Activity.intentExtraLazy(key: String, defaultValue: T): Lazy<T> = lazy {
    (intent?.extras?.get(key) as? T) ?: defaultValue
}

fun Activity.finishWithAnimation() {
    // An activity's own finish() may end with this call: once finishing, it is not finished again.
    if (isFinishing) return
    finish()
    overridePendingTransition(0, android.R.anim.fade_out)
}

// ---- threads and views ----

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] now on the main thread, or posts it there from another thread. */
fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** Posts [block] to the main thread. */
fun postOnUiThread(block: () -> Unit) {
    mainHandler.post(block)
}

fun View.performHaptic(feedbackConstant: Int = HapticFeedbackConstants.VIRTUAL_KEY, flags: Int = 0): Boolean =
    performHapticFeedback(feedbackConstant, flags)
