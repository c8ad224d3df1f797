package com.mimenix.ug_base.protocol

import android.app.Application
import android.content.Context
import com.mimenix.ug_base.UGSdkInitConfig
import org.json.JSONObject

/**
 * A UG module that UGSdkManager registers and UGSdkImpl drives through its phases:
 * registerLifeCycle, init, start and updateSettings.
 */
interface UGSdkAutoInit {
    fun registerLifeCycle(app: Application)

    fun init(config: UGSdkInitConfig)

    fun start()

    fun updateSettings(context: Context, appSettings: JSONObject?)
}
