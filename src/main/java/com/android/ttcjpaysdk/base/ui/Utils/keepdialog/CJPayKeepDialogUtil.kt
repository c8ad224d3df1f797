/*
 * Decides whether a retention dialog may be shown for a trade, builds its texts from RetainInfo
 * and the config, and shows one of two dialog styles. It forwards every button tap to
 * config.actionListener along with a JSON object of event fields. canShowKeepDialog gates showing
 * and, through checkRetainAndConsume, may mark the encrypted trade number as shown in
 * CJPayRetainUtils. realShowKeepDialog builds a KeepDialogBean, records the retention with
 * reportRetainMessage, then calls onDialogShow and shows the dialog. Both event builders read
 * either the message list or the $-delimited label, depending on isNewStyle.
 */
package com.android.ttcjpaysdk.base.ui.Utils.keepdialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.android.ttcjpaysdk.base.R
import com.android.ttcjpaysdk.base.encrypt.CJPayEncryptUtil
import com.android.ttcjpaysdk.base.ktextension.dismissSafely
import com.android.ttcjpaysdk.base.ktextension.showDialogSafely
import com.android.ttcjpaysdk.base.ui.data.CJPayRetainUtils
import com.android.ttcjpaysdk.base.ui.data.RetainInfo
import com.android.ttcjpaysdk.base.ui.dialog.CJPayCommonDialog
import com.android.ttcjpaysdk.base.ui.dialog.CJPayKeepDialog
import org.json.JSONObject

object CJPayKeepDialogUtil {
    // 数据模型，用于存储优惠挽留弹框所需的完整信息
    class KeepDialogBean(
        val title: String = "",
        val content: Any = "",
        val btnTxt: String = "",
        val anotherVerify: String = "",
        val hasVoucher: Boolean = true,
        val isDoubleButtonVisible: Boolean = true,
        val isExchangeDoubleBtn: Boolean = false
    )

    // 尝试显示优惠挽留弹框，返回是否满足展示条件
    fun tryShowKeepDialog(context: Context?, config: CJPayKeepDialogConfig): Boolean {
        /**
         * A true result here may already have marked the trade as shown through
         * checkRetainAndConsume, so this check has a side effect.
         */
        if (!canShowKeepDialog(context, config)) {
            return false
        }
        (context as? Activity)?.let { activity -> realShowKeepDialog(activity, config.retainType, config) }
        return true
    }
    
