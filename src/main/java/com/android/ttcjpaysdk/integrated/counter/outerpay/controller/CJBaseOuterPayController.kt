/*
 * Runs a full-screen launch page for a payment handed in from another app: start() binds the
 * views, reads the launch Uri into extraData for subclasses to copy into the fields, then shows
 * either the title and icon or an error dialog, depending on dypayVersion. showLoadingView cycles
 * three loading dots. onRequestResult or handleSignInfoResult then stop the dots and fade the
 * content out. They either slide the title and icon in, or show an error dialog whose button
 * reports failure through the outer-pay callback and finishes the activity. Tag 1, set by
 * updateTitleAndIcon, decides which of title and icon showTitleAndIcon reveals.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.controller

import android.animation.ValueAnimator
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.imageloader.ImageLoader
import com.android.ttcjpaysdk.base.ktextension.dpToPxPrecise
import com.android.ttcjpaysdk.base.ktextension.isActivityValid
import com.android.ttcjpaysdk.base.ktextension.showDialogSafely
import com.android.ttcjpaysdk.base.statusbar.CJPayImmersedStatusBarUtils
import com.android.ttcjpaysdk.base.statusbar.CJPaySystemUiUtils
import com.android.ttcjpaysdk.base.ui.dialog.CJPayCommonDialog
import com.android.ttcjpaysdk.base.ui.dialog.CJPayDialogUtils
import com.android.ttcjpaysdk.base.utils.CJPayAnimationUtils
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.outerpay.CJOuterPayEventUtil
import com.android.ttcjpaysdk.integrated.counter.outerpay.CJOuterPayManager
import com.android.ttcjpaysdk.integrated.counter.outerpay.CJOuterPayResult
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils

import java.util.ArrayList

import org.json.JSONObject

/**
 * Every view is looked up under rootView; when rootView or activity is null, most view setup,
 * animations and dialogs skip their work.
 */
