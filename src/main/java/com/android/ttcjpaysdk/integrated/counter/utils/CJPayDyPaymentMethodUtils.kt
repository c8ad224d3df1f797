/*
 * Answers questions about the pay-type item currently held by ShareData, and builds
 * PaymentMethodInfo entries for the counter's list of payment methods. The query methods find
 * entries in that item's sub pay type list by their sub_pay_type string, and most of them use only
 * the first match. They return false, 0, null or an empty string when ShareData holds no item.
 * Each create method returns a new PaymentMethodInfo built from either a SubPayTypeInfo or a
 * ChannelData.UsePayTypeInfo. It marks the kind with a fixed paymentType string and copies only
 * the fields that kind uses.
 */
package com.android.ttcjpaysdk.integrated.counter.utils

import android.text.TextUtils
import com.android.ttcjpaysdk.base.json.CJPayJsonParser
import com.android.ttcjpaysdk.base.ui.data.CJPayPayInfo
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.ChannelData
import com.android.ttcjpaysdk.integrated.counter.data.CounterResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.PayTypeData
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.data.SubPayTypeInfo

/**
 * Every member sits in the companion object, so callers use these functions without creating an
 * instance.
 */
class CJPayDyPaymentMethodUtils {

    companion object {
        /**
         * Reads show_combine_pay from the first "balance" entry. Any missing link in the chain, or
         * the lack of a balance entry, gives false.
         */
        fun isBalanceCombinePay(): Boolean {
            return ShareData.getPayTypeItem()?.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.firstOrNull {
                it.sub_pay_type == "balance"
            }?.pay_type_data?.show_combine_pay ?: false
        }

        /**
         * Works the same way as isBalanceCombinePay, but for the first "income" entry.
         */
        fun isIncomeCombinePay(): Boolean {
            return ShareData.getPayTypeItem()?.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.firstOrNull {
                it.sub_pay_type == "income"
            }?.pay_type_data?.show_combine_pay ?: false
        }

        /**
         * status is compared as the string "1". If there is no income entry, the ?. yields null,
         * which never equals "1", so the result is false.
         */
        fun isIncomeEnabled(): Boolean {
            val payTypeItem = ShareData.getPayTypeItem() ?: return false
            return payTypeItem.paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.firstOrNull {
                it.sub_pay_type == "income"
            }?.status == "1"
        }

        /**
         * Both conditions sit in one predicate, so any balance entry with home_page_show set
         * counts, not only the first balance entry.
         */
        fun hasBalanceHomePage(): Boolean {
            val payTypeItem = ShareData.getPayTypeItem() ?: return false
            return payTypeItem.paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.firstOrNull {
                it.sub_pay_type == "balance" && it.home_page_show
            } != null
        }

        // Comma-separated payment types of the entries shown on the home page
        fun getHomePageTypes(): String {
            val typesData = ShareData.getPayTypeItem()
            var types = ""
            var parentTypes = ""
            // Maps each shown sub pay type to the name used in this list, for example bank_card to
            // quickpay and new_bank_card to addcard. Types without a mapping are skipped, and
            // repeats are kept, so two shown bank cards give "quickpay,quickpay".
            typesData?.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.let {
                for (data in it) {
                    if (data.home_page_show) {
                        // Entries with a null sub_pay_type are skipped before the when.
                        data.sub_pay_type ?: continue
                        when (data.sub_pay_type) {
                            "bank_card" -> parentTypes += "quickpay,"
                            "income" -> parentTypes += "income,"
                            "balance" -> parentTypes += "balance,"
                            "credit_pay" -> parentTypes += "creditpay,"
                            "new_bank_card" -> parentTypes += "addcard,"
                        }
                    }
                }
            }

            // Every appended name ends with a comma, so the last character is cut. For example,
            // "quickpay,balance," becomes "quickpay,balance". When nothing matched, the result is
            // "".
            if (!TextUtils.isEmpty(parentTypes)) {
                types = parentTypes.substring(0, parentTypes.length - 1)
            }
            return types
        }

        fun isBalanceEnabled(): Boolean {
            val payTypeItem = ShareData.getPayTypeItem() ?: return false
            return payTypeItem.paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.firstOrNull {
                it.sub_pay_type == "balance"
            }?.status == "1"
        }

        /**
         * Returns the pay_type_data of the first entry whose sub_pay_type equals subPayType, or
         * null if no entry matches.
         */
        fun getPayTypeData(subPayType: String): PayTypeData? {
            return ShareData.getPayTypeItem()?.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.firstOrNull {
                it.sub_pay_type == subPayType
            }?.pay_type_data
        }

        /**
         * A null bean returns 0 before ShareData is read. The count comes from ShareData's list;
         * for example, entries bank_card, bank_card and balance give 2.
         */
        fun getBankCardCount(counterResponseBean: CounterResponseBean?): Int {
            if (counterResponseBean == null) {
                return 0
            }
            val typesData = ShareData.getPayTypeItem() ?: return 0
            val subPayTypeInfoList = typesData.paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list
            return subPayTypeInfoList.count {
                it.sub_pay_type == "bank_card"
            }
        }

        /**
         * Both card_no and paymentType are set to "income", and sub_title_icon is cleared to "".
         * Voucher, combine-pay, icon tip and standard display fields come from the entry's
         * pay_type_data.
         */
        fun createIncomePaymentMethod(typeInfo: SubPayTypeInfo, isChecked: Boolean): PaymentMethodInfo {
            val paymentMethodInfo = PaymentMethodInfo()
            paymentMethodInfo.index = typeInfo.index
            paymentMethodInfo.icon_url = typeInfo.icon_url
            paymentMethodInfo.status = typeInfo.status
            paymentMethodInfo.title = typeInfo.title
            paymentMethodInfo.sub_title = typeInfo.sub_title
            paymentMethodInfo.sub_title_icon = ""
            paymentMethodInfo.mark = typeInfo.mark
            paymentMethodInfo.card_no = "income"
            paymentMethodInfo.isChecked = isChecked
            paymentMethodInfo.paymentType = "income"
            paymentMethodInfo.mobile_mask = typeInfo.pay_type_data.mobile_mask
            paymentMethodInfo.voucher_info = typeInfo.pay_type_data.voucher_info
            paymentMethodInfo.voucher_msg_list = typeInfo.pay_type_data.voucher_msg_list
            paymentMethodInfo.identity_verify_way = typeInfo.identity_verify_way
            paymentMethodInfo.show_combine_pay = typeInfo.pay_type_data.show_combine_pay
            paymentMethodInfo.icon_tips = typeInfo.pay_type_data.icon_tips
            paymentMethodInfo.standardRecDesc = typeInfo.pay_type_data.standard_rec_desc
            paymentMethodInfo.standardShowAmount = typeInfo.pay_type_data.standard_show_amount
            return paymentMethodInfo
        }

        /**
         * sub_title is taken from typeInfo.msg rather than typeInfo.sub_title. card_no is the card
         * number from pay_type_data, not a fixed type string.
         */
        fun createQuickPayMethodFromSubType(typeInfo: SubPayTypeInfo, isChecked: Boolean): PaymentMethodInfo {
            val paymentMethodInfo = PaymentMethodInfo()
            paymentMethodInfo.index = typeInfo.index
            paymentMethodInfo.icon_url = typeInfo.icon_url
            paymentMethodInfo.bank_card_id = typeInfo.pay_type_data.bank_card_id
            paymentMethodInfo.card_level = typeInfo.pay_type_data.card_level
            paymentMethodInfo.status = typeInfo.status
            paymentMethodInfo.title = typeInfo.title
            paymentMethodInfo.sub_title = typeInfo.msg
            paymentMethodInfo.card_no = typeInfo.pay_type_data.card_no
            paymentMethodInfo.isChecked = isChecked
            paymentMethodInfo.paymentType = "quickpay"
            paymentMethodInfo.mobile_mask = typeInfo.pay_type_data.mobile_mask
            paymentMethodInfo.sub_title_icon = ""

            // At card_level 2, mark is copied even when it is empty. At other levels, an empty
            // mark leaves the default value of the new PaymentMethodInfo. For example, card_level
            // 1 with mark "" keeps that default.
            if (typeInfo.pay_type_data.card_level == 2) {
                paymentMethodInfo.mark = typeInfo.mark
            } else if (!TextUtils.isEmpty(typeInfo.mark)) {
                paymentMethodInfo.mark = typeInfo.mark
            }

            paymentMethodInfo.front_bank_code_name = typeInfo.pay_type_data.bank_name
            paymentMethodInfo.front_bank_code = typeInfo.pay_type_data.bank_code
            paymentMethodInfo.card_no_mask = typeInfo.pay_type_data.card_no_mask
            paymentMethodInfo.voucher_info = typeInfo.pay_type_data.voucher_info
            paymentMethodInfo.voucher_msg_list = typeInfo.pay_type_data.voucher_msg_list
            paymentMethodInfo.identity_verify_way = typeInfo.identity_verify_way
            paymentMethodInfo.standardRecDesc = typeInfo.pay_type_data.standard_rec_desc
            paymentMethodInfo.standardShowAmount = typeInfo.pay_type_data.standard_show_amount
            return paymentMethodInfo
        }

        /**
         * Builds a minimal quickpay entry. A null info, or any null field in it, becomes "". The
         * bank name goes into bank_name, whereas createQuickPayMethodFromSubType fills
         * front_bank_code_name.
         */
        fun createQuickPayMethod(info: ChannelData.UsePayTypeInfo?): PaymentMethodInfo {
            val paymentMethodInfo = PaymentMethodInfo()
            paymentMethodInfo.bank_card_id = info?.bank_card_id ?: ""
            paymentMethodInfo.paymentType = "quickpay"
            paymentMethodInfo.mobile_mask = info?.mobile_mask ?: ""
            paymentMethodInfo.bank_name = info?.bank_name ?: ""
            paymentMethodInfo.card_no_mask = info?.card_no_mask ?: ""
            return paymentMethodInfo
        }

        /**
         * Unlike the other create methods, this one keeps a whole PayTypeData. It builds that
         * PayTypeData by turning typeInfo's into JSON and parsing it back, rather than sharing the
         * same reference.
         */
        fun createCreditPayMethod(typeInfo: SubPayTypeInfo, isChecked: Boolean): PaymentMethodInfo {
            val paymentMethodInfo = PaymentMethodInfo()
            paymentMethodInfo.index = typeInfo.index
            paymentMethodInfo.icon_url = typeInfo.icon_url
            paymentMethodInfo.status = typeInfo.status
            paymentMethodInfo.title = typeInfo.title
            paymentMethodInfo.sub_title = typeInfo.sub_title
            paymentMethodInfo.sub_title_icon = ""
            paymentMethodInfo.mark = typeInfo.mark
            paymentMethodInfo.card_no = "creditpay"
            paymentMethodInfo.isChecked = isChecked
            paymentMethodInfo.paymentType = "creditpay"
            paymentMethodInfo.identity_verify_way = typeInfo.identity_verify_way
            paymentMethodInfo.pay_type_data = CJPayJsonParser.fromJson(
                    CJPayJsonParser.toJson(typeInfo.pay_type_data),
                    PayTypeData::class.java)
            paymentMethodInfo.standardRecDesc = typeInfo.pay_type_data.standard_rec_desc
            paymentMethodInfo.standardShowAmount = typeInfo.pay_type_data.standard_show_amount
            return paymentMethodInfo
        }

        /**
         * The installment and decision id come from payInfo. Only mobile_mask is read from info,
         * and it becomes "" when info or the field is null.
         */
        fun createCreditPayMethodFromPayInfo(payInfo: CJPayPayInfo, info: ChannelData.UsePayTypeInfo?): PaymentMethodInfo {
            val paymentMethodInfo = PaymentMethodInfo()
            paymentMethodInfo.paymentType = "creditpay"
            paymentMethodInfo.credit_pay_installment = payInfo.credit_pay_installment
            paymentMethodInfo.decision_id = payInfo.decision_id
            paymentMethodInfo.mobile_mask = info?.mobile_mask ?: ""
            return paymentMethodInfo
        }

        /**
         * Uses "balance" as the bank_card_id, so this entry has the same kind of identifier that
         * card entries carry.
         */
        fun createBalancePaymentMethod(info: ChannelData.UsePayTypeInfo?): PaymentMethodInfo {
            val paymentMethodInfo = PaymentMethodInfo()
            paymentMethodInfo.bank_card_id = "balance"
            paymentMethodInfo.paymentType = "balance"
            paymentMethodInfo.mobile_mask = info?.mobile_mask ?: ""
            return paymentMethodInfo
        }

        /**
         * Works like createIncomePaymentMethod but with the "balance" strings. It omits icon_tips
         * and keeps show_combine_pay, which isBalanceCombinePay also reads.
         */
        fun createBalancePaymentMethodFromSubType(typeInfo: SubPayTypeInfo, isChecked: Boolean): PaymentMethodInfo {
            val paymentMethodInfo = PaymentMethodInfo()
            paymentMethodInfo.index = typeInfo.index
            paymentMethodInfo.icon_url = typeInfo.icon_url
            paymentMethodInfo.status = typeInfo.status
            paymentMethodInfo.title = typeInfo.title
            paymentMethodInfo.sub_title = typeInfo.sub_title
            paymentMethodInfo.sub_title_icon = ""
            paymentMethodInfo.mark = typeInfo.mark
            paymentMethodInfo.card_no = "balance"
            paymentMethodInfo.isChecked = isChecked
            paymentMethodInfo.paymentType = "balance"
            paymentMethodInfo.mobile_mask = typeInfo.pay_type_data.mobile_mask
            paymentMethodInfo.voucher_info = typeInfo.pay_type_data.voucher_info
            paymentMethodInfo.voucher_msg_list = typeInfo.pay_type_data.voucher_msg_list
            paymentMethodInfo.identity_verify_way = typeInfo.identity_verify_way
            paymentMethodInfo.show_combine_pay = typeInfo.pay_type_data.show_combine_pay
            paymentMethodInfo.standardRecDesc = typeInfo.pay_type_data.standard_rec_desc
            paymentMethodInfo.standardShowAmount = typeInfo.pay_type_data.standard_show_amount
            return paymentMethodInfo
        }

        /**
         * Sets card_no and paymentType to "addcard" and copies card_add_ext and card_type into
         * card_type_name. No mobile_mask or sub_title_icon is set, so both keep their defaults.
         */
        fun createAddCardMethod(typeInfo: SubPayTypeInfo, isChecked: Boolean): PaymentMethodInfo {
            val paymentMethodInfo = PaymentMethodInfo()
            paymentMethodInfo.index = typeInfo.index
            paymentMethodInfo.icon_url = typeInfo.icon_url
            paymentMethodInfo.status = typeInfo.status
            paymentMethodInfo.title = typeInfo.title
            paymentMethodInfo.sub_title = typeInfo.sub_title
            paymentMethodInfo.mark = typeInfo.mark
            paymentMethodInfo.card_no = "addcard"
            paymentMethodInfo.isChecked = isChecked
            paymentMethodInfo.paymentType = "addcard"
            paymentMethodInfo.front_bank_code = typeInfo.pay_type_data.bank_code
            paymentMethodInfo.voucher_info = typeInfo.pay_type_data.voucher_info
            paymentMethodInfo.identity_verify_way = typeInfo.identity_verify_way
            paymentMethodInfo.card_add_ext = typeInfo.pay_type_data.card_add_ext
            paymentMethodInfo.card_type_name = typeInfo.pay_type_data.card_type
            paymentMethodInfo.voucher_msg_list = typeInfo.pay_type_data.voucher_msg_list
            paymentMethodInfo.standardRecDesc = typeInfo.pay_type_data.standard_rec_desc
            paymentMethodInfo.standardShowAmount = typeInfo.pay_type_data.standard_show_amount
            return paymentMethodInfo
        }
    }

}
