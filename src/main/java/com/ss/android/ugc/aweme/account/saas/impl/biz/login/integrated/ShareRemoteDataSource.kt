/*
 * Looks up an account shared by another installed app and turns it into an AccountShareResponse
 * for the login flow. fetchData keeps the configs for the two allowed package names and calls
 * fetchShareData for each in order, stopping at the first hit. fetchShareData suspends until one
 * of two sources answers. Hosts whose app id is in a fixed list use the IAccountShare api, and all
 * others use SecShareDataReadManager. Both paths feed processQueryResult, which returns null for
 * risky or incomplete accounts.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import android.text.TextUtils
import com.bytedance.sdk.account.api.IAccountShare
import com.bytedance.sdk.account.api.OnShareAccountListener
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.ss.android.account.share.data.model.AccountShareInfo
import com.ss.android.account.share.data.read.ReadListener
import com.ss.android.account.share.data.read.ReadResult
import com.ss.android.account.share.data.read.SecShareDataReadManager
import com.ss.android.ugc.aweme.account.saas.api.login.bean.AccountExtraData
import com.ss.android.ugc.aweme.account.saas.api.login.bean.AccountShareResponse
import com.ss.android.ugc.aweme.account.saas.api.login.bean.FetchShareUserConfig
import com.ss.android.ugc.aweme.account.saas.api.login.bean.toReadConfig
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.RemoteDataSource
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.utils.AppUtils
import com.ss.android.ugc.aweme.account.saas.impl.utils.CoroutineUtils
import com.ss.android.ugc.aweme.account.saas.impl.utils.GsonUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException

/**
 * Account Share 统一远程数据源
 */
