/*
 * URL builder where addParam and addIntParam accept only names listed in ParamLimit and throw
 * IllegalArgumentException for any other. addParamUnchecked calls the parent's addParam directly
 * and so skips that check.
 */
package com.bytedance.sdk.account.safety

import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.utils.UrlBuilder

class ParamLimitUrlBuilder(url: String): UrlBuilder(url) {

    private fun checkReservedKey(key: String) {
        if (!ParamLimit.isReservedKey(key)) {
            AccountLog.error("ParamLimitUrlBuilder", "param key $key is not reserved")
            throw IllegalArgumentException("key $key is reserved")
        }
    }

    override fun addIntParam(name: String, value: Int) {
        checkReservedKey(name)
        super.addIntParam(name, value)
    }

    fun addParamUnchecked(name: String, value: String) {
        super.addParam(name, value)
    }

    override fun addParam(name: String, value: String) {
        checkReservedKey(name)
        super.addParam(name, value)
    }

}
