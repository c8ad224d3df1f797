/*
 * Reads account data that other configured apps share with this one, publishes it through LiveData
 * and logs in with it. clearShareInfo subscribes once to foreground events, and each time the app
 * returns to the foreground with no user logged in it starts fetchShareInfo on a background
 * coroutine. fetchShareInfo turns the server-configured app list into read configs, reads the
 * shared account JSON and pairs it with the matching config entry. loginWithGroup tries a one-key
 * login first and falls back to a token login through the group auth service if that fails. Both
 * login paths report their results.
 */
package com.bytedance.dreamina.account.group

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.account.AccountShareInfoServerData
import com.bytedance.dreamina.account.IAccountGroupLoginOperation
import com.bytedance.dreamina.report.business.reporter.account.AccountGroupDataReporter
import com.bytedance.dreamina.report.business.reporter.account.AccountGroupLoginResultReporter
import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.api.call.UserApiResponse
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl
import com.bytedance.sdk.account.mobile.thread.call.SafeOneLoginCallback
import com.ss.android.account.group_onekey.AccountGroupAuthService
import com.ss.android.account.group_onekey.GroupShareLoginAdapter
import com.ss.android.account.share.data.model.AccountShareInfo
import com.ss.android.account.share.data.read.ReadConfig
import com.ss.android.account.share.data.read.ReadListener
import com.ss.android.account.share.data.read.ReadResult
import com.ss.android.account.share.data.read.SecShareDataReadManager
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.ext.getGson
import com.mimenix.core.ext.toJson7
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.LifecycleManager
import com.mimenix.log.BLog

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountGroupLoginOperation : IAccountGroupLoginOperation {

    /**
     * Latest shared account paired with its server-side package and signature; null means nothing
     * usable was found. Every write uses postValue, so background callbacks can update it.
     */
    override val shareInfoLiveData =
        MutableLiveData<Pair<AccountShareInfo, AccountShareInfoServerData?>>(null)

    /**
     * Coroutine of the most recent foreground-triggered read; it is cancelled before a new one
     * replaces it.
     */
    var loginJob: Job? = null

    /**
     * Set only after the enable check passes, so a call made while the feature is disabled does
     * not block a later subscription.
     */
    private var observing = false

    override fun clearShareInfo() {
        if (!AccountGroupLoginConfigManager.isEnable()) {
            return
        }

        // Repeated calls return here, so only one foreground subscription exists per instance.
        if (observing) {
            return
        }
        observing = true
        LifecycleManager.foregroundSubject.subscribe {
            // The event value is true on entering the foreground; logged-in users skip the read.
            if (it && !AccountFacade.isLogin()) {
                loginJob?.cancel()
                BLog.info(getTag(), "go to foreground, readData start")
                loginJob = GlobalScope.launch(Dispatchers.Default) {
                    fetchShareInfo(ModuleCommon.application.applicationContext) {
                        BLog.info(getTag(), "go to foreground, readData over, ${it?.toJson7()}")
                    }
                }
            }
        }
    }

    override fun fetchShareInfo(context: Context, resCallback: (shareInfo: AccountShareInfo?) -> Unit) {
        // When the feature is disabled, the callback gets null and the LiveData is left untouched.
        if (!AccountGroupLoginConfigManager.isEnable()) {
            resCallback.invoke(null)
            return
        }
        val list = AccountGroupLoginConfigManager.getAccountGroupServerList()
        val readConfigList = mutableListOf<ReadConfig>()
        list?.forEach {
            // Entries missing a package name, aid or signature are skipped, so the empty-string
            // and zero fallbacks below are never used.
            if (it.packageName == null || it.aid == null || it.signMd5 == null) {
                return@forEach
            }
            readConfigList.add(ReadConfig().apply {
                pkgName = it.packageName ?: ""
                aid = it.aid ?: 0
                // The account type reuses the package name.
                accountType = it.packageName ?: ""
                setUseAccount(it.useAccountManager)
                setUseProvider(it.useContentProvider)
                setUseActivity(it.useActivity)
            })
        }
        // With no usable entries nothing is read; the LiveData is cleared and the callback gets
        // null.
        if (readConfigList.isEmpty()) {
            BLog.info(logTag, "ReadConfig empty")
            shareInfoLiveData.postValue(null)
            resCallback.invoke(null)
            return
        }
        SecShareDataReadManager.readData(context, readConfigList, "key_account_info", object : ReadListener {
            override fun onResult(result: ReadResult) {
                // Every read result is reported, success or failure, before any parsing.
                AccountGroupDataReporter(
                    result.isSuccess, result.readType, result.fromPkg, result.errorMsg
                ).report()
                BLog.info(getTag(), "readSecShareData, result = $result")
                // Only a successful read with a non-empty value is parsed; any other outcome
                // clears the LiveData.
                if (result.isSuccess && !result.value.isNullOrEmpty()) {
                    try {
                        val shareInfo = getGson().fromJson(result.value, AccountShareInfo::class.java)

                        // 结合规则获取 对应的服务端数据
                        val serverData = list?.firstOrNull {
                            // The full config list is searched, not the filtered read configs. The
                            // first entry whose aid equals the shared appid and has both a
                            // signature and a package wins; with two entries for aid 1128, the
                            // earlier one is used.
                            it.aid == shareInfo.appid && it.signMd5 != null && it.packageName != null
                        }
                        // fromJson can return null, for example for a JSON null literal, so
                        // shareInfo is checked too.
                        if (shareInfo != null && serverData != null) {
                            val secUserId = shareInfo.secUserId
                            // A new value is posted only when the account differs from the current
                            // one, so rereading the same account does not notify observers again.
                            // The callback still receives it either way. Because postValue is
                            // applied later, a value that is still pending is not seen by this
                            // check.
                            if (secUserId != shareInfoLiveData.value?.first?.secUserId) {
                                BLog.info(getTag(), "get new account group data")
                                shareInfoLiveData.postValue(
                                    shareInfo to AccountShareInfoServerData(
                                        serverData.signMd5!!,
                                        serverData.packageName!!
                                    )
                                )
                            }
                            resCallback.invoke(shareInfo)
                        } else {
                            shareInfoLiveData.postValue(null)
                            resCallback.invoke(null)
                        }
                    } catch (e: Throwable) {
                        // Parse and lookup failures are logged and then handled like a missing
                        // result.
                        BLog.logThrowableWithMessage(getTag(), "readSecShareData error", e)
                        shareInfoLiveData.postValue(null)
                        resCallback.invoke(null)
                    }
                } else {
                    shareInfoLiveData.postValue(null)
                    resCallback.invoke(null)
                }
            }
        }, 4000)
    }

    override fun loginWithGroup(
        activity: FragmentActivity,
        secUid: String,
        packageName: String,
        signMD5: String,
        resCallback: (success: Boolean, errorCode: Int, errorMsg: String, errorDetail: String) -> Unit
    ) {
        // The callback set up here reports success directly; on error the result comes from the
        // token-login fallback instead.
        BDAccountAPIV3Impl.getInstance().safeOneLogin(
            secUid, "share_login", null, null,
            object : SafeOneLoginCallback() {
                override fun onSuccess(response: BaseApiResponse?) {
                    handleSuccess(response as UserApiResponse?)
                }

                private fun handleSuccess(response: UserApiResponse?) {
                    // A missing response gives error code 0 and a default message. The caller is
                    // notified before the result is reported.
                    val errorCode = response?.errorCode ?: 0
                    val errorMsg = response?.errorMsg ?: "safeOneLogin success"
                    resCallback.invoke(true, errorCode, errorMsg, "")
                    AccountGroupLoginResultReporter(true, "one_login", errorCode, errorMsg).report()
                }

                override fun onError(response: BaseApiResponse?, errorType: Int) {
                    handleError(response as UserApiResponse?, errorType)
                }

                // The caller is not notified here. Its single answer comes from serverTokenLogin,
                // and the one-key error type is reported as the error code.
                private fun handleError(response: UserApiResponse?, errorType: Int) {
                    val errorMsg = response?.errorMsg ?: "safeOneLogin fail"
                    AccountGroupLoginResultReporter(false, "one_login", errorType, errorMsg).report()
                    // One-key login failed: fall back to the token login through the group auth service
                    serverTokenLogin(activity, packageName, signMD5, resCallback)
                }

            })
    }

    companion object {
        private const val logTag = "AccountLog_AccountGroupLogin_Operation"
        fun getTag(): String {
            return logTag
        }

        private fun serverTokenLogin(
            activity: FragmentActivity,
            packageName: String,
            signMd5: String,
            block: (success: Boolean, errorCode: Int, errorMsg: String, errorDetail: String) -> Unit
        ) {
            // The current user id is sent as a string, and each attempt gets a fresh random UUID.
            val userId = AccountFacade.getUserId().toString()
            AccountGroupAuthService.startAuth(activity, userId,
                UUID.randomUUID().toString(), packageName, signMd5,
                "share_login", "share_login", "share_login",
                object : GroupShareLoginAdapter(activity, userId) {
                    override fun onLoginFailed(
                        response: UserApiResponse,
                        extra: GroupShareLoginExtra
                    ) {
                        val errorCode = response.errorCode
                        val errorMsg = response.errorMsg ?: "serverTokenLogin fail"
                        // Failure passes the response's error detail, or an empty string, as the
                        // fourth callback argument.
                        block.invoke(false, errorCode, errorMsg, response.errorDetail ?: "")
                        AccountGroupLoginResultReporter(false, "token_login", errorCode, errorMsg).report()
                    }

                    override fun onLoginSuccess(
                        response: UserApiResponse,
                        extra: GroupShareLoginAdapter.GroupShareLoginExtra
                    ) {
                        val errorCode = response.errorCode
                        val errorMsg = response.errorMsg ?: "serverTokenLogin success"
                        // On success the fourth callback argument is always empty. The code and
                        // message match those that are reported.
                        block.invoke(true, response.errorCode, response.errorMsg ?: "serverTokenLogin success", "")
                        AccountGroupLoginResultReporter(true, "token_login", errorCode, errorMsg).report()
                    }
                })
        }
    }
}