class ShareRemoteDataSource(
    override val dIContainer: DIContainer
) : IAccountComponentProvider, RemoteDataSource {
    /**
     * Created on first access from BDAccountDelegate and reused afterwards; Kotlin's default lazy
     * initialization is synchronized.
     */
    val api: IAccountShare by lazy {
        BDAccountDelegate.a()
    }

    /**
     * Resolved through HostDependsDelegate on every read, so it reflects the container's current
     * cache and may be null.
     */
    val hostDepends: IHostDependCollection? by
    HostDependsDelegate(this)

    /**
     * Re-read on each access and null when the host dependencies or their log dependency are
     * missing, in which case every log call in this class is skipped.
     */
    val logDepend: ILog?
        get() = hostDepends?.logDepend

    /**
     * 检查登录状态是否已过期
     */
    private fun isLoginStatusExpired(lastActiveTime: Long): Boolean {
        // A non-positive timestamp means no activity time was recorded, so it never counts as
        // expired.
        if (lastActiveTime <= 0) return false
        val currentTime = System.currentTimeMillis()
        val expiredMillis = 889032704L
        // The comparison is strict, so an elapsed time exactly equal to the threshold is not
        // expired.
        return (currentTime - lastActiveTime) > expiredMillis
    }

    /**
     * Copies the SDK account object's fields onto the share-data model so both query paths reach
     * processQueryResult with the same type; accountType and appid both receive the value
     * setAccountType wrote.
     */
    fun com.bytedance.sdk.account.user.AccountShareInfo.toAccountShareInfo(): AccountShareInfo {
        val accountShareInfo = AccountShareInfo()
        accountShareInfo.isLogin = f
        accountShareInfo.userSession = d
        accountShareInfo.secUserId = a
        accountShareInfo.userName = b
        accountShareInfo.userAvatar = c
        accountShareInfo.fromInstallId = g
        accountShareInfo.accountExtra = h
        accountShareInfo.userAvatarUri = c
        accountShareInfo.userAvatar = c
        accountShareInfo.accountType = e
        accountShareInfo.appid = e
        accountShareInfo.errMsg = i
        return accountShareInfo
    }

    /**
     * Returns the account with its parsed extra data only when every check passes, otherwise null;
     * fetchData treats null as no usable shared user and moves to the next config.
     */
    fun processQueryResult(accountInfo: AccountShareInfo): AccountShareResponse? {
        // 截断字符串，只保留前2后2个字符
        fun String?.safeSubstring(): String {
            if (this == null) {
                return ""
            }
            if (this.length <= 0) {
                return ""
            }
            val length = this.length
            if (length <= 3) {
                return this
            }
            val first = this.substring(0, 2)
            val last = this.substring(length - 2, length)
            return "$first...$last"
        }

        // 解析 extra data
        var extraData: AccountExtraData? = null
        try {
            val accountExtra = accountInfo.accountExtra
            // A null accountExtra is parsed as an empty string; only JSONException is caught, and
            // in that case extraData stays null.
            extraData = GsonUtils.fromJson(accountExtra ?: "", AccountExtraData::class.java)
        } catch (e: JSONException) {
        }
        this.logDepend?.log("processQueryResult extraData: $extraData", TAG, true)
        // 校验账户状态，只有在非风险状态才能使用
        val isAccountStatusValid =
            extraData == null || (extraData.isVcd == false && extraData.isTeen == false && extraData.isDangerCountryPhone == false && extraData.isRemovingAccount == false && !isLoginStatusExpired(
                extraData.lastActiveTime
            ))
        hostDepends?.hostEnvDepend?.isLocalTest
        // 校验状态
        val invalidState = when {
            // Missing extra data counts as valid; otherwise the four risk flags must each equal
            // false and the last active time must not be expired, so for example isTeen true
            // rejects the account before any field check.
            !isAccountStatusValid -> "Account states invalid"
            // Checks run in order and the first failure wins; each identity field must be non-null
            // and non-empty.
            accountInfo.secUserId.isNullOrEmpty() -> "secUserId is empty"
            accountInfo.userSession.isNullOrEmpty() -> "userSession is empty"
            accountInfo.fromInstallId.isNullOrEmpty() -> "fromInstallId is empty"
            accountInfo.isLogin == 0 -> "isLogin is 0"
            else -> null
        }
        // The failure text only decides between the response and null; it is neither returned nor
        // logged.
        return if (invalidState.isNullOrEmpty()) {
            AccountShareResponse(accountInfo, null, extraData)
        } else {
            null
        }
    }

    /**
     * Writes one of two fixed account-type codes depending on whether the package is exactly
     * com.ss.android.ugc.aweme; any other name, including null, gets the second code.
     */
    fun setAccountType(packageName: String?, accountInfo: com.bytedance.sdk.account.user.AccountShareInfo) {
        if (packageName == "com.ss.android.ugc.aweme") {
            accountInfo.e = 1128
        } else {
            accountInfo.e = 2329
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchData(params: Map<String, Any?>): List<AccountShareResponse> {
        // A missing or non-list configs entry yields an empty list and so an empty result.
        val configs = (params["configs"] as? List<Any?>) ?: emptyList()
        logDepend?.log("fetchData configs: $configs", TAG, true)
        // Every element is cast before filtering, so an entry that is not a FetchShareUserConfig
        // throws ClassCastException instead of being skipped.
        configs.map {
            it as FetchShareUserConfig
        }.filter {
            // Only these two package names are ever queried; configs for other packages are
            // dropped.
            it.packageName == "com.ss.android.ugc.aweme" || it.packageName == "com.ss.android.ugc.aweme.lite"
        }.forEach {
            // 按配置的顺序调用，保证一个拿到用户直接返回，不执行后续配置
            val response = fetchShareData(it)
            if (response != null) {
                // This return leaves fetchData from inside the forEach lambda with a
                // single-element list, so later configs are never queried.
                return listOf(response)
            }
        }
        return emptyList()
    }

    /**
     * Bridges the callback-based readers into a suspend call. The block resumes with null early
     * when the context is missing or the package is absent. Otherwise the chosen listener resumes
     * with the processed account or null.
     */
    suspend fun fetchShareData(fetchShareUserConfig: FetchShareUserConfig): AccountShareResponse? {
        return suspendCancellableCoroutine {
            val context = hostDepends?.hostEnvDepend?.applicationContext
            if (context == null) {
                // Returning right after resuming keeps the later branches from starting a query on
                // an already-resumed continuation.
                CoroutineUtils.safeResume(it, null)
                return@suspendCancellableCoroutine
            }
            // 检查包是是否存在
            if (!AppUtils.isInstalled(context, fetchShareUserConfig.packageName)) {
                CoroutineUtils.safeResume(it, null)
                return@suspendCancellableCoroutine
            }
            // A host app id in this fixed list reads through the IAccountShare api; any other id,
            // including null, falls through to SecShareDataReadManager.
            if (
                listOf(
                    1128,
                    2329,
                    8663,
                    561124,
                    568863,
                    615883,
                    547599,
                    1349
                ).contains(hostDepends?.hostEnvDepend?.appId)
            ) {
                // Account 的方式访问分享用户
                logDepend?.log("queryShareAccount from AccountManager", TAG, true)
                api.a(
                    fetchShareUserConfig.packageName,
                    object : OnShareAccountListener {
                        override fun onQueryResult(accountInfo: com.bytedance.sdk.account.user.AccountShareInfo?) {
                            // 回调结果
                            logDepend?.log(
                                "queryShareAccount result: $accountInfo,accountInfo is null: ${accountInfo == null},accountInfo.errMsg is ${accountInfo?.i}",
                                TAG,
                                true
                            )
                            // A null account or a non-empty error text resumes with null without
                            // processing.
                            if (null != accountInfo && TextUtils.isEmpty(accountInfo.i)) {
                                // The account type has to be set before conversion, because
                                // toAccountShareInfo copies it into accountType and appid.
                                setAccountType(fetchShareUserConfig.packageName, accountInfo)
                                CoroutineUtils.safeResume(it, processQueryResult(accountInfo.toAccountShareInfo()))
                            } else {
                                CoroutineUtils.safeResume(it, null)
                            }
                        }
                    }
                )
            } else {
                logDepend?.log("queryShareAccount from SecShareDataReadManager", TAG, true)
                // Reads the key_account_info entry with a single read config built from this fetch
                // config.
                SecShareDataReadManager.readData(
                    context,
                    listOf(fetchShareUserConfig.toReadConfig()),
                    "key_account_info",
                    object : ReadListener {
                        override fun onResult(readResult: ReadResult) {
                            // 尝试解析字段
                            logDepend?.log(
                                "queryShareAccount from SecShareDataReadManager result: $readResult",
                                TAG,
                                true
                            )
                            // Failed reads and empty values resume with null.
                            if (readResult.isSuccess && readResult.value.isNotEmpty()) {
                                val data = try {
                                    GsonUtils.fromJson(readResult.value, AccountShareInfo::class.java)
                                } catch (e: JSONException) {
                                    logDepend?.log("queryShareAccount from SecShareDataReadManager JSONException: $e", TAG, true)
                                    null
                                }
                                // Account的独有字段，需要兼容一下
                                if (data != null && data.accountType == 0) {
                                    // Payloads with accountType 0 take their type from appid, so
                                    // both sources fill accountType before validation.
                                    data.accountType = data.appid
                                }
                                // A parse failure leaves data null, which resumes with null
                                // without running processQueryResult.
                                CoroutineUtils.safeResume(it, data?.let {
                                    processQueryResult(it)
                                })
                            } else {
                                CoroutineUtils.safeResume(it, null)
                            }
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Tag passed to every log call in this class.
         */
        private const val TAG = "ShareRemoteDataSource"
    }

}
