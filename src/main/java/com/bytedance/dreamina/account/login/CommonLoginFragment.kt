/*
 * Shows the login screen's two login buttons and keeps them in step with login state and intranet
 * detection. onCreateView inflates the layout and builds both buttons in code. onViewCreated then
 * starts observers that rely on the views assigned there. Intranet live data shows or hides the
 * Lark button with a fade, and the login view model's status switches each button's loading
 * spinner. Nearly every method first calls PatchProxy.proxy; when that reports the call as
 * supported, its result is used and the normal body is skipped.
 */
package com.bytedance.dreamina.account.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountReport
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.widget.button.DreaminaDarkLevel1Button
import com.bytedance.dreamina.utils.intranet.IntranetJudgeManager
import com.bytedance.dreamina.widget.LoginAgreeTipsView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setAgreeTipsMarginTop

class CommonLoginFragment : BaseLoginMethodFragment(), MviView {
    lateinit var lottieView: LottieAnimationView
    lateinit var douyinLoginBtn: DreaminaDarkLevel1Button
    lateinit var larkLoginBtn: DreaminaDarkLevel1Button
    private lateinit var loginButtonListView: LinearLayout
    private lateinit var rootContainer: ConstraintLayout
    /**
     * activityViewModels scopes the view model to the host activity, so this fragment sees the
     * same login state as the activity and its other fragments.
     */
    private val loginViewModelLazy: Lazy<LoginViewModel> = activityViewModels()

    /**
     * Resolved once, when the fragment is constructed, and used only for the page-show report in
     * onViewCreated.
     */
    private val accountReport: IAccountReport =
        Broker.get().with(IAccountReport::class.java).first() as IAccountReport

