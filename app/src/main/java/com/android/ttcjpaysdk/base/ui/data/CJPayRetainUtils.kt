/*
 * Helpers for retain dialogs. They map a numeric index to a retain type name, and they remember in
 * shared preferences which hashed trade number last showed the keep dialog, so the dialog appears
 * once per trade. They also persist retain info as a JSON string. All state lives only in shared
 * preferences, so markKeepDialogShown must run after a show for shouldShowKeepDialog to suppress
 * the next one.
 */
package com.android.ttcjpaysdk.base.ui.data

import android.text.TextUtils

import com.android.ttcjpaysdk.base.json.CJPayJsonParser
import com.android.ttcjpaysdk.base.utils.CJPaySharedPrefUtils

object CJPayRetainUtils {

    /**
     * 挽留弹窗类型定义
     */
    val retainTypes = listOf(
        "retain_type_default",
        "retain_type_text",
        "retain_type_bonus"
    )

    /**
     * 挽留弹窗页面类型定义
     */
    var retainPages = listOf(
        "home_page",
        "verify_page"
    )


    /**
     * 根据index得到具体的挽留类型
     */
    fun getRetainType(typeIndex: Int): String {
        // Valid indices are 0 to 2, so 1 gives "retain_type_text", while -1 or 3 give an empty
        // string.
        return if (typeIndex >= 0 && typeIndex < retainTypes.size) {
            retainTypes[typeIndex]
        } else {
            ""
        }
    }

    /**
     * 标识保留支付弹窗已展示
     */
    fun markKeepDialogShown(hashedTradeNo: String) {
        if (!TextUtils.isEmpty(hashedTradeNo)) {
            // Only the latest trade number is kept, so marking trade B overwrites trade A.
            CJPaySharedPrefUtils.putString("cj_pay_sp_key_keep_dialog_showed_with_trade_no", hashedTradeNo)
        }
    }

    /**
     * 判断保留支付弹窗是否需要展示
     */
    fun shouldShowKeepDialog(hashedTradeNo: String): Boolean {
        if (TextUtils.isEmpty(hashedTradeNo)) {
            return false
        }

        val lastShowedHashedTradeNo = CJPaySharedPrefUtils.getString(
            "cj_pay_sp_key_keep_dialog_showed_with_trade_no", ""
        )

        // After marking A this is false for A, but it becomes true for A again once B has been
        // marked, because only B is then stored.
        return !TextUtils.equals(hashedTradeNo, lastShowedHashedTradeNo)
    }

    /**
     * 保存挽留弹窗信息，包含ID、来源、文案类型
     */
    fun saveRetainInfo(id: String?, retainFrom: String, retainTypeStr: String) {
        // A null or empty id skips the save and leaves any earlier saved info in place, so the !!
        // below is only reached with a non-null id.
        if (TextUtils.isEmpty(id)) {
            return
        }

        val retainInfoSp = RetainInfoSp(id!!, retainTypeStr, retainFrom)

        val jsonObj = CJPayJsonParser.toJsonObject(retainInfoSp)
        var jsonObjStr = ""
        if (jsonObj != null) {
            jsonObjStr = jsonObj.toString()
        }

        // If serialization yields null, an empty string is written and replaces any earlier saved
        // info.
        CJPaySharedPrefUtils.putString("cj_pay_sp_key_keep_dialog_retain_info_sp", jsonObjStr)
    }
}
