/*
 * Reports analytics events through an Android Context, either as a labelled event or with
 * category, numeric values and extra JSON.
 */
package com.lm.components.network

import android.content.Context
import org.json.JSONObject

interface INetWorkReport {

    fun reportEvent(context: Context, event: String, label: String)

    fun reportEventDetail(context: Context, category: String, event: String, label: String,
                          value: Long, ext_value: Long, ext_json: JSONObject)

}
