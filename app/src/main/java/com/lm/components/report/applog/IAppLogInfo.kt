package com.lm.components.report.applog

import android.content.Context

/**
 * Call initialize first, because the other members read storage opened there.
 */
interface IAppLogInfo {

    fun getUserId(): String?

    fun getSsids(): Map<String, String>?

    fun getChannel(): String

    /** The device's ids (device_id, install_id, user_id) keyed as in request parameters. */
    fun getIdMap(): Map<String, String>?

    fun updateInfo()

    fun initialize(context: Context)
}
