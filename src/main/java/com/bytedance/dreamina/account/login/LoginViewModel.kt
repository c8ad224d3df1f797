package com.bytedance.dreamina.account.login

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccessHelper
import com.bytedance.dreamina.account.IAccountGroupLoginOperation
import com.bytedance.dreamina.account.IAccountReport
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.account.LoginResult
import com.bytedance.dreamina.account.ReportTraceInfo
import com.bytedance.dreamina.account.AccountShareInfoDetail
import com.bytedance.dreamina.account.group.AccountGroupLoginConfigManager
import com.bytedance.dreamina.account.login.processor.LoginProcessor
import com.bytedance.dreamina.protocol.GetSettingsData
import com.bytedance.dreamina.protocol.GetSettingsReq
import com.bytedance.dreamina.protocol.ProtocolApi
import com.bytedance.dreamina.protocol.UpdateSettingsReq
import com.bytedance.dreamina.protocol.UserCustomSettings
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.report.business.reporter.questionnaire.QuestionnaireShowReporter
import com.bytedance.dreamina.report.tech.reporter.questionnaire.QuestionnaireShownApiStatus
import com.bytedance.dreamina.settings.questionnaire.shouldShowPop
import com.bytedance.dreamina.settings.questionnaire.getLoginLoadingTimeout
import com.bytedance.dreamina.utils.lynx.LynxEventFlow
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.dreamina.utils.struct.mapSuccess
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginViewModel : BaseMviViewModel() {

    fun handleIntent(intent: LoginIntent) {
        when (intent) {
            is LoginIntent.InitLoad -> handleInitLoad(intent)
            is LoginIntent.GoLogin -> handleLogin(intent.activity, intent.method)
            is LoginIntent.GoCommonLoginPage -> reduce { copy(page = PageType.COMMON_LOGIN, detail = if (intent.needDismissDialog.not()) detail else null) }
            is LoginIntent.GoBack -> handleGoBack()
            is LoginIntent.RefreshAccountGroupInfo -> handleRefreshAccountGroupInfo(intent)
            is LoginIntent.QuestionnaireClose -> {
                val type = loginMethod
                val result = this.loginResult
                if (type != null && result != null) {
                    result.getGrantedPermission()?.let { permission ->
                        handleLoginSuccess(type, permission)
                    }
                }
            }
        }
    }

    suspend fun handleQuestionRequestSuccess(
        data: GetSettingsData,
        startTime: Long,
        loginType: LoginMethodType,
        loginResult: LoginResult
    ) {
        val shown = data.userCustomSettings?.occupationalQuestionnaire;

        BLog.i("AccountLog_LoginViewModel", "[questionnaireShown] $shown")
        reportQuestionnaireShown(true, shown, startTime)
        if (DebugSP.instance.cancelQuestionnaireLimit().value || shown == false) {
            listenLynxEvents()
            reduce { copy(stepStatus = StepStatus.QUESTIONNAIRE_POP) }
            val resp = UpdateSettingsReq(
                userCustomSettings = UserCustomSettings(
                    occupationalQuestionnaire = true
                )
            )
            ProtocolApi.updateSettingsContract.request(resp)
        } else {
            handleLoginSuccess(loginType, loginResult.getGrantedPermission())
        }
    }

    fun handleQuestionnaireFailure(
        startTime: Long,
        loginType: LoginMethodType,
        loginResult: LoginResult
    ) {
        reportQuestionnaireShown(false, null, startTime)
        handleLoginSuccess(loginType, loginResult.getGrantedPermission())
    }

    private fun listenLynxEvents() {
        LynxEventFlow("onFirstScreenFinish")
            .collectInScope(this, FlowCollector {
                BLog.d("AccountLog_LoginViewModel", "receive lynx data: $it")
                it.data
                    .optJSONObject("params")
                    ?.takeIf {
                        it.optString("channel") == "dreamina_questionnaire"
                    }?.let {
                        val questionnaireId = it.optString("")
                        val callRank = it.optInt("rank")
                        val title = it.optString("title")
                        QuestionnaireShowReporter(questionnaireId, callRank, title)
                            .report()
                        BLog.d(
                            "AccountLog_LoginViewModel",
                            "trigger questionnaire id: $questionnaireId, rank: $callRank, title: $title"
                        )
                    }
            })
    }

    suspend fun handleQuestionnaire(
        loginType: LoginMethodType,
        loginResult: LoginResult
    ) {
        launch {
            val start = System.currentTimeMillis()
            ProtocolApi.settingsContract.request(GetSettingsReq())
                .mapSuccess { resp -> resp.getData() }
                .onSuccess {
                    handleQuestionRequestSuccess(it, start, loginType, loginResult)
                }
                .onFailure {
                    handleQuestionnaireFailure(start, loginType, loginResult)
                }
        }
        launch(Dispatchers.Default) {
            delay(getLoginLoadingTimeout())
            timeoutFlag.set(true)
            BLog.d("AccountLog_LoginViewModel", "time out : ${getLoginLoadingTimeout()}")
            // 登陆弹窗超时后直接拉起问卷弹窗失败会进登陆成功
            if (pageState().stepStatus != StepStatus.QUESTIONNAIRE_POP) {
                handleLoginSuccess(loginType, loginResult.getGrantedPermission())
            }
        }
    }

    fun handleLoginSuccess(
        type: LoginMethodType,
        grantedPermission: String?
    ) {
        publishEvent(LoginEvent.LoginResultToast(getString(R.string.account_dreamina_dr_5449), true))
        AccessHelper.instance.updateAwemeGrantedPermission(grantedPermission)

        reduce {
            copy(
                status =
                when (type) {
                    LoginMethodType.ACCOUNT_GROUP_LOGIN -> LoginStatus.ACCOUNT_GROUP_LOGIN_SUCCESS
                    LoginMethodType.DOUYIN, LoginMethodType.EMAIL, LoginMethodType.GOOGLE -> LoginStatus.DOUYIN_LOGIN_SUCCESS
                    LoginMethodType.LARK -> LoginStatus.LARK_LOGIN_SUCCESS
                }
            )
        }
    }

    fun handleLoginFail(type: LoginMethodType, loginResult: LoginResult) {
        val message = if (loginResult.errCode == 1091) buildBannedToast(loginResult)
        else getString(R.string.account_dreamina_network_15339)
        publishEvent(LoginEvent.LoginResultToast(message, false))
        AccessHelper.instance.updateAwemeGrantedPermission(null)

        when (type) {
            LoginMethodType.ACCOUNT_GROUP_LOGIN -> {
                reduce { copy(page = PageType.COMMON_LOGIN, detail = null, status = LoginStatus.ACCOUNT_GROUP_LOGIN_FAIL) }
            }

            LoginMethodType.LARK -> {
                reduce { copy(status = LoginStatus.LARK_LOGIN_FAIL) }
            }

            LoginMethodType.DOUYIN, LoginMethodType.EMAIL, LoginMethodType.GOOGLE -> {
                reduce { copy(status = LoginStatus.DOUYIN_LOGIN_FAIL) }
            }
        }
    }

    override fun createInitialState(): LoginState = LoginState()

    override fun handleIntent(intent: MviUiIntent) {
        handleIntent(intent as LoginIntent)
    }

    override fun onCleared() {
        super.onCleared()
        handleGoBack()
    }

    private fun handleRefreshAccountGroupInfo(intent: LoginIntent.RefreshAccountGroupInfo) {
        if (isAccountGroupLoggingIn()) return
        if (AccountGroupLoginConfigManager.instance.isEnable().not()) return

        reduce { copy(detail = intent.detail) }
    }

    private fun isAccountGroupLoggingIn() = pageState().status == LoginStatus.ACCOUNT_GROUP_LOGIN_ING

    private fun buildBannedToast(loginResult: LoginResult) : String {
        var result = getString(R.string.account_dreamina_compatible_1496)
        loginResult.result?.optJSONObject("data")?.let { jsonObject ->
            val banCloseTime = jsonObject.optLong("ban_close_time", -1)
            BLog.i("AccountLog_LoginViewModel", "login account banned ban_close_time: $banCloseTime")
            if(banCloseTime == -1.toLong()) return@let
            try {
                // round the ban end time up to the next minute
                val realTimeCell = Date((banCloseTime+59) * 1000)
                val simpleDateFormat = SimpleDateFormat("", Locale.getDefault())
                val format = simpleDateFormat.format(realTimeCell)
                result = getString(R.string.account_dreamina_network_19195, format)
            } catch (e: Exception) {
                BLog.logThrowableWithMessage("AccountLog_LoginViewModel", "login account banned toast fail", e)
            }
        }
        return result
    }

    private fun handleInitLoad(intent: LoginIntent.InitLoad) {
        arguments = intent.arguments

        if (AccountGroupLoginConfigManager.instance.isEnable().not()) {
            reduce { copy(page = PageType.COMMON_LOGIN) }
            return
        }

        val shareInfoPair = Broker.getInstance().createAgent(IAccountGroupLoginOperation::class.java).get().shareInfoLiveData.value
        if (shareInfoPair != null) {
            reduce {
                copy(page = PageType.ACCOUNT_GROUP_LOGIN, detail = AccountShareInfoDetail(shareInfoPair.second.getErrorType(), shareInfoPair.second.getShareInfo(), shareInfoPair.first))
            }
        } else {
            reduce {
                copy(page = PageType.COMMON_LOGIN)
            }
        }
    }

    private var arguments: Bundle? = null
    var loginResult: LoginResult? = null
    private var loginMethod: LoginMethodType? = null
    var timeoutFlag: AtomicBoolean = AtomicBoolean(false)

    private fun handleLogin(activity: FragmentActivity, method: LoginMethodType) {
        loginMethod = method
        reduce {
            copy(
                status = when (method) {
                    LoginMethodType.ACCOUNT_GROUP_LOGIN -> LoginStatus.ACCOUNT_GROUP_LOGIN_ING
                    LoginMethodType.DOUYIN, LoginMethodType.EMAIL, LoginMethodType.GOOGLE -> LoginStatus.DOUYIN_LOGIN_ING
                    LoginMethodType.LARK -> LoginStatus.LARK_LOGIN_ING
                }
            )
        }
        CoroutineScope(Dispatchers.Default).launch {
            val result = LoginProcessor.startLogin(
                activity,
                method,
                ReportTraceInfo(enterFrom, enterMethod, pageName),
                pageState().detail
            )
            loginResult = result
            if (result.isSuccess) {
                if (shouldShowPop()) {
                    handleQuestionnaire(method, result)
                } else {
                    handleLoginSuccess(method, result.getGrantedPermission())
                }
            } else {
                handleLoginFail(method, result)
            }
        }
    }

    private fun reportQuestionnaireShown(isFetchSuccess: Boolean, isShown: Boolean?, startTime: Long) {
        QuestionnaireShownApiStatus(
            isShown = when (isShown) {
                true -> 1
                false -> 0
                else -> null
            },
            requestTime = System.currentTimeMillis() - startTime,
            isTimeout = if (timeoutFlag.get()) 1 else 0,
            requestSuccess = if (isFetchSuccess) 1 else 0,
            source = "login"
        ).report()
    }

    companion object

    val enterFrom: String
        get() {
            return arguments?.getString("key_uc_enter_from", "default") ?: ""
        }
    val enterMethod: String
        get() {
            return arguments?.getString("key_uc_enter_method", "default") ?: ""
        }

    @Suppress("KotlinConstantConditions")
    val pageName: String
        get() {
            return when (pageState().page) {
                PageType.ACCOUNT_GROUP_LOGIN -> ""
                PageType.COMMON_LOGIN -> ""
                else -> ""
            }
        }

    private val accountReport: IAccountReport = Broker.getInstance().createAgent(IAccountReport::class.java).get()

    private fun handleGoBack() {
        accountReport.reportUcLoginClose(enterFrom, enterMethod, pageName)
        if (pageState().page == PageType.COMMON_LOGIN && pageState().detail != null) {
            reduce {
                copy(page = PageType.ACCOUNT_GROUP_LOGIN)
            }
        } else {
            reduce { copy(page = PageType.CLOSE) }
        }
    }
}
