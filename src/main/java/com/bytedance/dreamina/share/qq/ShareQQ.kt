/*
 * Base class for share targets that go through the QQ app. A target counts as ready when any of
 * three package names is installed, and shares are aimed at the JumpActivity component inside the
 * main package. Subclasses supply the actual share methods, and canShare always returns false
 * here. isReady, getComponentName and isQQInstalled each defer to PatchProxy first and return its
 * result when the proxy reports the call as supported.
 */
package com.bytedance.dreamina.share.qq

import android.content.ComponentName
import android.content.Context
import com.bytedance.dreamina.share.AShare
import com.bytedance.dreamina.share.IShareListener
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.share.util.SharePkgUtils

abstract class ShareQQ(
    private val context: Context,
    listener: IShareListener?
) : AShare(listener) {

    /**
     * This class name is paired with getQQPackageName() in getComponentName, so both must name the
     * same app.
     */
    private val jumpActivityClass = "com.tencent.mobileqq.activity.JumpActivity"

    override fun isReady(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, patchRedirect, false, 10037)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Readiness depends only on installation; canShare is a separate check that stays false.
        return isQQInstalled(context)
    }

    fun getComponentName(): ComponentName {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, patchRedirect, false, 10036)
        if (result.isSupported) {
            return result.result as ComponentName
        }
        return ComponentName(getQQPackageName(), jumpActivityClass)
    }

    override fun canShare(): Boolean {
        return false
    }

    /**
     * A null context gives false. The packages are checked in order and stop at the first one
     * installed, so the main package wins when several are present.
     */
    private fun isQQInstalled(context: Context?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(context), this, patchRedirect, false, 10038)
        if (result.isSupported) {
            return result.result as Boolean
        }
        context ?: return false
        return SharePkgUtils.isPackageInstalled(context, getQQPackageName()) ||
                SharePkgUtils.isPackageInstalled(context, "com.tencent.mobileqqi") ||
                SharePkgUtils.isPackageInstalled(context, "com.tencent.qqlite")
    }

    fun getQQPackageName(): String {
        return "com.tencent.mobileqq"
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
