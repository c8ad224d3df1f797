/*
 * Adds tappable prefixes in front of rendered JSON item lines, each of which runs an action on
 * that item. Entries are registered in a chain through addRenderObj. Each entry pairs prefix text
 * with a predicate and an action. renderNode asks every entry's predicate about the node and
 * stacks the prefixes of matching entries, in registration order, before the line, each covered by
 * its own ClickableSpan. A lazily built shared instance registers five entries for string values:
 * URLs, bracketed JSON text, lv_callback(...) text, and photo or video paths under external
 * storage.
 */
package com.lm.components.lynx.debug.jsonviewer.render

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.lm.components.lynx.debug.jsonviewer.JSONItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONNode
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.host.hook.StartMainActivityHook
import com.lm.components.lynx.debug.jsonviewer.JSONArrayItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONObjectItemNode
import com.lm.components.lynx.debug.logcat.se.extractCallbackPayload
import com.lm.components.lynx.debug.util.openUrl
import com.lm.components.lynx.utils.openJsonViewerItem

class PrefixActionJSONNodeRender : JSONNodeRender {
    /**
     * List order is registration order, which sets the left-to-right order of prefixes on screen;
     * entries are only ever added.
     */
    private val renderObjs: MutableList<RenderObj> = mutableListOf()

    private class RenderObj(
        val prefix: CharSequence,
        val isRender: (JSONItemNode) -> Boolean,
        val onAction: (JSONItemNode, Context) -> Unit,
    )

    /**
     * Predicates run again on every call. Example: if two entries with prefixes "A" and "B" match
     * input "x", the result is "ABx" with clickable spans over [0,1) and [1,2).
     */
    override fun renderNode(jsonNode: JSONNode, input:  CharSequence): CharSequence {
        if (jsonNode !is JSONItemNode) {
            return input
        }
        // A node that matches no entry gets an empty prefix, so its text comes back with nothing
        // prepended.
        val appendObjs = renderObjs.filter { it.isRender(jsonNode) }
        val prefix = SpannableStringBuilder()
        appendObjs.forEach { renderObj ->
            // Clickable prefix that runs the action without underlining the text
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The context comes from the tapped view at click time, not from render time,
                    // so actions can start activities from whatever hosts the text.
                    renderObj.onAction(jsonNode, widget.context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // Measuring the length before and after the append makes each span cover exactly its
            // own prefix and never the input or a neighbouring prefix.
            val start = prefix.length
            prefix.append(renderObj.prefix)
            val end = prefix.length
            prefix.setSpan(clickSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return prefix.append(input)
    }

    /**
     * Kotlin treats a lambda receiver as its first parameter, so the receiver-style lambdas fit
     * RenderObj's plain function fields. Returning this allows chained registration.
     */
    fun addRenderObj(
        prefix: CharSequence,
        isRender: JSONItemNode.() -> Boolean,
        onAction: JSONItemNode.(Context) -> Unit,
    ): PrefixActionJSONNodeRender {
        renderObjs.add(
            RenderObj(
                prefix = prefix,
                isRender = isRender,
                onAction = onAction
            )
        )
        return this
    }
}

// Prefix actions offered next to string values: open links, preview nested JSON, open local media.
private val previewRenderLazy = lazy {
    // Each predicate uses matches(), so the whole value must fit; "." does not cross newlines by
    // default, so multi-line strings never match these patterns.
    val REGEX_URL = Regex("^(http|https)://.*")
    val REGEX_JSON_OBJECT = Regex("((^\\{.*\\}\$)|(^\\[.*]\$))")
    val REGEX_LV_CALLBACK = Regex("lv_callback\\('.*'\\)")
    // Only paths beginning with the external storage directory path and ending in a lowercase jpg,
    // png or webp extension get this prefix; the video pattern accepts only mp4.
    val REGEX_PHOTO = Regex("${Environment.getExternalStorageDirectory().absolutePath}.*\\.(jpg|png|webp)")
    val REGEX_VIDEO = Regex("${Environment.getExternalStorageDirectory().absolutePath}.*\\.(mp4)")
    PrefixActionJSONNodeRender()
        .addRenderObj("\u26A1\uFE0F",
            {
                value is String && (value as String).matches(REGEX_URL)
            },
            { context: Context ->
                openUrl(context, value as String)
            })
        .addRenderObj("\uD83D\uDC41\uFE0F",
            {
                value is String && (value as String).matches(REGEX_JSON_OBJECT)
            },
            { context: Context ->
                val parentName = when (this) {
                    is JSONObjectItemNode -> key
                    is JSONArrayItemNode -> "[$index]"
                }
                openJsonViewerItem(context, value, -1, parentName)
            })
        .addRenderObj("\uD83D\uDC41\uFE0F",
            {
                value is String && (value as String).matches(REGEX_LV_CALLBACK)
            },
            { context: Context ->
                runCatching {
                    extractCallbackPayload(value as String)?.let { jsonObj ->
                        openJsonViewerItem(context, jsonObj, -1, when (this) {
                            is JSONObjectItemNode -> key
                            is JSONArrayItemNode -> "[$index]"
                        })
                    }
                }
            })
        .addRenderObj("\uD83D\uDCF7",
            {
                value is String && (value as String).matches(REGEX_PHOTO)
            },
            { context: Context ->
                runCatching {
                    // An ACTION_VIEW intent with a file Uri and an image MIME type lets the system
                    // offer a viewer; a failure such as no matching activity is swallowed by
                    // runCatching.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.fromFile(PolarisFileWrapper((value as String))), "image/*")
                    StartMainActivityHook.fixIntentFlag(intent)
                    context.startActivity(intent)
                }
            })
        .addRenderObj("\uD83D\uDCF7",
            {
                value is String && (value as String).matches(REGEX_VIDEO)
            },
            { context: Context ->
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.fromFile(PolarisFileWrapper((value as String))), "video/*")
                    StartMainActivityHook.fixIntentFlag(intent)
                    context.startActivity(intent)
                }
            })
}

/**
 * The first call builds the instance and every later call returns that same object, so all callers
 * share one renderer and its entry list.
 */
fun previewRender() = previewRenderLazy.value
