/*
 * Extension helpers for string, number and boolean formatting, JSON conversion, color parsing,
 * HTML link spans, JSON flattening, runtime permissions, lifecycle-bound disposal and coroutine
 * resumption. The shared lazy gson instance is the single Gson used by toJsonString, toJson7 and
 * fromJson3, so its registered adapters apply to all three. The permission helpers all funnel into
 * requestPermissions, which reports a single granted flag to the callback. The other functions are
 * independent and keep no state.
 */
package com.mimenix.core.ext

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.router.SmartRouter
import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lm.components.permission.PermissionRequest
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.setting.SettingUrlConfig
import com.mimenix.infrastructure.util.ColorUtil
import com.mimenix.log.BLog
import io.reactivex.disposables.Disposable
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Type
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Removes at most one matching character, so "a,," becomes "a,". An empty builder is left as is,
 * and the same builder is returned for chaining.
 */
fun StringBuilder.removeTrailingChar(trailingChar: Char = ','): StringBuilder {
    if (length > 0) {
        if (this[length - 1] == trailingChar) {
            deleteCharAt(length - 1)
        }
    }
    return this
}

fun String.nullIfEmpty(): String? {
    return if (this.length > 0) this else null
}

/**
 * Built on first access and then reused, with custom adapters registered for the primitive float
 * and double types.
 */
val gson: Gson by lazy {
    GsonBuilder()
            .registerTypeAdapter(java.lang.Float.TYPE, FloatSerializer())
            .registerTypeAdapter(java.lang.Double.TYPE, DoubleSerializer())
            .create()
}

/**
 * Both null and false map to 0.
 */
fun Boolean?.booleanToInt(): Int {
    return if (this == true) 1 else 0
}

/**
 * Converts a byte count to megabytes.
 *
 * @return [Float].
 */
fun Long.toMegabytesFloat(): Float {
    // For example, 1572864 bytes gives 1.5f.
    return this / 1024f / 1024f
}

/**
 * Converts a byte count to whole megabytes.
 *
 * @return [Long].
 */
fun Long.toMegabytes(): Long {
    // For a non-negative count, shifting right by 20 divides by 1048576 and truncates, so 1572864
    // gives 1.
    return this ushr 20
}

fun Any.toJsonString() : String {
    // Any serialization failure yields "" instead of throwing.
    return kotlin.runCatching { gson.toJson(this) }.getOrElse { "" }
}

// Sends a token into the channel, runs the block, then receives a token back.
fun Channel<Any>.runBlock(block: suspend CoroutineScope.() -> Unit) {
    // The channel acts as a permit counter. send suspends while the buffer is full, so a channel
    // of capacity n lets at most n blocks sit between send and receive at once.
    CoroutineScope(Dispatchers.IO).launch {
        send(0)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                block()
            }catch (e : Exception) {
                BLog.logThrowable("channel", e)
            }
            // The block's Exceptions are logged rather than rethrown, so this receive still frees
            // the permit after a failed block.
            receive()
        }
    }
}

fun Closeable.closeQuietly() {
    try {
        // Only IOException is swallowed; any other exception from close propagates.
        close()
    } catch (e: IOException) {
        // do nothing
    }
}

fun Boolean.boolToYesNo() = if (this) "yes" else "no"

/**
 * A null receiver gives "0", the same as false.
 */
fun Boolean?.boolToFlag() = if (this == true) "1" else "0"

fun Boolean.toReportString() = boolToYesNo()

/** A folder key is the folder's path; its name is the last path segment. */
fun String.toDisplayName() = substringAfterLast('/')

/**
 * Returns the text after the last '/', for example "a/b/c" gives "c". A string without '/' is
 * returned whole.
 */
fun String.toDisplayKey() = toDisplayName()

fun Any.toJson7(): String {
    // Unlike toJsonString, serialization errors propagate to the caller.
    return gson.toJson(this)
}

