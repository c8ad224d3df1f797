/*
 * Saves all pending video engine play events when the app goes to the background, if a quality
 * setting read once at object load allows it. init must be called for the background listener to
 * be registered.
 */
package com.ss.android.global.quality

import com.bytedance.android.gaia.activity.slideback.ActivityStack
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.quality.MetaQualitySettingManager
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 将 engine 事件提前落盘
 *
 * - 收到 AppBackGround 的时候，把所有engine事件落盘
 */
object MetaEngineStashHelper: ActivityStack.OnAppBackGroundListener {
    // 是否启用
    private val mEnable = MetaQualitySettingManager.getInstance().enableStashEngineEvent()

    fun init() {
        if (mEnable) {
            ActivityStack.addAppBackGroundListener(this)
        }
    }

    override fun onAppBackground() {
        try {
            TTVideoEngine.saveAllPlayEvent(MetaVideoSDKContext.getApplication())
        } catch (e: Exception) {
            // Failures are only printed and logged, so a save error never escapes the background
            // callback.
            e.printStackTrace()
            MetaVideoPlayerLog.error("MetaEngineStashHelper", " !!! onAppBackground " + e)
        }
    }

    override fun onAppForeground() {
    }
}