    // 根据type构建并显示对应样式的挽留弹框
    fun realShowKeepDialog(activity: Activity, type: Int, config: CJPayKeepDialogConfig) {
        var dialog: Dialog? = null
        val retainInfo = config.retainInfo
        val layoutResId = config.layoutResId

        // 构建数据模型，包含标题、内容、按钮文案等信息
        val bean = createKeepDialogBean(activity, type, retainInfo, config)

        // 根据type选择弹框样式
        if (type == 1 || type == 2) {
            val keepDialog = CJPayKeepDialog(activity, layoutResId)
                .setTitle(bean.title)
                .setButtonText(bean.btnTxt)
                .setVerifyDesc(bean.anotherVerify)
                .setContent(bean.content)
            // When isExchangeDoubleBtn is true, the callbacks are swapped to match the swapped
            // texts. For example, tapping the main button, which then shows
            // choice_pwd_check_way_title, calls onAnotherVerifyClick.
            keepDialog.setListener(object : CJPayKeepDialog.KeepDialogActionListener {
                // 关闭按钮
                override fun onCloseClick() {
                    dismissSafely(keepDialog)
                    // Closing reports button_name 0 and an empty button_verify.
                    config.actionListener.onCloseClick(
                        bean.hasVoucher, type, buildEventParamsWithButton(bean.isDoubleButtonVisible, false, bean.hasVoucher, retainInfo, type, bean.btnTxt, bean.anotherVerify, "")
                    )
                }

                // 点击确认
                override fun onSingleBtnClick() {
                    dismissSafely(keepDialog)
                    if (bean.isExchangeDoubleBtn) {
                        config.actionListener.onAnotherVerifyClick(type, buildEventParamsWithButton(bean.isDoubleButtonVisible, true, bean.hasVoucher, retainInfo, type, bean.btnTxt, bean.anotherVerify, bean.anotherVerify))
                    } else {
                        config.actionListener.onSingleBtnClick(
                            bean.hasVoucher, type, buildEventParamsWithButton(bean.isDoubleButtonVisible, true, bean.hasVoucher, retainInfo, type, bean.btnTxt, bean.anotherVerify, "")
                        )
                    }
                }

                // 点击另一种校验方式
                override fun onAnotherVerifyClick() {
                    dismissSafely(keepDialog)
                    if (bean.isExchangeDoubleBtn) {
                        config.actionListener.onSingleBtnClick(bean.hasVoucher, type, buildEventParamsWithButton(bean.isDoubleButtonVisible, true, bean.hasVoucher, retainInfo, type, bean.btnTxt, bean.anotherVerify, ""))
                    } else {
                        config.actionListener.onAnotherVerifyClick(type, buildEventParamsWithButton(bean.isDoubleButtonVisible, true, bean.hasVoucher, retainInfo, type, bean.btnTxt, bean.anotherVerify, bean.anotherVerify))
                    }
                }
            })
            dialog = keepDialog
        } else {
            // The positive button is reported like a close, with button_name 0 and onCloseClick.
            // The negative button calls onSingleBtnClick with button_name 1.
            val commonDialog = CJPayCommonDialog.DialogBuilder(activity, layoutResId)
                .setTitleText(bean.title)
                .setTitleBold(true)
                .setPositiveText(activity.resources.getString(R.string.bd_pay_retain_dialog_go_retain))
                .setNegativeText(activity.resources.getString(R.string.cj_pay_keep_window_keep))
                .setNegativeBold(true)
                .setNegativeTextColor(ContextCompat.getColor(activity, R.color.cj_pay_color_black))
                .setPositiveTextColor(ContextCompat.getColor(activity, R.color.cj_pay_color_weixin))
                .setPositiveClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dialog?.let { dismissSafely(it) }
                        config.actionListener.onCloseClick(
                            bean.hasVoucher, type, buildEventParamsWithButton(bean.isDoubleButtonVisible, false, bean.hasVoucher, retainInfo, type, bean.btnTxt, bean.anotherVerify, "")
                        )
                    }
                })
                .setNegativeClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dialog?.let { dismissSafely(it) }
                        config.actionListener.onSingleBtnClick(
                            bean.hasVoucher, type, buildEventParamsWithButton(bean.isDoubleButtonVisible, true, bean.hasVoucher, retainInfo, type, bean.btnTxt, bean.anotherVerify, "")
                        )
                    }
                }).build()
            dialog = commonDialog
        }

        // 记录挽留信息
        reportRetainMessage(config.tradeNo, type)

        // 显示弹框
        dialog?.let {
            // onDialogShow fires before the dialog is shown. It receives parameters without
            // button_name or button_verify.
            if (!it.isShowing) {
                config.actionListener.onDialogShow(
                    bean.hasVoucher, type, buildEventParams(bean.isDoubleButtonVisible, bean.hasVoucher, retainInfo, type, bean.btnTxt, bean.anotherVerify)
                )
                showDialogSafely(it, activity)
            }
        }
    }

    /**
     * An empty encryption result returns false without a lookup. The shown-mark is written only
     * when consume is true and the check has passed, so a call with consume false only queries.
     */
    fun checkRetainAndConsume(tradeNo: String, consume: Boolean): Boolean {
        val encryptTradeNo = CJPayEncryptUtil.encryptProxy(tradeNo)
        if (encryptTradeNo.isNotEmpty() && CJPayRetainUtils.shouldShowKeepDialog(encryptTradeNo)) {
            if (consume) {
                CJPayRetainUtils.markKeepDialogShown(encryptTradeNo)
            }
            return true
        }
        return false
    }

    /**
     * shouldHideBonus picks the title and sets hasVoucher to its inverse. The double-button flag
     * stays true, so event fields get empty main_verify and other_verify.
     */
    private fun createDefaultBean(config: CJPayKeepDialogConfig, activity: Activity): KeepDialogBean {
        val title = if (config.shouldHideBonus()) {
            activity.getString(R.string.cj_pay_retain_title)
        } else {
            activity.getString(R.string.cj_pay_retain_title_with_reward)
        }
        val exchangeDoubleBtn = false
        val doubleButtonVisible = true
        return KeepDialogBean(
            title = title,
            content = "",
            btnTxt = "",
            anotherVerify = "",
            hasVoucher = !config.shouldHideBonus(),
            isDoubleButtonVisible = doubleButtonVisible,
            isExchangeDoubleBtn = exchangeDoubleBtn
        )
    }

    // 从活动标签文案中提取营销标语（用$包裹的部分）
    private fun getActivityLabel(info: RetainInfo?, type: Int): String {
        val labelStr = info?.let {
            when (type) {
                1 -> it.retain_msg_text
                2 -> it.retain_msg_bonus
                else -> ""
            }
        } ?: ""
        val startIndex = labelStr.indexOf('$')
        val endIndex = labelStr.lastIndexOf('$')
        return if (startIndex == -1 || startIndex >= endIndex) "" else labelStr.substring(startIndex + 1, endIndex)
    }

    /**
     * num is the list size. Items with voucher_type 1 set "now" and items with voucher_type 2 set
     * "next", each as "left_right". A later item of the same voucher_type overwrites an earlier
     * one, and other voucher types add nothing. For example, two items of types 1 and 2 give
     * {"num":2,"now":"A_B","next":"C_D"}. An exception keeps whatever was already put.
     */
    private fun getMessageListJson(info: RetainInfo?, type: Int): JSONObject {
        val messageListJson = JSONObject()
        try {
            val messageList = when (type) {
                1 -> info?.retain_msg_text_list
                2 -> info?.retain_msg_bonus_list
                else -> null
            }
            
            if (messageList != null) {
                messageListJson.put("num", messageList.size)
                messageList.forEach { messageInfo ->
                    when (messageInfo.voucher_type) {
                        1 -> messageListJson.put("now", "${messageInfo.left_msg}_${messageInfo.right_msg}")
                        2 -> messageListJson.put("next", "${messageInfo.left_msg}_${messageInfo.right_msg}")
                    }
                }
            }
        } catch (e: Exception) {}
        return messageListJson
    }

    // 判断是否可以展示挽留弹框
    fun canShowKeepDialog(context: Context?, config: CJPayKeepDialogConfig): Boolean {
        val activity = (context as? Activity) ?: return false
        
        val type = config.retainType
        // A retainType of -1 never shows a dialog.
        if (type == -1) {
            return false
        }
        // Type 0 skips the RetainInfo check; every other type needs RetainInfo with
        // show_retain_window set.
        if (type != 0) {
            val currentRetainInfo = config.retainInfo
            if (currentRetainInfo == null || !currentRetainInfo.show_retain_window) {
                return false
            }
        }
        // An unsupported type returns true without checking or marking the trade. A supported type
        // defers to checkRetainAndConsume, which marks the trade when it passes.
        return !config.isSupported(type) || checkRetainAndConsume(config.tradeNo, true)
    }

    // 记录本次挽留弹框的展示信息
    private fun reportRetainMessage(tradeNo: String, type: Int) {
        // Types outside retainTypes' indices give an empty type string. The page recorded is
        // always retainPages[1].
        val typeString = if (type in 0..CJPayRetainUtils.retainTypes.size - 1) {
            CJPayRetainUtils.retainTypes[type]
        } else ""
        
        val encryptString = CJPayEncryptUtil.encryptProxy(tradeNo)
        CJPayRetainUtils.saveRetainInfo(encryptString, CJPayRetainUtils.retainPages[1], typeString)
    }

    /**
     * The double button needs both isRetainable and show_choice_pwd_check_way. The swap
     * additionally needs hasVerifiedPassword.
     */
    private fun createKeepDialogBean(activity: Activity, type: Int, info: RetainInfo?, config: CJPayKeepDialogConfig): KeepDialogBean {
        return if (info != null && (type == 1 || type == 2)) {
            var btnTxt = info.retain_button_text
            var anotherVerify = info.choice_pwd_check_way_title
            val doubleBtn = config.isRetainable() && info.show_choice_pwd_check_way
            val exchange = doubleBtn && config.hasVerifiedPassword
            if (exchange) {
                btnTxt = info.choice_pwd_check_way_title
                anotherVerify = info.retain_button_text
            }
            // The default text is applied after the swap, so an empty choice_pwd_check_way_title
            // moved into btnTxt is also replaced. anotherVerify gets no default.
            if (btnTxt.isEmpty()) {
                btnTxt = activity.getString(R.string.cj_pay_keep_window_keep)
            }

            // Both maps are keyed by the type, which is 1 or 2 here. Content is the list only when
            // both the info and the config support the new style; otherwise it is the string.
            val contentList = mapOf(1 to info.retain_msg_text_list, 2 to info.retain_msg_bonus_list)
            val contentStr = mapOf(1 to info.retain_msg_text, 2 to info.retain_msg_bonus)
            val content = if (info.isNewStyle() && config.supportsNewStyle()) {
                contentList[type] ?: ""
            } else {
                contentStr[type] ?: ""
            }
            
            KeepDialogBean(
                title = info.title,
                content = content,
                btnTxt = btnTxt,
                anotherVerify = anotherVerify,
                hasVoucher = true,
                isDoubleButtonVisible = doubleBtn,
                isExchangeDoubleBtn = exchange
            )
        } else {
            // 其他类型或信息为空时使用默认文案
            createDefaultBean(config, activity)
        }
    }

    // 构建事件上报参数
    private fun buildEventParams(doubleButtonVisible: Boolean, hasVoucher: Boolean, info: RetainInfo?, type: Int, mainVerify: String, otherVerify: String): JSONObject {
        // is_discount is 1 or 0. New-style info copies num, now and next, where optInt gives 0 and
        // optString gives "" for keys that getMessageListJson did not set. Old-style info gets
        // activity_label. Verify fields appear only when the double button is visible.
        val json = JSONObject()
        try {
            json.put("is_discount", if (hasVoucher) 1 else 0)
            info?.let {
                if (it.isNewStyle()) {
                    val mList = getMessageListJson(it, type)
                    json.put("num", mList.optInt("num"))
                    json.put("now", mList.optString("now"))
                    json.put("next", mList.optString("next"))
                } else {
                    json.put("activity_label", getActivityLabel(it, type))
                }
            }
            if (doubleButtonVisible) {
                json.put("main_verify", mainVerify)
                json.put("other_verify", otherVerify)
            }
        } catch (e: Exception) {}
        return json
    }

    /**
     * Adds button_name to the buildEventParams fields: 1 for the main or verify button and 0 for
     * close. button_verify is added only with the double button, and callers pass anotherVerify
     * for the verify path and "" otherwise.
     */
    fun buildEventParamsWithButton(doubleButtonVisible: Boolean, isClicked: Boolean, hasVoucher: Boolean, info: RetainInfo?, type: Int, mainVerify: String, otherVerify: String, buttonVerify: String): JSONObject {
        val json = JSONObject()
        try {
            json.put("button_name", if (isClicked) 1 else 0)
            json.put("is_discount", if (hasVoucher) 1 else 0)
            info?.let {
                if (it.isNewStyle()) {
                    val mList = getMessageListJson(it, type)
                    json.put("num", mList.optInt("num"))
                    json.put("now", mList.optString("now"))
                    json.put("next", mList.optString("next"))
                } else {
                    json.put("activity_label", getActivityLabel(it, type))
                }
            }
            if (doubleButtonVisible) {
                json.put("main_verify", mainVerify)
                json.put("other_verify", otherVerify)
                json.put("button_verify", buttonVerify)
            }
        } catch (e: Exception) {}
        return json
    }
}
