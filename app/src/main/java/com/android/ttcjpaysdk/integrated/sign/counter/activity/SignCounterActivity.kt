/*
 * Runs the integrated sign flow. startSign shows the optional loading view, marks a request in
 * progress and asks the presenter to create a sign order. The result comes back through
 * onCreateSuccess or onCreateFailed. On success the response is kept in the static
 * lastCreateResponse and the confirm fragment is pushed into the container set up by initView. Any
 * failure sets a result code on CJPayCallBackCenter and finishes all activities. closeAll is the
 * shared exit for an emptied back stack, the fragment's finish callback and the finish-all event.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.activity

import android.app.Activity
import android.os.Build
import android.view.View
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.eventbus.BaseEvent
import com.android.ttcjpaysdk.base.framework.CJPayActivityManager
import com.android.ttcjpaysdk.base.framework.event.CJPayFinishAllSingleFragmentActivityEvent
import com.android.ttcjpaysdk.base.framework.manager.CJPayFragmentManager
import com.android.ttcjpaysdk.base.framework.mvp.MvpBaseLoggerActivity
import com.android.ttcjpaysdk.base.ktextension.postDelayedIfActive
import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel
import com.android.ttcjpaysdk.base.ui.widget.CJPayTextLoadingView
import com.android.ttcjpaysdk.base.utils.CJPayActivityUtils
import com.android.ttcjpaysdk.base.utils.CJPayAnimationUtils
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.sign.counter.R
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignCreateResponse
import com.android.ttcjpaysdk.integrated.sign.counter.fragment.SignConfirmFragment
import com.android.ttcjpaysdk.integrated.sign.counter.logger.SignLogger
import com.android.ttcjpaysdk.integrated.sign.counter.model.SignBaseModel
import com.android.ttcjpaysdk.integrated.sign.counter.presenter.SignPresenter
import com.android.ttcjpaysdk.integrated.sign.counter.provider.IntegratedSignCounterProvider
import com.android.ttcjpaysdk.integrated.sign.counter.view.SignView
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class SignCounterActivity : MvpBaseLoggerActivity<SignPresenter, SignLogger>(), SignView {

    private var loadingView: CJPayTextLoadingView? = null
    private var contentView: View? = null

    private var fragmentManager: CJPayFragmentManager? = null
    /**
     * Built lazily on first show and reused afterwards; its onFinished callback ends the whole
     * flow through closeAll.
     */
    private val confirmFragment by lazy {
        SignConfirmFragment().apply {
            setActionListener(object : SignConfirmFragment.ActionListener {
                override fun onFinished() {
                    closeAll()
                }
            })
        }
    }

    protected override fun createModel(): MvpModel = SignBaseModel()

    private fun showConfirmFragment() {
        fragmentManager?.showFragment(confirmFragment, 2, 2)
    }

    /**
     * Delegates to dispatchPreDraw, which calls super.onStop itself, so super.onStop still runs
     * exactly once.
     */
    override fun onStop() {
        dispatchPreDraw(this@SignCounterActivity)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so every path that finishes this activity, closeAll included,
        // gets the same exit animation.
        CJPayActivityUtils.applyFinishAnimation(this@SignCounterActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.cj_pay_activity_integrated_sign_counter
    }

    override fun getSubscribedEvents(): Array<Class<out BaseEvent>> {
        return arrayOf(CJPayFinishAllSingleFragmentActivityEvent::class.java)
    }

    /**
     * Pops first, then checks the stack: with one fragment shown, the pop leaves 0 and closeAll
     * ends the flow. A null fragmentManager also counts as 0.
     */
    override fun onBackPressed() {
        fragmentManager?.popFragment()
        if ((fragmentManager?.getStackSize() ?: 0) == 0)
            closeAll()
    }

    override fun onViewReady() {

    }

    override fun onViewHidden() {
    }

    override fun onViewDestroyed() {
    }

    /**
     * Pops all fragments, then 50 ms later finishes the activity and only after that reports the
     * pay result.
     */
    fun closeAll() {
        fragmentManager?.popAllFragments(true)
        this@SignCounterActivity.postDelayedIfActive({
            this@SignCounterActivity.finish()
            CJPayCallBackCenter.getInstance().notifyPayResult()
        }, 50L)
    }

    override fun initView() {
        initBaseViews()
        fragmentManager = CJPayFragmentManager(this@SignCounterActivity, R.id.cj_pay_activity_container)
        loadingView = findViewById(R.id.cj_pay_loading_view)
        contentView = findViewById(R.id.cj_pay_activity_root_view)

    }

    /**
     * No base-class loading here; startSign drives loadingView instead.
     */
    override fun shouldShowLoading(): Boolean {
        return false
    }

    /**
     * The base handler runs first, then the finish-all event subscribed in getSubscribedEvents
     * closes this flow.
     */
    override fun onEvent(event: BaseEvent) {
        super.onEvent(event)
        if (event is CJPayFinishAllSingleFragmentActivityEvent) {
            closeAll()
        }
    }

    override fun onCreateSuccess(data: SignCreateResponse?) {
        // Cleared before any branch, so the flag is reset whether the response is accepted,
        // rejected or null.
        setRequestInProgress(false)
        if (data != null) {
            if (data.isResponseOk()) {
                CJPayCallBackCenter.getInstance().setTraceId(data.data.fe_metrics.optString("trace_id"))
                // Stored in the companion, so it outlives this activity and stays readable through
                // getLastResponse; only an accepted response overwrites it.
                lastCreateResponse = data
                loadingView?.hide()
                CJPayAnimationUtils.fadeBackground(contentView, true)
                showConfirmFragment()
            } else {
                // Map the server error code to a callback result code
                when (data.code) {
                    "CA3001" -> {
                        // Only CA3001 also passes error.msg under toast_msg; it uses the same 105
                        // code as unknown codes.
                        CJPayCallBackCenter.getInstance().setCallBackInfo(mapOf("toast_msg" to data.error.msg))
                        CJPayCallBackCenter.getInstance().setResultCode(105)
                    }
                    "CA3100" -> {
                        CJPayCallBackCenter.getInstance().setResultCode(108)
                    }
                    else -> {
                        CJPayCallBackCenter.getInstance().setResultCode(105)
                    }
                }
                // Every rejected response, whatever its code, ends with all activities finished.
                CJPayActivityManager.finishAllActivities(this@SignCounterActivity)
            }
        } else {
            // A null response is handled like an unknown error code: result 105, then all
            // activities finished.
            CJPayCallBackCenter.getInstance().setResultCode(105)
            CJPayActivityManager.finishAllActivities(this@SignCounterActivity)
        }
    }

    override fun onRetry() {
        startSign()
    }

    /**
     * A failed request shows a toast, sets result 109 and closes all activities without reading
     * data.
     */
    override fun onCreateFailed(data: String?) {
        CJPayBasicUtils.displayToast(this, resources.getString(R.string.cj_pay_app_fail_attempt_toast_text), 0)
        CJPayCallBackCenter.getInstance().setResultCode(109)
        CJPayActivityManager.finishAllActivities(this)
    }

    private fun startSign() {
        // Loading shows only when hostInfo exists and needLoading is true; a null hostInfo skips
        // it.
        if (IntegratedSignCounterProvider.hostInfo?.needLoading == true) {
            loadingView?.show()
        }
        setRequestInProgress(true)
        presenter?.createSign()
    }

    companion object {
        /**
         * Static, and exposed to Java as a plain field, so every instance of this activity shares
         * one value.
         */
        @JvmField
        var lastCreateResponse: SignCreateResponse? = null

        fun getLastResponse(): SignCreateResponse? {
            return lastCreateResponse
        }

        // Runs the real onStop, then forces a pre-draw pass to avoid enter transition crashes
        @JvmStatic
        fun dispatchPreDraw(activity: com.android.ttcjpaysdk.integrated.sign.counter.activity.SignCounterActivity) {
            activity.callSuperOnStop()
            // Runs only with an optimizer context on API 21 or later; any Throwable is caught so
            // onStop completes.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    (activity as Activity).window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * super.onStop can only be called from inside this class, so dispatchPreDraw in the companion
     * reaches it through here.
     */
    fun callSuperOnStop() = super.onStop()
}
