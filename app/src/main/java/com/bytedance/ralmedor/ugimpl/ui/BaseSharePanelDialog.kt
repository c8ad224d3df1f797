/*
 * Shows a share panel as a bottom-sheet dialog and also acts as an IShareChannelManager by
 * forwarding calls to a manager it obtains from UGShareAPI. When the view is created, initPanel
 * reads sharePanelContent and builds that manager. It then passes the content and the channel list
 * to subclass hooks, and only after that is onShow forwarded. Every method first offers the call
 * to PatchProxy through quickRedirect and returns early when the proxy reports support. The
 * closeReported flag limits the close notification to one per instance.
 */
package com.bytedance.ralmedor.ugimpl.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ug_share.api.IShareChannelManager
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.UGShareRequest
import com.mimenix.ug_share.manager.ShareStateListener

/**
 * Subclasses supply the layout through getLayoutId and render channels in bindChannels;
 * bindContent is an optional hook.
 */
abstract class BaseSharePanelDialog : CompatBottomSheetDialogFragment(), IShareChannelManager {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
        private var TAG: String? = null

        init {
            // A hotfix patch may take over the static initialisation.
            val redirect = quickRedirect
            if (redirect == null || !PatchProxy.proxy(null, redirect, true, 15382).isSupported) {
                TAG = "BaseSharePanelDialog"
            }
        }
    }

    /**
     * Set after the first forwarded close and never cleared, so later onClose calls on the same
     * instance are ignored.
     */
    private var closeReported: Boolean = false
    /**
     * Filled only by initPanel; stays null until the view exists or when no activity is attached.
     */
    var channelConfigs: List<SharePanelChannelConfig>? = null
        private set
    /**
     * Stays null until initPanel finds an activity; until then every forwarding method quietly
     * does nothing.
     */
    var channelManager: IShareChannelManager? = null
        private set
    private var dismissReason: String? = null
    /**
     * Must be assigned before the dialog is created: onCreateDialog reads its panelUiConfig, and
     * initPanel dismisses the dialog when it is null.
     */
    var sharePanelContent: SharePanelContent? = null

    init {
        // Lets a hotfix patch observe construction.
        val redirect = quickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 15386)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getShareChannelInfo(): List<SharePanelChannelConfig> {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.proxy(this, redirect, false, 15387)
            if (patchRes.isSupported) {
                return patchRes.result as List<SharePanelChannelConfig>
            }
        }
        // Falls back to an empty list when no manager exists, so bindChannels never receives null.
        return channelManager?.getShareChannelInfo() ?: emptyList()
    }

    /**
     * Stores the reason before dismissing; the state-loss variant lets this work even after the
     * host has saved its state.
     */
    fun dismissWithReason(reason: String?) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.proxy(reason, this, redirect, false, 15384).isSupported) {
            return
        }
        dismissReason = reason
        dismissAllowingStateLoss()
    }

    override fun onShow() {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 15376).isSupported) {
            return
        }
        channelManager?.onShow()
    }

    override fun onClose(needReportCloseEvent: Boolean) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.proxy(needReportCloseEvent, this, redirect, false, 15378).isSupported) {
            return
        }
        // Forward the close only once.
        if (!closeReported) {
            channelManager?.onClose(needReportCloseEvent)
            closeReported = true
        }
    }

    /**
     * Every real dismissal reports a close with the event flag set; if onClose already ran,
     * closeReported blocks a second forward.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.proxy(dialog, this, redirect, false, 15385).isSupported) {
            return
        }
        super.onDismiss(dialog)
        onClose(true)
    }

    override fun getTheme(): Int {
        return 2131886869
    }

    private fun initPanel(view: View) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.proxy(view, this, redirect, false, 15380).isSupported) {
            return
        }
        // Copied to a local so the null check and later uses see the same value.
        val sharePanelContent2 = sharePanelContent
        if (sharePanelContent2 == null) {
            dismissAllowingStateLoss()
            return
        }
        val activity = getActivity()
        if (activity != null) {
            // The request takes scene, share params and panel params straight from the content, so
            // the manager depends entirely on what the caller put there.
            channelManager = UGShareAPI.getShareChannelManager(
                activity, UGShareRequest(
                    sharePanelContent2.scene,
                    sharePanelContent2.shareParamsRequest,
                    sharePanelContent2.panelParamsRequest
                )
            )
            bindContent(view, sharePanelContent2)
            // Must come after channelManager is assigned, otherwise this returns the empty
            // fallback list.
            val shareChannelInfo2 = getShareChannelInfo()
            channelConfigs = shareChannelInfo2
            bindChannels(view, shareChannelInfo2)
        }
    }

    open fun bindContent(view: View, sharePanelContent: SharePanelContent) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.proxy(view, sharePanelContent, this, redirect, false, 15375).isSupported) {
            return
        }
    }

    abstract fun bindChannels(view: View, list: List<SharePanelChannelConfig>)

    abstract fun getLayoutId(): Int
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.proxy(savedInstanceState, this, redirect, false, 15383)
            if (patchRes.isSupported) {
                return patchRes.result as Dialog
            }
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            if (attributes != null) {
                // Full width, wrap height, anchored to the bottom.
                attributes.width = -1
                attributes.height = -2
                attributes.gravity = 80
                attributes.dimAmount = 0.4f
                attributes.windowAnimations = 2131887468
                dialog.onWindowAttributesChanged(attributes)
            }
        }
        // Evaluates to false when the content or its UI config is missing, so by default an
        // outside touch does not cancel the panel.
        val closeWhenTouchOutside = sharePanelContent?.panelUiConfig?.closeWhenTouchOutside == true
        dialog.setCanceledOnTouchOutside(closeWhenTouchOutside)
        return dialog
    }

    /**
     * Forwards the tap and its listener to the manager; does nothing when no manager exists.
     */
    override fun clickChannel(channelType: String, shareStateListener: ShareStateListener) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.proxy(channelType, shareStateListener, this, redirect, false, 15381).isSupported) {
            return
        }
        channelManager?.clickChannel(channelType, shareStateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.proxy(view, savedInstanceState, this, redirect, false, 15377).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // initPanel runs before onShow so the manager exists when the show is forwarded.
        initPanel(view)
        onShow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.proxy(inflater, container, savedInstanceState, this, redirect, false, 15379)
            if (patchRes.isSupported) {
                return patchRes.result as View?
            }
        }
        // Inflates without attaching, because the fragment attaches the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }
}
