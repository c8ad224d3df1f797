/*
 * Holds two serializable footer text fields for the authorize page, each empty by default.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean

import com.android.ttcjpaysdk.base.json.CJPayObject

import java.io.Serializable

class AuthorizeBriefInfo(
    var display_desc: String = "",// 提现协议授权页末尾文案
    var display_url: String = "",// 提现协议授权页末尾协议名
) : CJPayObject, Serializable
