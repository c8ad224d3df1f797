/*
 * Shows the "insufficient credits" paywall dialog for the AI materials panel and sends each user
 * choice to BusinessApi. showPaywallDialog builds a message with the cost highlighted, derives one
 * VipReminderParams from the first benefit of the pay config, and picks button labels from the
 * user's benefit status and whether an invite schema is configured. Each dialog event (show, pay,
 * subscribe, invite, close) goes through reportVipReminder, which stamps the action onto a copy of
 * those params; when the config has no benefits the params are null and none of these reports
 * reach BusinessApi.
 */
package com.ralmedor.edit.ability.materials.util

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.businessapi.model.VipReminderParams
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.mimenix.core.ext.openSchema
import com.ralmedor.and.R
import com.mimenix.core.settings.obtain.SettingsObtainer

/**
 * 复制参数并写入 action 后交由 [BusinessApi] 处理
 */
internal fun reportVipReminder(
    params: VipReminderParams?,
    businessApi: BusinessApi,
    action: String?
) {
    // A null params is ignored; a null action becomes an empty string, so the copy always carries
    // a non-null action.
    params?.let {
        businessApi.showVipReminderDialog(it.copy(action = action.orEmpty()))
    }
}

/**
 * 显示付费弹窗
 * @param context Activity 上下文
 */
internal fun showPaywallDialog(
    context: FragmentActivity,
    paywallInfo: PaywallInfo,
    config: ResourcePayConfig,
    businessApi: BusinessApi,
    tabName: String,
    currentTaskId: String,
    params: VipBusinessExtraParams?
) {
    // 1. 提取核心数值（消耗积分/剩余积分）
    val cost = paywallInfo.creditInfo.cost
    // The balance comes from totalCreditsCount() on the credit detail and is used only in the
    // message text.
    val balance = paywallInfo.creditInfo.detail.totalCreditsCount()
    // Holding the ai_materials_panel benefit decides both the positive label and which BusinessApi
    // entry the positive button calls.
    val isPaidUser = businessApi.hasBenefit("ai_materials_panel")
    val confirmText = if (isPaidUser) "充值积分" else "开会员获取积分"

    // 2. 构建富文本（仅高亮消耗积分数值）
    val originalMsg = "使用该功能需要消耗${cost}积分，剩余${balance}积分"
    val richText = SpannableString(originalMsg).apply {
        // Because cost comes before balance in the message, the first match of its digits is the
        // cost itself: with cost 10 and balance 100, the index is 9 and the span covers 9 to 11.
        val startIndex = originalMsg.indexOf(cost.toString())
        if (startIndex != -1) {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#6C48FD")),
                startIndex,
                startIndex + cost.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Only the first benefit is used; an empty benefits list leaves payParams null.
    val payParams = config.benefits.firstOrNull()?.let {
        VipReminderParams(
            benefitResource = it,
            action = "",
            pageFrom = "credit_limit_popup",
            tabName = tabName,
            taskID = currentTaskId,
            creditAmount = cost,
            businessExtra = params
        )
    }

    val inviteSchema = SettingsObtainer.obtain(UGShareConfig::class.java)
        .ugInviteActivityConfig
        ?.noCreditsEntranceSchema
        .orEmpty()
    // A blank or missing invite schema turns the negative button back into a plain cancel.
    val useInviteForFree = inviteSchema.isNotBlank()
    DreaminaDialog.Builder()
        .setTitleText("积分不足")
        .withDimAmount(0.4f)
        .setMessageText(richText)
        .setPositiveButton(confirmText) {
            if (isPaidUser) {
                businessApi.showVipReminderOn("ai_materials_panel", context, payParams)
                reportVipReminder(payParams, businessApi, "credit_pay")
            } else {
                businessApi.showVipReminderAt("ai_materials_panel", context, payParams)
                reportVipReminder(payParams, businessApi, "vip_subscribe")
            }
            true
        }
        .setNegativeButton(if (useInviteForFree) "邀请好友得积分" else "取消") {
            if (useInviteForFree) {
                // If Uri cannot parse or rebuild the schema, the result is null, so nothing is
                // reported or opened.
                val target = runCatching {
                    Uri.parse(inviteSchema)
                        .buildUpon()
                        .appendQueryParameter("page_from", "agent_edit")
                        .appendQueryParameter("entrance_from", "credit_limit_popup")
                        .build()
                        .toString()
                }.getOrNull()
                if (target != null) {
                    reportVipReminder(payParams, businessApi, "invite_people")
                    context.openSchema(schema = target)
                }
                false
            } else {
                reportVipReminder(payParams, businessApi, "close")
                true
            }
        }
        .apply {
            // In invite mode the negative button is taken by the invite action, so a close button
            // is added to report close; outside-touch and back cancel are disabled below.
            if (useInviteForFree) {
                setCloseButton(true) {
                    reportVipReminder(payParams, businessApi, "close")
                }
            }
        }
        .withCanceledOnTouchOutside(false)
        .withCancelable(false)
        .withOnViewCreated { contentView ->
            val messageTv = contentView.findViewById<TextView>(R.id.tv_dialog_content)
            // The content view may lack this id, so the typeface reset and relayout run only when
            // the TextView is found.
            if (messageTv != null) {
                messageTv.setTypeface(null, Typeface.NORMAL)
                contentView.requestLayout()
            }
        }
        .showIn(context)
        .show()
    // This is reported after show() is called, once for each invocation.
    reportVipReminder(payParams, businessApi, "show")
}
