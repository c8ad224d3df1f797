/*
 * Reads user detail info and opens the subscription and payment-record pages, each page call
 * taking an optional JSONObject.
 */
package com.bytedance.dreamina.business.spi

import android.content.Context
import com.lemon.lv.clipmonetize.data.UserDetailInfo
import org.json.JSONObject

interface BusinessApi {
    fun getUserDetail(): UserDetailInfo
    fun openSubscribePersonCenterPage(context: Context, jsonObject: JSONObject? = null)
    fun openPayRecordCenterPage(context: Context, jsonObject: JSONObject? = null)
}
