package com.mimenix.ug.common

import org.json.JSONObject

/**
 * @Description: SETTINGS观察者
 */
interface ISettingsObserver {
    /**
     * 当Settings配置更新时回调
     * key:key, group:分组, presence 状态，ADDED/REMOVED/UPDATED, oldValue:老值，newVale:新值, type setting 来源，如果为空，表示UG
     */
    fun onSettingsChanged(
        key: String,
        group: String,
        presence: Presence,
        oldValue: String?,
        newValue: String?,
        type: String
    )

    /**
     * Setting加载时回调
     * json:配置数据，timestamp:最后一次配置更新时间
     */
    fun onSettingsLoaded(json: JSONObject?, timestamp: Long)
}
