/*
 * Forwards one settings JSON object to two singleton managers, the data-loader settings manager
 * first and then the engine settings manager, each fetched through getInstance.
 */
package com.ss.android.metaplayer.engineoption.settings

import com.ss.android.metaplayer.mdl.settings.MetaDataLoaderSettingsManager
import com.ss.android.metaplayer.settings.IMetaSettingService

import org.json.JSONObject

class MetaSettingServiceImpl : IMetaSettingService {

    override fun updateSetting(jsonObject: JSONObject) {
        MetaDataLoaderSettingsManager.getInstance().updateSettings(jsonObject)
        MetaEngineSettingsManager.getInstance().updateSettings(jsonObject)
    }
}
