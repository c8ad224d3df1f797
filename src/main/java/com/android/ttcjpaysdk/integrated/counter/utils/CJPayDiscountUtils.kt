package com.android.ttcjpaysdk.integrated.counter.utils

import android.text.TextUtils
import com.android.ttcjpaysdk.base.ui.data.VoucherInfo
import com.android.ttcjpaysdk.integrated.counter.CJPayUIStyleUtils
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.CounterResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.data.QuickPay
import org.json.JSONArray
import org.json.JSONObject

class CJPayDiscountUtils {

    companion object {
        
        fun hasCombinePayBanner(): Boolean {
            val homePageBanner = ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner
            if (homePageBanner?.btn_action == "combine_pay") {
                val bannerText = ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner?.banner_text
                if (!TextUtils.isEmpty(bannerText)) {
                    return true
                }
            }
            return false
        }
        
        
        fun getBindCardBannerText(): String? {
            val homePageBanner =  ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner
            if ("bindcard" == homePageBanner?.btn_action) {
                return ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner?.banner_text
            }
            return ""
        }
        
        
        fun getSubPayTypeListBannerText(): String? {
            val homePageBanner =  ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner
            if ("sub_pay_type_list" == homePageBanner?.btn_action) {
                return ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner?.banner_text
            }
            return ""
        }
        
        
        // Extracts the text enclosed by the two markers in the bind card banner text.
        fun getBindCardHighlightText(): String {
            val homePageBanner =  ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner
            var bindCardHighText = ""
            if ("bindcard" == homePageBanner?.btn_action) {
                val bannerText = ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner?.banner_text ?: ""
                val startIndex = bannerText.indexOf("", 0, false)
                val textLength = 2
                val endIndex = bannerText.indexOf("", 0, false)
                if (startIndex >= 0 && endIndex >= startIndex && endIndex + textLength <= bannerText.length) {
                    bindCardHighText = bannerText.substring(startIndex + textLength, endIndex + textLength)
                }
            }
            return bindCardHighText
        }
        
        
        // Every path yields an empty string.
        fun getBindCardBannerTextIfPresent(): String {
            val homePageBanner =  ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner
            val bindCardHighText = ""
            if ("bindcard" == homePageBanner?.btn_action) {
                val bannerText = ShareData.getPayTypeItemInfo()?.paytype_info?.sub_pay_type_sum_info?.home_page_banner?.banner_text
                if (bannerText != null && bannerText.contains("")) {
                    return bindCardHighText
                }
            }
            return bindCardHighText
        }
        
        
        fun getBytepayVoucherMessages(): String {
            val bytepayVoucherMsgArray = StringBuilder()
            val shareData = ShareData.getPayTypeItemInfo()
            if (shareData != null) {
                val subPayTypeSumInfo = shareData.paytype_info?.sub_pay_type_sum_info
                if (subPayTypeSumInfo != null && subPayTypeSumInfo.sub_pay_type_info_list.isNotEmpty()) {
                    try {
                        val bytepayVoucherMsgMap = subPayTypeSumInfo.bytepay_voucher_msg_map
                        val territoryID = subPayTypeSumInfo.sub_pay_type_info_list[0].index
                        val bytepayVoucherMsgList = bytepayVoucherMsgMap.get(territoryID.toString())
                        val bytepayJSONArray = JSONArray(bytepayVoucherMsgList)
                        val length = bytepayJSONArray.length()
                        for (i in 0 until length) {
                            if (i == 0) {
                                bytepayVoucherMsgArray.append(bytepayJSONArray.getString(i))
                            } else {
                                bytepayVoucherMsgArray.append(",").append(bytepayJSONArray.getString(i))
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            return bytepayVoucherMsgArray.toString()
        }
        
        fun hasHomePageGuideText(paymentMethods: ArrayList<PaymentMethodInfo>): Boolean {
             if (!TextUtils.isEmpty(ShareData.getPayTypeItemInfo().paytype_info.sub_pay_type_sum_info.home_page_guide_text)) {
                return true
            }
            return false
        }
        
        fun getBytepayQuickPayPromotionInfo(counterResponseBean: CounterResponseBean?): QuickPay.PromotionInfo {
            counterResponseBean ?: return QuickPay.PromotionInfo()
            
            for (ptItem in counterResponseBean.data.paytype_items) {
                if (ptItem.ptcode == "bytepay") {
                    for (payChannel in ptItem.paytype_item.paytype_info.pay_channels) {
                        if (payChannel == "quickpay") {
                            return ptItem.paytype_item.paytype_info.quick_pay.promotion_info
                        }
                    }
                }
            }
            return QuickPay.PromotionInfo()
        }
        
        fun hasQuickPayVoucherOrBanner(paymentMethods: ArrayList<PaymentMethodInfo>): Boolean {
            val quickPayMethodInfo: PaymentMethodInfo? = paymentMethods.find {
                (it.paymentType == "quickpay" || it.paymentType == "addcard") && !TextUtils.isEmpty(it.voucher_info.vouchers_label)
            }
            val bytePayQuickPayPromotionInfo = getBytepayQuickPayPromotionInfo(ShareData.counterResponseBean)
            val quickPayVoucherLabel = quickPayMethodInfo?.voucher_info?.vouchers_label
            
            if (TextUtils.isEmpty(quickPayVoucherLabel) && !TextUtils.isEmpty(bytePayQuickPayPromotionInfo.card_banner) && !TextUtils.isEmpty(bytePayQuickPayPromotionInfo.card_banner_button_label)) {
                return true
            }
            
            return false
        }
        
        private fun buildDiscountVoucherArray(paymentMethods: ArrayList<PaymentMethodInfo>): JSONArray {
            val finalVoucherArray = JSONArray()
            
            val byteMethodInfo: List<PaymentMethodInfo>? = paymentMethods.find { it.paymentType == "bytepay" }?.subMethodInfo
            val combineBytePayMethods = byteMethodInfo?.filter { !TextUtils.isEmpty(it.voucher_info.vouchers_label) }
            
            combineBytePayMethods?.forEach { combineMethod ->
                combineMethod.voucher_info.vouchers.forEach { combineVoucher ->
                    try {
                        val combineVoucherObj = voucherToJson(combineVoucher, combineMethod.front_bank_code)
                        finalVoucherArray.put(combineVoucherObj)
                    } catch (e: Exception) {
                    }
                }
            }
            
            val creditPayMethod = paymentMethods.find { it.paymentType == "bytepay" }?.subMethodInfo?.find { it.paymentType == "creditpay" }
            creditPayMethod?.let {
                val creditPayVoucherList = getCreditPayVoucherList(it, true)
                
                if (creditPayVoucherList.size > 0) {
                    creditPayVoucherList.forEach { voucher ->
                        finalVoucherArray.put(voucher)
                    }
                }
            }
            
            if (finalVoucherArray.length() == 0 && combineBytePayMethods?.size == 1) {
                val combineMethod = combineBytePayMethods[0]
                if (combineMethod.voucher_info.vouchers.size == 0 && !TextUtils.isEmpty(combineMethod.voucher_info.vouchers_label)) {
                    try {
                        val combineMethodObj = JSONObject()
                        combineMethodObj.put("label", combineMethod.voucher_info.vouchers_label)
                        finalVoucherArray.put(combineMethodObj)
                    } catch (e: Exception) {
                    }
                }
            }
            
            if (combineBytePayMethods != null) {
                if (combineBytePayMethods.isEmpty()) {
                    val shareData = ShareData.getPayTypeItemInfo()
                    val voucherMsgArraySize = shareData?.paytype_info?.sub_pay_type_sum_info?.voucher_msg_list?.size ?: 0
                    if (voucherMsgArraySize > 0 && shareData != null) {
                        val vouchers = shareData.paytype_info?.sub_pay_type_sum_info?.voucher_info?.vouchers
                        vouchers?.forEach { voucher ->
                            try {
                                finalVoucherArray.put(voucherToJson(voucher, ""))
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            
            return finalVoucherArray
        }
        
        fun getDiscountVoucherArray(paymentMethods: ArrayList<PaymentMethodInfo>): JSONArray {
            if (CJPayUIStyleUtils.isNewUIStyle()) {
                return buildDiscountVoucherArray(paymentMethods)
            }
            
            val finalVoucherArray = JSONArray()
            paymentMethods.filter {
                (it.paymentType == "quickpay" || it.paymentType == "addcard") && !TextUtils.isEmpty(it.voucher_info.vouchers_label)
            }.forEach { methodInfo ->
                methodInfo.voucher_info.vouchers.forEach { voucher ->
                    try {
                        val voucherObj = voucherToJson(voucher, methodInfo.card.front_bank_code)
                        finalVoucherArray.put(voucherObj)
                    } catch (e: Exception) {
                    }
                }
            }
            return finalVoucherArray
        }
        
        
        
        fun getVoucherJsonArray(payMethodInfo: PaymentMethodInfo, instalment: String?): JSONArray {
            val voucherArray = JSONArray()
            val voucherList = getVoucherJsonList(payMethodInfo, instalment, false)
            voucherList.forEach { voucher -> voucherArray.put(voucher) }
            return voucherArray
        }

        
        private fun getCreditPayVoucherList(payMethodInfo: PaymentMethodInfo, includeTempVoucherInfo: Boolean): ArrayList<JSONObject> {
            val list = ArrayList<JSONObject>()
            val creditPayMethod = payMethodInfo.pay_type_data.credit_pay_methods
            if (creditPayMethod.isNotEmpty()) {
                creditPayMethod.forEach { subPayMethod ->
                    if (includeTempVoucherInfo || (!includeTempVoucherInfo && subPayMethod.choose)) {
                        subPayMethod.voucher_info.vouchers.forEach { voucher ->
                            try {
                                list.add(voucherToJson(voucher, subPayMethod.installment))
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            } else {
                payMethodInfo.pay_type_data.voucher_info.vouchers.forEach { voucher ->
                    try {
                        list.add(voucherToJson(voucher, ""))
                    } catch (e: Exception) {
                    }
                }
            }

            return list
        }

        
        
        fun voucherToJson(voucher: VoucherInfo.Voucher, frontBankCode: String?): JSONObject {
            val voucherObj = JSONObject()
            try {
                voucherObj.put("", voucher.voucher_no)
                voucherObj.put("type", if (voucher.voucher_type == "discount_voucher") 0 else 1)
                voucherObj.put("reduce", voucher.reduce_amount)
                voucherObj.put("label", voucher.label)
                voucherObj.put("front_bank_code", frontBankCode)
            } catch (e: Exception) {
            }
            return voucherObj
        }
        
        fun getVoucherJsonList(payMethodInfo: PaymentMethodInfo, instalment: String?, includeTempVoucherInfo: Boolean): ArrayList<JSONObject> {
            val list = ArrayList<JSONObject>()
            if (payMethodInfo.paymentType == "creditpay") {
                val creditPayVoucherList = getCreditPayVoucherList(payMethodInfo, includeTempVoucherInfo)
                creditPayVoucherList.forEach { voucher -> list.add(voucher) }
            } else {
                payMethodInfo.voucher_info.vouchers.forEach { voucher ->
                    try {
                        list.add(voucherToJson(voucher, instalment))
                    } catch (e: Exception) {
                    }
                }
            }
            return list
        }
        
    }
    
}
