/*
 * Drives a half-screen payment-result panel that switches between a loading view and one of five
 * numbered result states. resetViewsToDefault puts the views into their loading layout. The
 * base-class callbacks then route to showStatus, which checks for a trade query result, fills in
 * the icon, text, button and amount or detail line, and then stops the trade query. Polling and
 * error handling both either restart the heartbeat's query or, once it reports a timeout, show
 * state 2. In state 1 a countdown taken from the checkout response in ShareData may close the host
 * Activity by simulating a back press.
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
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData

open class CompleteHalfScreenIESNewWrapper(contentView: View, resId: Int) :
        BaseCompleteWrapper(contentView, resId) {

    private val layoutResId: Int = resId

    /**
     * Every view is looked up once, at construction, so contentView must already contain all of
     * these ids.
     */
    private val rootLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_payment_complete_root_view)
    private val backView: ImageView = contentView.findViewById(R.id.cj_pay_back_view)
    private val titleView: TextView = contentView.findViewById(R.id.cj_pay_middle_title)
    private val statusLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_status_layout)
    private val statusIconLayout: FrameLayout = contentView.findViewById(R.id.cj_pay_status_icon_layout)
    private val statusIcon: ImageView = contentView.findViewById(R.id.cj_pay_status_icon)
    private val statusView: TextView = contentView.findViewById(R.id.cj_pay_status_view)
    /**
     * The button's current text is what the listener receives when it is tapped, in every result
     * state.
     */
    val statusButton: CJPayCustomButton = contentView.findViewById(R.id.cj_pay_status_button)
    private val statusButtonShadow: TextView = contentView.findViewById(R.id.cj_pay_status_button_shadow)
    private val loadingOuterLayout: FrameLayout = contentView.findViewById(R.id.cj_pay_loading_outer_layout)
    private val loadingLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_loading_layout)

    /**
     * The amount views are shown only in state 1 with a positive amount; updateDetailInfo hides
     * them in the other states.
     */
    private val totalUnitView: TextView = contentView.findViewById(R.id.cj_pay_total_unit)
    private val totalValueView: TextView = contentView.findViewById(R.id.cj_pay_total_value)
    private val detailInfoView: TextView = contentView.findViewById(R.id.cj_pay_detail_info)

    override fun refreshTitle() {
        updateTitle()
    }

    override fun showUnknownState() {
        // State 5 is the only state that showStatus draws even when there is no trade query bean.
        showStatus(5, shouldRetry = false, showStatusButton = false)
    }

    override fun showFailedState() {
        showStatus(4, shouldRetry = false, showStatusButton = false)
    }

    override fun showTimeoutState() {
        // Of all the states, only the timeout state shows the acknowledgement button from the
        // start.
        showStatus(3, shouldRetry = true, showStatusButton = true)
    }

    override fun bindBackAction() {
        backView.setOnSafeClickListener {
            // The listener receives a fixed label here, not the text of any button.
            getListener()?.onButtonClick("返回")
        }
    }

    private fun showLoadingLayout() {
        loadingOuterLayout.visibility = View.VISIBLE
        loadingLayout.visibility = View.VISIBLE
        // The 100dp top padding pushes the loading indicator down within the half-screen panel.
        loadingOuterLayout.setPadding(0, CJPayBasicUtils.dipToPx(context, 100f), 0, 0)
    }

    override fun pollTradeStatus() {
        // Once the heartbeat reports a timeout, polling ends and state 2 is shown with its button.
        // Otherwise a new query starts. If there is no heartbeat, neither of these happens.
        if (getLiveHeart()?.isQueryTimeout() == true) {
            showStatus(2, shouldRetry = false, showStatusButton = true)
        } else {
            getLiveHeart()?.startQuery()
        }
    }

    override fun showSuccessWithCountdown() {
        showStatus(1, shouldRetry = false, showStatusButton = false)
        // The default of -1 means that when there is no checkout response, neither the auto-close
        // nor the immediate close runs. A negative remaining time does the same.
        var countdownTime = -1

        ShareData.checkoutResponseBean?.let { checkData ->
            countdownTime = checkData.data.cashdesk_show_conf.remain_time_s.toInt()
        }

        if (countdownTime > 0) {
            // The remaining time is converted from seconds to milliseconds, so a value of 3
            // schedules the close after 3000 ms.
            scheduleAutoClose((countdownTime * 1000).toLong())
        } else if (countdownTime == 0) {
            context?.let { currentContext ->
                (currentContext as Activity).onBackPressed()
            }
        }
    }

    open fun updateTitle() {
        // Falls back to the loading string when the host title is null or empty.
        val titleStr = if (ShareData.hostInfo?.titleStr.isNullOrEmpty()) {
            context.resources.getString(R.string.cj_pay_tip_loading)
        } else {
            ShareData.hostInfo?.titleStr
        }
        titleView.text = titleStr
    }

    private fun updateDetailInfo() {
        // Only states 2 to 5 call this method, so the amount is hidden whenever the result is not
        // success.
        totalValueView.visibility = View.GONE
        totalUnitView.visibility = View.GONE
        if (detailInfoView != null && getTradeQueryBean() != null) {
            // A non-empty status description is shown in gray_1, which replaces the gray_2 colour
            // set by resetViewsToDefault. An empty description hides the line.
            if (!TextUtils.isEmpty(getTradeQueryBean()!!.data.trade_info.trade_status_desc_msg)) {
                detailInfoView.text = getTradeQueryBean()!!.data.trade_info.trade_status_desc_msg
                detailInfoView.setTextColor(detailInfoView.context.resources.getColor(R.color.cj_pay_color_gray_1))
                detailInfoView.visibility = View.VISIBLE
            } else {
                detailInfoView.visibility = View.GONE
            }
        }

        // The margins are changed on the view's existing layout params object in place.
        val params = detailInfoView.layoutParams as LinearLayout.LayoutParams
        params.topMargin = CJPayBasicUtils.dipToPx(context, 8f)
        params.bottomMargin = CJPayBasicUtils.dipToPx(context, 4f)
    }

    override fun resetViewsToDefault() {
        // Restores the loading presentation: the root is hidden, the back icon becomes a close
        // icon, and the loading indicator is shown. The button and the text sizes are also reset,
        // so any state drawn earlier is cleared visually.
        rootLayout.visibility = View.GONE
        backView.setImageResource(R.drawable.cj_pay_icon_close)
        CJPayFakeBoldUtils.fakeBold(titleView)

        statusButton.isEnabled = true
        // Besides enabling the button, this also applies the number typeface to the amount views
        // and makes the button visible.
        setButtonEnabled(true)
        showLoadingLayout()

        totalUnitView.textSize = 17f
        totalValueView.textSize = 17f
        statusView.textSize = 17f

        val buttonLayoutParams = statusButton.layoutParams
        buttonLayoutParams.width = CJPayBasicUtils.dipToPx(context, 231f)
        buttonLayoutParams.height = CJPayBasicUtils.dipToPx(context, 44f)
        statusButton.layoutParams = buttonLayoutParams
        statusButton.setBackgroundDrawable(context.resources.getDrawable(R.drawable.cj_pay_justpay_button_bg))
        statusButton.setTextColor(context.resources.getColor(R.color.cj_pay_button_main_text_color))

        detailInfoView.setTextColor(context.resources.getColor(R.color.cj_pay_color_gray_2))
    }

    private fun scheduleAutoClose(delay: Long) {
        // The close is posted on rootLayout, so it runs on that view's thread after the delay. The
        // isFinishing check skips the back press if the Activity is already closing during the
        // wait.
        rootLayout.postDelayed({
            context?.let { currentContext ->
                if (!(currentContext as Activity).isFinishing) {
                    context?.let { ctx ->
                        (ctx as Activity).onBackPressed()
                    }
                }
            }
        }, delay)
    }

    private fun setButtonEnabled(enabled: Boolean) {
        if (statusButton == null) return

        // The amount digits get the number typeface whenever the button state is set.
        listOf(totalUnitView, totalValueView).forEach { view ->
            CJPayFontUtils.applyNumberTypeface(context, view)
        }

        statusButton.isEnabled = enabled
        statusButton.visibility = View.VISIBLE
    }

    override fun handleErrorCode(errorCode: String) {
        when (errorCode) {
            "GW400008" -> {
                stopTradeQuery()
                CJPayCallBackCenter.getInstance().setResultCode(108)
                TTCJPayBaseUtils.releaseAll()
            }
            else -> {
                if (getLiveHeart()?.isQueryTimeout() == true) {
                    showStatus(2, false, true)
                } else {
                    getLiveHeart()?.startQuery()
                }
            }
        }
    }

    private fun showStatus(status: Int, shouldRetry: Boolean, showStatusButton: Boolean) {
        // Nothing is drawn without a context. States 1 to 4 read the trade query bean, so without
        // it they return early; only state 5 may proceed.
        if ((getTradeQueryBean() == null && status != 5) || context == null) {
            return
        }

        // Every drawn state replaces the loading layout with the status layout.
        loadingOuterLayout.visibility = View.GONE
        statusLayout.visibility = View.VISIBLE

        when (status) {
            1 -> {
                updateStatusView(
                    R.drawable.cj_pay_icon_light_loading,
                    R.color.cj_pay_color_blue_0,
                    context.resources.getString(R.string.cj_pay_integrated_succeed),
                    shouldRetry,
                    showStatusButton
                )
                val settings = CJPaySettingsManager.getInstance()

                // This setting chooses the animated loading icon, which overwrites the icon set
                // just above by updateStatusView. In the animated branch the blue_0 background
                // from updateStatusView stays in place.
                if (settings.brandPromotion.show_new_loading) {
                    statusIcon.setImageResource(R.drawable.cj_pay_animation_loading)
                    val animationDrawable: AnimationDrawable = statusIcon.drawable as AnimationDrawable
                    animationDrawable.start()
                } else {
                    statusIcon.setImageResource(R.drawable.cj_pay_icon_light_loading)
                    statusIconLayout.setBackgroundColor(context.resources.getColor(R.color.cj_pay_color_blue_0))
                }

                // A positive amount is formatted and shown next to its unit. Zero or a negative
                // amount hides both views.
                if (getTradeQueryBean()!!.data.trade_info.amount > 0) {
                    totalValueView.text = CJPayBasicUtils.formatAmount(getTradeQueryBean()!!.data.trade_info.amount)
                    totalValueView.visibility = View.VISIBLE
                    totalUnitView.visibility = View.VISIBLE
                } else {
                    totalValueView.visibility = View.GONE
                    totalUnitView.visibility = View.GONE
                }
            }

            2 -> {
                updateStatusView(
                    R.drawable.cj_pay_icon_question_mark,
                    R.color.cj_pay_color_blue_1,
                    context.resources.getString(R.string.cj_pay_integrated_processing),
                    shouldRetry,
                    showStatusButton
                )
                updateDetailInfo()
            }

            3 -> {
                updateStatusView(
                    R.drawable.cj_pay_icon_time,
                    R.color.cj_pay_color_blue_1,
                    context.resources.getString(R.string.cj_pay_integrated_timeout),
                    shouldRetry,
                    showStatusButton
                )
                updateDetailInfo()
            }

            4 -> {
                updateStatusView(
                    R.drawable.cj_pay_icon_pay_failed,
                    R.color.cj_pay_color_blue_1,
                    context.resources.getString(R.string.cj_pay_integrated_failed),
                    shouldRetry,
                    showStatusButton
                )
                updateDetailInfo()
            }

            5 -> {
                // State 5 sets its views directly instead of calling updateStatusView, and it
                // always shows the button, regardless of the flag passed in.
                statusIcon.setImageResource(R.drawable.cj_pay_icon_time)
                statusIconLayout.setBackgroundColor(context.resources.getColor(R.color.cj_pay_color_blue_1))
                statusView.text = context.resources.getString(R.string.cj_pay_check_status_pay_state_unknow)
                statusButtonShadow.visibility = View.VISIBLE
                statusButton.text = statusButton.context.resources.getString(R.string.cj_pay_known)
                statusButton.visibility = View.VISIBLE
                statusButton.setOnSafeClickListener {
                    getListener()?.onButtonClick(statusButton.text.toString())
                }
                updateDetailInfo()
            }
        }
        // The trade query is stopped after any state is drawn, so a query that is still running
        // cannot replace the result with the loading view.
        stopTradeQuery()
        backView.visibility = View.VISIBLE
    }

    open fun updateStatusView(
        iconResId: Int,
        backgroundColorResId: Int,
        statusText: String,
        shouldRetry: Boolean,
        showStatusButton: Boolean
    ) {
        statusIcon.setImageResource(iconResId)
        statusIconLayout.setBackgroundColor(context.resources.getColor(backgroundColorResId))

        if (context == null) return
        statusView.text = statusText

        // The button label is always the same acknowledgement string, and that string is what the
        // click listener forwards.
        statusButton.text = context.resources.getString(R.string.cj_pay_known)
        statusButton.setOnSafeClickListener {
            getListener()?.onButtonClick(statusButton.text.toString())
        }

        // The button and its shadow are shown or hidden together.
        if (showStatusButton) {
            statusButton.visibility = View.VISIBLE
            statusButtonShadow.visibility = View.VISIBLE
        } else {
            statusButton.visibility = View.GONE
            statusButtonShadow.visibility = View.GONE
        }
    }

    /**
     * Loading changes, hiding and view destruction need no extra work in this panel.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onHidden() {
    }

    override fun onDestroyView() {
    }
}
