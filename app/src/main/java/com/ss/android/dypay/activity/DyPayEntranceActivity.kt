/*
 * Opens a payment in an external app and returns its result to the host. A companion call starts
 * this activity with the payment info. initData then either launches the payment scheme (request
 * 2000) behind a loading view or first opens the install guide (request 1000). onActivityResult
 * turns each outcome into a map for DyPayCallbackCenter and finishes. The companion payType picks
 * the scheme, and the loading view and its ten-second timer are shared between the show, hide and
 * result paths.
 */
package com.ss.android.dypay.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Parcel
import android.os.ResultReceiver
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.ss.android.dypay.R
import com.ss.android.dypay.core.DyPayCallbackCenter
import com.ss.android.dypay.utils.DyPayDownloadUtil
import com.ss.android.dypay.utils.DyPayEventUtil
import com.ss.android.dypay.utils.executeFadeAnim
import com.ss.android.dypay.utils.safeInstance
import com.ss.android.dypay.utils.safePut
import com.ss.android.dypay.views.DyPayLoadingView
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

class DyPayEntranceActivity : DyPayBaseActivity() {

    /**
     * Set in initData; written into payInfo and used for the creation-time event.
     */
    private var activityCreatedTime: Long = 0L
    private var dyBrandLoadingView: DyPayLoadingView? = null
    /**
     * Caps how long the loading view can stay up if no result arrives.
     */
    private var loadingCountdown: CountDownTimer? = null
    /**
     * Incoming payInfo with start_time added; forwarded as the extra on the payment intent.
     */
    var payInfo: String = ""

    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.dypay_color_white)
    }

    /**
     * True only if some installed activity resolves the loading scheme; loading is shown only
     * then.
     */
    private fun isDySupportLoading(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("ttcjpay://dypay/loading")
        return intent.resolveActivity(packageManager) != null
    }

    /**
     * Acts only while the view is showing; it drops the view and cancels the timer, so a second
     * call does nothing.
     */
    fun hideLoading() {
        if (dyBrandLoadingView?.isShowing == true) {
            dyBrandLoadingView?.hideLoading()
            dyBrandLoadingView = null
            loadingCountdown?.cancel()
        }
    }

    private fun initLoading() {
        val startTime = System.currentTimeMillis()
        // A missing extra or missing intent counts as true, because only an explicit false fails
        // this check.
        if ((intent?.getBooleanExtra(
                "showLoading",
                true
            ) != false) && isDySupportLoading()
        ) {
            // Runs 10,000 ms with ignored 500 ms ticks; when it ends, the loading view is hidden
            // even if no result has come back.
            loadingCountdown = object : CountDownTimer(10000L, 500L) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    hideLoading()
                }
            }
            loadingCountdown?.start()
            showLoading(this, resources?.getString(R.string.dypay_opening))
        }
        // Reports how long loading setup took, including when no loading was shown.
        JSONObject().also {
            it.safePut("from", "dypaysdk_entrance_activity_init_loading")
            it.safePut("duration", System.currentTimeMillis() - startTime)
        }.also {
            DyPayEventUtil.reportTrackEvent(it)
        }
    }

    override fun initData() {
        activityCreatedTime = System.currentTimeMillis()
        // The value from safeInstance gets start_time added and is turned back into a string.
        payInfo = safeInstance(intent?.getStringExtra("payInfo") ?: "").also {
            it.safePut("start_time", activityCreatedTime)
        }.toString()
        // Without the extra, startTime is 0, so the reported duration equals the creation time in
        // epoch milliseconds rather than a delay.
        val startTime = intent?.getLongExtra("startTime", 0L) ?: 0L

        // Only the two available statuses go straight to payment; every other status opens the
        // install guide first.
        when (val appStatus = DyPayDownloadUtil.getAppStatus(this)) {
            DyPayDownloadUtil.AppStatus.AWEME_AVAILABLE, DyPayDownloadUtil.AppStatus.AWEME_LITE_AVAILABLE -> {
                startPay(appStatus)
            }

            else -> {
                val intent = Intent(this, DyPayInstallGuideActivity::class.java)
                startActivityForResult(intent, 1000)
                executeFadeAnim()
            }
        }

        JSONObject().also {
            it.safePut("from", "dypaysdk_entrance_activity_create")
            it.safePut("duration", activityCreatedTime - startTime)
        }.also {
            DyPayEventUtil.reportTrackEvent(it)
        }
    }

    private fun startPay(appStatus: DyPayDownloadUtil.AppStatus) {
        // Loading is set up first so it is visible before the external app is launched 40 ms
        // later.
        initLoading()
        // The no-argument Handler posts to the current thread's looper.
        Handler().postDelayed(
            {
                val payIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getAwemeSchemeWithType()))
                payIntent.putExtra("payInfo", payInfo)
                startActivityForResult(payIntent, 2000)
            },
            40L
        )
    }

    /**
     * Replaces any existing loading view, hiding it first; a null message keeps the view's own
     * default text; returns false if no view is left.
     */
    private fun showLoading(
        context: Context,
        loadingMessage: String? = ""
    ): Boolean {
        if (dyBrandLoadingView != null) {
            if (dyBrandLoadingView?.isShowing == true) {
                dyBrandLoadingView?.hideLoading()
            }
            dyBrandLoadingView = null
        }
        dyBrandLoadingView = DyPayLoadingView(context)
        if (loadingMessage != null) {
            dyBrandLoadingView?.setLoadingMessage(loadingMessage)
        }
        return dyBrandLoadingView?.showLoading() ?: false
    }

    /**
     * Sends the outcome only if a callback is registered, but always finishes with a fade.
     */
    private fun notifyResult(resultCode: String?, errorMsg: String?, extraParams: String? = "") {
        DyPayCallbackCenter.dyPayResultCallback?.onResult(
            mapOf(
                "resultCode" to resultCode,
                "errorMsg" to errorMsg,
                "extraParams" to extraParams
            )
        )
        finish()
        executeFadeAnim()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hides loading before any branch, so it never outlives the result.
        hideLoading()
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    // A missing result extra becomes -1 and falls to the else branch.
                    data?.getIntExtra(
                        "result",
                        -1
                    )?.let { result ->
                        // 1: Douyin is available after the install guide; anything else: still missing
                        when (result) {
                            0 -> {
                                notifyResult(
                                    1.toString(),
                                    getString(R.string.dypay_uninstall_douyin)
                                )
                            }

                            1 -> {
                                // Retries payment as if the app were available.
                                startPay(DyPayDownloadUtil.AppStatus.AWEME_AVAILABLE)
                            }

                            else -> {
                                notifyResult(
                                    1.toString(),
                                    getString(R.string.dypay_uninstall_douyin)
                                )
                            }
                        }
                    }
                }

                // Missing fields default to resultCode "2", errorMsg "unknown" and extraParams "";
                // with no data intent this branch does nothing.
                2000 -> {
                    data?.let {
                        val resultCode =
                            data.getStringExtra("resultCode") ?: 2.toString()
                        val errorMsg =
                            data.getStringExtra("errorMsg") ?: "unknown"
                        val extraParams =
                            data.getStringExtra("extraParams") ?: ""
                        notifyResult(resultCode, errorMsg, extraParams)
                    }
                }
            }


        } else {
            // Any non-OK result, for either request code, is reported as a cancel with code "1".
            notifyResult(1.toString(), getString(R.string.dypay_cancel_pay))
        }
    }

    override fun getLayout(): Int = R.layout.dypay_android_jhsdk_dyentrance_activity

    companion object {
        /**
         * Shared by all instances; picks the scheme in getAwemeSchemeWithType.
         */
        var payType: String? = ""

        /**
         * Writes the receiver into a Parcel, rewinds to position 0 so the read starts at the
         * beginning, rebuilds a ResultReceiver from it, and recycles the parcel.
         */
        fun getIPCReceiver(actualReceiver: ResultReceiver): ResultReceiver? {
            val parcel = Parcel.obtain()
            actualReceiver.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val receiver = ResultReceiver.CREATOR.createFromParcel(parcel)
            parcel.recycle()
            return receiver
        }

        /**
         * Shows loading by default.
         */
        fun startEntranceActivity(activity: Activity?, payInfo: String) {
            startEntranceActivity(activity, payInfo, true)
        }

        /**
         * Adjusts the intent's flags through StartMainActivityHook before starting; the log line
         * is written only when splash optimisation is on.
         */
        fun hookActivityStartActivity(activity: Activity, intent: Intent) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
            }

            StartMainActivityHook.fixIntentFlag(intent)

            activity.startActivity(intent)
        }

        /**
         * A null activity starts nothing and reports nothing. The reported start_time equals the
         * startTime extra, so initData measures from this moment.
         */
        fun startEntranceActivity(activity: Activity?, payInfo: String, isShowLoading: Boolean) {
            if (activity != null) {
                val startTime = System.currentTimeMillis()
                val eventParams = JSONObject()
                eventParams.safePut("from", "dypaysdk_pay_method")
                eventParams.safePut("start_time", startTime)
                DyPayEventUtil.reportTrackEvent(eventParams)
                val intent = Intent(activity, DyPayEntranceActivity::class.java)
                intent.putExtra("payInfo", payInfo)
                intent.putExtra("showLoading", isShowLoading)
                intent.putExtra("startTime", startTime)
                hookActivityStartActivity(
                    activity,
                    intent
                )
                activity.executeFadeAnim()
            }
        }

        /**
         * An empty payType gives the cashier scheme, "sign_and_pay" gives the sign scheme, and
         * null or anything else gives the third scheme.
         */
        fun getAwemeSchemeWithType(): String {
            return when (payType) {
                "" -> "ttcjpay://dypay/cashier"
                "sign_and_pay" -> "ttcjpay://dypay/sign"
                else -> "dypay://aweme"
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Flush pending pre-draw listeners while the enter-transition optimizer is active
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }
}
