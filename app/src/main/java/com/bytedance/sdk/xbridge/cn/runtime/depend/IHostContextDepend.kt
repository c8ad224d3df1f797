package com.bytedance.sdk.xbridge.cn.runtime.depend

import android.app.Application
import com.bytedance.sdk.xbridge.cn.runtime.model.SettingKeyEntry
import com.bytedance.sdk.xbridge.cn.runtime.model.SettingValueEntry

/**
 * Facts about the host app that bridge calls may ask for.
 */
interface IHostContextDepend {
    fun isBoeEnable(): Boolean
    fun getBoeChannel(): String
    fun getDeviceId(): String
    fun getAppId(): Int
    fun getSkinType(): String
    fun isTeenMode(): Boolean
    fun isBaseMode(): Boolean
    fun getCurrentTelcomCarrier(): String?
    fun getLanguage(): String
    fun getAppName(): String
    fun getApplication(): Application
    fun getChannel(): String
    fun getUpdateVersion(): String
    fun getPackageName(): String
    fun getSkinName(): String
    fun getVersionName(): String
    fun getVersionCode(): Long
    fun getPPEChannel(): String
    fun isPPEEnable(): Boolean
    fun isDebuggable(): Boolean
    fun getSettings(settingKeys: MutableList<SettingKeyEntry>): MutableList<SettingValueEntry>
}
