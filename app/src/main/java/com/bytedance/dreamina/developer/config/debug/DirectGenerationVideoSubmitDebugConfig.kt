package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.pippit.homepage.widget.HomeInputBoxActivity
import com.bytedance.pippit.homepage.widget.HomeInputBoxConfig
import com.bytedance.pippit.homepage.widget.HomeSubmitGenerationMode
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class DirectGenerationVideoSubmitDebugConfig : ButtonConfig {

    override val title: String = "视频直出真实链路"
    override val key: String = "direct_generation_video_submit_debug"
    override val value: String = "打开完整输入页；点击生成后走真实视频直出提交链路"

    /**
     * Opens the full input page with a preset prompt in VIDEO_GEN mode; no direct send, so
     * generation waits for the user to tap generate.
     */
    override fun onClick(context: Context) {
        HomeInputBoxActivity.launch(
            context = context,
            config = HomeInputBoxConfig(
                taskType = "VIDEO_PART",
                title = "视频直出后链路测试",
                initialPrompt = "生成一段海边日落的电影感短片",
                initialGenerationMode = HomeSubmitGenerationMode.VIDEO_GEN,
                reportParams = mapOf(
                    "source" to "developer_debug",
                    "enter_from" to "developer_debug_panel"
                )
            )
        )
    }
}
