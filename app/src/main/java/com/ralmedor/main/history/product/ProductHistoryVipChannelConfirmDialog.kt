/*
 * Builds and shows a confirmation dialog for switching a product history action to a VIP channel.
 * The message is assembled from string values in the action's rawAction map, each looked up under
 * a snake_case and a camelCase key: a consumption prefix (free, a credit cost, or a plain confirm
 * word), an optional target model name and an optional speed-up multiple. Numeric parts go through
 * formatNumber, and highlightKeywords then centers the message and colors those parts. The
 * Fragment overload checks attachment and forwards to the activity overload with a no-op cancel
 * callback.
 */
package com.ralmedor.main.history.product

import android.graphics.Color
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount

fun Fragment.showProductHistoryVipChannelConfirmDialog(
    action: ProductHistoryAction,
    onConfirm: () -> Unit
) {
    // requireActivity throws when the fragment is not attached, so a detached fragment shows
    // nothing; a host activity that is not a ComponentActivity is also skipped without showing
    // anything.
    if (!isAdded) return
    val activity = requireActivity() as? ComponentActivity ?: return
    showProductHistoryVipChannelConfirmDialog(
        activity = activity,
        action = action,
        onCancel = {},
        onConfirm = onConfirm
    )
}

fun showProductHistoryVipChannelConfirmDialog(
    activity: ComponentActivity,
    action: ProductHistoryAction,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Back press and outside taps are turned off below, so the user closes the dialog through its
    // buttons: the positive one runs onConfirm and the negative one runs onCancel.
    DreaminaDialog.Builder()
        .withDimAmount(0.6f)
        .setTitleText("切换至VIP通道")
        .setMessageText(buildConfirmMessage(action))
        .setTextSize2(16f)
        .setGravity2(1)
        .setPositiveTextColor("#FFFFFF")
        .setPositiveBackgroundColor("#000000")
        .setNegativeTextColor("#000000")
        .setNegativeBackgroundColor("#FFFFFF")
        .setPositiveButton("立即切换") {
            onConfirm()
            true
        }
        .setNegativeButton("取消") {
            onCancel()
            true
        }
        .withCancelable(false)
        .withCanceledOnTouchOutside(false)
        .showIn(activity)
        .show()
}

/**
 * Example: credits "12.50", model "M" and speed "2" give the prefix with 12.5 credits, then the
 * switch phrase with "M VIP通道", then the speed suffix with 2. The values "12.5", "M" and "2倍" are
 * the ones highlighted. Missing parts are dropped from both the text and the keyword list.
 */
private fun buildConfirmMessage(action: ProductHistoryAction): CharSequence {
    val consumePrefix = resolveConsumePrefix(action)
    val targetModelName = resolveTargetModelName(action)
    val targetModelDisplay = targetModelName?.let { "$it VIP通道" } ?: "VIP通道"
    val speedUpTimes = resolveSpeedUpTimes(action)
    val speedSuffix = speedUpTimes?.let { "，预计生成速度提升${it}倍" }.orEmpty()
    val rawMessage = "${consumePrefix.text}切换至 $targetModelDisplay$speedSuffix"
    return highlightKeywords(
        rawMessage,
        listOfNotNull(consumePrefix.creditNumber, targetModelName, speedUpTimes?.let { "${it}倍" })
    )
}

private fun resolveConsumePrefix(action: ProductHistoryAction): VipChannelConsumePrefix {
    val consumeTypes = firstNonBlank(
        action.rawAction["vip_channel_target_consume_types"],
        action.rawAction["vipChannelTargetConsumeTypes"]
    ).orEmpty().split(",").map { it.trim() }
    // A LimitFree entry in the comma-separated list wins over any credit amount. Missing types
    // become "", which splits to [""] and never matches.
    if (consumeTypes.any { it == "LimitFree" }) {
        return VipChannelConsumePrefix(
            text = "免费",
            creditNumber = null
        )
    }
    // Credits may be reported under any of these keys; the first non-blank one wins.
    val rawCreditAmount = firstNonBlank(
        action.rawAction["vip_channel_target_consume_credits"],
        action.rawAction["vipChannelTargetConsumeCredits"],
        action.rawAction["vip_channel_consume_credits"],
        action.rawAction["vipChannelConsumeCredits"],
        action.rawAction["vip_channel_target_credit_amount"],
        action.rawAction["vipChannelTargetCreditAmount"],
        action.rawAction["vip_channel_target_consume_amount"],
        action.rawAction["vipChannelTargetConsumeAmount"],
        action.rawAction["credit_amount"],
        action.rawAction["creditAmount"],
        action.rawAction["consume_credits"],
        action.rawAction["consumeCredits"],
        action.rawAction["credits_amount"],
        action.rawAction["creditsAmount"],
        action.rawAction["accelerate_experience_times"],
        action.rawAction["accelerateExperienceTimes"],
        action.rawAction["cost"]
    )
    // Non-numeric credit text is kept trimmed and shown as is.
    val amount = rawCreditAmount?.let(::formatNumber)
    if (amount != null) {
        return VipChannelConsumePrefix(
            text = "消耗${amount}积分",
            creditNumber = amount
        )
    }
    // Used when no credit key is present.
    return VipChannelConsumePrefix(
        text = "确认",
        creditNumber = null
    )
}

private fun resolveTargetModelName(action: ProductHistoryAction): String? {
    return firstNonBlank(
        action.rawAction["vip_channel_target_model_name"],
        action.rawAction["vipChannelTargetModelName"]
    )
}

private fun resolveSpeedUpTimes(action: ProductHistoryAction): String? {
    val rawMultiple = firstNonBlank(
        action.rawAction["vip_channel_speed_up_times"],
        action.rawAction["vipChannelSpeedUpTimes"]
    )
    return rawMultiple?.let(::formatNumber)
}

// Rounds numeric values to two decimals and drops trailing zeros; non-numeric text is returned trimmed.
private fun formatNumber(value: String): String? {
    val normalized = value.trim().takeIf { it.isNotEmpty() } ?: return null
    val numeric = normalized.toDoubleOrNull() ?: return normalized
    // Math.rint rounds half to even, so "0.125" becomes 12.5, then 12, then 0.12, and "3.0"
    // becomes the whole number "3".
    val rounded = Math.rint(numeric * 100.0) / 100.0
    return if (rounded == rounded.toLong().toDouble()) {
        rounded.toLong().toString()
    } else {
        rounded.toString().trimEnd('0').trimEnd('.')
    }
}

private fun highlightKeywords(
    text: String,
    keywords: List<String>
): CharSequence {
    val spannable = SpannableString(text)
    spannable.setSpan(
        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
        0,
        text.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Blank and repeated keywords are skipped. Only the first occurrence of each keyword is
    // colored, so a keyword that also appears earlier in the text, such as a credit number inside
    // the model name, colors that earlier spot.
    keywords.filter { it.isNotBlank() }
        .distinct()
        .forEach { keyword ->
            val start = text.indexOf(keyword)
            if (start < 0) return@forEach
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#8660F7")),
                start,
                start + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    return spannable
}
