/*
 * Models sign-info data with non-null defaults for every field, so a bare instance can serve as
 * the default payload inside QuerySignInfoResp. Its one method filters protocol_info by group and
 * turns each match into a JSONObject.
 */
package com.android.ttcjpaysdk.integrated.counter.data

import android.text.TextUtils
import com.android.ttcjpaysdk.base.json.CJPayJsonParser
import com.android.ttcjpaysdk.base.json.CJPayObject
import com.android.ttcjpaysdk.base.ui.data.CJPayCardProtocolBean
import java.io.Serializable
import org.json.JSONObject

class QuerySignInfo(
    @JvmField var protocol_group_names: HashMap<String, String> = hashMapOf(),
    @JvmField var protocol_info: ArrayList<CJPayCardProtocolBean> = arrayListOf(),
    @JvmField var is_set_pwd: Boolean = false,
    @JvmField var next_deduct_date: String = "",
    @JvmField var deduct_method_desc: String = "",
    @JvmField var promotion_amount: Int = 0,
    @JvmField var real_trade_amount: Int = 0,
    @JvmField var trade_amount: Int = 0,
    @JvmField var user_account: String = "",
    @JvmField var deduct_order_url: String = "",
    @JvmField var sign_template_info: SignTemplateInfo = SignTemplateInfo(),
    @JvmField var promotion_desc: String = ""
) : CJPayObject, Serializable {


    /**
     * Keeps input order and drops any entry the parser cannot convert. For example, with groups a,
     * b, a and groupName a, the result holds two objects. TextUtils.equals also counts a match
     * when both strings are null.
     */
    fun getProtocolJsonListByGroup(groupName:String) : ArrayList<JSONObject>{
        var result = arrayListOf<JSONObject>()
        for(i in protocol_info.indices){
            var protocolInfo = protocol_info[i]
            if(TextUtils.equals(groupName,protocolInfo.group)){
                var json = CJPayJsonParser.toJsonObject(protocolInfo)
                if(json != null){
                    result.add(json)
                }
            }
        }
        return result
    }
}
