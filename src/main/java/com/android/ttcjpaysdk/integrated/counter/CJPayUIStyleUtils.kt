/*
 * Answers display questions from the counter response held in ShareData. Each predicate walks
 * counterResponseBean, data and cashdesk_show_conf, then compares show_style or
 * result_page_show_style with a fixed number. Nothing is cached, so every call reflects whatever
 * bean ShareData holds at that moment, and the style predicates all read false before a bean is
 * stored. isRecommendedPayType adds the selected pay type from ShareData to these checks. The text
 * helpers forward to PaymentUIUtils.
 */
package com.android.ttcjpaysdk.integrated.counter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.android.ttcjpaysdk.base.ui.Utils.PaymentUIUtils
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData

class CJPayUIStyleUtils {
    companion object {
        /**
         * The && chain short-circuits to false at the first null, before the !! dereferences that
         * follow it can run.
         */
        private val isResultPageStyle5: Boolean
            get() = ShareData.counterResponseBean != null && ShareData.counterResponseBean!!.data != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf!!.result_page_show_style == 5

        private val isResultPageStyle3: Boolean
            get() = ShareData.counterResponseBean != null && ShareData.counterResponseBean!!.data != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf!!.result_page_show_style == 3

        private val isResultPageStyle2: Boolean
            get() = ShareData.counterResponseBean != null && ShareData.counterResponseBean!!.data != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf!!.result_page_show_style == 2

        fun isShowStyle3(): Boolean {
            return ShareData.counterResponseBean != null && ShareData.counterResponseBean!!.data != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf!!.show_style == 3
        }

        fun isShowStyle2(): Boolean {
            return ShareData.counterResponseBean != null && ShareData.counterResponseBean!!.data != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf!!.show_style == 2
        }

        fun isShowStyle1(): Boolean {
            return ShareData.counterResponseBean != null && ShareData.counterResponseBean!!.data != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf!!.show_style == 1
        }

        /**
         * This check is public while the styles 2, 3 and 5 checks are private;
         * isRecommendedPayType does not use it.
         */
        val isResultPageStyle1: Boolean
            get() = ShareData.counterResponseBean != null && ShareData.counterResponseBean!!.data != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf!!.result_page_show_style == 1

        fun isShowStyle6(): Boolean {
            return ShareData.counterResponseBean != null && ShareData.counterResponseBean!!.data != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf != null && ShareData.counterResponseBean!!.data.cashdesk_show_conf!!.show_style == 6
        }

        val isRecommendedPayType
            get() : Boolean {
                var payType = ShareData.getPayType()
                // With no pay type, no stored bean or no show config, the pay type is not treated
                // as recommended.
                if (payType == null || ShareData.counterResponseBean == null || ShareData.counterResponseBean!!.data.cashdesk_show_conf == null) {
                    return false
                }
                // For wx, alipay and dypay, any one of these is enough: result page style 2, 3 or
                // 5, show style 6, or remain_time_s exactly 0. Example: payType "alipay" with
                // result_page_show_style 1, show_style 1 and remain_time_s 0 gives true; the same
                // values with remain_time_s 30 give false.
                if (TextUtils.equals(payType, "wx") || TextUtils.equals(payType, "alipay") || TextUtils.equals(payType, "dypay")) {
                    return isResultPageStyle2 || isResultPageStyle3 || isResultPageStyle5 || isShowStyle6()
                            || ShareData.counterResponseBean!!.data.cashdesk_show_conf!!.remain_time_s == 0L
                } else if (TextUtils.equals(payType, "qrcode")) {
                    return isResultPageStyle2
                }
                return false
            }

        /**
         * This helper and the two below forward every argument, including null views or contexts,
         * unchanged to PaymentUIUtils, so its handling decides the outcome.
         */
        fun setTextSize(tv: TextView?, context: Context?, unit: Int, textSize: Float) {
            PaymentUIUtils.setTextSize(tv, context, unit, textSize)
        }

        fun setTextDrawableStyle(tv: TextView?, context: Context?, centerLayout: Boolean, drawableSize: Int) {
            PaymentUIUtils.setTextDrawableStyle(tv, context, centerLayout, drawableSize)
        }

        fun setBorderedTextStyle(tv: TextView?, context: Context?, textColor: String, strokeColor: String, bgColor: String, strokeWidth: Float) {
            PaymentUIUtils.setBorderedTextStyle(tv, context, textColor, strokeColor, bgColor, strokeWidth)
        }
    }
}
