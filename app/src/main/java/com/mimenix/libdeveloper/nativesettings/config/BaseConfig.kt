/*
 * Defines what every developer-settings entry provides: a required title, plus key, value,
 * visibility, storage, toast and clipboard behaviour that implementations may override. Each
 * default member first checks the shared patchRedirect. When it is set, PatchProxy.a is offered
 * the call, and its result replaces the default only when its a flag is true. Otherwise the plain
 * default runs. With no redirect, every entry uses DebugSP.storage, shows no toast and copies text
 * through ClipboardBPEAManager.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.content.ClipData
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.clipboard.ClipboardBPEAManager
import com.mimenix.infrastructure.base.getString
import com.mimenix.kv.KvStorage
import com.mimenix.libdeveloper.R
import com.mimenix.util.showToast

/**
 * A settings entry shown in the developer list. Only title must be supplied; the other members,
 * key among them (empty), have defaults.
 */
interface BaseConfig {

    companion object {
        /**
         * Shared by all implementations of this interface; while it is null, every member below
         * skips the redirect and runs its default body.
         */
        var patchRedirect: ChangeQuickRedirect? = null
    }
    /**
     * config显示的名字
     */
    val title: String

    /**
     * config显示的key
     */
    val key: String
        get() = ""

    /**
     * config的值(单独使用时，可以不重写此方法)
     */
    val value: String
        get() = ""

    /**
     * config是否显示
     */
    val isVisible: Boolean
        get() = true

    /**
     * 获取自己的sp存储器
     */
    val kvStorage: KvStorage
        get() {
            val redirect = patchRedirect
            if (redirect != null) {
                // The number identifies this member to PatchProxy; dispatch.a says whether the
                // call was handled, and dispatch.b carries the result.
                val dispatch = PatchProxy.a(
                    this,
                    null,
                    redirect,
                    true,
                    170554
                )
                if (!dispatch.a) {
                    // If the redirect does not handle the call, fall back to the same debug store
                    // used when no redirect is set.
                    return DebugSP.storage
                }
                return dispatch.b as KvStorage
            }
            return DebugSP.storage
        }

    /**
     * A short description of the entry for logs: its title and key.
     */
    fun desc(): String = "$title($key)"

    /**
     * 是否显示toast
     */
    fun shouldShowToast(): Boolean {
        return false
    }

    /**
     * 显示toast(如果shouldShowToast返回true，就显示一个默认文案的toast)
     */
    fun showToast() {
        val redirect = patchRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(
                this,
                null,
                redirect,
                true,
                170551
            )
            if (dispatch.a) {
                return
            }
        }
        // The default shouldShowToast returns false, so this toast appears only for
        // implementations that override it to return true.
        if (shouldShowToast()) {
            showToast(R.string.ipu)
        }
    }

    /**
     * 拷贝内容到剪切板，并显示toast
     */
    fun copyToClipboard(content: String, toast: String = getString(R.string.gec)) {
        val redirect = patchRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(
                this,
                content,
                toast,
                null,
                redirect,
                true,
                170553
            )
            if (dispatch.a) {
                return
            }
        }
        val clipboardManager = ClipboardBPEAManager
        // The clip label is null and the clip holds only the plain content text.
        val clipData = ClipData.newPlainText(null, content)
        clipboardManager.setPrimaryClip("bpea-getprimaryclip_developeractivity_test", clipData)
        // Shown after the clip is set. When the caller omits toast, the text comes from a string
        // resource resolved at each call.
        showToast(toast)
    }
}