fun <T> String.fromJson3(type : Type): T {
    // The cast to T is unchecked, so the caller must pass a type that matches T.
    return gson.fromJson<T>(this, type)
}

/**
 * A distinct JVM name is needed because this function and the extension above compile to the same
 * static signature.
 */
@JvmName("fromJson3Of")
fun <T> fromJson3(json: String, type: Type): T = json.fromJson3(type)

// Returns the last 3-4 character extension after a dot, or an empty string.
fun String.extractFileExtension(): String {
    // The lookbehind requires a dot before the match, and the lookahead rejects it if any later
    // dot is followed by 3 to 4 alphanumerics. So "a.v2.jpeg" gives "jpeg", "x.tar.gz" gives
    // "tar", and "f.abcdef" gives "abcd".
    val matcher = Pattern.compile("(?<=\\.)[a-zA-Z0-9]{3,4}(?!.*\\.[a-zA-Z0-9]{3,4})").matcher(this)
    return if (matcher.find()) {
        matcher.group(0)
    } else {
        ""
    }
}

fun View.performHapticFeedbackSafely(feedbackConstant: Int, flags: Int): Boolean {
    // Any exception from the call is reported to EnsureManager and turned into false.
    return runCatching { performHapticFeedback(feedbackConstant, flags) }
            .onFailure { EnsureManager.ensureNotReachHere(it) }
            .getOrDefault(false)
}

// Parses "rgba(r,g,b,a)" strings, otherwise delegates to ColorUtil.
fun String.parseColor(defaultColor: Int = 0): Int {
    // Whitespace is stripped first so that "rgba(255, 0, 0, 0.5)" parses.
    val color = Regex("\\s").replace(this, "")
    if (color.startsWith("rgba(") && color.endsWith(")")) {
        val values = Regex(",").split(color.substring(5, color.length - 1), 0).toTypedArray()
        if (values.size == 4) {
            runCatching {
                val red = Integer.parseInt(values[0])
                val green = Integer.parseInt(values[1])
                val blue = Integer.parseInt(values[2])
                val alpha = values[3].toFloat()
                // Each channel must be 0 to 255 and alpha 0 to 1. For example, rgba(255,0,0,0.5)
                // gives alpha 127 and the color 0x7FFF0000.
                if (red in 0..255 && green in 0..255 && blue in 0..255 && 0f <= alpha && alpha <= 1f) {
                    return Color.argb((alpha * 255).toInt(), red, green, blue)
                }
            }
        }
        // A malformed rgba string falls back to defaultColor here and is never passed to
        // ColorUtil.
        return defaultColor
    }
    // The original, unstripped string is passed on.
    return ColorUtil.rgbaStrToArgbInt(this, defaultColor)
}

// Replaces each link of the HTML text with the given spans and a clickable span.
fun String.toLinkSpannable(
        spans: Array<List<Any>>,
        boldLink: Boolean = false,
        openInWebView: Boolean = true,
        clickInterceptor: (() -> Boolean)? = null,
        onLinkClick: ((View) -> Unit)? = null
): CharSequence {
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val builder = SpannableStringBuilder(spanned)
    val urls = builder.getSpans(0, spanned.length, URLSpan::class.java)
    // Each link needs exactly one span list. On a count mismatch the receiver is returned
    // unchanged, with HTML tags included.
    if (urls.size != spans.size) {
        return this
    }
    urls.forEachIndexed { index, urlSpan ->
        val start = builder.getSpanStart(urlSpan)
        val end = builder.getSpanEnd(urlSpan)
        val flags = builder.getSpanFlags(urlSpan)
        // The spans at position index are applied over the index-th link found, using that link's
        // flags.
        spans[index].forEach { span ->
            builder.setSpan(span, start, end, flags)
        }
        if (boldLink) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flags)
        }
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // An interceptor that returns false cancels both the web navigation and
                // onLinkClick.
                if (clickInterceptor != null && !clickInterceptor()) {
                    return
                }
                if (openInWebView) {
                    // Opens the link's URL through the "//main/web" route, letting
                    // SettingUrlConfig adjust the route before the intent is built.
                    val route = SmartRouter.buildRoute(widget.context, "//main/web").withParam("web_url", urlSpan.url)
                    SettingUrlConfig.configureRouter(route)
                    widget.context.startActivity(route.buildIntent())
                }
                onLinkClick?.invoke(widget)
            }
        }, start, end, flags)
        // Removing the URLSpan leaves the custom ClickableSpan as the only click handler on the
        // range.
        builder.removeSpan(urlSpan)
    }
    return builder
}

