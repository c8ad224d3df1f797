/*
 * Groups three nested settings objects that Gson fills from the user_center_config,
 * user_manual_config and personal_info_download keys. Because every constructor parameter has a
 * default, any key missing from the JSON keeps its default.
 */
package com.bytedance.ralmedor.usercenter.feature.center.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class UserCenterConfig(
    @SerializedName("user_center_config")
    val creatorCommunityConfig: CreatorCommunityConfig = CreatorCommunityConfig(),
    @SerializedName("user_manual_config")
    val userManualConfig: UserManuConfig = UserManuConfig(),
    @SerializedName("personal_info_download")
    val personalInfoDownload: PersonalInfoDownloadConfig = PersonalInfoDownloadConfig()
): IConfig<UserCenterConfig> {
    /**
     * Returns a fresh all-default instance and ignores the receiver's own fields.
     */
    override fun create(): UserCenterConfig {
        return UserCenterConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
