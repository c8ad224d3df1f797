/*
 * Implements SharePanelListener for the share-panel bridge method, holding the CommonMethods and
 * OpenSharePanelParams it was built with. startShare does not perform a share. It reports one
 * error pair back through the download callback. The other three callbacks defer to the
 * interface's default implementations. Each method first checks the static changeQuickRedirect
 * hook, and the default body runs only when the hook is null or the proxy result's flag is false.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

internal class OpenSharePanelListener(
    private val commonMethods: CommonMethods,
    private val params: OpenSharePanelParams
) : SharePanelListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(commonMethods, params, this, redirect, false, 109922)
        }
    }

    override fun startShare(
        channel: String,
        title: String,
        shareItemInfos: List<ShareItemInfo>,
        enabled: Boolean,
        ability: ISharePanelAbility,
        callback: ShareStateDownloadResourceCallback
    ) {
        val redirect = changeQuickRedirect
        // The boolean argument is handed to the patch proxy as a byte
        if (redirect == null || !PatchProxy.a(
                arrayOf<Any?>(channel, title, shareItemInfos, (if (enabled) 1 else 0).toByte(), ability, callback),
                this, redirect, false, 109921
            ).a
        ) {
            // Passes a null first argument and a list with one pair, an empty key and the reason
            // text. A caller therefore gets no resource and the same failure message for any
            // channel, title or items.
            callback.onDownloadResult(
                null,
                listOf("" to "unsupported media share channel")
            )
        }
    }

    override fun handleChannelShare(
        channel: String,
        ability: ISharePanelAbility,
        function: () -> Unit
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(channel, ability, function, this, redirect, false, 109923).a) {
            return
        }
        // Because of the early return above, the super call runs only when no hook handled the
        // call. onShareResult and onPanelClosed follow the same order.
        super.handleChannelShare(channel, ability, function)
    }

    override fun onShareResult(isSuccess: Boolean, channel: String, reason: Throwable?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(isSuccess, channel, reason, this, redirect, false, 109925).a) {
            return
        }
        super.onShareResult(isSuccess, channel, reason)
    }

    override fun onPanelClosed() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 109924).a) {
            return
        }
        super.onPanelClosed()
    }
}
