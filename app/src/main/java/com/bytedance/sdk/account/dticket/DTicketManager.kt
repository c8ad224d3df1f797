/*
 * Stores and looks up a d-ticket string per secure user id in a private SharedPreferences file
 * obtained through KevaSpAopHook. The preferences are opened lazily from the application context
 * in TTAccountInit's config; until that config exists, reads return an empty string and saves do
 * nothing.
 */
package com.bytedance.sdk.account.dticket

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.ss.android.account.TTAccountInit
import com.mimenix.kv.keva.KevaSpAopHook

object DTicketManager {

    private var preferences: SharedPreferences? = null

    /**
     * Leaves the cached field null when no config or context is available yet, so a later call
     * tries to open the file again.
     */
    private fun getPreferences(): SharedPreferences? {
        if (DTicketManager.preferences == null) {
            TTAccountInit.getConfigMayNull()?.applicationContext?.let {
                DTicketManager.preferences =
                    KevaSpAopHook.getSharedPreferences(it, "account_sdk_d_ticket", Context.MODE_PRIVATE)
            }
        }
        return DTicketManager.preferences
    }

    /**
     * 获取 d-ticket.
     */
    @JvmStatic
    fun getDTicket(secUserId: String?): String {
        var secUserIdTmp = secUserId
        if (secUserIdTmp.isNullOrEmpty()) {
            // A null or empty id falls back to the signed-in account's secure user id.
            secUserIdTmp = BDAccountDelegateInner.getAccount().getSecUserId()
        }
        if (secUserIdTmp.isNullOrEmpty()) {
            return ""
        }
        return getPreferences()?.getString(secUserIdTmp, "") ?: ""
    }

    /**
     * 保存 d-ticket.
     */
    @JvmStatic
    fun saveDTicket(secUserId: String, dTicket: String) {
        if (secUserId.isEmpty()) {
            return
        }
        getPreferences()?.edit()?.putString(secUserId, dTicket)?.apply()
    }
}
