/*
 * Shows a one-tap login screen for a shared account. onCreateView builds the views and adds a
 * login button into a container, then onViewCreated wires the other-login click, subscribes to the
 * activity-scoped LoginViewModel and reports the page show. The accountShareInfoDetail state fills
 * in the avatar and nickname, preferring a locally cached account over the shared info, and sets
 * the button's login entity to match. The loginStatus state starts and stops the button's loading
 * spinner. The logo's animator listener is attached when the view is created and detached in
 * onDestroy.
 */
package com.bytedance.dreamina.account.login

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountReport
import com.bytedance.dreamina.account.cache.AccountCacheManager
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.ralmedor.and.R
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.mvi.MviView

class AccountGroupLoginFragment : BaseLoginMethodFragment(), MviView {
    companion object {
        /**
         * Puts the given bundle on a fresh instance as the fragment's arguments.
         */
        fun newInstance(argus: Bundle): AccountGroupLoginFragment {
            val fragment = AccountGroupLoginFragment()
            fragment.arguments = argus
            return fragment
        }
    }

    lateinit var avatarView: SimpleDraweeView

    lateinit var nicknameView: TextView

    private lateinit var otherLoginView: TextView

    lateinit var tipView: TextView

    lateinit var loginBtnView: LoginBtnView

    lateinit var logoView: LottieAnimationView

    private lateinit var loginLayout: LinearLayout

    /**
     * Scoped to the host activity, so this fragment reads the same state and sends intents to the
     * same view model as the activity's other fragments.
     */
    val loginViewModel: LoginViewModel by activityViewModels()

    private val accountReport: IAccountReport =
        Broker.b.a().a(IAccountReport::class.java).e() as IAccountReport

    private val animatorListener = object : Animator.AnimatorListener {
        // The isAdded check skips the reset once the fragment is no longer attached.
        override fun onAnimationEnd(animation: Animator) {
            // Return the logo to its first frame once it has played
            if (isAdded) {
                logoView.progress = 0f
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    private fun initObserver() {
        observe(loginViewModel, LoginState::accountShareInfoDetail) { detail ->
            if (detail == null) {
                // With no share detail there is no account to offer, so the view model is asked to
                // open the common login page, passing true.
                loginViewModel.sendIntent(LoginIntent.GoCommonLoginPage(true))
            } else {
                val accountShareInfo = detail.accountShareInfo
                // When a cache entry exists for the account's secUserId, its avatar and nickname
                // take precedence over the share info.
                val cache = AccountCacheManager.getAccountCache(accountShareInfo.secUserId ?: "")
                getImageLoader().loadImage(
                    cache?.avatarUrl ?: accountShareInfo.userAvatar,
                    avatarView,
                    isCircle = true
                )
                nicknameView.text = cache?.nickname ?: accountShareInfo.userName
                // A cached account gets the cached-login entity and no tip; otherwise the
                // account-group entity is kept and the tip is shown.
                if (cache != null) {
                    loginBtnView.setLoginEntity(LoginEntity.cachedAccountLogin())
                    tipView.gone()
                } else {
                    loginBtnView.setLoginEntity(LoginEntity.accountGroupLogin())
                    tipView.visible()
                }
            }
        }
        observe(loginViewModel, LoginState::loginStatus) { status ->
            when (status) {
                // Only the in-progress and fail statuses touch the button; any other status leaves
                // its loading state as it is.
                LoginStatus.ACCOUNT_GROUP_LOGIN_ING -> loginBtnView.startLoading()
                LoginStatus.ACCOUNT_GROUP_LOGIN_FAIL -> loginBtnView.stopLoading()
                else -> {
                }
            }
        }
    }

    private fun initClickEvent() {
        with(ViewUtils) {
            otherLoginView.clickWithTrigger {
                // Unlike the null-detail path, this sends the intent with its default argument.
                loginViewModel.sendIntent(LoginIntent.GoCommonLoginPage())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener added in onCreateView.
        logoView.removeAnimatorListener(animatorListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickEvent()
        // Runs after onCreateView has bound the lateinit views that the observer callbacks write
        // to.
        initObserver()
        accountReport.reportLoginPageShow(loginViewModel.getEnterFrom(), loginViewModel.getEnterPosition(), "one_tap")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dl, container, false)
        avatarView = view.findViewById(R.id.sdAvatar)
        nicknameView = view.findViewById(R.id.tvUsername)
        otherLoginView = view.findViewById(R.id.tvOtherLogin)
        logoView = view.findViewById(R.id.lavDreamina)
        logoView.addAnimatorListener(animatorListener)
        agreeTipsView = view.findViewById(R.id.agreeTip)
        agreeTipsView.setCheck(false)
        tipView = view.findViewById(R.id.tvTips)
        loginLayout = view.findViewById(R.id.btLogin)
        // The button is built in code, not inflated, and starts on the account-group entity until
        // the share detail arrives. Its clicks go to this fragment.
        loginBtnView = LoginBtnView(view.context).apply {
            visibility = View.VISIBLE
            setLoginEntity(LoginEntity.accountGroupLogin())
            setOnLoginClickListener(this@AccountGroupLoginFragment)
        }
        loginLayout.addView(loginBtnView)
        return view
    }
}
