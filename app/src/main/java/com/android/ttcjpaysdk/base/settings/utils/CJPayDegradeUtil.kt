/*
 * Decides whether a payment flow should fall back to an H5 page, based on the "cjpay_degrade"
 * setting. That setting is a JSON array of per-merchant entries. The useH5 argument must be one of
 * the five keys exposed by the getters. It selects which merchant ID field is matched, which flag
 * is read and which IDs go into the result. When the setting is missing or unparsable, the key is
 * unknown, or no entry matches, the caller gets a default DegradeResultBean.
 */
package com.android.ttcjpaysdk.base.settings.utils

import com.android.ttcjpaysdk.base.json.CJPayJsonParser
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.settings.bean.CJPayDegradeBean
import com.android.ttcjpaysdk.base.settings.bean.DegradeResultBean

import org.json.JSONArray
import org.json.JSONObject

object CJPayDegradeUtil {

    private const val payUseH5 = "is_pay_use_h5"
    private const val bdpayUseH5 = "is_bdpay_use_h5"
    private const val balanceWithdrawUseH5 = "is_balance_withdraw_use_h5"
    private const val cardListUseH5 = "is_card_list_use_h5"
    private const val balanceRechargeUseH5 = "is_balance_recharge_use_h5"

    /**
     * Overwritten on every call that finds the setting; it holds only the most recently parsed
     * configuration.
     */
    private var degradeBean: CJPayDegradeBean? = null

    /**
     * These getters expose the private key constants so that callers pass exactly the strings the
     * branches below compare against.
     */
    fun getPayUseH5Key(): String = payUseH5
    fun getBdpayUseH5Key(): String = bdpayUseH5
    fun getBalanceWithdrawUseH5Key(): String = balanceWithdrawUseH5
    fun getCardListUseH5Key(): String = cardListUseH5
    fun getBalanceRechargeUseH5Key(): String = balanceRechargeUseH5

    fun getDegradeResult(merchantId: String?, appId: String?, useH5: String?): DegradeResultBean {
        val degradeResult = DegradeResultBean()
        val degradeInfo = CJPaySettingsManager.getInstance().getSetting("cjpay_degrade")
        // The null check covers only an absent setting. Malformed JSON is handled by the catch
        // below.
        if (degradeInfo != null) {
            try {
                val degradeInfosJsonArray = JSONArray(degradeInfo)
                val degradeInfosJsonObject = JSONObject()
                // The raw array is wrapped under "degrade_infos" so the parser can map it onto
                // CJPayDegradeBean's list field.
                degradeInfosJsonObject.put("degrade_infos", degradeInfosJsonArray)
                degradeBean = CJPayJsonParser.fromJson(degradeInfosJsonObject, CJPayDegradeBean::class.java)
                degradeBean?.let { degradeBean->
                    if (
                            useH5 == payUseH5
                    ) {
                        // Pay flow: matches on the cjpay merchant ID and returns that entry's
                        // cjpay IDs. The first match wins even if its flag is false.
                        for (item in degradeBean.degrade_infos) {
                            if (merchantId == item.cjpay_merchant_id) {
                                degradeResult.let {
                                    it.merchantId = item.cjpay_merchant_id
                                    it.appId = item.cjpay_app_id
                                    it.isNeedDegrade = item.is_pay_use_h5
                                }
                                break
                            }
                        }
                    }
                    // 判断是否需要降级
                    else if (
                            useH5 == cardListUseH5
                    ) {
                        // Card list: matches on the bdpay merchant ID but returns the caller's own
                        // merchantId and appId rather than values from the entry.
                        for (item in degradeBean.degrade_infos) {
                            if (merchantId == item.bdpay_merchant_id) {
                                degradeResult.merchantId = merchantId
                                degradeResult.appId = appId
                                degradeResult.isNeedDegrade = item.is_card_list_use_h5
                                break
                            }
                        }
                    }
                    // 判断是否需要降级
                    else if (
                            useH5 == balanceWithdrawUseH5
                    ) {
                        for (item in degradeBean.degrade_infos) {
                            // Withdraw and recharge match only entries whose flag is true, so a
                            // false entry is skipped. For example, with merchantId "M1" and
                            // entries [M1 with the flag false, M1 with the flag true and cjpay ID
                            // "C2"], the result is merchantId "C2" with isNeedDegrade true.
                            if (merchantId == item.bdpay_merchant_id && item.is_balance_withdraw_use_h5) {
                                degradeResult.let {
                                    it.merchantId = item.cjpay_merchant_id
                                    it.appId = item.cjpay_app_id
                                    it.isNeedDegrade = item.is_balance_withdraw_use_h5
                                }

                                break
                            }
                        }
                    }
                    // 判断是否需要降级
                    else if (
                            useH5 == balanceRechargeUseH5
                    ) {
                        for (item in degradeBean.degrade_infos) {
                            if (merchantId == item.bdpay_merchant_id && item.is_balance_recharge_use_h5) {
                                degradeResult.let {
                                    it.merchantId = item.cjpay_merchant_id
                                    it.appId = item.cjpay_app_id
                                    it.isNeedDegrade = item.is_balance_recharge_use_h5
                                }

                                break
                            }
                        }
                    }
                    // 判断bdpay流程是否需要降级
                    else if (
                            useH5 == bdpayUseH5
                    ) {
                        // bdpay flow: matches on the bdpay merchant ID and returns that entry's
                        // bdpay IDs and flag.
                        for (item in degradeBean.degrade_infos) {
                            if (merchantId == item.bdpay_merchant_id) {
                                degradeResult.merchantId = item.bdpay_merchant_id
                                degradeResult.appId = item.bdpay_app_id
                                degradeResult.isNeedDegrade = item.is_bdpay_use_h5
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A parse failure only prints the trace, and the result keeps its default values.
                e.printStackTrace()
            }
        }
        return degradeResult
    }
}
