/*
 * Builds the request maps, analytics event payloads, HTTP headers, H5 URLs and confirm-step
 * request bodies for the integrated pay counter, and creates the click handler for its error
 * dialogs. Most methods read shared state from ShareData rather than from their arguments: the
 * host info, the stored checkout response, the trade-confirm response and the selected pay method.
 * Their output therefore depends on which responses have been stored before the call. Event data
 * flows from getBaseEventParams or buildParamsForContext, which pick an app id, a merchant id and
 * a source, into buildCounterParams, which fills the common fields. The sendEvent variants then
 * merge the caller's fields on top and pass the result to CJPayCallBackCenter.
 */
package com.android.ttcjpaysdk.integrated.counter.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.eventbus.EventManager
import com.android.ttcjpaysdk.base.framework.event.CJPayConfirmAgainEvent
import com.android.ttcjpaysdk.base.json.CJPayJsonParser
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayFingerprintService
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.settings.utils.CJPayForgetPasswordUtils
import com.android.ttcjpaysdk.base.ui.Utils.ErrorDialogUtil
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils
import com.android.ttcjpaysdk.integrated.counter.CJPayUIStyleUtils
import com.android.ttcjpaysdk.integrated.counter.activity.CJPayCounterActivity
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.CardItem
import com.android.ttcjpaysdk.integrated.counter.data.CardSignBizContentParams
import com.android.ttcjpaysdk.integrated.counter.data.CounterResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.CounterTradeConfirmBizContentParams
import com.android.ttcjpaysdk.integrated.counter.data.CounterTradeConfirmResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.CreditItem
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.data.PreTradeCreateParam
import com.android.ttcjpaysdk.integrated.counter.data.PromotionProcessInfo
import com.android.ttcjpaysdk.integrated.counter.data.RiskInfo
import com.android.ttcjpaysdk.integrated.counter.data.TradeConfirmBizContentParams
import java.net.URLEncoder
import java.util.LinkedHashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Has no state of its own; every member sits in the companion object and is called as a static
 * helper.
 */
