/*
 * Hosts the login screen: it reads report parameters from the launching intent, renders the
 * Compose LoginScaffold with the activity's Koin scope, and reacts to LoginViewModel events. A
 * Login event runs loginProcessor on lifecycleScope, records breadcrumbs, reports the outcome,
 * feeds the result back to the view model, and on success shows a toast and finishes. Back presses
 * and Close events go through a confirmation dialog before the page can leave. Third-party login
 * results that arrive through onActivityResult are passed on to IAccountOperation.
 */
package com.bytedance.ralmedor.usercenter.feature.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginEvent
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginIntent
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginViewModel
import com.bytedance.ralmedor.usercenter.report.annotations.LoginTracker
import com.bytedance.dreamina.account.IAccountOperation
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.account.ILoginProcessor
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.account.LoginResultStatus
import com.bytedance.dreamina.account.ReportTraceInfo
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import com.bytedance.router.SmartRouter
import com.lm.components.lynx.bridge.method.getStringOrNull
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ug_reflow.api.UGReflowAPI
import com.mimenix.util.register
import com.mimenix.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.scope.Scope

/**
 * 登录页面Activity
 *
 * 通过 Koin 注入ViewModel，不需要手动创建
 */
class LoginActivity : AppCompatActivity(), MviView, AndroidScopeComponent {
  /**
   * Scope bound to this activity's lifecycle; setContent hands it to Compose through
   * LocalKoinScope so composables resolve from the same scope.
   */
  override val scope: Scope by activityScope()

  val viewModel: LoginViewModel by viewModel()

  // 登录处理器
  val loginProcessor: ILoginProcessor by inject()

  /**
   * Lazy so that it is created on first use, which is the observer registration at the start of
   * onCreate.
   */
  val crashBreadcrumbs by lazy { LoginCrashBreadcrumbs(this) }

  // report_info 完整的 JSON 对象，上报时直接透传数据上报结构体
  val reportInfo by lazy {
    // A missing or blank extra gives an empty JSONObject, but a non-blank string that is not valid
    // JSON makes the JSONObject constructor throw on first access.
    val reportInfoStr = intent.extras?.getString("report_info", "") ?: ""
    if (reportInfoStr.isBlank()) JSONObject() else JSONObject(reportInfoStr)
  }

  // enter_from 优先从 report_info 读取，其次读取独立字段，最后用默认
  val enterFrom by lazy {
    // Lookup order example: report_info without enter_from, no key_enter_from, and
    // key_uc_enter_from set to "x" gives "x"; with none of the three set it falls back to
    // "creation".
    reportInfo.getStringOrNull("enter_from")
      ?: intent.getStringExtra("key_enter_from")
      ?: intent.getStringExtra("key_uc_enter_from")
      ?: "creation"
  }
  val enterMethod by lazy {
    reportInfo.getStringOrNull("enter_method")
      ?: intent.getStringExtra("key_uc_enter_method")
      ?: "generate"
  }

  /**
   * True only when report_info carries trigger_scene exactly equal to "new_install_prehome_login";
   * an absent key gives null, which compares false.
   */
  val isNewInstallPreHomeLogin by lazy {
    reportInfo.getStringOrNull("trigger_scene") == "new_install_prehome_login"
  }
  val businessApi: BusinessApi by lazy {
    Broker.get().createAgent(BusinessApi::class.java).first() as BusinessApi
  }

