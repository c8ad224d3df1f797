/*
 * Defines the contract a share-panel channel implements to carry out a share and report its
 * progress to a ShareStateListener; SaveLocalChannelProcessor below implements it.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.app.Activity
import androidx.appcompat.app.AppCompatDialogFragment
import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugimpl.ui.ShareContent

interface IShareChannelProcessor {
    fun share(
        dialog: AppCompatDialogFragment,
        activity: Activity,
        shareContent: ShareContent?,
        shareStateListener: ShareStateListener
    )

    /**
     * Takes the channel's SharePanelChannelConfig and a non-null ShareContent, and the fragment
     * may be null; in SaveLocalChannelProcessor this is the method that saves.
     */
    fun shareWithConfig(
        fragment: AppCompatDialogFragment?,
        activity: Activity,
        shareContent: ShareContent,
        channelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    )
}
