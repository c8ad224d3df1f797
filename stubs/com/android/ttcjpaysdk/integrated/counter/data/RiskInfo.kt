// Stand-in for the CJPay SDK's RiskInfo (com.android.ttcjpaysdk.integrated.counter.data), which no
// registry serves: the risk-control info a counter request carries, the host's risk params and an
// identity token.
package com.android.ttcjpaysdk.integrated.counter.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import org.json.JSONObject
import java.io.Serializable

class RiskInfo : CJPayObject, Serializable {
    @JvmField var identity_token: String = ""
    @JvmField var risk_str: RiskStrInfo? = null

    fun toJson(): JSONObject = JSONObject().apply {
        put("identity_token", identity_token)
        risk_str?.let { put("risk_str", it.toJson()) }
    }

    class RiskStrInfo : CJPayObject, Serializable {
        @JvmField var riskInfoParamsMap: Map<String, String>? = null

        fun toJson(): JSONObject = JSONObject().apply {
            riskInfoParamsMap?.forEach { (key, value) -> put(key, value) }
        }
    }
}
