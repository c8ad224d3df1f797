/*
 * Helpers for a Lynx debug screen: launching activities, sharing text or files through
 * ACTION_SEND, copying to the clipboard, opening URLs, throttling LiveData and formatting log
 * text. Sharing starts in shareText. Short content goes straight into EXTRA_TEXT. Longer content
 * is written to a cache file on a background thread by shareLargeText, then passed back to the UI
 * thread and on to shareFile, which wraps it in a FileProvider URI. Most launch paths catch thrown
 * errors with runCatching rather than propagating them.
 */
package com.lm.components.lynx.debug.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.host.hook.StartMainActivityHook
import com.lm.components.lynx.YxLynxContext
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.widget.EditDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Evaluated once, on first access; it is true when Class.forName can load the named class and
 * false on any throwable.
 */
private val isInspectPackage by lazy {
    runCatching { Class.forName("com.zenlafen.devtool.LynxDevtoolEnv") }.isSuccess
}

fun startActivity(context: Context, intent: Intent) {
    // The hook gets the intent before the launch, so any flag change it makes applies to this
    // start.
    StartMainActivityHook.fixIntentFlag(intent)
    context.startActivity(intent)
}

fun showEditDialog(context: Context, title: String, content: String, onConfirm: (String) -> Unit) {
    EditDialog.Builder(context)
        .setTitleText(title)
        .setContent(content)
        .setOnConfirm {
            onConfirm(it)
            true
        }
        .show()
}

fun copyToClipboard(content: String) {
    YxLynxModule.ctx.commonBridgeProcessor.copyToClipboard(content)
    YxLynxModule.ctx.commonBridgeProcessor.showToast("已复制", 0)
}

fun shareToLark(context: Context, data: Any) {
    shareText(context, data, "com.ss.android.lark")
}

/**
 * Returns true only if the launch did not throw. With a null or empty packageName the system
 * chooser is shown. Otherwise the intent is limited to that package, so a missing app makes
 * startActivity throw and the result is false.
 */
private fun trySendToPackage(intent: Intent, context: Context, packageName: String?): Boolean {
    return runCatching {
        if (packageName.isNullOrEmpty()) {
            startActivity(
                context,
                Intent.createChooser(intent, "share to")
            )
        } else {
            intent.setPackage(packageName)
            startActivity(context, intent)
        }
    }.isSuccess
}

fun shareFile(context: Context, file: File, type: String, packageName: String?) {
    runCatching {
        trySendToPackage(
            Intent(Intent.ACTION_SEND).apply {
                this.type = type
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.provider",
                        file
                    )
                )
                // Without this grant the receiving app cannot open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            },
            context,
            packageName
        )
    }
}

fun shareText(context: Context, data: Any?, packageName: String? = null) {
    val isJson = data is JSONObject || data is JSONArray
    val content = data.toString()
    val type = if (isJson) "text/json" else "text/plain"
    // Large payloads are written to a file and shared as a stream instead of intent text
    if (content.length > 5 * 1024) {
        // For example, a 6000-character payload takes this branch, while one of 5120 characters or
        // fewer is sent inline. File I/O is kept off the calling thread.
        YxLynxModule.ctx.threadConfig.postOnBackground {
            shareLargeText(context, isJson, content, type, packageName)
        }
    } else {
        trySendToPackage(
            Intent(Intent.ACTION_SEND).apply {
                this.type = type
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Intent.EXTRA_TEXT, content)
            },
            context,
            packageName
        )
    }
}

private fun shareLargeText(context: Context, isJson: Boolean, content: String, type: String, packageName: String?) {
    val folder = PolarisFileWrapper(context.externalCacheDir, "lynx_share_data")
    // Returns silently when the folder is missing and cannot be created.
    if (!folder.exists() && !folder.mkdirs()) {
        return
    }
    // The name comes from content.hashCode(), so sharing identical content again overwrites the
    // same file.
    val fileName = if (isJson) "share_data_${content.hashCode()}.json" else "share_data_${content.hashCode()}.txt"
    val outFile = PolarisFileWrapper(context.externalCacheDir, fileName)
    PolarisFileOutputStreamWrapper(outFile).use {
        // Kotlin's toByteArray encodes as UTF-8 by default.
        it.write(content.toByteArray())
        it.flush()
    }
    // Moves back to the UI thread to start the share activity.
    YxLynxModule.ctx.threadConfig.postOnUiNow {
        shareFileLater(context, outFile, type, packageName)
    }
}

private fun shareFileLater(context: Context, file: File, type: String, packageName: String?) {
    shareFile(context, file, type, packageName)
}

fun openUrl(context: Context, url: String) {
    runCatching {
        startActivity(
            context, Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ).apply {
                // This is the Browser.EXTRA_APPLICATION_ID key, which lets a browser reuse one
                // window for URLs opened from this app.
                putExtra("com.android.browser.application_id", context.packageName)
            }
        )
    }
}

val LogTimeFormatter2: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT) }

val logTimeFormatter1: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT) }

fun String.parseJsonObject(): JSONObject? {
    return runCatching {
        // Returns null on any parse failure, including input that is a JSON array.
        JSONObject(this)
    }.getOrNull()
}

/** Emits at most one value per [intervalMillis]; a value arriving too early is delayed, replacing any pending one. */
fun <T> LiveData<T>.throttle(intervalMillis: Long = 500L): LiveData<T> {
    val live = this
    return MediatorLiveData<T>().apply {
        var lastTimestamp = 0L
        var pending: YxLynxContext.IThreadConfig.Cancelable? = null
        addSource(live) {
            val curTimestamp = System.currentTimeMillis()
            // Each new source value cancels the pending post, so only the latest value in a burst
            // is emitted.
            pending?.cancel()
            pending = null
            // With lastTimestamp at 0, the first value is emitted at once. For example, with an
            // interval of 500, a last emit at 1000 and a new value at 1200, remaining is -300, so
            // the value is posted after 300 ms.
            val remaining = curTimestamp - lastTimestamp - intervalMillis
            if (remaining >= 0L) {
                value = it
                lastTimestamp = curTimestamp
            } else {
                pending = YxLynxModule.ctx.threadConfig.postOnUI(-remaining) {
                    value = it
                    lastTimestamp = System.currentTimeMillis()
                }
            }
        }
    }
}

fun formatLogLine(timestamp: Long, tag: String, content: String): String {
    // Joins the full date-time, tag and content with tab characters.
    return "${logTimeFormatter1.format(Date(timestamp))}\t$tag\t$content"
}

fun String.truncate(max: Int = 15): String {
    // A 17-character string becomes its first 15 characters plus "...". A string of exactly 15
    // characters is returned unchanged.
    return if (length > max) substring(0, max) + "..." else this
}

fun SpannableStringBuilder.highlightRange(start: Int = 0, end: Int = length, color: Int = Color.YELLOW): SpannableStringBuilder {
    // With the defaults, the whole current text is highlighted. INCLUSIVE_EXCLUSIVE extends the
    // highlight to text inserted at start but not at end.
    setSpan(BackgroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
