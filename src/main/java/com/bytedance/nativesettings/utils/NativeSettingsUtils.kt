/*
 * Helpers for server-side user settings and web page routing. isSharingWorkAllowed suspends and
 * treats any failure as allowed. setIfAllowToShareWork sends the request in a coroutine on
 * GlobalScope. It tracks that request in workSharingJob so repeated calls are skipped or replace
 * the running one. After the server accepts a value, it also writes that value to ReleaseSP.
 * openWebPage only builds router parameters for the web route.
 */
package com.bytedance.nativesettings.utils

import android.content.Context
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.protocol.GetSettingsReq
import com.bytedance.dreamina.protocol.ProtocolApi
import com.bytedance.dreamina.protocol.UpdateSettingsReq
import com.bytedance.dreamina.protocol.UserCustomSettings
import com.bytedance.dreamina.utils.coroutine.JobWrapper
import com.bytedance.dreamina.utils.coroutine.wrapJob
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.dreamina.utils.struct.mapSuccess
import com.bytedance.router.SmartRouter
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object NativeSettingsUtils {

    private const val TAG = "NativeSettingsUtils"

    /**
     * Holds the latest update job together with the value it sends; it is never reset to null.
     */
    private var workSharingJob: JobWrapper<Job, Boolean>? = null

    /**
     * 询问服务器是否允许分享我的作品
     */
    suspend fun isSharingWorkAllowed(): Boolean {
        val response = ProtocolApi.getSettings().request(GetSettingsReq()).mapSuccess { it.data }
        if (response.isSuccess) {
            BLog.i(TAG, "[isSharingWorkAllowed] ${response.getOrThrow().userCustomSettings?.workSharingAllowed}")
        }
        response.exceptionOrNull()?.let {
            BLog.e(TAG, "[isSharingWorkAllowed]", it)
        }
        // A failed request, missing settings or a null flag all give true, e.g. a network error
        // reports sharing as allowed.
        return response.getOrNull()?.userCustomSettings?.workSharingAllowed ?: true
    }

    /**
     * 向服务器发送是否允许分享作品
     *
     * @param allow 是否允许
     * @param callback 回调
     */
    fun setIfAllowToShareWork(allow: Boolean, callback: ((Boolean) -> Unit)? = null) {
        // The last request is kept after it finishes. A call repeating the value of a running request
        // is skipped, and a different value cancels the earlier request.
        if (workSharingJob != null) {
            // Example: while a true request is running, another true call returns at once and its
            // callback is never invoked; a false call cancels it and launches a new one; once the
            // earlier job has finished, even the same value is sent again.
            if (workSharingJob?.value == allow && workSharingJob?.job?.isActive == true) return
            else workSharingJob?.job?.cancel()
        }
        // GlobalScope ties the request to no lifecycle, so it outlives the caller, and the
        // callback runs inside this coroutine rather than on the calling thread.
        workSharingJob = GlobalScope.launch(Dispatchers.c()) {
            val response = ProtocolApi.updateSettings().request(UpdateSettingsReq(UserCustomSettings(allow)))
            if (response.isSuccess) {
                BLog.i(TAG, "[setIfAllowToShareWork] allow:$allow, successful")
                // The local copy is written only after the server accepts the value, so a failure
                // leaves the stored setting unchanged.
                ReleaseSP.allowShareWork.put(allow)
                callback?.invoke(true)
            }
            response.exceptionOrNull()?.let {
                BLog.e(TAG, "[setIfAllowToShareWork] allow:$allow, failed", it)
                callback?.invoke(false)
            }
        }.wrapJob(allow)
    }

    fun openWebPage(
        context: Context,
        url: String,
        hideNavBar: String = "0",
        hideTitle: Boolean = false,
        title: String = "",
        appendCommonParams: String = "0",
        disableImages: String = "1",
        supportGestureExit: String = "1",
    ) {
        // Every argument is passed as a string except hide_title, which goes as a Boolean;
        // enter_mode is always from_right_to_left.
        SmartRouter.a(
            context,
            "//main/web"
        ).a("web_url", url).a("hide_nav_bar", hideNavBar).a("title", title).a("should_append_common_param", appendCommonParams)
            .a("disable_images", disableImages).a("hide_title", hideTitle)
            .a("enter_mode", "from_right_to_left")
            .a("support_gesture_exit", supportGestureExit)
            .a()
    }
}