class CJPayCommonParamsBuildUtils {
    companion object {

        /**
         * Passes appIdFromHost = false, so app_id is always resolved, either from appId or from
         * the stored checkout response.
         */
        fun buildRequestParams(method: String?, bizContent: String?, appId: String?, merchantId: String? = null): Map<String, String?> {
            return buildRequestParams(method, bizContent, appId, false, merchantId)
        }


        /**
         * The LinkedHashMap keeps insertion order, so the keys are serialized in the order they
         * are set here. Values may be null, for example method, biz_content or trace_id. When
         * appIdFromHost is true, the map has no app_id key at all.
         */
        fun buildRequestParams(method: String?, bizContent: String?, appId: String?, appIdFromHost: Boolean, merchantId: String?): Map<String, String?> {
            val requestParams = LinkedHashMap<String, String?>()
            requestParams["method"] = method
            requestParams["format"] = "JSON"
            requestParams["charset"] = "utf-8"
            requestParams["version"] = "2.0.0"
            if (!appIdFromHost) {
                // An explicit appId wins. Otherwise merchant_info.app_id from the stored checkout
                // response is used. If both are empty, no app_id key is added.
                if (!TextUtils.isEmpty(appId)) {
                    requestParams["app_id"] = appId
                } else if (ShareData.checkoutResponseBean?.data?.merchant_info != null && !TextUtils.isEmpty(ShareData.checkoutResponseBean?.data?.merchant_info?.app_id)) {
                    requestParams["app_id"] = ShareData.checkoutResponseBean?.data?.merchant_info?.app_id
                }
            }
            // merchant_id is added only when non-empty. The default overload passes null, which
            // leaves it out.
            if (!merchantId.isNullOrEmpty()) {
                requestParams["merchant_id"] = merchantId
            }

            // Every named method except trade creation carries process. When no checkout response
            // is stored, process is sent as an empty string, not left out. A null or empty method
            // gets no process key.
            if (!TextUtils.isEmpty(method) && "tp.cashier.trade_create" != method) {
                requestParams["process"] = ShareData.checkoutResponseBean?.process ?: ""
            }
            // Only trade_confirm carries the trace_id taken from the checkout response's
            // fe_metrics and the fixed list of supported channels.
            if ("tp.cashier.trade_confirm" == method) {
                requestParams["trace_id"] = ShareData.checkoutResponseBean?.data?.fe_metrics?.optString("trace_id")
                requestParams["channel_support_scene"] = "ALI_APP,ALI_H5,WX_APP,WX_H5"
            }
            requestParams["biz_content"] = bizContent
            requestParams["scene"] = ""
            // The risk string is built fresh on each call from the host's current risk parameters
            // through getRiskInfo.
            requestParams["risk_info"] = getRiskInfo().risk_str?.toJson().toString()
            return requestParams
        }

        @JvmStatic
        fun sendEvent(eventName: String?, eventJsonParams: JSONObject?): JSONObject {
            val eventJSONParams = getBaseEventParams()
            if (eventJsonParams != null) {
                for (key in eventJsonParams.keys()) {
                    eventJSONParams.put(key, eventJsonParams.get(key))
                }
            }
            CJPayCallBackCenter.getInstance().onEventMessage(eventName, eventJSONParams)
            return eventJSONParams
        }

        /**
         * Works like sendEvent, but starts from buildParamsForContext, which adds version,
         * cashier_type and the display fields. The context is read only when cashier_type has to
         * compare screen width and height.
         */
        fun sendEventWithContext(context: Context?, eventName: String?, eventJsonParams: JSONObject?): JSONObject {
            val eventJSONParams = buildParamsForContext(context)
            if (eventJsonParams != null) {
                for (key in eventJsonParams.keys()) {
                    eventJSONParams.put(key, eventJsonParams.get(key))
                }
            }
            CJPayCallBackCenter.getInstance().onEventMessage(eventName, eventJSONParams)
            return eventJSONParams
        }

        /**
         * Builds the common event field set. Each later put replaces an earlier one with the same
         * key, so the order of the blocks below decides which value survives. Without a stored
         * checkout response, only the identity and device fields and the trailing sections are
         * filled.
         */
        fun buildCounterParams(source: String?, appId: String?, merchantId: String?): JSONObject {
            val eventJSONParams = JSONObject()
            eventJSONParams.put("app_id", appId)
            eventJSONParams.put("merchant_id", merchantId)
            eventJSONParams.put("aid", CJPayHostInfo.aid)
            eventJSONParams.put("os_name", "Android" + Build.VERSION.RELEASE)
            eventJSONParams.put("app_platform", "native")
            eventJSONParams.put("cjpay_sdk_version", CJPayBasicUtils.getSdkVersion())
            eventJSONParams.put("params_for_special", "tppp")
            eventJSONParams.put("is_chaselight", 1)
            eventJSONParams.put("is_bankfold", 0)
            if (!TextUtils.isEmpty(source)) {
                eventJSONParams.put("caijing_source", source)
            }

            // cashier_source falls back to 0 when no host info is stored.
            val cashierSource = ShareData.hostInfo?.fromFastPayType ?: 0
            eventJSONParams.put("cashier_source", cashierSource)

            ShareData.checkoutResponseBean?.let { response ->
                eventJSONParams.put("identity_type", CJPayPaymentMethodUtils.getUserInfo(response).auth_status)
                eventJSONParams.put("trade_no", response.data.trade_info.trade_no)
                eventJSONParams.put("is_new_user", if (CJPayPaymentMethodUtils.getUserInfo(response).is_new_user) 1 else 0)

                // Every fe_metrics entry is copied after the identity fields. A metrics key that
                // matches a key put above, such as trade_no, replaces it.
                for (fe_metricsKey in response.data.fe_metrics.keys()) {
                    val fe_metricsValue = response.data.fe_metrics.get(fe_metricsKey)
                    eventJSONParams.put(fe_metricsKey, fe_metricsValue ?: "")
                }

                // Dy style reports the pay methods split into a first and a second list plus the
                // combine flag. Other styles report one method_list.
                if (CJPayUIStyleUtils.isDyStyle()) {
                    eventJSONParams.put("first_method_list", CJPayPaymentMethodUtils.getMethodList(response))
                    eventJSONParams.put("second_method_list", CJPayDyPaymentMethodUtils.getSecondMethodList())
                    eventJSONParams.put("is_comavailable", if (CJPayDyPaymentMethodUtils.isCombineAvailable()) 1 else 0)
                } else {
                    eventJSONParams.put("method_list", CJPayPaymentMethodUtils.getMethodList(response))
                }

                // When pay_source is empty, the outer pay info decides sign-and-pay. Otherwise the
                // response's own isSignAndPay decides. In both cases 1 means sign-and-pay and 0
                // means not.
                eventJSONParams.put("cashier_style", if (TextUtils.isEmpty(response.data.pay_source))
                    if (ShareData.outerPayInfo.isSignAndPay) 1 else 0
                else
                    if (response.data.isSignAndPay()) 1 else 0
                )

                // is_bankcard is written as the string "1" or "0", while the neighbouring flags
                // are written as integers.
                eventJSONParams.put("is_bankcard", if (CJPayPaymentMethodUtils.getBankCardCount(response) > 0) "1" else "0")
                eventJSONParams.put("is_balavailable", if (CJPayPaymentMethodUtils.isBalanceAvailable(response)) 1 else 0)
                eventJSONParams.put("is_have_balance", if (CJPayPaymentMethodUtils.hasBalance(response)) 1 else 0)

                eventJSONParams.put("dy_charge_scene", response.data?.trade_info?.stat_info?.scene)
                eventJSONParams.put("amount", response.data.trade_info.amount)

                // When payItemsShowNum is positive and smaller than the number of sorted ptcodes,
                // the hidden codes are reported. Example: ptcodes [a, b, c, d] with showNum 2 give
                // subList [c, d]. Its toString is "[c, d]", and stripping the brackets gives
                // fold_method "c, d" with is_fold 1. A showNum of 0, or a list that fits, gives
                // is_fold 0 and an empty fold_method.
                if (response.payItemsShowNum > 0 && response.data.sorted_ptcodes.size > response.payItemsShowNum) {
                    eventJSONParams.put("is_fold", 1)
                    eventJSONParams.put("fold_method", response.data.sorted_ptcodes.subList(response.payItemsShowNum, response.data.sorted_ptcodes.size).toString().substring(1, response.data.sorted_ptcodes.subList(response.payItemsShowNum, response.data.sorted_ptcodes.size).toString().length - 1))
                } else {
                    eventJSONParams.put("is_fold", 0)
                    eventJSONParams.put("fold_method", "")
                }
                // method is added only when a pay method is selected.
                val method = ShareData.getSelectedPayMethod()
                if (!TextUtils.isEmpty(method)) {
                    eventJSONParams.put("method", method)
                }
                // Bank fields are added only when a card type is selected. Type "1" maps to the
                // debit-card label "储蓄卡", and any other non-empty type maps to the credit-card
                // label "信用卡".
                if (!TextUtils.isEmpty(ShareData.getSelectedCardType())) {
                    eventJSONParams.put("bank_type", if (TextUtils.equals("1", ShareData.getSelectedCardType())) "储蓄卡" else "信用卡")
                    eventJSONParams.put("bank_name", ShareData.getSelectedBankName())
                }

                // The sub-pay-type list is read from the bytepay item. If that list exists but is
                // empty, the list of the currently selected pay type item is used instead. If the
                // bytepay item or any link in the chain is null, run is skipped and the result is
                // null.
                val bytePayItem = response.data.paytype_items.firstOrNull { it.ptcode == "bytepay" }
                val subPayTypeInfoList =
                        bytePayItem
                                ?.paytype_item
                                ?.paytype_info
                                ?.sub_pay_type_sum_info
                                ?.sub_pay_type_info_list
                                ?.run {
                                    if (isEmpty()) {
                                        ShareData.getCJPayPayTypeItemInfo().paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list
                                    } else {
                                        this
                                    }
                                }

                // is_creavailable is "1" when the credit_pay entry has status "1" and "0" when the
                // entry has any other status. It is "" when there is no list or no credit_pay
                // entry.
                if (subPayTypeInfoList == null) {
                    eventJSONParams.put("is_creavailable", "")
                } else {
                    val creditPayItem = subPayTypeInfoList.firstOrNull { it.sub_pay_type == "credit_pay" }
                    if (creditPayItem != null) {
                        eventJSONParams.put("is_creavailable", "1".takeIf { "1" == creditPayItem.status }
                                ?: "0")
                    } else {
                        eventJSONParams.put("is_creavailable", "")
                    }
                }

                // The credit stages come from the selected pay type item, not from the bytepay
                // list above. Example: installments [3, 6, 12] with 6 chosen give
                // credit_stage_list "3,6,12" and credit_stage 6.
                val creditPayItem = ShareData.getCJPayPayTypeItemInfo().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.firstOrNull { it.sub_pay_type == "credit_pay" }
                var eventCreditStage = ""
                if (creditPayItem != null) {
                    var eventCreditStageList = ""
                    if (creditPayItem.pay_type_data.credit_pay_methods.size > 0) {
                        for ((index, creditPayMethodItem) in creditPayItem.pay_type_data.credit_pay_methods.withIndex()) {
                            // A comma is appended after every installment except the last one, so
                            // the list has no trailing comma.
                            eventCreditStageList += "${creditPayMethodItem.installment}${if (index == creditPayItem.pay_type_data.credit_pay_methods.size - 1) "" else ","}"
                            // If several installments are flagged as chosen, the last one's value
                            // is kept.
                            if (creditPayMethodItem.choose) {
                                eventJSONParams.put("credit_stage", creditPayMethodItem.installment)
                            }
                        }
                        eventCreditStage = eventCreditStageList
                        // This makes sure credit_stage exists even when no installment is chosen;
                        // it is then sent as "".
                        if (!eventJSONParams.has("credit_stage")) {
                            eventJSONParams.put("credit_stage", "")
                        }
                    } else {
                        // With an empty installment list, credit_stage is "1" only when the
                        // selected payment type is creditpay. The list is reported as "1" either
                        // way.
                        val paymentMethodInfo = ShareData.getSelectedPaymentMethodInfo()
                        if (paymentMethodInfo?.paymentType == "creditpay") {
                            eventJSONParams.put("credit_stage", "1")
                        } else {
                            eventJSONParams.put("credit_stage", "")
                        }
                        eventCreditStage = "1"
                    }
                } else {
                    // Without a credit_pay entry, both credit_stage and credit_stage_list stay
                    // empty strings.
                    eventJSONParams.put("credit_stage", "")
                }

                eventJSONParams.put("credit_stage_list", eventCreditStage)
                // tips_msg comes from the bytepay item. If more than one item has that ptcode, the
                // last one wins.
                response.data.paytype_items.forEach { typeItem ->
                    if (typeItem.ptcode == "bytepay") {
                        eventJSONParams.put("tips_msg", typeItem.tips_msg)
                    }
                }
            }

            // The verification fields are written only when a confirm response is stored and its
            // ptcode is not qrcode. The default is the password label "密码". The source "密码管理"
            // gives "无" (none). pwd_check_way "3" gives the no-password label "免密".
            ShareData.tradeConfirmResponseBean?.let { response ->
                if (response.data.pay_params.ptcode != "qrcode") {
                    var checkType = "密码"
                    if ("密码管理" == source) {
                        checkType = "无"
                    } else if (response.data.pay_params.ptcode == "qrcode") {
                        checkType = "无"
                    } else if (response.data.pay_params.channel_data.user_info.pwd_check_way == "1") {
                        val iCJPayFingerprintService = CJPayServiceManager.getInstance()
                                .getIService(ICJPayFingerprintService::class.java) as ICJPayFingerprintService?

                        // 本地开通了指纹才算，否则是用密码验证
                        if (iCJPayFingerprintService != null &&
                                iCJPayFingerprintService.isLocalEnableFingerprint(ShareData.hostInfo?.getContext(),
                                        response.data.pay_params.channel_data.user_info.uid, true)) {
                            checkType = "指纹"
                        }
                    } else if (response.data.pay_params.channel_data.user_info.pwd_check_way == "3") {
                        checkType = "免密"
                    }
                    eventJSONParams.put("check_type", checkType)
                    // issue_check_type is "100" whenever the card must be re-signed. Otherwise it
                    // is the raw pwd_check_way from the response.
                    eventJSONParams.put("issue_check_type", if (response.data.pay_params.channel_data.need_resign_card) "100" else response.data.pay_params.channel_data.user_info.pwd_check_way)
                    eventJSONParams.put("real_check_type", response.data.pay_params.channel_data.user_info.real_check_type)
                }
            }

            // These guide flags are written for every stored confirm response, including qrcode
            // ones that the block above skips.
            ShareData.tradeConfirmResponseBean?.let { response ->
                eventJSONParams.put("is_pswd_guide", if (response.data.pay_params.channel_data.nopwd_guide_info.need_guide) 1 else 0)
                eventJSONParams.put("is_pswd_default", if (response.data.pay_params.channel_data.nopwd_guide_info.is_checked) 1 else 0)
                eventJSONParams.put("pswd_pay_type", if ("3" == response.data.pay_params.channel_data.user_info.pwd_check_way) 1 else 0)
            }

            // process_id is added only when the selected pay type item's promotion process has a
            // non-empty id.
            ShareData.getCJPayPayTypeItemInfo().promotion_process.process_id.takeIf { !TextUtils.isEmpty(it) }
                    ?.let { eventJSONParams.put("process_id", it) }

            // The income flags are always written, even when no checkout response is stored.
            eventJSONParams.put("is_incomeavailable", if (CJPayDyPaymentMethodUtils.isIncomeAvailable()) 1 else 0)
            eventJSONParams.put("is_comavailable_income", if (CJPayDyPaymentMethodUtils.isCombineIncomeAvailable()) 1 else 0)

            // outer_aid is added only for outer payments that have a non-empty outer app id.
            if (ShareData.outerPayInfo.isFromOuterPay && ShareData.outerPayInfo.outAppId.isNotEmpty()) {
                eventJSONParams.put("outer_aid", ShareData.outerPayInfo.outAppId)
            }

            // The manufacturer name is lower-cased with the device's default locale.
            eventJSONParams.put("device_brand", Build.MANUFACTURER.lowercase(Locale.getDefault()))
            return eventJSONParams
        }


        /**
         * Uses the checkout response's source, or an empty string when it is missing or empty,
         * then resolves the ids in buildParamsWithSource.
         */
        @Throws(JSONException::class)
        fun buildParamsForContext(context: Context?): JSONObject {
            val source = if (!TextUtils.isEmpty(ShareData.checkoutResponseBean?.source)) {
                ShareData.checkoutResponseBean?.source
            } else {
                ""
            }
            return buildParamsWithSource(context, source)
        }

        /**
         * The host's ids are used only when both are non-empty. If either one is empty, both are
         * taken from the checkout merchant_info when it exists. Example: host appId "A" with an
         * empty merchantId reports both ids from merchant_info. Without merchant_info, the host
         * values are kept as they are, even if one of them is empty.
         */
        @Throws(JSONException::class)
        fun buildParamsWithSource(context: Context?, source: String?): JSONObject {
            var appId: String? = ShareData.hostInfo?.appId
            var merchantId: String? = ShareData.hostInfo?.merchantId
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(merchantId)) {
                if (ShareData.checkoutResponseBean?.data?.merchant_info != null) {
                    appId = ShareData.checkoutResponseBean?.data?.merchant_info?.app_id
                    merchantId = ShareData.checkoutResponseBean?.data?.merchant_info?.merchant_id
                }
            } else {
                appId = ShareData.hostInfo?.appId
                merchantId = ShareData.hostInfo?.merchantId ?: merchantId
            }
            return buildFullParams(context, source, appId, merchantId)
        }


