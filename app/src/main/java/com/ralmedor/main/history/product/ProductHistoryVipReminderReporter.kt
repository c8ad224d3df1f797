/*
 * Wraps a caller-supplied JSONObject as a vip_reminder report, returning that same object from
 * toJSON.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.report.core.Reportable
import org.json.JSONObject

class ProductHistoryVipReminderReporter(
    private var params: JSONObject
) : Reportable("vip_reminder") {

    override fun toJSON(): JSONObject {
        return params
    }
}
