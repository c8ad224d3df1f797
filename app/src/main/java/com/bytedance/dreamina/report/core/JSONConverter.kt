/*
 * Gson-serializes the implementing object and reparses that text as a JSONObject.
 */
package com.bytedance.dreamina.report.core

import com.google.gson.Gson
import org.json.JSONObject

interface JSONConverter {
    fun toJSON(): JSONObject {
        return JSONObject(Gson().toJson(this))
    }
}
