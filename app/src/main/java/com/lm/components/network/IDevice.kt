package com.lm.components.network

import android.content.Context
import org.json.JSONObject

interface IDevice {

    fun init(context: Context, ext: JSONObject)

    fun clear()

    fun getDeviceId(): String

    /**
     * May return null. The refresh flag is passed through to the implementation.
     */
    fun getDeviceInfo(key: String, refresh: Boolean): String?

    fun getAppVersion(): String

    fun getChannel(): String

    /**
     * Accepts a null map. applyEnvArguments needs a non-null map and also takes an overwrite flag.
     */
    fun setEnvArguments(envArguments: Map<String, String?>?)

    fun applyEnvArguments(envArguments: Map<String, String?>, overwrite: Boolean)
}
