/*
 * Routes the gallery's debug, info, warning, error and trace messages to BLog, prefixing each tag
 * with -Gallery-. Two debug preferences can add either the caller's stack frame or a filtered full
 * stack. The short-name functions only forward to logDebug, i, logError, logWarning and trace.
 * Info and trace lines are handed to galleryScope as coroutines and written later, while debug,
 * warning and error lines are written at once on the calling thread. Each non-forwarding method
 * and getter first lets PatchProxy.a take over when changeQuickRedirect is set.
 */
package com.mimenix.gallery.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.getHostEnv
import com.mimenix.gallery.opt.common.galleryScope
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.kv.createNamedPreferenceProperty
import com.mimenix.log.BLog
import kotlinx.coroutines.launch
import org.json.JSONObject

object GalleryLog {

    /**
     * Counts logCreateParams calls for the life of the object. It is only incremented there and
     * never reset, so it tells how many times creation params have been logged.
     */
    private var createCount: Int = 0

    /**
     * When this is non-null, each method and getter below first calls PatchProxy.a with it. If
     * that result's a flag is true, the method returns the proxy's result instead of running its
     * own body.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private val isDebug = getHostEnv().appProperty.isDebuggable

    /**
     * Switch stored under key all_stack_trace in gallery_debug_config, default false. When on,
     * trace appends the whole filtered stack.
     */
    private var showStackTrace by createNamedPreferenceProperty(getHostEnv().application, "gallery_debug_config", "all_stack_trace", false)
    /**
     * Reads showStackTrace and treats a null stored value as false. Callers read the flag through
     * this getter so the proxy check applies.
     */
    private val showStackTrace2: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 169395)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }
            return showStackTrace ?: false
        }
    /**
     * Switch under single_stack_trace, default false. When on, i, logError and logWarning append
     * the first frame outside this object, and so does trace when the full-stack switch is off.
     */
    private var showSingleStackTrace by createNamedPreferenceProperty(getHostEnv().application, "gallery_debug_config", "single_stack_trace", false)

    private val showSingleStackTrace2: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 169390)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }
            return showSingleStackTrace ?: false
        }

    /**
     * Returns null unless the all_stack_trace switch is on. Otherwise it joins the surviving
     * frames of a fresh Throwable with newlines. Because the match is a plain substring test, the
     * android rule also drops androidx frames and any app class whose name contains that text.
     */
    private fun getFilteredStackTrace(): String? {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 169385)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String?
            }
        }
        if (!showStackTrace2) return null

        // 获取完整的调用栈
        val stackTrace = Throwable().stackTrace

        // 过滤规则：
        // 1. 排除包含当前类名的行（日志工具类自身的调用）
        // 2. 排除 Android 系统内部方法
        return stackTrace
            .filter { it.className?.contains(this::class.java.simpleName) != true }
            .filter { it.className?.contains("android") != true }
            .joinToString(separator = "\n")
    }

    /**
     * Returns null unless the single_stack_trace switch is on. Otherwise it walks a fresh
     * Throwable's frames from the innermost and stringifies the first one whose class name lacks
     * GalleryLog's simple name. That skips this object's own frames, including forwarding methods
     * such as logInfo, and lands on the code that called in.
     */
    private fun getCallerStackTrace(): String? {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 169386)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String?
            }
        }
        if (!showSingleStackTrace2) return null
        return Throwable().stackTrace
            .find {
                !it.className?.contains(this::class.java.simpleName)!!
            }
            .toString()
    }

    /**
     * Launches function on galleryScope and returns immediately. The line is therefore written
     * asynchronously, and it may appear out of order with the synchronous logDebug, logError and
     * logWarning output.
     */
    private fun syncLog(function: () -> Unit) {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(
                    function,
                    this,
                    changeQuickRedirect,
                    false,
                    169383
                )
            if (patchProxyResult.a) {
                return
            }
        }
        galleryScope.launch {
            function.invoke()
        }
    }
    fun logDebug(tag: String, msg: String?) {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(
                    tag,
                    msg,
                    this,
                    changeQuickRedirect,
                    false,
                    169396
                )
            if (patchProxyResult.a) {
                return
            }
        }
        // A null message is logged as an empty string. Debug output never gets stack text.
        BLog.debug("-Gallery-$tag",msg ?: "")
    }

    fun i(tag: String, msg: String) {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(
                    tag,
                    msg,
                    this,
                    changeQuickRedirect,
                    false,
                    169389
                )
            if (patchProxyResult.a) {
                return
            }
        }
        // The caller frame is taken here, on the calling thread, before syncLog launches the
        // coroutine. Inside the coroutine the stack would no longer contain the caller.
        var stackTrace = ""
        if (showSingleStackTrace2) {
            getCallerStackTrace()?.let {
                stackTrace = "\n$it"
            }
        }
        syncLog {
            BLog.info("-Gallery-$tag",msg + stackTrace)
        }
    }

    // Other call forms of the same logs hand on to the ones written here.
    fun logInfo(tag: String, msg: String) = i(tag, msg)

    fun info(tag: String, msg: String) = i(tag, msg)

    fun d(tag: String, msg: String?) = logDebug(tag, msg)

    fun e(tag: String, msg: String, e: Throwable? = null) = logError(tag, msg, e)

    fun w(tag: String, msg: String, e: Throwable? = null) = logWarning(tag, msg, e)

    fun logWarn(tag: String, msg: String, e: Throwable? = null) = logWarning(tag, msg, e)

    fun traceStep(step: String, detail: String? = null) = trace(step, detail)

    fun trace(step: String, detail: String? = null) {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(
                    step, detail, this, changeQuickRedirect, false, 169384
                )
            if (patchProxyResult.a) {
                return
            }
        }
        // Example: trace("load", null) with both switches off logs "step --> load, null, ",
        // because a null detail is interpolated as the text null.
        val stepFormatted = "step --> $step,"
        val detailFormatted = "$detail,"
        // The full filtered stack is used when all_stack_trace is on. Only when that is off does
        // the single caller frame apply, and with both switches off nothing is appended.
        var stackTrace = ""
        (getFilteredStackTrace() ?: getCallerStackTrace())?.let {
            stackTrace = "\n$it"
        }
        syncLog {
            // Trace lines use the bare -Gallery- tag with no per-call suffix.
            BLog.info("-Gallery-", "$stepFormatted $detailFormatted $stackTrace")
        }
    }

    fun logError(tag: String, msg: String, e: Throwable? = null) {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(
                    tag,
                    msg,
                    e,
                    this,
                    changeQuickRedirect,
                    false,
                    169397
                )
            if (patchProxyResult.a) {
                return
            }
        }
        // Unlike i and trace, errors are written synchronously, and only the single caller frame
        // is ever appended, never the full stack.
        var stackTrace = if (showSingleStackTrace2) {
            getCallerStackTrace()?.let { "\n$it" }
        } else {
            null
        }
        stackTrace = stackTrace ?: ""

        // With a throwable, BLog.logThrowableWithMessage receives it together with the message.
        // Otherwise only the text is logged as an error.
        if (e != null) {
            BLog.logThrowableWithMessage("-Gallery-$tag",msg + stackTrace ,e)
        } else {
            BLog.error("-Gallery-$tag", msg + stackTrace)
        }
    }

    fun logWarning(tag: String, msg: String, e: Throwable? = null) {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(
                    tag,
                    msg,
                    e,
                    this,
                    changeQuickRedirect,
                    false,
                    169392
                )
            if (patchProxyResult.a) {
                return
            }
        }
        var stackTrace = if (showSingleStackTrace2) {
            getCallerStackTrace()?.let { "\n$it" }
        } else {
            null
        }
        stackTrace = stackTrace ?: ""
        // Uses the same stack handling as logError. A present throwable goes to the three-argument
        // BLog.warn.
        if (e != null) {
            BLog.warn("-Gallery-$tag", msg + stackTrace, e)
        } else {
            BLog.warn("-Gallery-$tag", msg + stackTrace)
        }
    }

    fun logCreateParams(context: Context, lifecycleOwner: LifecycleOwner, viewParent: View, galleryParams: GalleryParams) {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(
                    context,
                    lifecycleOwner,
                    viewParent,
                    galleryParams,
                    this,
                    changeQuickRedirect,
                    false,
                    169388
                )
            if (patchProxyResult.a) {
                return
            }
        }
        // FragmentManager.findFragment throws when the view has no owning fragment. runCatching
        // turns that case into null, so bindFragment is written as an empty string.
        val bindFragment = viewParent.runCatching { FragmentManager.findFragment<Fragment?>(this) }.getOrNull()
        // The tag passed to i is already -Gallery-, and i prefixes it again, so the entry appears
        // under -Gallery--Gallery-. createCount is pre-incremented, so the first call reports 1.
        // The JSON is pretty-printed with four-space indentation.
        i("-Gallery-","Create GridGallery params: ${
            JSONObject()
                .put("context", context::class.java.name.orEmpty())
                .put("bindFragment", bindFragment?.let { it::class.java.name }.orEmpty())
                .put("lifecycle", lifecycleOwner::class.java.name.orEmpty())
                .put("createCount", ++createCount)
                .put("scene", galleryParams.scene)
                .put("qosScene", galleryParams.qosScene)
                .put("enterFrom", galleryParams.enterFrom)
                .toString(4)
        }")
    }
}
