/*
 * Turns ProducerDownloadManager download events into share-panel progress and share-callback
 * results. Progress, failure and success each build the matching callback object and run it
 * through postOrRunOnMainThread. The items ref is passed on unread, so the result callbacks read
 * the list as it stands when they fire.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class DownloadStatusListenerImpl(
    private val shouldToast: Boolean,
    private val handler: VideoEditorHandler,
    private val activity: FragmentActivity,
    private val title: String,
    private val callback: ShareStateDownloadResourceCallback,
    private val itemsRef: Ref.ObjectRef<List<ShareItemInfo>>,
    private val ability: ISharePanelAbility?
) : ProducerDownloadManager.DownloadStatusListener {
    /**
     * Unlike the other three events, this one is not wrapped in postOrRunOnMainThread.
     */
    override fun onStart() {
        if (shouldToast) {
            handler.showToast(activity, "作品保存中", title)
        }
    }

    override fun onDownloading(progress: Int) {
        postOrRunOnMainThread {
            DownloadingProgressCallback(ability, progress).invoke()
        }
    }

    override fun onDownloadFailed(errorMsg: String?) {
        postOrRunOnMainThread {
            DownloadFailedCallback(shouldToast, handler, activity, title, callback, itemsRef, errorMsg).invoke()
        }
    }

    /**
     * localPath becomes the result's url, and the items JSON becomes its payload string.
     */
    override fun onDownloadSuccess(localPath: String?, items: JSONObject?) {
        postOrRunOnMainThread {
            DownloadSuccessCallback(shouldToast, handler, activity, title, callback, itemsRef, localPath, items).invoke()
        }
    }

}
