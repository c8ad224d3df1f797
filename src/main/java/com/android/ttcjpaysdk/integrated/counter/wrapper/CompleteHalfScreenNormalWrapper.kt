/*
 * Shows the result page of a half-screen payment counter: a loading area first, then a status
 * panel with an icon, text, optional amount, detail message and confirm button. The overridden
 * hooks from BaseCompleteWrapper all route into showStatus with a numeric status type, and
 * showStatus fills the panel through updateStatusView and updateStatusDesc. Data comes from the
 * inherited tradeQueryBean and from ShareData. Button and back clicks are reported to the
 * inherited listener. checkTradeStatus and onErrorCode share one polling rule: once liveHeart
 * reports a timeout, the processing status is shown; otherwise liveHeart is asked to start another
 * trade query.
 */
package com.android.ttcjpaysdk.integrated.counter.wrapper

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.TTCJPayBaseUtils
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.theme.widget.CJPayCustomButton
import com.android.ttcjpaysdk.base.ui.Utils.CJPayFontUtils
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData

/**
 * All view references are looked up once, in the constructor, from contentView, so the layout
 * passed as layoutResId must contain every id used below.
 */
open class CompleteHalfScreenNormalWrapper(contentView: View,
                                      private val layoutResId: Int) : BaseCompleteWrapper(contentView, layoutResId) {
    private val rootLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_payment_complete_root_view)
    private val backView: ImageView = contentView.findViewById(R.id.cj_pay_back_view)
    private val titleView: TextView = contentView.findViewById(R.id.cj_pay_middle_title)
    private val statusLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_status_layout)
    private val statusIconLayout: FrameLayout = contentView.findViewById(R.id.cj_pay_status_icon_layout)
    private val statusIcon: ImageView = contentView.findViewById(R.id.cj_pay_status_icon)
    private val statusTextLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_status_text_layout)
    private val statusView: TextView = contentView.findViewById(R.id.cj_pay_status_view)
    @JvmField
    val statusButton: CJPayCustomButton = contentView.findViewById(R.id.cj_pay_status_button)
    private val statusButtonShadow: TextView = contentView.findViewById(R.id.cj_pay_status_button_shadow)
    private val loadingOuterLayout: FrameLayout = contentView.findViewById(R.id.cj_pay_loading_outer_layout)
    private val loadingLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_loading_layout)
    private val totalUnit: TextView = contentView.findViewById(R.id.cj_pay_total_unit)
    private val totalValue: TextView = contentView.findViewById(R.id.cj_pay_total_value)
    private val detailInfo: TextView = contentView.findViewById(R.id.cj_pay_detail_info)

    override fun refreshTitle() {
        updateTitle()
    }

    override fun showUnknownStatus() {
        // Type 5 ignores both flags, because its branch in showStatus shows the confirm button and
        // its shadow on its own.
        showStatus(5, false, false)
    }

    override fun showFailedStatus() {
        showStatus(4, false, false)
    }

    override fun showTimeoutStatus() {
        // Timeout is the only public status that passes true for showReStatus, so the confirm
        // button is visible on this screen.
        showStatus(3, true, true)
    }

    override fun bindActions() {
        backView.setOnSafeClickListener {
            // The listener receives the literal label string, not a view or an id, so any code
            // matching on it must use this exact text.
            listener?.onButtonClick("返回")
        }
    }

    override fun showInitialState() {
        backView.setImageResource(R.drawable.cj_pay_btn_back_bg)
        statusButton.setEnabled(true)
        // setButtonEnabled also forces the status button visible and applies the bold typeface to
        // totalUnit, so it is more than an enable switch.
        setButtonEnabled(true)
        loadingOuterLayout.setVisibility(View.VISIBLE)
        loadingLayout.setVisibility(View.VISIBLE)
        // The 100 dp value is converted to pixels for the current display before it is used as top
        // padding on the loading area.
        loadingOuterLayout.setPadding(0, CJPayBasicUtils.dipToPX(context, 100f), 0, 0)
    }

    override fun checkTradeStatus() {
        // If liveHeart is null, neither branch runs, so no status is shown and no query starts.
        if (liveHeart != null && liveHeart!!.isTimeOut()) {
            showStatus(2, false, true)
            return
        }
        liveHeart?.startTradeQuery()
    }

    override fun showSuccessAndCountdown() {
        showStatus(1, false, false)
        // remain_time_s is in seconds. A value of 3 posts a back press after 3000 ms, 0 presses
        // back at once, and a missing checkout bean gives -1, which leaves the page open; any
        // negative value does the same.
        val remainTimeSec = ShareData.checkoutResponseBean?.let { it.data.cashdesk_show_conf.remain_time_s.toInt() } ?: -1
        if (remainTimeSec > 0) {
            goBackAfterDelay((remainTimeSec * 1000).toLong())
        } else if (remainTimeSec == 0 && context != null) {
            (context as Activity).onBackPressed()
        }
    }

    override fun onErrorCode(errorCode: String) {
        when(errorCode) {
            "GW400008" -> {
                clearLoadingState()
                // The error code is first mapped to result code 108 on the callback center, and
                // then all SDK state is released.
                CJPayCallBackCenter.getInstance().setResultCode(108)
                TTCJPayBaseUtils.releaseAll()
            }
            else -> {
                // Every other error code is treated like checkTradeStatus: show processing after a
                // timeout, otherwise poll again.
                if (liveHeart != null && liveHeart!!.isTimeOut()) {
                    showStatus(2, false, true)
                    return
                }
                liveHeart?.startTradeQuery()
            }
        }
    }

    open fun updateTitle() {
        // A null or empty host title falls back to the default counter title string.
        titleView.text = if (!TextUtils.isEmpty(ShareData.hostInfo?.titleStr)) {
            ShareData.hostInfo?.titleStr
        } else {
            context!!.resources.getString(R.string.cj_pay_counter_pay)
        }
    }

    // statusType: 1 succeed, 2 processing, 3 timeout, 4 failed, 5 unknown
    private fun showStatus(statusType: Int, isInvite: Boolean, showReStatus: Boolean) {
        // Because && binds tighter than ||, this returns when context is null, or when there is no
        // trade result and the type is not 5. For example, a null tradeQueryBean with type 4
        // returns here, but with type 5 the unknown panel is still drawn.
        if (tradeQueryBean == null && statusType != 5 || context == null) {
            return
        }
        loadingOuterLayout.setVisibility(View.GONE)
        statusLayout.setVisibility(View.VISIBLE)
        when (statusType){
            1 -> {
                val defaultStatusStr = context!!.resources.getString(R.string.cj_pay_integrated_succeed)
                updateStatusView(R.drawable.cj_pay_tips_success, R.color.cj_pay_color_green, defaultStatusStr, isInvite, showReStatus)
                val sdkSettings = CJPaySettingsManager.getInstance().brandPromotion
                // When show_new_loading is on, this replaces the success icon set by
                // updateStatusView with an animation list, and the cast requires that drawable to
                // be an AnimationDrawable.
                if (sdkSettings.show_new_loading) {
                    statusIcon.setImageResource(R.drawable.cj_pay_progress_animation_list)
                    (statusIcon.drawable as AnimationDrawable).start()
                } else {
                    statusIcon.setImageResource(R.drawable.cj_pay_tips_success)
                    statusIconLayout.setBackgroundColor(context!!.resources.getColor(R.color.cj_pay_color_green))
                }
                // An amount of zero or less hides both the value and the unit, so no amount line
                // is shown.
                if (tradeQueryBean!!.data.trade_info.amount > 0) {
                    totalValue.setText(CJPayBasicUtils.formatAmount(tradeQueryBean!!.data.trade_info.amount))
                    totalValue.setVisibility(View.VISIBLE)
                    totalUnit.setVisibility(View.VISIBLE)
                } else {
                    totalValue.setVisibility(View.GONE)
                    totalUnit.setVisibility(View.GONE)
                }
            }
            3 -> {
                val defaultStatusStr = context!!.resources.getString(R.string.cj_pay_integrated_timeout)
                updateStatusView(R.drawable.cj_pay_tips_timeout, R.color.cj_pay_color_orange, defaultStatusStr, isInvite, showReStatus)
                updateStatusDesc()
            }
            4 ->{
                val defaultStatusStr = context!!.resources.getString(R.string.cj_pay_integrated_failed)
                updateStatusView(R.drawable.cj_pay_tips_failed, R.color.cj_pay_color_red, defaultStatusStr, isInvite, showReStatus)
                updateStatusDesc()
            }
            5 -> {
                statusIcon.setImageResource(R.drawable.cj_pay_tips_timeout)
                statusIconLayout.setBackgroundColor(context!!.resources.getColor(R.color.cj_pay_color_orange))
                statusView.text = context!!.resources.getString(R.string.cj_pay_financial_pay_status_processing)
                statusButtonShadow.setVisibility(View.VISIBLE)
                statusButton.setText(statusButton.context.resources.getString(R.string.cj_pay_confirm))
                statusButton.setVisibility(View.VISIBLE)
                statusButton.setOnSafeClickListener {
                    listener?.onButtonClick(statusButton.text.toString())
                }
                updateStatusDesc()
            }
            2 -> {
                // This combination gets a hint text and an automatic close after 1500 ms instead
                // of the normal processing panel. It returns early, so it repeats the shared tail
                // steps itself.
                if (context != null && tradeQueryBean?.data?.trade_info?.ptcode == "wx" && ShareData.tradeConfirmResponseBean?.data?.pay_params?.trade_type == "MWEB") {
                    showProcessingHint()
                    notifyDelayedComplete()
                    clearLoadingState()
                    backView.setVisibility(View.VISIBLE)
                    return
                }
                val defaultStatusStr = context!!.resources.getString(R.string.cj_pay_integrated_processing)
                updateStatusView(R.drawable.cj_pay_status_processing, R.color.cj_pay_color_purple, defaultStatusStr, isInvite, showReStatus)
                updateStatusDesc()
            }
        }
        // Every branch that does not return early ends here, clearing the loading state and
        // showing the back button.
        clearLoadingState()
        backView.setVisibility(View.VISIBLE)
    }

    open fun updateStatusView(status_image: Int, status_image_bg: Int, defaultStatusStr: String, isInvite: Boolean, showReStatus: Boolean) {
        statusIcon.setImageResource(status_image)
        // The icon and its background color are applied before the context check below, and the
        // text and button are set only after it.
        statusIconLayout.setBackgroundColor(context!!.resources.getColor(status_image_bg))
        if (context == null) {
            return
        }
        statusView.text = defaultStatusStr
        statusButton.setText(context!!.resources.getString(R.string.cj_pay_confirm))
        // The click reports the button's current text, so the listener sees whatever label was
        // last set.
        statusButton.setOnSafeClickListener {
            listener?.onButtonClick(statusButton.text.toString())
        }
        // The button and its shadow are always shown or hidden together.
        if (showReStatus) {
            statusButton.setVisibility(View.VISIBLE)
            statusButtonShadow.setVisibility(View.VISIBLE)
        } else {
            statusButton.setVisibility(View.GONE)
            statusButtonShadow.setVisibility(View.GONE)
        }
    }

    private fun updateStatusDesc() {
        // Showing a status description always hides the amount. When tradeQueryBean is null,
        // detailInfo keeps its previous text and visibility.
        totalValue.visibility = View.GONE
        totalUnit.visibility = View.GONE
        tradeQueryBean?.let {
            if (!TextUtils.isEmpty(it.data.trade_info.trade_status_desc_msg)) {
                detailInfo.text = it.data.trade_info.trade_status_desc_msg
                detailInfo.setTextColor(detailInfo.context.resources.getColor(R.color.cj_pay_color_black_171826))
                detailInfo.visibility = View.VISIBLE
            } else {
                detailInfo.visibility = View.GONE
            }
        }

    }

    private fun showProcessingHint() {
        statusIcon.setImageResource(R.drawable.cj_pay_status_merchant_failed)
        // Hiding the text layout and the button leaves only the icon and the two-line hint that is
        // built below.
        statusTextLayout.visibility = View.GONE
        statusButton.visibility = View.GONE

        statusButtonShadow.visibility = View.GONE
        if (detailInfo.context != null) {
            // The two resource strings are joined by a newline, so the hint always takes two
            // lines.
            detailInfo.text = detailInfo.context.resources.getString(R.string.cj_pay_payment_processing_hint) + "\n" + detailInfo.context.resources.getString(R.string.cj_pay_finish_counter_hint)
            detailInfo.setTextColor(detailInfo.context.resources.getColor(R.color.cj_pay_color_gray_323232))
            detailInfo.visibility = View.VISIBLE
        }
    }

    private fun goBackAfterDelay(delay: Long) {
        // The activity is checked when the delay ends, not when it is posted, because the page can
        // close or start finishing during the wait.
        rootLayout.postDelayed(Runnable {
            val activity = (context ?: return@Runnable) as Activity
            if (activity.isFinishing) {
                return@Runnable
            }
            context?.let {
                (it as Activity).onBackPressed()
            }
        }, delay)
    }

    private fun notifyDelayedComplete() {
        // After 1500 ms the inherited actionListener is asked to close, unless the context is gone
        // or the activity is already finishing.
        rootLayout.postDelayed(Runnable {
            val activity = (context ?: return@Runnable) as Activity
            if (activity.isFinishing) {
                return@Runnable
            }
            actionListener?.close()
        }, 1500)
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        if (statusButton == null) {
            return
        }
        // The bold typeface is applied only when loading it returns non-null; otherwise totalUnit
        // keeps its current typeface.
        val dinTypeFace = CJPayFontUtils.loadDinBoldTypeface(context)
        if (dinTypeFace != null) {
            totalUnit.typeface = dinTypeFace
        }
        statusButton.setEnabled(isEnabled)
        statusButton.setVisibility(View.VISIBLE)
    }

    /**
     * Visibility changes, pause and destroy are deliberately no-ops for this screen, so a pending
     * delayed back press or close is not cancelled here.
     */
    override fun onPageVisible(isVisible: Boolean) {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }
}
