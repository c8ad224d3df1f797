/*
 * Maps the network layer's logging interface onto BLog. Each method first offers the call to the
 * hotfix dispatch through the shared companion redirect. The levels do not line up one to one:
 * error writes at warning level, while verbose and warn write at error level. info and debug have
 * no body after the hotfix check, so their messages reach BLog only if a patch handles them.
 */
package com.lm.components.core.network

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.logservice.alog.BLog
import com.lm.components.network.ILog

class NetworkLog : ILog {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(this, changeQuickRedirect, false, 137564)
        }
    }

    override fun error(tag: String, msg: String, tr: Throwable?) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(
                    tag,
                    msg,
                    tr,
                    this,
                    changeQuickRedirect,
                    false,
                    137559
                )
            if (patchProxy.isSupported) {
                return
            }
        }
        // The throwable is passed along as given and may be null.
        BLog.w(tag, msg, tr)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun verbose(tag: String, msg: String) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(tag, msg, this, changeQuickRedirect, false, 137562)
            if (patchProxy.isSupported) {
                return
            }
        }
        // Logged without a throwable, since this level of the interface takes none.
        BLog.e(tag, msg)
    }

    override fun warn(tag: String, msg: String, tr: Throwable?) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(
                    tag,
                    msg,
                    tr,
                    this,
                    changeQuickRedirect,
                    false,
                    137567
                )
            if (patchProxy.isSupported) {
                return
            }
        }
        // Passes the optional throwable on to BLog.e together with the message.
        BLog.e(tag, msg, tr)
    }

    /**
     * After the hotfix check nothing is written, whether or not the dispatch handles the call.
     */
    override fun info(tag: String, msg: String) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(tag, msg, this, changeQuickRedirect, false, 137565)
            if (patchProxy.isSupported) {
                return
            }
        }
    }

    /**
     * Like info, this method writes nothing after the hotfix check.
     */
    override fun debug(tag: String, msg: String) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(tag, msg, this, changeQuickRedirect, false, 137566)
            if (patchProxy.isSupported) {
                return
            }
        }
    }
}
