/*
 * Wraps one suspend call to the business API with a fixed source key, and returns null without any
 * call when api is null.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.businessapi.BusinessApi
import com.lemon.lv.clipmonetize.data.UserLiteInfo

/**
 * 加载首页输入框场景下的用户简要信息.
 */
class LoadUserLiteInfo(
    private val api: BusinessApi?,
) {
    suspend fun load(): UserLiteInfo? {
        return api?.getUserLiteInfo("home_input_box")
    }
}
