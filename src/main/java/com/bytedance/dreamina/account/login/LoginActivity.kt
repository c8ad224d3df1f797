/*
 * Hosts the login flow. initView adjusts the root container for the notch, sends the launch extras
 * to LoginViewModel as an InitLoad intent, and then subscribes to the view model's state.
 * Page-type changes switch between two LoginFragment pages that are created lazily and kept under
 * fixed tags, so they are hidden and shown again rather than rebuilt. A successful login status,
 * or a CLOSE page, ends the screen through onLoginSuccess or onLoginFailed. Account share data
 * from the broker-provided operation is fed back into the view model as a refresh intent.
 */
package com.bytedance.dreamina.account.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountShareInfoDetail
import com.bytedance.dreamina.account.IAccountGroupLoginOperation
import com.bytedance.dreamina.account.questionnaire.QuestionnairePanel
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.utils.coroutine.launchWithLifecycle
import com.bytedance.router.SmartRouter
import com.ralmedor.and.R
import com.mimenix.core.ext.bundleLazy
import com.mimenix.infrastructure.base.BaseActivity
import com.mimenix.infrastructure.util.NotchUtil
import com.mimenix.log.BLog
import com.mimenix.ui.IFragmentManagerProvider
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.delay

class LoginActivity : BaseActivity(), IFragmentManagerProvider, MviView {
    override val layoutId = R.layout.ac

    override val fallbackId: Int = 0

    /**
     * showFragment and hideFragment find fragments in supportFragmentManager by these tags, not by
     * the cached fields.
     */
    private val commonLoginTag = "CommonLoginFragment"
    private val accountGroupLoginTag = "AccountGroupLoginFragment"

    /**
     * Each launch extra is read lazily and falls back to its default when absent; getLoginArgs
     * repackages them under the same keys.
     */
    private val successBackHome: Boolean by bundleLazy("key_success_back_home", false)
    private val enterFrom: String by bundleLazy("key_enter_from", "default")
    private val ucEnterFrom: String by bundleLazy("key_uc_enter_from", "default")
    private val ucEnterMethod: String by bundleLazy("key_uc_enter_method", "default")
    private val panelScreenType: String by bundleLazy("key_panel_screen_type", "fullscreen")

    val loginViewModel: LoginViewModel by viewModels()
    /**
     * Cached so that switching pages back and forth reuses one instance per page.
     */
    private var commonLoginFragment: LoginFragment? = null
    private var accountGroupLoginFragment: LoginFragment? = null

    /**
     * Back finishes directly without calling onLoginFailed, so no is_login_suc extra is returned.
     */
    override fun onBackPressed() {
        finish()
    }