/**
 * Nested objects contribute their own keys and the parent key is dropped, while duplicates are
 * kept. For example, {"a":{"b":1},"c":[2,{"d":3}]} gives (b,1), (c,2), (d,3).
 */
fun JSONObject.flattenJson(): MutableList<Pair<String, Any?>> {
    val iterator = this.keys()
    val list = mutableListOf<Pair<String, Any?>>()
    iterator.forEach { key ->
        val origin = get(key)
        if (origin is JSONObject) {
            list.addAll(origin.flattenJson())
            return@forEach
        }
        if (origin is JSONArray) {
            list.addAll(origin.flattenJsonArray(key))
            return@forEach
        }
        list.add(Pair(key, origin))
    }
    return list
}

/**
 * Scalar elements are paired with the array's key, and nested arrays pass the same key down.
 */
fun JSONArray.flattenJsonArray(key: String): MutableList<Pair<String, Any?>> {
    val list = mutableListOf<Pair<String, Any?>>()
    for (index in 0 until length()) {
        val origin = get(index)
        if (origin is JSONObject) {
            list.addAll(origin.flattenJson())
            continue
        }

        if (origin is JSONArray) {
            list.addAll(origin.flattenJsonArray(key))
            continue
        }

        list.add(Pair(key, origin))
    }
    return list
}

fun Activity.requestStoragePermission(scene: String, callback: (granted: Boolean) -> Unit) {
    // On Q and newer the callback gets true at once, without a request.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        requestPermissions(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), scene, callback)
    } else {
        // Android10不需要权限
        callback(true)
    }
}

fun Activity.requestPermissions(permissions: List<String>, scene: String, callback: (granted: Boolean) -> Unit) {
    // If every permission is already held, the callback runs synchronously with true.
    if (!PermissionUtil.hasPermissions(this, permissions)) {
        val request = PermissionRequest.create(this, scene, permissions).addImportantPermissions(permissions)
        PermissionUtil.requestPermission(request) {
            // Granted only if every requested permission appears in succeedList.
            callback(permissions.all { permission -> it.succeedList.contains(permission) })
        }
    } else {
        callback(true)
    }
}

fun Activity.requestDefaultPermissions(scene: String, callback: (granted: Boolean) -> Unit) {
    // Unlike requestStoragePermission, this applies no SDK version check.
    requestPermissions(PermissionUtil.getStoragePermissions(), scene, callback)
}

fun Disposable.disposeOnDestroy(lifecycleOwner: LifecycleOwner) {
    // The observer disposes on destroy if still live, then unregisters itself.
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (!isDisposed) {
                dispose()
            }
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    })
}

fun Disposable.disposeOnDestroy(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (!isDisposed) {
                dispose()
            }
            lifecycle.removeObserver(this)
        }
    })
}

fun <T> CancellableContinuation<in T>.resumeIfActive(value: T) {
    // Skips cancelled or completed continuations, since resuming one twice throws.
    if (isActive && !isCompleted) {
        resume(value)
    }
}

fun String?.isNotNullOrEmpty(): Boolean {
    return this != null && this.length > 0
}

/**
 * An empty or null string gives null, for example "" gives null and "x" gives "x".
 */
fun String?.nonEmptyOrNull(): String? {
    return if (!isNotNullOrEmpty()) null else this
}