  /**
   * Runs function at once if the owner is at least RESUMED; otherwise an observer runs it on the
   * next ON_RESUME and then removes itself, so it fires at most once. If the owner is destroyed
   * before resuming, function never runs.
   */
  fun executeOnceWhenResumed(owner: LifecycleOwner, function: () -> Unit) {
    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
      function()
    } else {
      owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
          if (event == Lifecycle.Event.ON_RESUME) {
            function()
            source.lifecycle.removeObserver(this)
          }
        }
      })
    }
  }

  /**
   * Back is intercepted: super.onBackPressed only runs after the user picks the negative button in
   * the confirmation dialog.
   */
  override fun onBackPressed() {
    showConfirmBackDialog {
      // Runs before super.onBackPressed so the home route is opened while this activity is still
      // alive.
      turnToHomeIfNeeded()
      crashBreadcrumbs.recordFinishRequest("back_confirmed")
      super.onBackPressed()
      reportPageExit()
    }
  }

  fun reportPageExit() {
    LoginTracker.reportLoginClose(enterFrom, enterMethod, loginPanelType = "other")
  }

  // 除登录页外没有其他页面时，先回到首页
  fun turnToHomeIfNeeded() {
    val hasOtherActivity = AppActivityRecorder.getAliveActivities().any { it !is LoginActivity }
    if (!hasOtherActivity) {
      SmartRouter.buildRoute(this, "//main").open()
      BLog.d("AccountLog", "turnToHome because of none activity")
    }
  }

  /**
   * The dialog cannot be dismissed by the back key or by tapping outside, so the user has to pick
   * one of the two buttons.
   */
  fun showConfirmBackDialog(onCancel: () -> Unit) {
    DreaminaDialog.Builder()
      .withDimAmount(0.6f)
      .setMessageText("登录可领取新用户权益！\n" +
        "开启智能创作！再考虑一下吧~")
      .setMaxHeight(DisplayUtils.dpToPx(260))
      .setPositiveButton("继续登录") {
        reportPopupAction("agree")
        continueLogin(viewModel)
        true
      }
      .setNegativeButton("返回") {
        reportPopupAction("disagree")
        onCancel()
        true
      }
      .withOnViewCreated { view ->
        val textView = view.findViewById<TextView>(R.id.tips)
        textView.gravity = 1
        textView.setTextColor(textView.resources.getColor(R.color.secondary_text))
      }
      .withCancelable(false)
      .withCanceledOnTouchOutside(false)
      .showIn(this)
      .show()
    // The "show" action is reported once the dialog's show() has been called, after the dialog is
    // built.
    reportPopupAction("show")
  }

  /** The user chose to stay: the dialog closes and the page stays on its login options. */
  fun continueLogin(viewModel: LoginViewModel) {
    // Logs only; nothing is sent to the view model, so the login state stays as it was.
    BLog.d("AccountLog", "continueLogin on ${viewModel.javaClass.simpleName}")
  }

  fun reportPopupAction(action: String) {
    val map = mapOf("action" to action, "popup_name" to "login_back_press")
    ReportManagerWrapper.reportEvent("notification_popup", map)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered first in onCreate so the later steps are recorded.
    crashBreadcrumbs.registerLifecycleObserver()
    enableEdgeToEdge(navigationBarStyle = SystemBarStyle.auto(Color.BLACK, Color.BLACK))
    register()
    WindowInsetsControllerCompat(window, window.decorView).run {
      // false means the status bar icons are drawn for a dark background.
      isAppearanceLightStatusBars = false
    }
    // 注册 startActivityForResult 方式的页面回调
    ActivityForResultProxy.register(this)
    subscribeEvent(viewModel, LoginEvent.Login::class.java, {
      lifecycleScope.launch {
        // The whole handler runs in lifecycleScope, so it is cancelled if the activity is
        // destroyed while startLogin is suspended.
        crashBreadcrumbs.recordAuthStart()
        val result = loginProcessor.startLogin(
          activity = this@LoginActivity,
          loginMethodType = it.loginMethodType,
          traceInfo = ReportTraceInfo(
            ucEnterFrom = enterFrom,
            ucEnterMethod = enterMethod,
            panelType = "other",
            extra = reportInfo
          )
        )
        // A null or blank id counts as no onboarding session.
        val hasPostRegistrationOnboardingSession = !result.postRegistrationOnboardingSessionId.isNullOrBlank()
        crashBreadcrumbs.recordAuthResult(result.status, hasPostRegistrationOnboardingSession)
        val isUGEnabled = UGReflowAPI.isEnabled()
        // With UG disabled every result goes to the view model here. With UG enabled only a LARK
        // cancel does; a UG success is sent later inside the success path, and a UG failure or
        // non-LARK cancel is not sent at all.
        if (!isUGEnabled || (it.loginMethodType == LoginMethodType.LARK && result.status == LoginResultStatus.Cancel)) {
          viewModel.sendIntent(LoginIntent.LoginResult(result.isSuccess, result.errMsg)) //重视要保存登录结果到State中
        }
        LoginTracker.reportLoginResult(
          when (result.status) {
            LoginResultStatus.Success -> "success"
            LoginResultStatus.Fail -> "fail"
            else -> "cancel"
          },
          enterFrom = enterFrom,
          enterMethod = enterMethod,
          loginMethod = it.loginMethodType.value,
          loginPanelType = "other",
          processType = "login",
          errorCode = result.errCode,
          failInfo = result.errMsg,
          extra = reportInfo
        )

        withContext(Dispatchers.Main) {
          // Failure and cancel feedback waits until the activity is resumed, because the login
          // flow may have left another activity in front.
          if (result.status != LoginResultStatus.Success) {
            executeOnceWhenResumed(this@LoginActivity) {
              if (result.status == LoginResultStatus.Fail) {
                handleLoginResult(result)
              } else if (result.status == LoginResultStatus.Cancel) {
                SimpleStatusToast.showWithText(
                  this@LoginActivity,
                  com.mimenix.core.utils.getString(com.bytedance.dreamina.resource.R.string.LoginPC_Login_Canceled_Popups_Sign_In_Field),
                  ToastStatus.WARNING,
                )
              }
            }
            // Leaves only the withContext block, so the activity is not finished and the user
            // stays on the login page.
            return@withContext
          }
          // Only the DOUYIN method pushes the returned user id to IAccountService.
          if (it.loginMethodType == LoginMethodType.DOUYIN) {
            (Broker.get().createAgent(IAccountService::class.java).first() as IAccountService)
              .setUserId(result.userId)
          }
          var isInviteFlow = false
          if (isUGEnabled) {
            // The first element of the invite data picks the toast text: true gives the invite
            // wording, false gives the plain success text.
            isInviteFlow = UGReflowAPI.getInviteData().first
            viewModel.sendIntent(
              LoginIntent.LoginResult(
                result.isSuccess,
                result.errMsg
              )
            )
          }
          val loginResultText =
            if (isInviteFlow) "登录成功，已为好友助力成功" else "登录成功"
          // Sent on every success, whether or not UG is enabled.
          viewModel.sendIntent(LoginIntent.RefrishUserInfo)
          // When an onboarding session exists the success toast and the "login_success" finish
          // record are skipped, but the activity still finishes.
          if (hasPostRegistrationOnboardingSession) {
            crashBreadcrumbs.recordOnboardingHandoff()
          } else {
            showToast(loginResultText, gravity = 16)
            crashBreadcrumbs.recordFinishRequest("login_success")
          }
          finish()
        }
      }
    })

    subscribeEvent(viewModel, LoginEvent.Close::class.java, {
      // Reuses the back flow, so a Close event also shows the confirmation dialog.
      onBackPressed()
    })

    setContent {
      CompositionLocalProvider(
        LocalDensity provides Density(LocalDensity.current.density, fontScale = 1f),
        LocalKoinScope provides scope
      ) {
        LaunchedEffect(Any()) {
          LoginTracker.reportLoginNotify(enterFrom, enterMethod, loginPanelType = "other", extra = reportInfo)
        }
        // The result of hasBenefit("login") decides whether LoginScaffold shows the guest option.
        val hasBenefit = businessApi.hasBenefit("login")
        LoginScaffold(showGuest = hasBenefit, isNewInstall = isNewInstallPreHomeLogin)
      }
    }
  }

  /**
   * 将第三方登录的 onActivityResult 回调转发给 IAccountOperation
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Each call asks Broker for a fresh IAccountOperation agent.
    val loginService = Broker.get().createAgent(IAccountOperation::class.java).first() as IAccountOperation?
    if (loginService == null) {
      BLog.e(
        "AccountLog",
        "IAccountOperation missing when forwarding login activity result, requestCode=$requestCode, resultCode=$resultCode"
      )
      // Without a service the view model gets a failed result with an empty message, and the
      // activity result is dropped.
      viewModel.sendIntent(LoginIntent.LoginResult(success = false, msg = ""))
      return
    }
    loginService.onResult(
      requestCode = requestCode,
      resultCode = resultCode,
      data = data
    )
  }
}
