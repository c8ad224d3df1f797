package com.lm.components.network

import android.content.Context
import org.json.JSONObject

interface IDevice {

    fun init(context: Context?, ext: JSONObject?)

    fun clear()

    fun getDeviceId(): String

    /**
     * May return null. The refresh flag is passed through to the implementation.
     */
    fun getDeviceInfo(key: String?, refresh: Boolean): String?

    fun getAppVersion(): String

    fun getChannel(): String

    /**
     * Fills the given map in place with the device's environment arguments (its ids).
     * applyEnvArguments also accepts a null map and takes an overwrite flag.
     */
    fun setEnvArguments(envArguments: MutableMap<String, String>)

    fun applyEnvArguments(envArguments: MutableMap<String, String>?, overwrite: Boolean)
}
