/*
 * A one-shot init task that, in the main process, collects carrier one-key login data for moving a
 * logged-in account to another device. run() checks the process, login state, the strategy flag
 * and the TEE public key, and stops with code -1 and a reason at the first check that fails. When
 * every check passes, getOneKeyInfo runs through AuthorizeFramework. It asks for an auth token
 * and, if the phone number is missing, for phone info, then finishes with the service's Bundle.
 * getDeviceTransferInfo later turns that stored Bundle into request fields. The lazily built
 * TeeProvider does the key comparison and token lookup, and sends its logs and events to
 * AccountLog and AccountMonitor.
 */
package com.bytedance.sdk.account.devicetransfer

import android.os.Bundle
import com.bytedance.bd_sec_tee.core.TeeProvider
import com.bytedance.bd_sec_tee.core.model.TeeConfig
import com.bytedance.bd_sec_tee.core.model.TeeResult
import com.bytedance.sdk.account.api.IBDAccount
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.init.InitTask
import com.bytedance.sdk.account.init.TaskResult
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitor
import com.bytedance.sdk.account.platform.api.IOnekeyLoginService
import com.bytedance.sdk.account.platform.base.AuthorizeCallback
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse
import com.bytedance.sdk.account.platform.base.AuthorizeFramework
import com.bytedance.sdk.account.settings.AccountHostSettingsManager
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.bytedance.sdk.account.utils.isNotNullOrEmpty
import com.bytedance.sdk.account.utils.mask
import com.ss.android.account.TTAccountInit
import com.ss.android.token.TokenDataRepository
import com.ss.android.token.TokenUtils
import org.json.JSONObject

object AccountDeviceTransferManager : InitTask<Bundle>() {

    private const val TAG = "AccountDeviceTransferManager"

    /**
     * 是否开启机机转移
     */
    @JvmStatic
    fun isEnableDeviceTransferLogout(): Boolean {
        // The value is taken from a lazy delegate, so the strategy is read once per process and
        // later settings changes are not seen here.
        return mEnableDeviceTransferLogoutForInit
    }

    override fun getTag(): String {
        return TAG
    }

    fun startTask() {
        this.setResult(null)
    }

    override fun run() {
        val taskResult = TaskResult<Bundle>()
        // Code -1 marks a failed precondition, and each early return below finishes with a message
        // naming the check that stopped it.
        taskResult.code = -1
        val context = TTAccountInit.getApplicationContext()
        if (context == null) {
            taskResult.message = "context is null"
            finish(taskResult)
            return
        }
        if (!TokenUtils.isMainProcess(context)) {
            taskResult.message = "not main process"
            finish(taskResult)
            return
        }
        val account: IBDAccount = BDAccountDelegateInner.instance(context)
        if (!account.isLogin()) {
            taskResult.message = "not login"
            finish(taskResult)
            return
        }
        if (!isEnableDeviceTransferLogout()) {
            taskResult.message = "isEnableDeviceTransferLogout=false"
            finish(taskResult)
            return
        }
        // checkTeePubKey returns true only when the stored key differs from the current local key,
        // so a matching key ends the task here.
        val teePubKey: String = TokenDataRepository.getDeviceTransferTeePubKey()
        if (!this.checkTeePubKey(teePubKey)) {
            taskResult.message = "isDeviceTransfer=false"
            finish(taskResult)
            return
        }
        // On this path run() does not call finish itself; the callbacks in getOneKeyInfo finish
        // the task.
        AuthorizeFramework.runWithService(
            IOnekeyLoginService::class.java, Runnable(this@AccountDeviceTransferManager::getOneKeyInfo)
        )
    }

    private const val ACCESS_TOKEN = "access_token"
    private const val NET_TYPE = "net_type"

    fun getOneKeyInfo() {

        val taskResult = TaskResult<Bundle>()
        // Code -2 marks a failure in the one-key stage and is raised to 0 only after a non-empty
        // token arrives.
        taskResult.code = -2
        val oneKeyLoginService = AuthorizeFramework.getService(IOnekeyLoginService::class.java)

        if (oneKeyLoginService == null) {
            taskResult.message = "oneKeyLoginService is null"
            finish(taskResult)
            return
        }

        oneKeyLoginService.getAuthToken("device_transfer", false, true, object : AuthorizeCallback {
            override fun onError(msg: AuthorizeErrorResponse?) {
                AccountLog.info(
                    TAG,
                    "getAuthToken error, code=" + msg?.errorCode.toString() + ", msg=" + msg?.errorMsg
                )
                // When msg is null, both parts print as "null", giving "null, null".
                taskResult.message = msg?.errorCode.toString() + ", " + msg?.errorMsg
                finish(taskResult)
            }

            override fun onSuccess(bundle: Bundle?) {

                if (bundle == null || bundle.isEmpty) {
                    taskResult.message = "getAuthToken success, bundle is empty"
                    finish(taskResult)
                    return
                }
                val token = bundle.getString(ACCESS_TOKEN)
                val securityPhone = bundle.getString("security_phone")
                val carrier = bundle.getString(NET_TYPE)
                AccountLog.info(
                    TAG,
                    "getAuthToken success, carrier=$carrier, securityPhone=$securityPhone, token=${token.mask()}}"
                )
                // A bundle without a token still ends as a failure with code -2.
                if (token.isNullOrEmpty()) {
                    taskResult.message = "getAuthToken success, token is empty"
                    finish(taskResult)
                    return
                }
                taskResult.code = 0
                // The stored data is this same Bundle object, so the security_phone written into
                // it later is also seen through taskResult.data.
                taskResult.data = bundle
                // Both outcomes of the extra lookup finish with code 0; if it fails, the bundle
                // simply keeps no phone number.
                if (securityPhone.isNullOrEmpty()) {
                    // securityPhone 为空时再调用一次getPhoneInfo
                    oneKeyLoginService.getPhoneInfo("device_transfer", object : AuthorizeCallback {
                        override fun onError(msg: AuthorizeErrorResponse?) {
                            finish(taskResult)
                        }

                        override fun onSuccess(innerBundle: Bundle?) {
                            val innerSecurityPhone = innerBundle?.getString("security_phone")
                            val innerCarrier = innerBundle?.getString(NET_TYPE)
                            // The phone number from the second call is copied only when it reports
                            // the same carrier as the token call. Two null carriers count as
                            // equal, so the number is copied then too.
                            if (!innerCarrier.equals(carrier)) {
                                AccountLog.warn(
                                    TAG,
                                    "getPhoneInfo success, carrier=" + innerCarrier + ", securityPhone=" + innerSecurityPhone + ", but not equal with getAuthToken(carrier=" + carrier + ", securityPhone=" + securityPhone + ")"
                                )
                                // 运营商不一致，不更新 securityPhone
                            } else {
                                // 更新 securityPhone 到原来的 bundle 中
                                bundle.putString("security_phone", innerSecurityPhone)
                            }
                            finish(taskResult)
                        }
                    })
                } else {
                    finish(taskResult)
                }
            }
        })
    }

