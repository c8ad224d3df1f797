/*
 * Declares the sharing contract: opening a share panel that reports state to a listener, listing
 * supported channel names, showing a story-share toast, and handling invite-fission share results.
 */
package com.bytedance.dreamina.ugapi.spi

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ugapi.bean.InviteFissionShareResultParams
import com.bytedance.dreamina.ugapi.bean.OpenSharePanelRequest
import com.bytedance.dreamina.ugapi.bean.PublishStoryInfo
import com.bytedance.dreamina.ugapi.bean.ShareStateListener

interface IUGService {
    fun openSharePanel(request: OpenSharePanelRequest, stateListener: ShareStateListener)
    fun getSupportedChannels(): ArrayList<String>
    fun showStoryShareToAwemeToast(activity: ComponentActivity, info: PublishStoryInfo, callback: (() -> Unit)? = null): Boolean
    /**
     * This method suspends, so callers must invoke it from a coroutine.
     */
    suspend fun handleInviteFissionShareResult(activity: ComponentActivity, params: InviteFissionShareResultParams): Boolean
}