abstract class CJBaseOuterPayController(
    private val rootView: View?,
    val activity: Activity?,
) {
    /**
     * fadeOutContent fades this out and sets it to GONE once a request result arrives.
     */
    var contentLayout: LinearLayout? = null

    /**
     * The first showErrorDialog call builds this and later calls reuse it, so it keeps that first
     * call's title and button action.
     */
    var errorDialog: CJPayCommonDialog? = null

    private var slideLayout: LinearLayout? = null
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    /**
     * Subclasses fill these from extraData; loadIntentData passes the current coldStart to
     * CJOuterPayEventUtil.setLaunchInfo.
     */
    var elapsedTime: Long = 0
    var coldStart = ""

    /**
     * It repeats indefinitely once started, so fadeOutContent has to end it explicitly.
     */
    private var loadingAnimator: ValueAnimator? = null

    /**
     * Set in loadIntentData; reportPayResult subtracts it from the current time to give
     * loading_time.
     */
    private var startTime: Long = 0

    /**
     * Empty here; subclasses return their channel, which loadIntentData passes to
     * CJOuterPayEventUtil as the launch channel.
     */
    open val channelName: String
        get() = ""

    var extraData: Map<String, String>? = null

    // Launch parameters filled in from extraData by subclasses.
    var token: String? = ""
    var isSignAndPay = false
    var dypayVersion = ""
    var fallbackTitle = ""
    var title = ""
    var iconUrl = ""

    /**
     * Order matters: the views must be bound before dispatchPayByVersion writes the title and
     * icon, and the launch data must be parsed before dypayVersion is checked.
     */
    fun start() {
        initViews()
        loadIntentData()
        dispatchPayByVersion()
    }

    /**
     * Lays the content under the status bar and requests dark status bar icons through the light
     * status bar flag.
     */
    private fun setupStatusBar() {
        CJPayImmersedStatusBarUtils.setImmersedStatusBar(activity?.window, rootView, false)

        CJPaySystemUiUtils.setSystemUiFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    /**
     * Parses the launch data again, which also resets startTime, so loading_time in
     * reportPayResult counts from this call.
     */
    fun showLoadingView() {
        loadIntentData()
        rootView?.visibility = View.VISIBLE
        startLoadingAnimation()
        reportOpenDouyinLoading()
    }

    fun dispatchPayByVersion() {
        // dypay_version is compared as a number
        if ((dypayVersion.toIntOrNull() ?: 0) <= 3) {
            // Numeric check: an absent version and "1" to "3" pass, while "4" and "10" take the
            // error branch.
            showDefaultView()
        } else {
            // In this branch the dialog's confirm button reports versionLowResult and finishes the
            // activity.
            showErrorDialog("-99", "抖音版本过低，请升级后重试") {
                finishWithResult(CJOuterPayResult.versionLowResult)
            }
        }

    }

    /**
     * An empty title falls back to fallbackTitle: for example, title "" and fallbackTitle "x" show
     * "x". The views are only filled and tagged here; showTitleAndIcon makes them visible.
     */
    open fun showDefaultView() {
        val displayTitle = if (TextUtils.isEmpty(title)) fallbackTitle else title
        updateTitleAndIcon(displayTitle, iconUrl)
    }

    /**
     * Sends result "0" and the version from CJPayBasicUtils.getDouyinVersion. A failed put is
     * swallowed, so the event is still sent with whatever fields were already set.
     */
    private fun reportOpenDouyinLoading() {
        val jsonData = JSONObject()
        try {
            jsonData.put("result", "0")
            jsonData.put("douyin_version", CJPayBasicUtils.getDouyinVersion(activity))
        } catch (ex: Exception) {

        }

        CJPayCommonParamsBuildUtils.sendEvent("wallet_cashier_opendouyin_loading", jsonData)
    }

    /**
     * Does nothing without an activity. The Uri extra is optional: when it is absent, extraData
     * keeps its previous value, and subclass overrides copy that value again after calling super.
     */
    open fun loadIntentData() {

        activity?.let {
            startTime = System.currentTimeMillis()
            it.intent?.getParcelableExtra<Uri>("tt_cj_pay_data_from_dy")?.let { uri ->
                extraData = CJOuterPayManager.parseUriParams(uri)
            }
            CJOuterPayEventUtil.setLaunchInfo(channelName, coldStart)
        }
    }

    /**
     * Ends the dot animation first so it stops updating. The alpha animation does not keep its end
     * state, so the end listener sets GONE to keep the content hidden after the 200 ms fade.
     */
    fun fadeOutContent() {
        loadingAnimator?.end()

        val anim = AlphaAnimation(1f, 0f).apply {
            duration = 200
            CJPayAnimationUtils.getInterpolator()?.let { interpolator = it }
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    contentLayout?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
        }

        contentLayout?.startAnimation(anim)
    }

    /**
     * The animator counts from 0 to 3 over each 750 ms cycle. Each update paints all three dots
     * gray, then paints the dot at index 0, 1 or 2 black; the value 3 leaves every dot gray.
     */
    private fun startLoadingAnimation() {
        val root = rootView ?: return
        val views = ArrayList<ImageView>().apply {
            add(root.findViewById(R.id.cj_pay_dy_brand_loading_dot_iv1))
            add(root.findViewById(R.id.cj_pay_dy_brand_loading_dot_iv2))
            add(root.findViewById(R.id.cj_pay_dy_brand_loading_dot_iv3))
        }

        // Checked here so that the update listener can use the activity's resources without
        // further null checks.
        if (activity == null) {
            return
        }
        loadingAnimator = ValueAnimator.ofInt(0, 3).apply {
            duration = 750
            repeatCount = ValueAnimator.INFINITE
            setInterpolator(LinearInterpolator())
            addUpdateListener {
                views.forEach { v ->
                    if (Build.VERSION.SDK_INT >= 16) {
                        v.background = activity.resources.getDrawable(R.drawable.cj_pay_cashier_loading_gray)
                        if ((it.animatedValue as Int) in 0..2) {
                            views[it.animatedValue as Int].background = activity.resources.getDrawable(R.drawable.cj_pay_cashier_loading_black)
                        }
                    } else {
                        v.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.cj_pay_cashier_loading_gray))
                        if ((it.animatedValue as Int) in 0..2) {
                            views[it.animatedValue as Int].setBackgroundDrawable(activity.resources.getDrawable(R.drawable.cj_pay_cashier_loading_black))
                        }

                    }
                }
            }
        }

        loadingAnimator?.start()

    }

    /**
     * The views are looked up only when an activity exists; otherwise they stay null and later
     * calls on them are skipped, while the status bar setup still runs.
     */
    open fun initViews() {
        activity?.let {
            rootView?.setBackgroundColor(it.resources.getColor(R.color.cj_pay_color_mask))
            slideLayout = rootView?.findViewById(R.id.cj_pay_slide_layout)
            iconView = rootView?.findViewById(R.id.cj_pay_icon)
            titleView = rootView?.findViewById(R.id.cj_pay_title)
            contentLayout = rootView?.findViewById(R.id.cj_pay_content_layout)
        }

        setupStatusBar()
    }

    /**
     * Only views tagged 1 by updateTitleAndIcon become visible, together with slideLayout. The
     * slide-in plays whenever slideLayout ends up visible, including when it was already visible
     * before this call.
     */
    fun showTitleAndIcon() {
        (titleView?.takeIf { it.tag == 1 })?.let {
            it.visibility = View.VISIBLE
            slideLayout?.visibility = View.VISIBLE
        }

        (iconView?.takeIf { it.tag == 1 })?.let {
            it.visibility = View.VISIBLE
            slideLayout?.visibility = View.VISIBLE
        }

        if (slideLayout?.visibility == View.VISIBLE) {
            playSlideInAnimation()
        }
    }

    /**
     * Measures slideLayout at its natural size. Over 300 ms it then scales the layout from 0.8 to
     * 1 about its top-left corner, fades it in and moves it from a start offset into place;
     * fillAfter keeps the final state.
     */
    private fun playSlideInAnimation() {
        if (slideLayout == null || !isActivityValid(activity)) {
            return
        }

        val scaleValue = 0.8f
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            View.MeasureSpec.UNSPECIFIED
        )
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            View.MeasureSpec.UNSPECIFIED
        )
        slideLayout?.measure(widthMeasureSpec, heightMeasureSpec)
        // Scaling about the top-left corner leaves the 0.8-size layout shifted left; starting 10%
        // of the width to the right centres it. For example, a width of 500 px gives 50 px.
        val startOffsetX: Float =
            (1 - scaleValue) * slideLayout!!.measuredWidth / 2
        // This is the start offset below the final position. For example, screen 2000 px, layout
        // height 200 px, status bar 60 px and 88 dp = 264 px give 1000 - 80 - 60 - 264 = 596 px.
        val startOffsetY: Float =
            (CJPayBasicUtils.getScreenHeight(activity) / 2 - scaleValue * slideLayout!!.measuredHeight / 2
                    - CJPayBasicUtils.getStatusBarHeight(activity)) - dpToPxPrecise(44f + 44f, activity)

        val translateAnim =
            TranslateAnimation(startOffsetX, 0f, startOffsetY, 0f)


        translateAnim.duration = 300

        val scaleAnim =
            ScaleAnimation(
                scaleValue,
                1f,
                scaleValue,
                1f
            )

        scaleAnim.duration = 300

        val alphaAnim = AlphaAnimation(0f, 1f)
        alphaAnim.duration = 300
        // Passing true makes the set's interpolator apply to all three child animations.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnim)
        animationSet.addAnimation(translateAnim)
        animationSet.addAnimation(alphaAnim)
        CJPayAnimationUtils.getInterpolator()?.let { animationSet.interpolator = it }
        animationSet.fillAfter = true

        slideLayout?.startAnimation(animationSet)

    }

    /**
     * Sends the result JSON when getOuterPayCallback returns non-null, then finishes. Without an
     * activity, only the callback runs.
     */
    fun finishWithResult(result: Pair<String, String>) {
        CJPayCallBackCenter.getInstance().apply {
            this.getOuterPayCallback()?.onPayResult(CJOuterPayResult.buildResultJson(result))
        }

        activity?.finish()
    }

    /**
     * A null or empty value leaves its view untouched and untagged, so showTitleAndIcon does not
     * reveal it; tag 1 marks a view that received content.
     */
    fun updateTitleAndIcon(title: String?, iconUrl: String?) {
        title?.takeIf { it.isNotEmpty() }?.let {
            titleView?.tag = 1

            titleView?.text = it
        }

        iconUrl?.takeIf { it.isNotEmpty() }?.let {
            iconView?.tag = 1

            ImageLoader.getInstance().loadImage(activity, it, iconView)
        }
    }

    /**
     * Posts to the UI thread, so it may be called from any thread; without an activity nothing
     * happens. Success reveals the title and icon and reports result "1". Failure shows the error
     * dialog, whose button reports orderFailResult and finishes the activity; that path makes no
     * reportPayResult call.
     */
    fun onRequestResult(
        isSuccess: Boolean,
        errorCode: String,
        errorMsg: String,
    ) {
        activity?.runOnUiThread {

            fadeOutContent()

            if (isSuccess) {
                showTitleAndIcon()

                reportPayResult("1", "", "")

                return@runOnUiThread
            }

            showErrorDialog(errorCode, errorMsg) {
                CJPayCallBackCenter.getInstance().apply {
                    this.getOuterPayCallback()?.onPayResult(
                        CJOuterPayResult.buildResultJson(
                            CJOuterPayResult.orderFailResult
                        )
                    )
                }

                activity?.finish()


            }
        }
    }


    /**
     * loading_time is the time since startTime: for example, startTime 1000 and now 3500 give 2500
     * ms. If loadIntentData never set startTime, it stays 0 and the value is the whole current
     * time in milliseconds.
     */
    fun reportPayResult(result: String, errorCode: String, errCodeMsg: String) {
        val jsonData = JSONObject()
        try {
            jsonData.put("result", result)
            jsonData.put("error_code", errorCode)
            jsonData.put("error_message", errCodeMsg)
            jsonData.put("douyin_version", CJPayBasicUtils.getDouyinVersion(activity))
            jsonData.put("loading_time", System.currentTimeMillis() - startTime)
        } catch (e: Exception) {

        }
        CJPayCommonParamsBuildUtils.sendEvent("wallet_cashier_douyincashier_result", jsonData)
    }

    /**
     * Shows a single-button error dialog; the dialog is built once and reused.
     */
    fun showErrorDialog(
        errCode: String,
        errorMsg: String,
        action: () -> Unit,
    ) {
        // An empty errorMsg shows the network-error string as the title. The builder runs only on
        // the first call, so later calls reshow that dialog with its first title and first action.
        // No dialog is shown without an activity.
        activity?.let {
            if (errorDialog == null) {
                errorDialog = CJPayDialogUtils.buildDialog(
                    CJPayDialogUtils.createDialogBuilder(it).apply {
                        setTitle(if (TextUtils.isEmpty(errorMsg)) it.getString(R.string.ttcjpay_ocr_net_error) else errorMsg)
                        setContent("")
                        setLeftButtonText("")
                        setRightButtonText("")
                        setSingleButtonText(it.getString(R.string.cj_pay_dialog_confirm))

                        setLeftButtonListener(null)
                        setRightButtonListener(null)
                        setSingleButtonListener(View.OnClickListener {
                            errorDialog?.dismiss()
                            action()
                        })

                        setWidth(0)
                        setHeight(0)
                        setLeftButtonColor(it.resources.getColor(R.color.cj_pay_color_transparent))
                        setLeftButtonBold(false)
                        setRightButtonColor(it.resources.getColor(R.color.cj_pay_color_black))
                        setRightButtonBold(false)
                        setSingleButtonColor(it.resources.getColor(R.color.cj_pay_color_black))
                        setSingleButtonBold(false)

                        setThemeResId(R.style.Cj_Pay_Animation_Translate_Alpha)
                    }
                )
            }


            errorDialog?.let { dialog -> dialog.showDialogSafely(it) }
        }
    }

    /**
     * Subclasses turn a numeric result code and an extra string into a result sent through the
     * outer-pay callback.
     */
    abstract fun dispatchResult(code: Int, extra: String)

    /**
     * Unlike onRequestResult, this runs on the caller's thread, so it must be called on the UI
     * thread because it animates views. On success it only fades the content out, with no title,
     * icon or report.
     */
    fun handleSignInfoResult(
        isSuccess: Boolean,
        errorCode: String,
        errorMsg: String,
    ) {
        fadeOutContent()
        if (!isSuccess) {
            showErrorDialog(errorCode, errorMsg) {
                CJPayCallBackCenter.getInstance().apply {
                    this.getOuterPayCallback()?.onPayResult(
                        CJOuterPayResult.buildResultJson(
                            CJOuterPayResult.orderFailResult
                        )
                    )
                }

                activity?.finish()
            }
        }
    }
}
