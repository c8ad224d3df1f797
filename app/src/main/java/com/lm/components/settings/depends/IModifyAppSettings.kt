package com.lm.components.settings.depends

import org.json.JSONObject

/** Rewrites fetched settings from the response data; a null result keeps them unchanged. */
interface IModifyAppSettings {
    fun modify(settings: JSONObject?, source: JSONObject?): JSONObject?
}
