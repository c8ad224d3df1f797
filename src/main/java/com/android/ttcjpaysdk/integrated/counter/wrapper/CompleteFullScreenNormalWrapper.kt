/*
 * Drives a full-screen payment-result page, moving one set of views between a loading state and a
 * numbered status state (success, processing, timeout, failure, retry) as the base wrapper reports
 * query results and error codes. Each show method first calls the numbered updateStatusView, which
 * hides the loading block and reveals the status block, and then refreshViews fills in the amount
 * and the payment description rows. Both steps read the shared queryResponseBean() and the global
 * ShareData beans, so they only show content once a query response is present. showLoading is
 * expected to run first, because it sets the title-bar margin and centres the loading block.
 * Button clicks are forwarded to onCompleteWrapperListener() with the button's current text as the
 * key.
 */
package com.android.ttcjpaysdk.integrated.counter.wrapper

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.TTCJPayBaseUtils
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.ui.Utils.CJPayFontUtils
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.TradeQueryBean

/**
 * Result-page wrapper over an already inflated contentView; every view field below is looked up
 * once, at construction time, so contentView must contain all of these ids.
 */
class CompleteFullScreenNormalWrapper(contentView: View, resId: Int) : BaseCompleteWrapper(contentView, resId) {

    private val completeRootLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_payment_complete_root_view)
    private val backView: ImageView = contentView.findViewById(R.id.cj_pay_back_view)
    private val titleBarLayout: FrameLayout = contentView.findViewById(R.id.cj_pay_titlebar_root_view)
    private val middleTitle: TextView = contentView.findViewById(R.id.cj_pay_middle_title)
    private val statusLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_status_layout)
    private val statusIconLayout: FrameLayout = contentView.findViewById(R.id.cj_pay_status_icon_layout)
    private val statusIcon: ImageView = contentView.findViewById(R.id.cj_pay_status_icon)
    private val statusView: TextView = contentView.findViewById(R.id.cj_pay_status_view)
    /**
     * Left public, unlike the other views; its text doubles as the label passed to onButtonClick,
     * so whichever state set the text last decides what the click reports.
     */
    val statusButton: TextView = contentView.findViewById(R.id.cj_pay_status_button)
    private val statusButtonShadow: TextView = contentView.findViewById(R.id.cj_pay_status_button_shadow)
    private val loadingOuterLayout: FrameLayout = contentView.findViewById(R.id.cj_pay_loading_outer_layout)
    private val loadingLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_loading_layout)
    private val totalUnit: TextView = contentView.findViewById(R.id.cj_pay_total_unit)
    private val totalValue: TextView = contentView.findViewById(R.id.cj_pay_total_value)
    private val totalValueLayout: RelativeLayout = contentView.findViewById(R.id.cj_pay_total_value_layout)
    private val originalValueLayout: RelativeLayout = contentView.findViewById(R.id.cj_pay_total_original_value_layout)
    private val totalOriginalValue: TextView = contentView.findViewById(R.id.cj_pay_total_original_value)
    private val paymentContentLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_integrated_payment_content_layout)
    private val recommendFocusLayout: FrameLayout = contentView.findViewById(R.id.cj_pay_recommend_focus_layout)
    private val recommendFocusIcon: ImageView = contentView.findViewById(R.id.cj_pay_recommend_focus_icon)
    private val recommendFocusTitle: TextView = contentView.findViewById(R.id.cj_pay_recommend_focus_title)
    private val recommendFocusSubTitle: TextView = contentView.findViewById(R.id.cj_pay_recommend_focus_sub_title)
    private val recommendFocusButton: TextView = contentView.findViewById(R.id.cj_pay_recommend_focus_btn)
    private val bottomBannerTipLayout: LinearLayout = contentView.findViewById(R.id.cj_pay_bottom_banner_tip_layout)
    private val bottomBannerTip: TextView = contentView.findViewById(R.id.cj_pay_bottom_banner_tip)

    /**
     * Keeps the constructor's layout id as its own field.
     */
    private val layoutResId: Int = resId

    override fun onDestroy() {

    }

    /**
     * The title comes from the host info when one is given, otherwise from the default counter
     * string; see updateTitle.
     */
    override fun initTitle() {
        updateTitle()
    }

    /**
     * The back arrow reports a fixed literal label rather than a view's text, so the listener can
     * tell it apart from statusButton clicks.
     */
    override fun initActions() {
        backView.setOnSafeClickListener{
            onCompleteWrapperListener()?.onButtonClick("返回")
                }
    }

    /**
     * Swaps the back icon for a close icon, re-enables the status button and shows the centred
     * spinner, then pushes the title bar below the status bar because the page is full screen.
     */
    override fun showLoading() {
        backView.setImageResource(R.drawable.cj_pay_ic_color_close_icon)
        updateButtonState(true);
        showLoadingLayout();

        updateTopMargin();
    }

    /**
     * Called after each query response. The page only settles once the heartbeat says querying is
     * finished; until then it just asks for another round, so the loading view stays up.
     */
    override fun onQuerySuccess() {
        if(getTradeQueryLiveHeart()?.isQueryFinished() == true) {

            // One case leaves the page instead of showing a status: when the trade's ptcode is
            // "wx" and the confirm bean's trade_type is "MWEB", a toast is shown and the page
            // closes.
            if (context() != null) {
                val ptcode = queryResponseBean()?.data?.trade_info?.ptcode
                if (ptcode == "wx") {
                    val paytype = ShareData.tradeConfirmBean?.data?.pay_params?.trade_type
                    if (paytype == "MWEB") {
                        showToastAndFinish()
                        return
                    }
                }


            }
            // Every other finished query lands on state 2, the processing layout, with no reissue
            // flag and no retry button.
            updateStatusView(2,false,false)
            refreshViews()
        } else {
            // A query that has not finished yet gets another round rather than a status change.
            getTradeQueryLiveHeart()?.continueQuery()
        }
    }

    /**
     * The toast joins two string resources with a full-width comma, and the close is delayed 1500
     * ms so the toast can be seen first.
     */
    private fun showToastAndFinish() {
        CJPayBasicUtils.displayToast(context(),context().resources.getString(R.string.tt_cj_pay_money_not_arrive)+"，"+context().resources.getString(R.string.tt_cj_pay_wait_for_bank_toast),Toast.LENGTH_SHORT)
        // By the time the delayed runnable runs the activity may already be finishing, so it
        // checks isFinishing before calling onClose.
        completeRootLayout.postDelayed(Runnable {
            if (context() != null && !(context() as Activity).isFinishing) {
                completeListener()?.onClose()
            }
        }, 1500)
    }

    /**
     * State 5 is the only state that draws without a query response, so retry can be shown even
     * when no query succeeded; hideButtons then hides the amount, the description rows and the
     * status button.
     */
    override fun showRetry() {
        updateStatusView(5,false,false)
        hideButtons()

    }

    override fun showSuccess() {
        // This must come before the button setup below: the shared status helper sets the retry
        // text and hides the button (showRetryButton is false), and the next lines show it again
        // with the certification text.
        updateStatusView(1,false,false)
        backView.visibility = GONE
        statusButton.visibility = View.VISIBLE
        if (context() != null) {
            statusButton.text =
                context().resources.getString(R.string.tt_cj_pay_open_certification)
        }
        statusButton.setOnSafeClickListener {
            onCompleteWrapperListener()?.onButtonClick(statusButton.text.toString())
        }
        refreshViews();

        // remain_time_s decides how the page leaves: for example 3 posts a back press after 3000
        // ms, 0 presses back at once, and -1 (no query bean in ShareData) leaves the page open.
        var remainTimeS = -1;
        if (ShareData.tradeQueryBean != null) {
            remainTimeS = ShareData.tradeQueryBean.data.cashdesk_show_conf.remain_time_s.toInt()
        }
        if (remainTimeS > 0) {
            finishAfterDelay(remainTimeS * 1000L);
        } else if (remainTimeS == 0 && context() != null) {
            (context() as Activity).onBackPressed()
        }
    }

    /**
     * State 4 uses the failure icon and red background; no retry button is shown.
     */
    override fun showFailed() {
        updateStatusView(4,false,false)
        refreshViews();
    }

    /**
     * Timeout is the only show method that passes true for both flags, so statusButton and its
     * shadow become visible with the retry text.
     */
    override fun showTimeout() {
        updateStatusView(3,true,true)
        refreshViews();

    }

    override fun onLoadingStateChanged(isLoading: Boolean) {

    }

    override fun onPause() {

    }

    /**
     * The gateway code "GW400008" skips the result page entirely: it hides loading, records result
     * code 108 in the callback center and closes every SDK page. Any other code is handled like a
     * query response.
     */
    override fun onErrorCode(errorCode: String) {
        when(errorCode){
            "GW400008" ->{
                hideLoading()
                CJPayCallBackCenter.getInstance().setResultCode(108);
                TTCJPayBaseUtils.closeAll();

            }
            else -> {
                // Once querying is finished, processing is drawn and then hideButtons runs;
                // because it runs last, statusButton and its shadow end up GONE whatever
                // updateStatusView set.
                if(getTradeQueryLiveHeart()?.isQueryFinished() == true) {
                    updateStatusView(2,false,true)
                    hideButtons();
                } else {
                    getTradeQueryLiveHeart()?.continueQuery()
                }
            }
        }
    }


    /**
     * Posted on the root layout, so the back press runs on the UI thread after the delay, and only
     * if the activity is not already finishing.
     */
    private fun finishAfterDelay(delay: Long) {
        completeRootLayout.postDelayed({
            if (context() != null && !(context() as Activity).isFinishing) {
                if (context() != null) {
                    (context() as Activity).onBackPressed()
                }
            }
        }, delay)
    }

    /**
     * Hides the action button and the amount and payment-description blocks, leaving just the icon
     * and status text.
     */
    private fun hideButtons() {
        statusButton.visibility = GONE;
        statusButtonShadow.visibility = GONE;
        totalValueLayout.visibility = GONE;
        originalValueLayout.visibility = GONE;
        paymentContentLayout.visibility = GONE;


    }


    /**
     * enable drives both isEnabled and the text colour: true picks "#2a90d7" and false picks
     * "#999999". The DIN bold typeface is applied to the currency unit only if it loads.
     */
    private fun updateButtonState(enable: Boolean) {
        if (statusButton == null) {
            return
        }

        statusButton.isEnabled = enable
        val typeface = CJPayFontUtils.loadDinBoldTypeface(context())
        if (typeface != null) {
            totalUnit.setTypeface(typeface)
        }

        statusButton.setTextColor(when(enable){
            true -> Color.parseColor("#2a90d7")
            false -> Color.parseColor("#999999")
        })
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so either falls back to the
     * tt_cj_pay_counter string.
     */
    private fun updateTitle() {
        val title = ShareData.hostInfo?.titleStr
        val text = if (TextUtils.isEmpty(title)) context().resources.getString(R.string.tt_cj_pay_counter) else title
        middleTitle.setText(text)

    }

    /**
     * The cast assumes the title bar sits inside a LinearLayout. The top margin is set to the
     * status-bar height so a full-screen page does not draw under it.
     */
    private fun updateTopMargin() {
        val layoutParams = titleBarLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = CJPayBasicUtils.getStatusBarHeight(context())
        titleBarLayout.layoutParams = layoutParams

    }

    private fun showLoadingLayout() {
        loadingOuterLayout.visibility = VISIBLE
        loadingLayout.visibility = VISIBLE

        // The top padding centres a 153 dp block vertically. For example, a 2000 px screen at
        // density 3 turns 153 dp into 459 px, giving (2000 - 459) / 2 = 770 px of padding.
        loadingOuterLayout.setPadding(0,(CJPayBasicUtils.getScreenHeight(context()) - CJPayBasicUtils.dipToPX(context(),153f))/2,0,0)

    }

    /**
     * Called after every status change that keeps the details visible, so the amount and
     * description rows always match the latest queryResponseBean().
     */
    private fun refreshViews() {
        updateAmount()
        updatePaymentDesc()
    }

    /**
     * Exits early without changing visibility when there is no query response. A positive amount
     * is formatted and shown; zero or a negative amount hides the amount row.
     */
    private fun updateAmount() {
        if (queryResponseBean() == null || totalValue == null || totalValueLayout == null) {
            return
        }


        val amount = queryResponseBean()!!.data.trade_info.amount
        if (amount > 0) {
            totalValue.text = CJPayBasicUtils.formatAmount(amount)
            totalValueLayout.visibility = VISIBLE;
        } else {
            totalValueLayout.visibility = GONE;
        }
    }

    /**
     * Shows the description block only when the query response has at least one payment_desc_infos
     * entry; with no response or an empty list the block is hidden.
     */
    private fun updatePaymentDesc() {
        if (paymentContentLayout == null) {
            return
        }

        if (queryResponseBean() != null) {
            val queryData: TradeQueryBean.CJPayTradeQueryData =
                queryResponseBean()!!.data
            if (queryData.payment_desc_infos.size > 0) {
                // 展示desc
                val descList = queryData.payment_desc_infos
                showPaymentDescs(descList)
                paymentContentLayout.visibility = VISIBLE
                return
            }
        }
        paymentContentLayout.visibility = GONE
    }


    /**
     * Rebuilds the rows from scratch, one inflated left/right item per PayInfo in list order.
     */
    private fun showPaymentDescs(payInfoList: ArrayList<TradeQueryBean.PayInfo>) {
        if (context() == null) {
            return
        }
        // Clearing first keeps repeated refreshViews calls from stacking duplicate rows.
        paymentContentLayout.removeAllViews()
        var view: View? = null
        if (payInfoList.size > 0) {
            var i = 0
            val size = payInfoList.size
            while (i < size) {
                val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view = LayoutInflater.from(context())
                    .inflate(R.layout.cj_pay_item_left_and_right_and_payment_layout, null)
                val mTextLeft: TextView =
                    view.findViewById<TextView>(R.id.cj_pay_left_title) as TextView
                val mTextRight: TextView =
                    view.findViewById<TextView>(R.id.cj_pay_right_title) as TextView
                // A side with an empty name or desc is set to GONE rather than left blank, so a
                // row can show just one side.
                if (!TextUtils.isEmpty(payInfoList[i].name)) {
                    mTextLeft.text = payInfoList[i].name
                    mTextLeft.visibility = VISIBLE;
                } else {
                    mTextLeft.visibility = GONE;
                }
                if (!TextUtils.isEmpty(payInfoList[i].desc)) {
                    mTextRight.text = payInfoList[i].desc
                    mTextRight.visibility = VISIBLE;
                } else {
                    mTextRight.visibility = GONE;
                }
                // color_type "1" turns the right-hand text red; any other value, null included,
                // uses gray_8. The left-hand text is gray_3 in both cases.
                if (payInfoList[i].color_type == "1") {
                    mTextLeft.setTextColor(context().resources.getColor(R.color.cj_pay_color_gray_3));
                    mTextRight.setTextColor(context().resources.getColor(R.color.cj_pay_color_red_3));

                } else {
                    mTextLeft.setTextColor(context().resources.getColor(R.color.cj_pay_color_gray_3));
                    mTextRight.setTextColor(context().resources.getColor(R.color.cj_pay_color_gray_8));

                }
                paymentContentLayout.addView(view, layoutParams)
                i++
            }
        }
    }

    /**
     * state selects the layout: 1 success, 2 processing, 3 timeout, 4 failure, 5 retry. Any other
     * number still hides loading and shows the status block, but changes neither icon nor text.
     */
    private fun updateStatusView(state: Int, showReissue: Boolean, showRetryButton: Boolean) {
        // States 1 to 4 need a query response and do nothing without one; state 5 only needs a
        // context.
        if ((queryResponseBean() != null || state == 5) && context() != null) {
            loadingOuterLayout.visibility = GONE
            statusLayout.visibility = VISIBLE

            when (state) {
                1 -> {
                    val statusTxt = context().resources.getString(R.string.cj_pay_integrated_succeed)
                    updateStatusView(
                        R.drawable.cj_pay_icon_result_page_ic_success,
                        R.color.cj_pay_color_blue_0,
                        statusTxt,
                        showReissue,
                        showRetryButton
                    )
                    val instance = CJPaySettingsManager.getInstance()
                    // When the show_new_loading setting is on, the success icon is an
                    // AnimationDrawable and is started here, and the blue background set just
                    // above is left in place.
                    if (instance.brandPromotion.show_new_loading) {
                        statusIcon.setImageResource(R.drawable.cj_pay_result_page_ic_success_loading)
                        (statusIcon.drawable as AnimationDrawable).start()
                    } else {
                        statusIcon.setImageResource(R.drawable.cj_pay_icon_result_page_ic_success)
                        statusIconLayout.setBackgroundColor(
                            context().resources.getColor(
                                R.color.cj_pay_color_blue_0
                            )
                        )
                    }
                }

                2 -> {
                    val statusTxt =
                        context().resources.getString(R.string.cj_pay_integrated_processing)
                    updateStatusView(
                        R.drawable.cj_pay_icon_result_page_ic_processing,
                        R.color.cj_pay_color_orange_8,
                        statusTxt,
                        showReissue,
                        showRetryButton
                    )
                }

                3 -> {
                    val statusTxt = context().resources.getString(R.string.cj_pay_integrated_timeout)
                    updateStatusView(
                        R.drawable.cj_pay_icon_result_page_ic_timeout,
                        R.color.cj_pay_color_orange_3,
                        statusTxt,
                        showReissue,
                        showRetryButton
                    )
                }

                4 -> {
                    val statusTxt = context().resources.getString(R.string.cj_pay_integrated_failed)
                    updateStatusView(
                        R.drawable.cj_pay_icon_result_page_ic_failure,
                        R.color.cj_pay_color_red_3,
                        statusTxt,
                        showReissue,
                        showRetryButton
                    )
                }

                // Retry does not go through the shared helper. It sets its icon, colour and text
                // itself and always shows the retry button and its shadow.
                5 -> {
                    statusIcon.setImageResource(R.drawable.cj_pay_icon_result_page_ic_timeout)
                    statusIconLayout.setBackgroundColor(context().resources.getColor(R.color.cj_pay_color_orange_3))
                    statusView.text = context().resources.getString(R.string.tt_cj_pay_status_retry)
                    statusButtonShadow.visibility = VISIBLE

                    statusButton.text =
                        statusButton.context.resources.getString(R.string.tt_cj_pay_retry)
                    statusButton.visibility = VISIBLE
                    statusButton.setOnSafeClickListener {
                        onCompleteWrapperListener()?.onButtonClick(statusButton.text.toString())
                    }
                }
            }

            // Runs after every state branch, so no status layout is left under a loading
            // indicator; the back arrow is then made visible again.
            hideLoading()

            backView.visibility = VISIBLE
        }
    }

    /**
     * Shared drawing for states 1 to 4: icon, background colour and status text are set, the
     * button gets the retry text and click forwarding, and showRetryButton alone sets the
     * visibility of statusButton and its shadow. showReissue is accepted but not read here.
     */
    private fun updateStatusView(
        iconResId: Int,
        colorResId: Int,
        statusTxt: String,
        showReissue: Boolean,
        showRetryButton: Boolean
    ) {
        statusIcon.setImageResource(iconResId)
        statusIconLayout.setBackgroundColor(context().resources.getColor(colorResId))
        if (context() == null) {
            return
        }
        statusView.text = statusTxt

        // The text is reset to retry each time, so a caller that wants a different label, as
        // showSuccess does, has to set it afterwards.
        statusButton.text = context().resources.getString(R.string.tt_cj_pay_retry)

        statusButton.setOnSafeClickListener {
            onCompleteWrapperListener()?.onButtonClick(statusButton.text.toString())
        }

        if (showRetryButton) {
            statusButton.visibility = VISIBLE
            statusButtonShadow.visibility = VISIBLE
        } else {
            statusButton.visibility = GONE
            statusButtonShadow.visibility = GONE
        }
    }
}
