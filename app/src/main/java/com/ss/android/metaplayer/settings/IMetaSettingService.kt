/*
 * Service interface that accepts updated settings as a parsed JSONObject.
 */
package com.ss.android.metaplayer.settings

import com.bytedance.news.common.service.manager.IService
import org.json.JSONObject

interface IMetaSettingService : IService {
    fun updateSetting(jsonObject: JSONObject)
}
