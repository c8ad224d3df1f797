// Stand-in for the CJPay SDK's sign counter bean DataInfo (com.android.ttcjpaysdk.integrated.sign.counter.data),
// which no registry serves: the data of a sign_create answer, the sign methods in their order, the
// default one, the countdown settings and the tracking metrics.
package com.android.ttcjpaysdk.integrated.sign.counter.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import org.json.JSONObject

class DataInfo : CJPayObject {
    @JvmField var sorted_ptcodes: ArrayList<String> = ArrayList()
    @JvmField var paytype_items: ArrayList<TypeItems> = ArrayList()
    @JvmField var default_ptcode: String = ""
    @JvmField var fe_metrics: JSONObject = JSONObject()
    @JvmField var cashdesk_show_conf: CashdeskShowConf? = null

    class CashdeskShowConf : CJPayObject {
        @JvmField var left_time_s: Long = 0
        @JvmField var whether_show_left_time: Boolean = false
    }
}
