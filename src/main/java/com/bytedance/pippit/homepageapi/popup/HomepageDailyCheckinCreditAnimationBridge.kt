package com.bytedance.pippit.homepageapi.popup

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

object HomepageDailyCheckinCreditAnimationBridge {
    /**
     * 每日签到奖励返回动画 KV 存储。
     */
    private val preferences: SharedPreferences by lazy {
        // Opened on first access, so ModuleCommon.context must be ready then; MODE_PRIVATE keeps
        // the store app-only.
        KevaSpAopHook.getSharedPreferences(
            ModuleCommon.context,
            "homepage_daily_checkin_credit_animation",
            Context.MODE_PRIVATE,
        )
    }
}
