/*
 * Builds and shows the modal dialogs for unmet commerce conditions: not enough credits to confirm,
 * credits insufficient, a subscription required, and a generic fallback. Each public method puts
 * together a DreaminaDialog through its Builder. The close button, both buttons and the cancel
 * listener all route into one once-only callback from createOnceCallback, so at most one of the
 * caller's two lambdas runs per dialog. The subscription dialog can add a guide text whose links
 * are checked by canOpenGuideSchema and opened by onGuideClicked. The credit texts get their
 * numbers recoloured and bolded through highlightNumbers. The object holds only fixed colours and
 * a regex, and every dialog call creates its own callback state.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.bytedance.router.SmartRouter
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils

object CommerceAuthDialogPresenter {

    private val guideTextColor: Int
    private val dialogTextColor: Int
    private val highlightColor: Int
    /**
     * Used by highlightNumbers: a match starts with a digit and runs on over digits, commas and
     * dots, so "1,200" is one match, not three.
     */
    private val numberRegex: Regex
    init {
        guideTextColor = Color.parseColor("#99000000")
        dialogTextColor = Color.parseColor("#99000000")
        highlightColor = Color.parseColor("#8660F7")
        numberRegex = Regex("\\d[\\d,.]*")
    }

    fun showCreditConfirmation(
        activity: FragmentActivity,
        productName: String?,
        credit: Long,
        cost: Long,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) {
        val normalizedProductName = normalizeText(productName)
        val currentCredit = credit
        val requiredCredit = cost
        // A shortfall never goes negative: credit 30 and cost 100 give 70, while credit 120 and
        // cost 100 give 0 instead of -20.
        val diffCredit = (requiredCredit - currentCredit).coerceAtLeast(0L)
        val callback = createOnceCallback(onConfirm, onCancel)
        DreaminaDialog.Builder()
            .setTitleText(getFormattedString(R.string.actor_commerce_credit_not_enough, currentCredit))
            .setMessageText(getFormattedString(R.string.actor_commerce_confirm_credit_insufficient, normalizedProductName))
            .setCustomView(
                createHighlightedTextView(
                    context = activity,
                    fullText = getFormattedString(R.string.actor_current_credit_insufficient, currentCredit, requiredCredit, diffCredit)
                )
            )
            .setCloseButton(true, action = { callback(false) })
            .setPositiveButton(getString(R.string.actor_recharge)) {
                // The Boolean the button lambda returns is handed back to DreaminaDialog; the
                // caller's lambda itself only runs through the once-only callback.
                callback(true)
                true
            }
            .setNegativeButton(getString(R.string.actor_common_cancel)) {
                callback(false)
                true
            }
            .withOnViewCreated { container ->
                container.findViewById<TextView?>(R.id.tvTitle)?.gravity = Gravity.CENTER_HORIZONTAL
            }
            .showIn(activity)
            .apply {
                // The cancel listener is set on the dialog returned by showIn before show(), so
                // cancelling before any button tap still reports onCancel once.
                setOnCancelListener {
                    callback(false)
                }
            }.show()

    }

    fun showCreditInsufficient(
        activity: FragmentActivity,
        productName: String?,
        credit: Long?,
        cost: Long,
        onPositive: () -> Unit,
        onCancel: () -> Unit,
    ) {
        val normalizedProductName = normalizeText(productName)

        // A null, zero or negative credit falls back to the generic no-access message.
        val creditValue = credit?.takeIf { it > 0L }
        val message = if (creditValue != null) {
            // getFormattedString can give null here, and the elvis falls back to the same generic
            // message the else branch uses.
            getFormattedString(R.string.actor_no_credit_product, normalizedProductName, creditValue) ?: getString(R.string.actor_no_access_message)
        } else {
            getString(R.string.actor_no_access_message)
        }

        val callback = createOnceCallback(onPositive, onCancel)
        DreaminaDialog.Builder()
            .setTitleText(getString(R.string.actor_credit_insufficient_title))
            .setMessageText(message)
            .setCustomView(
                createHighlightedTextView(
                    context = activity,
                    fullText = getFormattedString(R.string.actor_earn_more_credit, cost)
                )
            )
            .setCloseButton(true, action = { callback(false) })
            .setPositiveButton(getString(R.string.actor_earn_credits)) {
                callback(true)
                true
            }
            .setNegativeButton(getString(R.string.actor_credit_insufficient_cancel)) {
                callback(false)
                true
            }
            .withOnViewCreated { container ->
                container.findViewById<TextView?>(R.id.tvTitle)?.gravity = Gravity.CENTER_HORIZONTAL
            }
            .showIn(activity)
            .apply {
                setOnCancelListener {
                    callback(false)
                }
            }.show()
    }

    fun showSubscriptionRequired(
        activity: FragmentActivity,
        productName: String?,
        rawPayload: Any?,
        onPositive: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // The payload may resolve to null, and then no guide view is added and the layout is not
        // adjusted. canOpenGuideSchema is passed so the resolver can test schemas.
        val payload = BenefitInsufficientGuidePayloadResolver.resolveAny(rawPayload) { schema ->
            canOpenGuideSchema(schema)
        }
        val normalizedProductName = normalizeText(productName)
        // Declared before the builder so the guide click lambda can dismiss the dialog. It is read
        // only at click time, after showIn has assigned it.
        var dialogRef: DreaminaDialog? = null
        val callback = createOnceCallback(onPositive, onCancel)
        val builder = DreaminaDialog.Builder()
            .setTitleText(getString(R.string.actor_common_upgrade_plan))
            .setMessageText(getFormattedString(R.string.actor_commerce_confirm_plan, normalizedProductName))
            .setCloseButton(true, action = { callback(false) })
            .setPositiveButton(getString(R.string.actor_upgrade_subscription)) {
                callback(true)
                true
            }
            .also { dialogBuilder ->
                payload?.let { guidePayload ->
                    BLog.i(
                        TAG,
                        "show guide, decision_id=${guidePayload.decisionId}, message_id=${guidePayload.messageId}, message_type=${guidePayload.messageType}, track_params=${guidePayload.trackParams}"
                    )
                    // A guide click dismisses the dialog and opens the schema directly. It does
                    // not pass through the once-only callback, so neither onPositive nor onCancel
                    // is called by it.
                    dialogBuilder.setCustomView(
                        createGuideTextView(activity, guidePayload) { schema, trackParams ->
                            dialogRef?.dismiss()
                            onGuideClicked(activity, guidePayload, schema, trackParams)
                        }
                    )
                }
            }
            .setNegativeButton(getString(R.string.actor_confirm_reject_upgrade)) {
                callback(false)
                true
            }
            .withOnViewCreated { container ->
                container.findViewById<TextView?>(R.id.tvTitle)?.gravity = Gravity.CENTER_HORIZONTAL
                // The guide wrapper is moved below tvConfirm only when a guide view was actually
                // added.
                if (payload != null) {
                    container.adjustLayoutTopMargin()
                }
            }
        dialogRef = builder.showIn(activity)
        // The cancel listener and show() are applied only if showIn produced a dialog.
        dialogRef?.let {
            it.setOnCancelListener {
                callback(false)
            }
            it.show()
        }

    }

    fun showFallback(
        activity: FragmentActivity,
        onPositive: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // Same once-only wiring as the other dialogs, but with no close button and fixed literal
        // texts in place of string resources.
        val callback = createOnceCallback(onPositive, onCancel)
        DreaminaDialog.Builder()
            .setTitleText("权益不满足")
            .setMessageText("当前权益不足，无法继续生成")
            .setPositiveButton("查看详情") {
                callback(true)
                true
            }
            .setNegativeButton("取消") {
                callback(false)
                true
            }
            .withOnViewCreated { container ->
                container.findViewById<TextView?>(R.id.tvTitle)?.gravity = Gravity.CENTER_HORIZONTAL
            }
            .showIn(activity)
            .apply {
                setOnCancelListener {
                    callback(false)
                }
            }.show()
    }

    /**
     * A schema passes only if it has no leading or trailing whitespace and is either an in-app
     * scheme or accepted by SmartRouter.a. Any exception counts as false.
     */
    private fun canOpenGuideSchema(schema: String): Boolean {
        return runCatching {
            schema == schema.trim() && (isInAppScheme(schema) || SmartRouter.a(schema))
        }.getOrDefault(false)
    }

    /**
     * Used for the credit lines: 13sp centred text, full width in a FrameLayout, with numbers
     * coloured and bolded.
     */
    private fun createHighlightedTextView(
        context: Context,
        fullText: String,
    ): TextView {
        val highlighted = fullText.highlightNumbers()
        return TextView(context).apply {
            text = highlighted
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTextColor(dialogTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
    }

    private fun createGuideTextView(
        context: Context,
        payload: BenefitInsufficientGuidePayload,
        onClick: (String, Map<String, String>) -> Unit,
    ): TextView {
        // The text comes from payload.buildText, which receives onClick so its links can report
        // the tapped schema and track params.
        return TextView(context).apply {
            text = payload.buildText(onClick)
            gravity = Gravity.CENTER
            // LinkMovementMethod lets clickable spans in the text receive taps. The transparent
            // highlight colour stops a tapped link from showing a pressed background.
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
            includeFontPadding = false
            setTextColor(guideTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setLineSpacing(0f, 1.3f)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
    }

    private fun onGuideClicked(
        context: Context,
        payload: BenefitInsufficientGuidePayload,
        schema: String,
        trackParams: Map<String, String>,
    ) {
        BLog.i(
            TAG,
            "click guide, decision_id=${payload.decisionId}, message_id=${payload.messageId}, schema=$schema, track_params=$trackParams"
        )
        // Every failure is kept in the Result instead of being thrown. A thrown exception, or a
        // schema matching neither branch, ends up as result false in the log.
        val result = runCatching {
            when {
                // In-app schemes are opened with an ACTION_VIEW intent that carries the
                // deep_link_from_inner extra and FLAG_ACTIVITY_NEW_TASK.
                isInAppScheme(schema) -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schema)).apply {
                        putExtra("deep_link_from_inner", true)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ContextCompat.startActivity(context, intent, null)
                    true
                }

                // SmartRouter.a(schema) is used only as a Boolean gate before
                // SmartRouter.a(context, schema).a() is called.
                SmartRouter.a(schema) -> {
                    SmartRouter.a(context, schema).a()
                    true
                }

                else -> false
            }
        }
        // The exception is only logged, and the click is never retried.
        result.exceptionOrNull()?.let {
            BLog.i(TAG, "open guide schema failed, schema=$schema", it)
        }
        BLog.i(
            TAG,
            "open guide result=${result.getOrDefault(false)}, decision_id=${payload.decisionId}, message_id=${payload.messageId}"
        )
    }

    /**
     * 是否是 App 内部的 scheme
     */
    private fun isInAppScheme(schema: String): Boolean {
        val appScheme = getHostEnv().appConfig.appScheme.substringBefore(':')
        val uri = Uri.parse(schema)
        return appScheme.isNotBlank() && uri.scheme.equals(appScheme, ignoreCase = true) && !uri.host.isNullOrBlank()
    }

    private fun String.highlightNumbers(): SpannableString {
        val spannable = SpannableString(this)

        // Each match gets both a colour span and a bold span. The end index is range.last + 1
        // because spans take an exclusive end. In "1,200, need 3.5." the matches are "1,200," and
        // "3.5.", so trailing commas and dots are highlighted too.
        numberRegex.findAll(this).forEach {
            spannable.setSpan(
                ForegroundColorSpan(highlightColor),
                it.range.first,
                it.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                it.range.first,
                it.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    /**
     * 把引导文案容器移到 tvConfirm 之后，并设置上边距
     */
    private fun View.adjustLayoutTopMargin() {
        // It returns silently if the wrapper or tvConfirm is missing, or if the wrapper's parent
        // is not a LinearLayout.
        val guideWrapper = findViewById<FrameLayout?>(R.id.decisionGuideTvWrapperView ) ?: return
        val confirmTextView = findViewById<View?>(R.id.tvConfirm) ?: return
        val parent = guideWrapper.parent as? LinearLayout ?: return
        // It keeps the wrapper's existing LinearLayout params, or falls back to full width and
        // wrap_content height.
        val currentParams = guideWrapper.layoutParams as? LinearLayout.LayoutParams
            ?: LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // The wrapper is removed before the index of tvConfirm is read, so the insertion index
        // reflects the list without it. If the wrapper sat above tvConfirm, reading the index
        // first would place it one slot too far down.
        parent.removeView(guideWrapper)
        currentParams.topMargin = DisplayUtils.dpToPxRounded(24)
        parent.addView(guideWrapper, parent.indexOfChild(confirmTextView) + 1, currentParams)
    }

    /**
     * The name is trimmed, so " Pro " becomes "Pro". Null, empty or blank names become the
     * actor_subscription_plan_simplify string.
     */
    private fun normalizeText(productName: String?): String = productName?.trim()?.takeIf { it.isNotEmpty() } ?: getString(R.string.actor_subscription_plan_simplify)

    /**
     * 确保只回调一次
     */
    private fun createOnceCallback(
        onPositive: () -> Unit,
        onCancel: () -> Unit,
    ): (Boolean) -> Unit {
        // Each call has its own flag, captured by the returned lambda. The first call with either
        // value wins: after a positive tap, a later cancel or close does nothing.
        var triggered = false
        return { isPositive ->
            if (!triggered) {
                triggered = true
                if (isPositive) onPositive() else onCancel()
            }
        }
    }

    /**
     * Log tag for the guide show, click and open-result messages.
     */
    private const val TAG = "CommerceAuthDialogPresenter"
}
