/*
 * Configuration for the reflow module that can only be created through build, which hands a new
 * instance to the caller to fill in and rejects it unless all four callback and list fields are
 * non-null.
 */
package com.mimenix.ug_reflow.api

import android.app.Activity
import com.mimenix.ug.common.api.UGModulesInitConfig
import com.mimenix.ug_reflow.net.ProfitProgressData

@Suppress("UNCHECKED_CAST")
class UGReflowInitConfig private constructor(): UGModulesInitConfig {

    /**
     * enabled and loginRequired default to true and have private setters, so the caller's build
     * lambda cannot change them.
     */
    var enabled: Boolean = true
        private set

    var loginRequired: Boolean = true
        private set

    // 是否可以读取剪贴板
    var canReadClipboardCallback: ((activity: Activity) -> CanReadClipboardResult)? = null

    // 处理邀请结果
    var handleInviteResultCallback: ((progressData: ProfitProgressData) -> Unit)? = null

    // Deeplink Activities
    var deeplinkActivities: List<@JvmSuppressWildcards String>? = null

    // 邀请前登录
    var inviteNeedLoginCallback: ((from: String, onLoginResult: (Boolean) -> Unit) -> Unit)? = null

    companion object {
        /**
         * The checks run after updateValue in declaration order, so the first null field throws
         * IllegalArgumentException and no config is returned.
         */
        fun build(updateValue: (UGReflowInitConfig) -> Unit) : UGReflowInitConfig {
            val config = UGReflowInitConfig()
            updateValue(config)
            if(config.canReadClipboardCallback == null) {
                throw IllegalArgumentException("curActivityCanReadClipboard is null")
            }
            if(config.handleInviteResultCallback == null) {
                throw IllegalArgumentException("handelInviteResult is null")
            }
            if(config.deeplinkActivities == null) {
                throw IllegalArgumentException("deeplinkActivity is null")
            }
            if(config.inviteNeedLoginCallback == null) {
                throw IllegalArgumentException("inviteNeedLogin is null")
            }
            return config
        }
    }

}