    private fun getLoginViewModel(): LoginViewModel {
        val result = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect, false, 3572
        )
        if (result.isSupported) {
            return result.result as LoginViewModel
        }
        // The lazy value is created on first access, which must happen while the fragment is
        // attached to its activity.
        return loginViewModelLazy.value
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 3568
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        // onCreateView may never have run (for example if the fragment was destroyed before its
        // view was made), so the listener is only removed when the view was actually assigned.
        if (::lottieView.isInitialized) {
            lottieView.removeAnimatorListener(lottieAnimationListener)
        }
    }

    private fun initObserve() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 3566
            ).isSupported
        ) {
            return
        }
        // Bound to the view lifecycle so updates stop when the view is destroyed; a value that
        // arrives while a login is in progress is dropped, leaving the Lark button as it was.
        IntranetJudgeManager.getIntranetLiveData().observe(viewLifecycleOwner) {
            if (isLoggingIn()) return@observe

            setLarkButtonVisible(it)
        }

        // Only the in-progress and failure states are handled; any other status leaves both
        // spinners untouched.
        bindViewModel(getLoginViewModel(), LoginState::loginStatus) { status ->
            when (status) {
                LoginStatus.DOUYIN_LOGIN_ING -> {
                    douyinLoginBtn.setLoadingAtLeft(true)
                }
                LoginStatus.LARK_LOGIN_ING -> {
                    larkLoginBtn.setLoadingAtLeft(true)
                }
                LoginStatus.DOUYIN_LOGIN_FAIL -> {
                    douyinLoginBtn.setLoadingAtLeft(false)
                }
                LoginStatus.LARK_LOGIN_FAIL -> {
                    larkLoginBtn.setLoadingAtLeft(false)
                }
                else -> {}
            }
        }
    }

    /**
     * rootContainer's animator changes no property, so it acts as a 250 ms pause; only after it
     * ends does the view fade to full alpha over 150 ms. The view is made VISIBLE first so that
     * the fade can be seen.
     */
    private fun animateShow(view: View) {
        if (PatchProxy.proxy(
                arrayOf<Any>(view), this, changeQuickRedirect, false, 3567
            ).isSupported
        ) {
            return
        }
        view.visibility = View.VISIBLE
        val set1 = rootContainer.animate().setDuration(250)
        val set2 = view.animate().alpha(1f).setDuration(150)
        set1.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                set2.start()
            }
        })
        set1.start()
    }

    private fun animateHide(view: View) {
        if (PatchProxy.proxy(
                arrayOf<Any>(view), this, changeQuickRedirect, false, 3559
            ).isSupported
        ) {
            return
        }
        // GONE is set only after the 150 ms fade ends, and the 250 ms rootContainer pause runs
        // after that.
        val set1 = view.animate().alpha(0f).setDuration(150).withEndAction { view.visibility = View.GONE }
        val set2 = rootContainer.animate().setDuration(250)
        set1.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                set2.start()
            }
        })
        set1.start()
    }

    fun isLoggingIn(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect, false, 3570
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // True only for the two in-progress states; failure or any other status counts as not
        // logging in.
        return getLoginViewModel().currentState().loginStatus == LoginStatus.LARK_LOGIN_ING || getLoginViewModel().currentState()
            .loginStatus == LoginStatus.DOUYIN_LOGIN_ING
    }


    fun setLarkButtonVisible(visible: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(if (visible) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 3553
            ).isSupported
        ) {
            return
        }
        if (visible) {
            // Because animateShow sets VISIBLE at once, a repeated true during the fade-in returns
            // here. During a fade-out the button stays VISIBLE until the fade ends, so a repeated
            // false starts animateHide again.
            if (larkLoginBtn.visibility == View.VISIBLE) return
            animateShow(larkLoginBtn)
        } else {
            if (larkLoginBtn.visibility == View.GONE) return
            animateHide(larkLoginBtn)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 3557
            ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Observers start after the views from onCreateView exist, because their callbacks touch
        // the buttons and rootContainer.
        initObserve()
        accountReport.reportLoginPageShow(
            getLoginViewModel().getLoginPage(),
            getLoginViewModel().getLoginFrom(),
            "other"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val result = PatchProxy.proxy(
            arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false,
            3558
        )
        if (result.isSupported) {
            return result.result as View
        }
        val view = inflater.inflate(R.layout.dm, container, false)
        val tipsView = view.findViewById<LoginAgreeTipsView>(R.id.agreeTips)
        setupAgreeTips(tipsView)
        // The agreement tips view is set up first, then starts unchecked.
        getAgreeTipsView().setCheck(false)
        loginButtonListView = view.findViewById(R.id.llLoginButtonList)
        douyinLoginBtn = DreaminaDarkLevel1Button(view.context).apply {
            text = LoginEntity.DOUYIN_ENTITY.loginName
            visibility = View.VISIBLE
            // Buttons are 52 dp tall with 32 dp side margins; the params are created first and
            // then cast back to add the margins.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(52)
            )
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = DisplayUtils.dp2px(32)
                marginEnd = DisplayUtils.dp2px(32)
            }
            if (LoginEntity.DOUYIN_ENTITY.loginIcon != null) {
                setLeftIcon(LoginEntity.DOUYIN_ENTITY.loginIcon!!.toInt(), DisplayUtils.dp2px(16))
            }
        }
        with(ViewUtils) {
            douyinLoginBtn.clickThrottle {
                startLogin(LoginEntity.DOUYIN_ENTITY.loginType)
            }
        }
        larkLoginBtn = DreaminaDarkLevel1Button(view.context).apply {
            text = LoginEntity.LARK_ENTITY.loginName
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(52)
            )
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = DisplayUtils.dp2px(12)
                marginStart = DisplayUtils.dp2px(32)
                marginEnd = DisplayUtils.dp2px(32)
            }

            // The initial state comes from the current live data value; null counts as not
            // intranet, so the button starts GONE.
            visibility = if (IntranetJudgeManager.getIntranetLiveData().value == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (LoginEntity.LARK_ENTITY.loginIcon != null) {
                setLeftIcon(LoginEntity.LARK_ENTITY.loginIcon!!.toInt(), DisplayUtils.dp2px(16))
            }
        }
        with(ViewUtils) {
            larkLoginBtn.clickThrottle {
                startLogin(LoginEntity.LARK_ENTITY.loginType)
            }
        }
        // Order fixes the stacking: Douyin on top, Lark below it with a 12 dp top gap.
        loginButtonListView.addView(douyinLoginBtn)
        loginButtonListView.addView(larkLoginBtn)

        lottieView = view.findViewById(R.id.lavDreamina)
        // The listener is a property initialised at construction, so it already exists here even
        // though it is declared further down.
        lottieView.addAnimatorListener(lottieAnimationListener)
        rootContainer = view.findViewById(R.id.rootContainer)
        //此时是隐藏的
        if (larkLoginBtn.visibility == View.GONE) {
            setAgreeTipsMarginTop(rootContainer, DisplayUtils.dp2px(52))
        }
        return view
    }


    private val lottieAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // progress is reset to 0 after each play only while the fragment is attached to its
            // activity.
            if (isAdded) {
                lottieView.progress = 0f
            }
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The given bundle becomes the fragment's arguments unchanged.
         */
        fun newInstance(args: Bundle): CommonLoginFragment {
            val result = PatchProxy.proxy(
                arrayOf<Any>(args), this, changeQuickRedirect, false, 3532
            )
            if (result.isSupported) {
                return result.result as CommonLoginFragment
            }
            val fragment = CommonLoginFragment()
            fragment.arguments = args
            return fragment
        }

    }

}