    fun onLoginSuccess() {
        // With successBackHome the screen routes to main and is not finished here; otherwise the
        // caller gets RESULT_OK with is_login_suc true and the original enterFrom.
        if (successBackHome) {
            SmartRouter.a(this, "//main")
                .a()
        } else {
            val intent = Intent().apply {
                putExtra("is_login_suc", true)
                putExtra("key_enter_from", enterFrom)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Mirrors onLoginSuccess but returns RESULT_CANCELED with is_login_suc false and no enterFrom
     * extra.
     */
    fun onLoginFailed() {
        if (successBackHome) {
            SmartRouter.a(this, "//main")
                .a()
        } else {
            val intent = Intent().apply {
                putExtra("is_login_suc", false)
            }
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }

    /**
     * The same bundle goes to InitLoad and to each new LoginFragment, with defaults filled in; for
     * example, a launch without key_enter_from yields "default".
     */
    fun getLoginArgs() = bundleOf(
        "key_success_back_home" to successBackHome,
        "key_enter_from" to enterFrom,
        "key_uc_enter_from" to ucEnterFrom,
        "key_uc_enter_method" to ucEnterMethod,
        "key_panel_screen_type" to panelScreenType
    )


    private fun initObserver() {
        observe(loginViewModel, LoginState::pageType) {
            when (it) {
                PageType.COMMON_LOGIN -> {
                    // The account group page is hidden behind the common page only when no groupId
                    // is known.
                    if (loginViewModel.currentState.groupId == null) {
                        //无账号组ID时不需要显示
                        hideFragment(accountGroupLoginFragment, accountGroupLoginTag)
                    }
                    if (commonLoginFragment == null)
                        // The second argument tells the two pages apart: 1 here and 0 for the
                        // account group page.
                        commonLoginFragment = LoginFragment.newInstance(getLoginArgs(), 1)

                    showFragment(commonLoginFragment!!, commonLoginTag)
                }
                PageType.ACCOUNT_GROUP_LOGIN -> {
                    hideFragment(commonLoginFragment, commonLoginTag)
                    if (accountGroupLoginFragment == null)
                        accountGroupLoginFragment = LoginFragment.newInstance(getLoginArgs(), 0)

                    showFragment(accountGroupLoginFragment!!, accountGroupLoginTag)
                }
                // CLOSE hides both pages and reports failure, which either routes to main or
                // finishes with RESULT_CANCELED.
                PageType.CLOSE -> {
                    hideFragment(commonLoginFragment, commonLoginTag)
                    hideFragment(accountGroupLoginFragment, accountGroupLoginTag)
                    onLoginFailed()
                }

                else -> {}
            }
        }

        observe(loginViewModel, LoginState::loginStatus) {
            BLog.i("AccountLog", "LoginActivity loginStatus: $it")
            when (it) {
                // Only these three statuses end the screen; every status is logged.
                LoginStatus.DOUYIN_LOGIN_SUCCESS,
                LoginStatus.ACCOUNT_GROUP_LOGIN_SUCCESS,
                LoginStatus.LARK_LOGIN_SUCCESS-> {
                    onLoginSuccess()
                }
                else -> {}
            }
        }

        observe(loginViewModel, LoginState::stepStatus) {
            when (it) {
                StepStatus.QUESTIONNAIRE_POP -> {
                    FragmentUtils.show(QuestionnairePanel.newInstance(), supportFragmentManager, null)
                }
                else -> {}
            }
        }

        // The live data emits a pair: its second part supplies userId and userName, and its first
        // part is passed as the third constructor argument. A null emission sends a refresh with
        // null.
        val accountGroupLoginOperation =
            Broker.b.a().a(IAccountGroupLoginOperation::class.java).e() as IAccountGroupLoginOperation
        accountGroupLoginOperation.accountShareInfoLiveData.observe(this) {
            loginViewModel.sendIntent(
                LoginIntent.RefreshAccountGroupInfo(
                    it?.let { AccountShareInfoDetail(it.second.userId, it.second.userName, it.first) }
                )
            )
        }

        observeEvent(loginViewModel, LoginEvent.LoginResultToast::class.java) {
            val toastIcon = R.drawable.fs
            // A toast that is not immediate waits 200 ms in a lifecycle-bound coroutine before it
            // appears.
            if (it.showImmediately) {
                showToast(it.message, iconRes = toastIcon)
            } else {
                launchWithLifecycle(this) {
                    delay(200)
                    showToast(it.message, iconRes = toastIcon)
                }
            }
        }
    }

    private fun adjustBaseLine(view: View) {
        view.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the notch adjustment run once, after the
                    // first layout pass has sized the view.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    NotchUtil.adjustForNotch(view, true)
                }
            })
    }

    override fun initView(contentView: ViewGroup) {
        adjustBaseLine(contentView.findViewById(R.id.rootContainer))
        loginViewModel.sendIntent(LoginIntent.InitLoad(getLoginArgs()))
        initObserver()
    }

    fun hideFragment(fragment: LoginFragment?, tag: String) {
        // The lookup is by tag, so a fragment the manager already holds is hidden even when the
        // cached field is null; nothing happens if none is added.
        val lastFragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (lastFragment != null && lastFragment.isAdded)
            try {
                supportFragmentManager.beginTransaction().apply {
                    hide(lastFragment)
                    commit()
                }
            } catch (e: Throwable) {
                BLog.e("AccountLog", "hideFragment $tag", e)
            }
    }

    fun showFragment(fragment: LoginFragment, tag: String) {
        val lastFragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        supportFragmentManager.beginTransaction().apply {
            // On the first show the given fragment is added to rootContainer, and any failure is
            // logged and swallowed.
            if (lastFragment == null) {
                try {
                    add(R.id.rootContainer, fragment, tag)
                    commitAllowingStateLoss()
                } catch (e: Throwable) {
                    BLog.e("AccountLog", "showFragment $tag", e)
                }
            } else {
                // Later shows reuse the fragment found by tag and unhide it, so the passed
                // instance matters only on the first add.
                if (lastFragment.isHidden) {
                    show(lastFragment)
                }
                commit()
            }
        }
    }
}
