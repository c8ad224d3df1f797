/*
 * Error callback for the anchor info request; it logs errorMsg together with the throwable.
 */
package com.mimenix.ug_picker.activity.choose

import com.mimenix.ug_picker.util.LoggerUtils
import org.json.JSONObject

object RequestTieAnchorInfoFromNetCallback : Function3<JSONObject, Throwable?, String?, Unit> {
    override fun invoke(requestJson: JSONObject, error: Throwable?, errorMsg: String?) {
        LoggerUtils.logError("getTieAnchorInfo failed $errorMsg", error)
    }
}
