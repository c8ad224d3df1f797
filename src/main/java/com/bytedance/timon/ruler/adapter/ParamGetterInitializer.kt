/*
 * Registers named runtime parameters with the rule engine so that rules can read privacy, mode and
 * app-state values. Each getter is a lambda that is evaluated on demand, and most of them forward
 * to the scene detector. The two launch-duration getters derive their values from timestamps
 * captured in init. Calling init again resets the cold-launch start and clears the recorded
 * foreground-return time.
 */
package com.bytedance.timon.ruler.adapter

import android.os.SystemClock
import com.bytedance.ruler.RulerSDK
import com.bytedance.ruler.param.EasyParamGetter
import com.bytedance.timonbase.scene.ScenesDetector
import com.bytedance.timonbase.utils.TMThreadUtils

object ParamGetterInitializer {

    /**
     * Elapsed-realtime mark taken by init, used as the base for cold_launch_duration.
     */
    private var startTime: Long = 0

    /**
     * Elapsed-realtime of the latest return to the foreground, or -1 until one is seen.
     */
    private var enterBackgroundTime: Long = 0

    fun init() {
        //记录一个ElapsedRealtime时间，后续/解析时计算具体时间差
        startTime = SystemClock.elapsedRealtime()
        enterBackgroundTime = -1
        // The listener is attached asynchronously and only when a background referee exists.
        // Without a referee, enterBackgroundTime stays -1 and hot_launch_duration always yields 0.
        TMThreadUtils.execute {
            ScenesDetector.backgroundReferee?.addListener { enterBg ->
                // 切回前台时记录时间
                if (!enterBg) {
                    enterBackgroundTime = SystemClock.elapsedRealtime()
                }
            }
        }
        RulerSDK.registerParamGetter(EasyParamGetter("has_agreed_privacy",
                Boolean::class.java) {
            ScenesDetector.isPrivacyAgreed
        })

        RulerSDK.registerParamGetter(EasyParamGetter("is_basic_mode",
                Boolean::class.java) {
            ScenesDetector.isBasicModeEnabled
        })

        RulerSDK.registerParamGetter(EasyParamGetter("app_status",
                String::class.java) {
            if (ScenesDetector.isAppInBackground) "background" else "foreground"
        })

        RulerSDK.registerParamGetter(EasyParamGetter("cold_launch_duration",
            Long::class.java) {
            // elapsedRealtime is monotonic since boot, so wall-clock changes do not skew this
            // value. For example, init at 5,000 and a query at 65,000 give 60,000 ms.
            SystemClock.elapsedRealtime() - startTime
        })

        RulerSDK.registerParamGetter(EasyParamGetter("hot_launch_duration",
            Long::class.java) {
            // Yields 0 while in the background or before any return to the foreground. For
            // example, a return at 10,000 and a query at 13,500 give 3,500 ms.
            if (ScenesDetector.isAppInBackground || enterBackgroundTime < 0) {
                0L
            } else {
                SystemClock.elapsedRealtime() - enterBackgroundTime
            }
        })

        RulerSDK.registerParamGetter(EasyParamGetter("is_teen_mode",
            Boolean::class.java) {
            ScenesDetector.isTeenModeEnabled
        })

        RulerSDK.registerParamGetter(EasyParamGetter("enter_background_duration",
            Long::class.java) {
            ScenesDetector.backgroundDuration
        })

        RulerSDK.registerParamGetter(EasyParamGetter("is_silent_mode",
            Boolean::class.java) {
            ScenesDetector.isSilent
        })

        RulerSDK.registerParamGetter(EasyParamGetter("silent_mode_duration",
            Long::class.java) {
            ScenesDetector.silentDuration
        })
    }
}
