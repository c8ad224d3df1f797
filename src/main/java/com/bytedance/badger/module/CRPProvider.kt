/*
 * Module that reports BadgerCRPHelper detection results as JSON. Key 1 is a bit mask in which
 * detectMF, detectUS, detectSF and detectSP set bits 1, 2, 4 and 8; key 2 holds the helper's list
 * of enabled accessibility services.
 */
package com.bytedance.badger.module

import android.content.Context
import com.bytedance.badger.data.BadgerResult
import com.bytedance.badger.data.toBadgerData
import com.bytedance.badger.utils.BadgerCRPHelper
import org.json.JSONObject

class CRPProvider : BadgerInternalModuleBase() {

    val helper: BadgerCRPHelper = BadgerCRPHelper()
    override fun computeResult(context: Context, config: String): BadgerResult {
        val exploreState = JSONObject().apply {
            // The starting 0 is discarded; e.g. MF and SP detected gives 1 or 8 = 9.
            putOpt("1", 0.let {
                var out = if (helper.detectMF()) 1 else 0
                out = out or if (helper.detectUS()) 2 else 0
                out or if (helper.detectSF()) 4 else 0
            }.let {
                it or if (helper.detectSP(context)) 8 else 0
            })
            // putOpt leaves out the entry when the list is null.
            putOpt("2", helper.getEnabledAccessibilityServicesList(context))
        }.toBadgerData()
        return BadgerResult.Success(exploreState)
    }
}