        /**
         * Adds the SDK version string and, when a checkout response is stored, cashier_type and
         * the display fields on top of the buildCounterParams output.
         */
        @Throws(JSONException::class)
        fun buildFullParams(context: Context?, source: String?, appId: String?, merchantId: String?): JSONObject {
            val eventJSONParams = buildCounterParams(source, appId, merchantId)
            eventJSONParams.put("version", "CJPay-" + CJPayBasicUtils.getSdkVersion())

            ShareData.checkoutResponseBean?.let { response ->
                when (response.data.cashdesk_show_conf.show_style) {
                    0 -> eventJSONParams.put("cashier_type", "半屏")
                    1 -> eventJSONParams.put("cashier_type", "全屏")
                    2, 3, 4, 5 -> {
                        // Orientation type 0 is labelled portrait, and types 1 and -1 are labelled
                        // landscape. Type 2 reads the current orientation from
                        // CJPayScreenOrientationUtil; orientations not listed there leave
                        // cashier_type unset.
                        when (ShareData.hostInfo?.mScreenOrientationType) {
                            0 -> eventJSONParams.put("cashier_type", "弹窗竖")
                            1, -1 -> eventJSONParams.put("cashier_type", "弹窗横")
                            2 -> {
                                when (CJPayScreenOrientationUtil.getInstance().getOrientation()) {
                                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> eventJSONParams.put("cashier_type", "弹窗横")
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> eventJSONParams.put("cashier_type", "弹窗竖")
                                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> eventJSONParams.put("cashier_type", "弹窗横")
                                }
                            }
                            // Type 3 compares the screen size and needs a context. A square screen
                            // counts as portrait, and a null context leaves cashier_type unset.
                            3 -> {
                                if (context != null) {
                                    if (CJPayBasicUtils.getScreenWidth(context) <= CJPayBasicUtils.getScreenHeight(context)) {
                                        eventJSONParams.put("cashier_type", "弹窗竖")
                                    } else {
                                        eventJSONParams.put("cashier_type", "弹窗横")
                                    }
                                }
                            }
                        }
                    }
                }
                eventJSONParams.put("amount", response.data.trade_info.amount)
                eventJSONParams.put("info", "付款")
                eventJSONParams.put("type", "支付")
                eventJSONParams.put("product_info", response.data.trade_info.trade_name)
                eventJSONParams.put("is_cut", 0)
                eventJSONParams.put("campaign_info", "")
                eventJSONParams.put("activity_info", JSONArray())
                // fe_metrics is copied again last, so its keys override the fixed values just
                // written, such as info, type or amount.
                for (fe_metricsKey in response.data.fe_metrics.keys()) {
                    val fe_metricsValue = response.data.fe_metrics.get(fe_metricsKey)
                    eventJSONParams.put(fe_metricsKey, fe_metricsValue ?: "")
                }
            }
            return eventJSONParams
        }