    /**
     * 是否开启机机转移功能，true 表示开启
     */
    private val mEnableDeviceTransferLogoutForInit by lazy { isDeviceTransferEnabled() }

    @JvmStatic
    fun isDeviceTransferEnabled(): Boolean {
        // Strategy 0 turns the feature off, 1 turns it on, and 2 turns it on only when the host
        // option is positive. For example, strategy 2 with host option 0 gives false, and any
        // other strategy value also gives false.
        val y = CommonConfigManager.getDeviceTransferLogoutStrategy()
        return y != 0 && (y == 1 || y == 2 && AccountHostSettingsManager.getDepend()
            .getHostOption() > 0)
    }

    fun getDeviceTransferToken(): String {
        // A null result or null data from the TEE comparison falls back to an empty string.
        return (teeProvider.compareWithLocalKey("device_transfer")?.data as String?) ?: ""
    }

    fun getSettingKey(): String {
        // The key embeds the current strategy, so strategy 2 gives "device_transfer_s_2".
        return "device_transfer_s_" + CommonConfigManager.getDeviceTransferLogoutStrategy()
    }

    fun getAbSettingKey(): String {
        // The key embeds the host option in the same way, so option 1 gives
        // "device_transfer_ab_1".
        return "device_transfer_ab_" + AccountHostSettingsManager.getDepend().getHostOption()
    }

    fun getDeviceTransferInfo(): MutableMap<String, String>? {
        // The method reads the Bundle stored by the finished task; a missing or empty Bundle
        // returns null rather than an empty map.
        val bundle = getResult()?.data
        if (bundle == null || bundle.isEmpty) {
            return null
        }
        val map = HashMap<String, String>()
        // getOneKeyInfo never writes carrier_from or carrier_app_id, so they are present only if
        // the one-key service put them in its Bundle. Any missing key becomes an empty string.
        map["from"] = bundle.getString("carrier_from") ?: ""
        map["mask_mobile"] = bundle.getString("security_phone") ?: ""
        map["token"] = bundle.getString(ACCESS_TOKEN) ?: ""
        map["provider_app_id"] = bundle.getString("carrier_app_id") ?: ""
        return map
    }

    fun checkTeePubKey(pubKey: String): Boolean {
        // A null or empty stored key is not parsed; null is passed to the comparison instead.
        val key = if (pubKey.isNotNullOrEmpty()) teeProvider.parsePublicKey(pubKey) else null
        val result = teeProvider.isCurrentPublicKeySameAs("device_transfer", key)
        // A null result, a non-zero error code or any other comparison outcome returns false.
        return result != null && result.errorCode == 0 && result
            .result == TeeResult.ResultType.PUB_COMPARE_NOT_EQUAL
    }

    /**
     * The provider is built on first use, from checkTeePubKey or getDeviceTransferToken, with the
     * application context that TTAccountInit holds at that moment.
     */
    private val teeProvider: TeeProvider by lazy {
        TeeProvider(
            TeeConfig.Builder(TTAccountInit.getApplicationContext())
                .setLogger(object : TeeProvider.Logger {
                    override fun info(s: String, s1: String) {
                        AccountLog.debugWithParams(s, s1)
                    }

                    override fun error(s: String?, s1: String?, e: Throwable?) {
                        // A null tag or message is replaced with an empty string before logging.
                        AccountLog.error(s ?: "", s1 ?: "", e)
                    }

                    override fun debug(s: String, s1: String) {
                        AccountLog.infoWithParams(s, s1)
                    }

                    override fun warn(s: String, s1: String) {
                        AccountLog.warnWithParams(s, s1)
                    }
                })
                .setTractEvent(object : TeeProvider.TractEvent {
                    override fun onEvent(s: String?, obj: JSONObject?) {
                        // Events without a name are dropped rather than sent to AccountMonitor.
                        if (s != null) {
                            AccountMonitor.onEvent(s, obj)
                        }
                    }
                })
                .build()
        )
    }
}
