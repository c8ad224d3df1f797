/*
 * Handles the Lynx bridge call that opens a Markdown preview page, then reports success or failure
 * through the callback. invokeMethod matches the method name and runs openMarkdownPreview on the
 * main thread through safeExecute. openMarkdownPreview reads the activity from a weak reference
 * and reads the title, content and uri parameters. It fails the call if the activity is gone, if
 * both content and uri are empty, or if content is over the byte limit. Otherwise it passes the
 * values through the SmartRouter builder chain and reports a status of success.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.router.SmartRouter
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import java.lang.ref.WeakReference

/**
 * Lynx 侧触发 Markdown 预览页：
 * - pippit.openMarkdownPreview
 *
 * Params:
 *  - title: 预览页标题（可选）
 *  - content: Markdown 正文内容（与 uri 二者必给其一）
 *  - uri: Markdown 文件地址（与 content 二者必给其一）
 */
class MarkdownPreviewMethods(
    activity: FragmentActivity? = null
) : BaseMultiMethod() {

    /**
     * The names listed here must match the branches in invokeMethod.
     */
    companion object : MethodNamesProvider {
        private const val METHOD_OPEN_MARKDOWN_PREVIEW = "pippit.openMarkdownPreview"

        // content 的 UTF-8 字节上限，超出需改用 uri 方式加载
        private const val MAX_CONTENT_BYTES = 200 * 1024

        override fun getMethodNames(): List<String> = listOf(
            METHOD_OPEN_MARKDOWN_PREVIEW
        )
    }

    /**
     * A weak reference keeps this object from holding the activity alive, so a call after the
     * activity is collected fails early.
     */
    private val activityRef = WeakReference(activity)

    fun openMarkdownPreview(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BLog.d("MarkdownPreviewMethods", "openMarkdownPreview: activity is null")
            BaseMethod.finishWithFailure(callback, msg = "activity is null")
            return
        }

        val title = getStringParam(params, "title")
        val content = getStringParam(params, "content")
        val uri = getStringParam(params, "uri")

        // Null and empty are treated alike, so an empty content with a non-empty uri counts as uri
        // only.
        val hasContent = !content.isNullOrEmpty()
        val hasUri = !uri.isNullOrEmpty()

        if (!hasContent && !hasUri) {
            BLog.d("MarkdownPreviewMethods", "openMarkdownPreview: content and uri both empty")
            BaseMethod.finishWithFailure(callback, msg = "content 与 uri 不能同时为空")
            return
        }

        // The default title is used only when title is absent or null, so an empty title string is
        // passed on unchanged.
        val routeBuilder = SmartRouter.a(activity, "//markdown_preview")
            .a("title", title ?: "Markdown 预览")
        if (hasContent) {
            // The limit counts UTF-8 bytes, not characters: 70,000 CJK characters at 3 bytes each
            // make 210,000 bytes, which is over 204,800 and fails.
            val bytes = content!!.toByteArray(Charsets.UTF_8).size
            if (bytes > MAX_CONTENT_BYTES) {
                BLog.d(
                    "MarkdownPreviewMethods",
                    "openMarkdownPreview: content too large, bytes=$bytes"
                )
                BaseMethod.finishWithFailure(callback, msg = "content 过大，请改用 uri 方式加载")
                return
            }
            routeBuilder.a("content", content)
        }
        // When both are given, both are passed on, and no size check is applied to uri.
        if (hasUri) {
            routeBuilder.a("uri", uri)
        }
        routeBuilder.a()

        BaseMethod.finishWithSuccess(callback, json {
            put("status", "success")
        })
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // Any other name returns without calling the callback.
        when (methodName) {
            METHOD_OPEN_MARKDOWN_PREVIEW -> safeExecute(CallOn.MAIN, callback) {
                openMarkdownPreview(params, callback)
            }
        }
    }

    override fun onNameSet(name: String) = Unit

    private fun getStringParam(params: ReadableMap, key: String): String? {
        return if (params.hasKey(key)) params.getString(key) else null
    }
}
