/*
 * Takes //ug/pick_preview deeplinks and starts the UG picker with the video_path query value and
 * the need_show_go_to_template flag.
 */
package com.ralmedor.host.deeplink

import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.mimenix.ug_picker.api.UGPickerAPI

class UgPickerPreviewInterceptor : HostAndPathInterceptorImpl() {
    override fun getName(): String = "UgPickerPreviewInterceptor"

    override fun getPaths(): List<String> = listOf("//ug/pick_preview")

    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        // Accepts only when video_path is present and not blank.
        return !getVideoPath(data).isNullOrBlank()
    }

    override suspend fun doIntercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        val videoPath = getVideoPath(data)
        // Checked again here, so a blank path returns false instead of reaching startPicker.
        if (videoPath.isNullOrBlank()) return false
        // Passed on as the raw string, which is null when the parameter is absent.
        val needShowGoToTemplate = data.uri.getQueryParameter("need_show_go_to_template")
        UGPickerAPI.startPicker(activity.application, videoPath, needShowGoToTemplate)
        return true
    }

    private fun getVideoPath(data: DeeplinkData) = data.uri.getQueryParameter("video_path")

    companion object
}
