package com.bytedance.sdk.account.settings

import com.bytedance.news.common.service.manager.IService
import org.json.JSONObject

/**
 * The account SDK's settings by module: the module's JSON object, or null when there is none.
 */
interface ISettingsGetter : IService {
    fun getSettings(moduleName: String): JSONObject?
}
