/*
 * Turns a captured Context into a one-argument callback that opens the URL string it receives
 * through openUrl. AigcWatermarkContentLambda passes a new one to AigcWatermarkAgreeDialogContent
 * as the link handler. If changeQuickRedirect is set and PatchProxy's result flag is true, the URL
 * is not opened.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import android.content.Context
import com.bytedance.ralmedor.usercenter.feature.openUrl
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AigcWatermarkUrlLambda(private val context: Context) : Lambda<Unit>(1), Function1<String, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(context, this, proxy, false, 16501)
        }
    }

    override fun invoke(url: String): Unit {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(
                url,
                this,
                proxy,
                false,
                16500
            )
            if (result.a) {
                return
            }
        }
        // The string goes to openUrl unchanged, with the Context captured at construction.
        return openUrl(context, url)
    }
}
