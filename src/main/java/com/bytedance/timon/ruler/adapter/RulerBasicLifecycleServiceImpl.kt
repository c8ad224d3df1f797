/*
 * Registers named parameter getters with RulerSDK so rule expressions can read app state in basic
 * mode. Each getter pairs a name and value type with a lambda; some lambdas read live state from
 * TimonBasicModeCenter or the clock, others return fixed values. init must run before rules that
 * use these names are evaluated.
 */
package com.bytedance.timon.ruler.adapter

import android.os.SystemClock
import com.bytedance.ruler.RulerSDK
import com.bytedance.ruler.param.EasyParamGetter
import com.bytedance.timonbase.ITMBasicModeLifecycleService
import com.bytedance.timonbase.TMEnv
import com.bytedance.timonbase.pipeline.TimonBasicModeCenter
import com.bytedance.timonbase.utils.EnumUtils

/**
 * 支撑基础模式的服务，在基础模式下也要可用，初始化时机要尽可能提前
 */
class RulerBasicLifecycleServiceImpl : ITMBasicModeLifecycleService {
   /**
    * Reports HIGH priority for the lifecycle framework to order this service against others.
    */
   override fun priority(): EnumUtils.Priority {
      return EnumUtils.Priority.HIGH
   }

   override fun init(isFuse: Boolean) {
      // 注册参数服务

      // 是否同意合规
      RulerSDK.registerParamGetter(EasyParamGetter("has_agreed_privacy", Boolean::class.java) {
         TimonBasicModeCenter.instance.getAgreedPrivacy().invoke()
      })

      // 是否是基础模式
      RulerSDK.registerParamGetter(EasyParamGetter("is_basic_mode", Boolean::class.java) {
         TimonBasicModeCenter.instance.getBasicMode().invoke()
      })

      // app 状态
      RulerSDK.registerParamGetter(EasyParamGetter("app_status", String::class.java) {
         "foreground"
      })

      // 冷启动时长
      RulerSDK.registerParamGetter(EasyParamGetter("cold_launch_duration", Long::class.java) {
         // Subtracts TMEnv's launch time from elapsedRealtime, so it is only meaningful if that
         // launch time was taken on the same clock; e.g. 8000 - 5000 gives 3000 ms.
         SystemClock.elapsedRealtime() - TMEnv.getLaunchTime()
      })

      // 热启动时长
      RulerSDK.registerParamGetter(EasyParamGetter("hot_launch_duration", Long::class.java) {
         // Computed exactly as cold_launch_duration, so both names read the same value.
         SystemClock.elapsedRealtime() - TMEnv.getLaunchTime()
      })

      // 是否青少年模式
      RulerSDK.registerParamGetter(EasyParamGetter("is_teen_mode", Boolean::class.java) {
         TimonBasicModeCenter.instance.getTeenMode().invoke()
      })

      // 进入后台时长
      RulerSDK.registerParamGetter(EasyParamGetter("enter_background_duration", Long::class.java) {
         // Fixed at 0L, as is silent_mode_duration below; is_silent_mode is fixed false and
         // app_status fixed to "foreground".
         0L
      })

      // 静默模式
      RulerSDK.registerParamGetter(EasyParamGetter("is_silent_mode", Boolean::class.java) {
         false
      })

      // 使用静默模式时长
      RulerSDK.registerParamGetter(EasyParamGetter("silent_mode_duration", Long::class.java) {
         0L
      })
   }

   override fun name(): String {
      return "RulerBasicLifecycleServiceImpl"
   }
}
