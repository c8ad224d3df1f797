package com.mimenix.ug.common.strategy.api

import android.content.Intent
import com.mimenix.ug.common.api.IStrategyModuleAPI
import org.json.JSONObject

interface UGStrategyAPIInterface : IStrategyModuleAPI {
    fun requestTaskStrategy(
        requestFrom: StrategyRequestFrom,
        taskKey: String?,
        reportEvent: String? = null,
        handleIntent: Intent? = null,
        scene: JSONObject? = null
    )
}