        /**
         * Returns false when there is no context. Orientation type 0 is never landscape. For types
         * 1, -1 and 3, any configuration orientation other than portrait counts as landscape;
         * without a configuration, the screen must be strictly wider than it is tall.
         */
        fun isLandscape(configuration: Configuration?, context: Context?): Boolean {
            if (context == null) {
                return false
            } else {
                when (ShareData.hostInfo?.mScreenOrientationType) {
                    // The inner when repeats the same type values as the outer branch, so only 0,
                    // 1, -1 and 3 reach it.
                    0, 1, -1, 3 -> return when (ShareData.hostInfo?.mScreenOrientationType) {
                        0 -> {
                            false
                        }
                        1, -1 -> {
                            if (configuration == null) {
                                CJPayBasicUtils.getScreenWidth(context) > CJPayBasicUtils.getScreenHeight(context)
                            } else {
                                configuration.orientation != Configuration.ORIENTATION_PORTRAIT
                            }
                        }
                        3 -> {
                            if (configuration == null) {
                                CJPayBasicUtils.getScreenWidth(context) > CJPayBasicUtils.getScreenHeight(context)
                            } else {
                                configuration.orientation != Configuration.ORIENTATION_PORTRAIT
                            }
                        }
                        else -> false
                    }
                    else -> {
                        // Any other orientation type, including a missing host info, asks
                        // CJPayScreenOrientationUtil. Only landscape or reverse landscape returns
                        // true, so unspecified or sensor orientations count as not landscape.
                        return if (CJPayScreenOrientationUtil.getInstance() != null) {
                            CJPayScreenOrientationUtil.getInstance().getOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    && CJPayScreenOrientationUtil.getInstance().getOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                                    && (CJPayScreenOrientationUtil.getInstance().getOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                            || CJPayScreenOrientationUtil.getInstance().getOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                        } else {
                            false
                        }
                    }
                }
            }
        }

        /**
         * Sends a monitor event only when aid, did or merchantId is null or empty. Example: a
         * missing aid and did give missing_params "aid, did", using joinToString's default ", "
         * separator. Exceptions raised while reporting are swallowed, so the caller always
         * continues.
         */
        fun checkRequiredParams(interfaceType: String, serviceName: String, aid: String?, did: String?, merchantId: String?) {
            if (aid.isNullOrEmpty()
                            || did.isNullOrEmpty()
                            || merchantId.isNullOrEmpty()) {
                val missingParams = mutableListOf<String>()
                if (aid.isNullOrEmpty()) {
                    missingParams.add("aid")
                }
                if (did.isNullOrEmpty()) {
                    missingParams.add("did")
                }
                if (merchantId.isNullOrEmpty()) {
                    missingParams.add("merchantId")
                }
                try {
                    CJPayCallBackCenter.getInstance().onMonitor(serviceName, JSONObject().apply {
                        put("interface_type", interfaceType)
                        put("missing_params", missingParams.joinToString())
                    })
                } catch (e: Exception) {

                }
            }
        }

        /**
         * Takes the source from the checkout response, or "" when it is absent, then delegates to
         * getBaseEventParamsForSource.
         */
        fun getBaseEventParams(): JSONObject {
            val source = if (!TextUtils.isEmpty(ShareData.checkoutResponseBean?.source)) {
                ShareData.checkoutResponseBean?.source
            } else {
                ""
            }
            return getBaseEventParamsForSource(source)
        }


        /**
         * identity_token is always empty. The risk map is the host's risk parameters as they are
         * and is null when no host info is stored.
         */
        fun getRiskInfo(): RiskInfo {
            val riskInfo = RiskInfo()
            val riskStr = RiskInfo.RiskStrInfo()
            riskInfo.identity_token = ""
            riskStr.riskInfoParamsMap = ShareData.hostInfo?.getRiskInfoParams()
            riskInfo.risk_str = riskStr
            return riskInfo
        }

        /**
         * Unlike getRiskInfo, the risk map comes from getHostInfoWithRisk, so it carries the
         * merchant and app ids of the confirm response.
         */
        fun getRiskInfoFromConfirm(): RiskInfo {
            val riskInfo = RiskInfo()
            val riskStr = RiskInfo.RiskStrInfo()
            riskInfo.identity_token = ""
            riskStr.riskInfoParamsMap = getHostInfoWithRisk()?.getRiskInfoParams()
            riskInfo.risk_str = riskStr
            return riskInfo
        }

        // 已编码
        fun getEncodedDeviceInfo(): String {
            // Builds a JSON object with user agent, language, aid and device id, plus bio_type 1
            // only when biometrics are supported. It then URL-encodes the JSON as UTF-8. Language
            // "cn" maps to "zh-Hans" and every other value to "en". Any failure prints the stack
            // trace and returns "".
            try {
                val devInfo = JSONObject()
                devInfo.put("ua", CJPayBasicUtils.getUserAgent(CJPayHostInfo.applicationContext))
                devInfo.put("lang", if ("cn" == CJPayHostInfo.languageTypeStr) "zh-Hans" else "en")
                devInfo.put("aid", CJPayHostInfo.aid)
                devInfo.put("device_id", CJPayHostInfo.did)
                val isSupportedBioPlatformList = CJPayBasicUtils.isSupportBio(CJPayHostInfo.applicationContext)
                if (isSupportedBioPlatformList) {
                    devInfo.put("bio_type", 1)
                }

                try {
                    return URLEncoder.encode(devInfo.toString(), "UTF-8")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Joins the host cookie map in its iteration order as key=value pairs separated by ";"
         * with no trailing separator. Example: {a=1, b=2} gives "a=1;b=2". A null map gives "".
         */
        fun getCookieString(): String {
            var cookieString = ""
            if (CJPayHostInfo.getCookieMap() != null) {
                CJPayHostInfo.getCookieMap()?.let {
                    val cookies = it
                    var index = 0
                    for ((key, value) in cookies) {
                        index++
                        cookieString += ("$key=$value" + if (index == cookies.size) "" else ";")
                    }
                }
            }
            return cookieString
        }

        /**
         * Joins merchant_id, timestamp, trade_no and out_order_no from the host request params
         * with "_". Example: values M, T, N, O give "M_T_N_O". Each missing value adds an extra
         * "_", so with all four missing the result is "___". With no request params the result is
         * "".
         */
        private fun buildTpLogId(): String {
            val requestParams = ShareData.hostInfo?.getRequestParams()
            var tpLogId = ""
            if (requestParams != null) {
                val merchantId = if (!TextUtils.isEmpty(requestParams["merchant_id"])) {
                    requestParams["merchant_id"] + "_"
                } else {
                    "_"
                }
                tpLogId = if (!TextUtils.isEmpty(requestParams["timestamp"])) {
                    merchantId + requestParams["timestamp"] + "_"

                } else {
                    "${merchantId}_"
                }
                tpLogId = if (!TextUtils.isEmpty(requestParams["trade_no"])) {
                    tpLogId + requestParams["trade_no"] + "_"
                } else {
                    "${tpLogId}_"
                }

                tpLogId = if (!TextUtils.isEmpty(requestParams["out_order_no"])) {
                    tpLogId + requestParams["out_order_no"]
                } else {
                    tpLogId
                }
            }
            return tpLogId
        }


        /**
         * Always returns a new CJPayHostInfo, never the shared one. It is filled only when the
         * confirm response has both a merchant id and an app id and the host has risk parameters;
         * otherwise a blank instance is returned. The non-null assertions below rest on the
         * isEmpty checks in this condition.
         */
        fun getHostInfoWithRisk(): CJPayHostInfo? {
            val tmpHostInfo = CJPayHostInfo()
            val merchantId = ShareData.tradeConfirmResponseBean?.data?.pay_params?.channel_data?.merchant_info?.merchant_id
            val appId = ShareData.tradeConfirmResponseBean?.data?.pay_params?.channel_data?.merchant_info?.app_id
            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(appId) && ShareData.hostInfo?.getRiskInfoParams() != null) {
                tmpHostInfo.merchantId = merchantId
                tmpHostInfo.appId = appId
                tmpHostInfo.setUnionPayBindEnable(if (ShareData.unionPayBindEnabled) 1 else 0)
                val riskInfoParams = LinkedHashMap<String, String>()
                // The host's risk parameters are copied first, so the confirm response's
                // merchant_id and app_id then replace any host entries with those names.
                riskInfoParams.putAll(ShareData.hostInfo?.getRiskInfoParams() ?: mapOf())
                riskInfoParams["merchant_id"] = merchantId!!
                riskInfoParams["app_id"] = appId!!
                tmpHostInfo.setRiskInfoParams(riskInfoParams)
            }
            return tmpHostInfo
        }

        /**
         * Host ids are used when both are non-empty. Next comes the checkout merchant_info. When
         * neither applies, the host values are used as they are, even if one of them is empty or
         * null.
         */
        fun getBaseEventParamsForSource(source: String?): JSONObject {
            val appId: String?
            val merchantId: String?
            if (!TextUtils.isEmpty(ShareData.hostInfo?.appId) && !TextUtils.isEmpty(ShareData.hostInfo?.merchantId)) {
                appId = ShareData.hostInfo?.appId
                merchantId = ShareData.hostInfo?.merchantId
            } else {
                if (ShareData.checkoutResponseBean?.data?.merchant_info != null) {
                    appId = ShareData.checkoutResponseBean?.data?.merchant_info?.app_id
                    merchantId = ShareData.checkoutResponseBean?.data?.merchant_info?.merchant_id
                } else {
                    appId = ShareData.hostInfo?.appId
                    merchantId = ShareData.hostInfo?.merchantId
                }
            }
            return buildCounterParams(source, appId, merchantId)
        }

        /**
         * Requires one of the popup, dialog or Dy styles and a landscape result from isLandscape.
         * Because no configuration is passed, isLandscape falls back to screen size or the
         * orientation util.
         */
        fun isDialogStyleAvailable(context: Context?): Boolean {
            return (CJPayUIStyleUtils.isPopupStyle() || CJPayUIStyleUtils.isDialogStyle() || CJPayUIStyleUtils.isDyStyle())
                    && isLandscape(null, context)
        }

        /**
         * Returns an empty map when there is no pay result. With callback info, that info is
         * copied and the payment method is added when non-empty. With a pay result but no callback
         * info, it returns null for an empty method, or a map holding only the method.
         */
        fun getCallBackParams(paymentMethod: String?): Map<String, String>? {
            val callBackMap = mutableMapOf<String, String>()
            if (CJPayCallBackCenter.getInstance().payResult != null) {
                val finalPaymentMethod = paymentMethod ?: ""
                if (CJPayCallBackCenter.getInstance().payResult != null && CJPayCallBackCenter.getInstance().payResult!!.getCallBackInfo() != null) {
                    callBackMap.putAll(CJPayCallBackCenter.getInstance().payResult!!.getCallBackInfo())
                    if (!TextUtils.isEmpty(finalPaymentMethod)) {
                        callBackMap.put("tt_cj_pay_payment_method", finalPaymentMethod)
                    }
                } else {
                    if (TextUtils.isEmpty(finalPaymentMethod)) {
                        return null
                    }
                    callBackMap.put("tt_cj_pay_payment_method", finalPaymentMethod)
                }
            }
            return callBackMap
        }

        /**
         * Returns null without a confirm response. process_info comes from the confirm response,
         * and bank_card_id may be null when no method is given.
         */
        fun buildCardSignParams(preResponseBean: CounterTradeConfirmResponseBean?, paymentMethodInfo: PaymentMethodInfo?):
                CardSignBizContentParams? {
            if (preResponseBean == null) {
                return null
            }
            val cardSignBizContentParams = CardSignBizContentParams()

            cardSignBizContentParams.process_info = preResponseBean.data.pay_params.channel_data.process_info
            cardSignBizContentParams.bank_card_id = paymentMethodInfo?.bank_card_id
            cardSignBizContentParams.risk_info = getRiskInfoFromConfirm()

            return cardSignBizContentParams
        }

        /**
         * devinfo is always set. Cookie is set only when TTNet is not in use. Host extra headers
         * are applied last, so an extra header named devinfo or Cookie replaces the value set
         * above.
         */
        fun getHeaders(needDevInfo: String?, appendDeviceInfo: String?): Map<String, String> {
            val headerMap = mutableMapOf<String, String>()
            headerMap["devinfo"] = getEncodedDeviceInfo()
            if (!CJPayHostInfo.isUsingTTNet) {
                headerMap["Cookie"] = getCookieString()
            }
            if (ShareData.hostInfo?.extraHeaderMap != null) {
                for ((key, value) in ShareData.hostInfo?.extraHeaderMap ?: throw NullPointerException()) {
                    headerMap[key] = value
                }
            }
            return headerMap
        }

        /**
         * A non-empty settings domain is turned into an https URL. Otherwise the default server
         * URL is prefixed to the path.
         */
        fun buildH5Url(addLogIdForApp: Boolean, path: String): String {
            var url =
                    if (TextUtils.isEmpty(CJPaySettingsManager.getInstance().getServerDomain())) {
                        CJPayParamsUtils.getServerUrl() + path
                    } else {
                        "https://" + CJPaySettingsManager.getInstance().getServerDomain() + path
                    }
            // tp_log_id is attached with "?", so the path is assumed to carry no query string of
            // its own.
            if (addLogIdForApp) {
                url += "?tp_log_id=" + buildTpLogId()
            }
            return url
        }

        /**
         * Returns null without a confirm response. Trade and pay amounts are both set from the
         * trade amount converted to Int.
         */
        fun buildTradeConfirmParams(preResponseBean: CounterTradeConfirmResponseBean?, lastPayMethod: PaymentMethodInfo?):
                TradeConfirmBizContentParams? {
            if (preResponseBean == null) {
                return null
            }
            val confirmRequestParams = TradeConfirmBizContentParams()
            confirmRequestParams.trade_no = preResponseBean.data.pay_params.channel_data.trade_info.trade_no
            confirmRequestParams.out_trade_no = preResponseBean.data.pay_params.channel_data.trade_info.out_trade_no
            confirmRequestParams.trade_amount = preResponseBean.data.pay_params.channel_data.trade_info.trade_amount.toInt()
            confirmRequestParams.pay_amount = preResponseBean.data.pay_params.channel_data.trade_info.trade_amount.toInt()
            confirmRequestParams.merchant_id = preResponseBean.data.pay_params.channel_data.merchant_info.merchant_id

            var paymentType = lastPayMethod?.paymentType
            // Combine pay overrides whatever type the last method had. An empty type leaves
            // pay_type unset and skips every per-type branch below.
            if (ShareData.isCombinePay()) { // 组合支付
                paymentType = "combinepay"
            }

            if (!TextUtils.isEmpty(paymentType)) {
                confirmRequestParams.pay_type = paymentType
            }

            confirmRequestParams.process_info = preResponseBean.data.pay_params.channel_data.process_info
            // Vouchers are forwarded only when the method has a non-empty list.
            if (lastPayMethod?.voucher_no_list != null && !lastPayMethod.voucher_no_list.isEmpty()) {
                confirmRequestParams.voucher_no_list = lastPayMethod.voucher_no_list
            }
            if ("balance" == paymentType || "income" == paymentType) {
                // do Nothing
            } else if ("quickpay" == paymentType) {
                confirmRequestParams.card_item = CardItem()
                lastPayMethod?.let {
                    confirmRequestParams.card_item.bank_card_id = it.bank_card_id
                    confirmRequestParams.card_item.card_no = it.card_no
                    confirmRequestParams.card_item.certificate_num = preResponseBean.data.pay_params.channel_data.user_info.certificate_num
                    confirmRequestParams.card_item.certificate_type = preResponseBean.data.pay_params.channel_data.user_info.certificate_type
                    confirmRequestParams.card_item.true_name = preResponseBean.data.pay_params.channel_data.user_info.m_name
                }
            } else if ("combinepay" == paymentType) {
                confirmRequestParams.card_item = CardItem()
                lastPayMethod?.let {
                    confirmRequestParams.card_item.bank_card_id = it.bank_card_id
                    confirmRequestParams.card_item.card_no = it.card_no
                    confirmRequestParams.card_item.certificate_num = preResponseBean.data.pay_params.channel_data.user_info.certificate_num
                    confirmRequestParams.card_item.certificate_type = preResponseBean.data.pay_params.channel_data.user_info.certificate_type
                    confirmRequestParams.card_item.true_name = preResponseBean.data.pay_params.channel_data.user_info.m_name
                }
                confirmRequestParams.combine_type = ShareData.getCombineType()
            } else if ("creditpay" == paymentType) {
                confirmRequestParams.credit_item = CreditItem()
                confirmRequestParams.credit_item.credit_pay_installment = preResponseBean.data.pay_params.channel_data.pay_info.credit_pay_installment
                confirmRequestParams.credit_item.decision_id = preResponseBean.data.pay_params.channel_data.pay_info.decision_id
            }
            confirmRequestParams.risk_info = getRiskInfoFromConfirm()
            return confirmRequestParams
        }

        /**
         * Returns null without a counter response. paymentTpe is stored as business_scene.
         * promotionInfo is parsed from a JSON string into PromotionProcessInfo.
         */
        fun buildCounterTradeConfirmParams(counterResponse: CounterResponseBean?, paymentTpe: String?, ptcode: String?, bankCardId: String?,
                                           promotionInfo: String?, combine_type: String?, credit_pay_installment: String?): CounterTradeConfirmBizContentParams? {

            val tradeConfirmBizContentParams = CounterTradeConfirmBizContentParams()
            if (counterResponse == null) {
                return null
            }
            val preTradeCreateParam = PreTradeCreateParam()
            preTradeCreateParam.bank_card_id = bankCardId
            preTradeCreateParam.business_scene = paymentTpe
            preTradeCreateParam.credit_pay_installment = credit_pay_installment
            preTradeCreateParam.promotion_process = CJPayJsonParser.fromJson(promotionInfo, PromotionProcessInfo::class.java)
            tradeConfirmBizContentParams.trade_no = counterResponse.data.trade_info.trade_no
            tradeConfirmBizContentParams.ptcode = ptcode
            // combine_type is set only when non-empty, so an empty value is not forwarded in
            // ptcode_info.
            if (!TextUtils.isEmpty(combine_type)) {
                preTradeCreateParam.combine_type = combine_type
            }
            // ptcode_info is sent as a JSON string nested inside the biz content, not as a nested
            // object.
            tradeConfirmBizContentParams.ptcode_info = CJPayJsonParser.toJsonObject(preTradeCreateParam).toString()
            return tradeConfirmBizContentParams
        }

        /**
         * Returns null when the activity is missing or finishing, so callers must handle a missing
         * listener. The returned listener holds the dialog and activity until it is released.
         */
        fun getErrorDialogClickListener(showStyle: Int, dialog: Dialog?,
                                        activity: Activity?,
                                        schema: String?,
                                        buttonInfo: String?,
                                        tipsContent: String?,
                                        customOnClickListener: View.OnClickListener?
        ): View.OnClickListener? {
            if (activity == null || activity.isFinishing) {
                return null
            }
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The custom listener runs first, before the dialog is dismissed and before
                    // any navigation or result code below.
                    customOnClickListener?.onClick(v)
                    // ErrorDialogUtil.isNotCode13 decides whether the dialog is dismissed for this
                    // showStyle before the action runs.
                    if (ErrorDialogUtil.isNotCode13(showStyle)) {
                        dialog?.dismiss()
                    }
                    when (showStyle) {
                        // Style 1 sets result code 104 and goes back, but only inside
                        // CJPayCounterActivity. Style 2 reloads, and style 3 sets 113 and
                        // refreshes the counter.
                        1 -> {
                            CJPayCallBackCenter.getInstance().setResultCode(104)
                            if (activity is CJPayCounterActivity) {
                                activity.goBack()
                            }
                        }
                        2 -> {
                            if (activity is CJPayCounterActivity) {
                                activity.reload()
                            }
                        }
                        3 -> {
                            CJPayCallBackCenter.getInstance().setResultCode(113)
                            if (activity is CJPayCounterActivity) {
                                activity.refreshCounter()
                            }
                        }
                        // Styles 4 and 7 take no action beyond the custom listener and the
                        // dismissal above.
                        4 -> {
                        }
                        5 -> {
                            activity.onBackPressed()
                        }
                        // Style 6 opens the forget-password flow with the host's ids and context,
                        // even when the activity is not the counter.
                        6 -> {
                            CJPayForgetPasswordUtils.openForgetPassword(ShareData.hostInfo?.appId,
                                    ShareData.hostInfo?.merchantId,
                                    ShareData.hostInfo?.getContext())
                        }
                        7 -> {
                        }
                        // Style 8 refreshes like style 3 but leaves the result code unchanged.
                        // Style 9 retries the payment.
                        8 -> {
                            if (activity is CJPayCounterActivity) {
                                activity.refreshCounter()
                            }
                        }
                        9 -> {
                            if (activity is CJPayCounterActivity) {
                                activity.retryPayment()
                            }
                        }
                        // Style 10 opens the schema, or an empty string when it is null, only from
                        // CJPayCounterActivity.
                        10 -> {
                            if (activity is CJPayCounterActivity) {
                                ErrorDialogUtil.openUrlWithParams(activity, schema
                                        ?: "", ShareData.hostInfo)
                            }
                        }
                        // Style 11 posts a confirm-again event carrying the cancel flag. Any
                        // exception from building or posting it is swallowed.
                        11 -> {
                            try {
                                val params = JSONObject().apply {
                                    put("nonblock_anti_laundering_canceled", "1")
                                }
                                EventManager.post(CJPayConfirmAgainEvent(params))
                            } catch (e: Exception) {}
                        }
                        13 -> {
                            ErrorDialogUtil.openCustomerService(activity, ShareData.hostInfo)
                        }
                        else -> {
                            CJPayCallBackCenter.getInstance().setResultCode(104)
                            activity.onBackPressed()
                        }
                    }
                }
            }
        }

    }
}
