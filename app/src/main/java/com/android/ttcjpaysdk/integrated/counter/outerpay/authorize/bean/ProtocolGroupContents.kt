/*
 * Holds the protocol texts and agreement list returned for the authorize page, and turns the
 * agreements of one group into a list of JSON objects.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean

import android.text.TextUtils

import com.android.ttcjpaysdk.base.json.CJPayJsonParser
import com.android.ttcjpaysdk.base.json.CJPayObject
import com.android.ttcjpaysdk.base.ui.data.CJPayCardProtocolBean

import java.io.Serializable

import org.json.JSONObject

class ProtocolGroupContents(
    var guide_message: String = "",// 免密协议授权引导文案
    var protocol_check_box: String = "0",//复选框勾选状态
    //协议分组名称 key:分组类型 1-免密协议，2-授权协议，3-用户协议和隐私政策
    var protocol_group_names: HashMap<String, String> = hashMapOf(),
    var protocol_list: ArrayList<CJPayCardProtocolBean> = arrayListOf(),
    var tail_guide_message: String = "",// 免密协议末尾文案
) : CJPayObject, Serializable {
    /**
     * Scans protocol_list in order and keeps beans whose group equals groupName exactly; a null
     * conversion result is skipped, and an unmatched group yields an empty list.
     */
    fun getProtocolJsonListByGroup(groupName: String): ArrayList<JSONObject>{
        val protocolJsonList = ArrayList<JSONObject>()
        for (protocolBean in protocol_list) {
            if(TextUtils.equals(groupName, protocolBean.group)) {
               CJPayJsonParser.toJsonObject(protocolBean)?.let { protocolJsonList.add(it) }
            }
        }
        return protocolJsonList
    }
}
