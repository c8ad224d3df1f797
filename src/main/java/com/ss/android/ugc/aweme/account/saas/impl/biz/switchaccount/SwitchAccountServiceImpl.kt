/*
 * Manages the stored accounts a user can switch between, and runs account switches from the
 * network request through to callbacks, monitor events and toasts. switchAccount starts a
 * coroutine on the main dispatcher. Without autoNext it tries one target after an interception
 * check; with autoNext it walks the sorted stored entries until one switch succeeds. Every attempt
 * goes through switchAccountInner, which checks the stored entry, sends the request on the IO
 * dispatcher, and then updates or deletes that entry based on the outcome. Caller callbacks are
 * wrapped so monitor begin/end events bracket them, and toasts are posted to the main looper after
 * a delay the host supplies.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.account.BDAccountUserEntity
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.ISwitchAccountService
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.ISaasSwitchCallback
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.ISwitchAccountDataProvider
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountParams
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountResult
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.isNotNullOrEmpty
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.ISwitchInfoStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.SwitchAccountDataProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui.SwitchAccountActivity
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui.SwitchAccountDialog
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.vm.SwitchAccountViewModel
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The store and the host dependencies come from dIContainer through getApi(). Both are nullable
 * and every use goes through ?., so without them reads give empty results and writes do nothing.
 */
internal class SwitchAccountServiceImpl constructor(override val dIContainer: DIContainer) : ISwitchAccountService,
    IAccountComponentProvider {

    companion object {
        /**
         * Used when the stored entry is missing or unusable, or a VCD target has no appId; a
         * failure result carrying it never reaches the network.
         */
        internal val SWITCH_INFO_DATA_ERROR = -1225
        /**
         * Set only when the caller's interceptBeforeSwitchAccount returns true in the
         * single-target path.
         */
        internal val INTERCEPT_SWITCH_ERROR = -3000
    }

    private val switchInfoStoreService : ISwitchInfoStoreService? by getApi()
    private val dependCollection : IHostDependCollection? by getApi()

    private val TAG = "SwitchAccountServiceImpl"


    /**
     * Counts the entries in the map returned by getAllSync, including any whose dto is null;
     * returns 0 without a store.
     */
    override fun getMultiAccountsCount(): Int {
        return switchInfoStoreService?.getAllSync()?.size ?: 0
    }

    /**
     * Newest login first, e.g. loginTimes 100, 300, 200 come back in the order 300, 200, 100.
     */
    override fun getAllSwitchData(): List<SwitchInfoData> {
        return (switchInfoStoreService?.getAllSync()?.values?.toList() ?: emptyList())
            .sortedByDescending { it.loginTime }
    }

    /**
     * Uses the same ordering as getAllSync. An entry with a null dto or uid maps to an empty
     * string, so the result can hold "" entries.
     */
    override fun getMultiAccountUids(): List<String> {
        return (switchInfoStoreService?.getAllSync()?.values
            ?.toList() ?: emptyList()).sortedByDescending { it.loginTime }.map { it.dto?.uid.orEmpty() }
    }

    /**
     * Builds the full sorted uid list on every call. Because entries without a uid map to "",
     * passing "" returns true whenever such an entry exists.
     */
    override fun uidInSwitchList(uid: String): Boolean {
        return getMultiAccountUids().contains(uid)
    }

    @Deprecated("不再维护")
    override fun updateCacheAfterLogin(bdAccountUser: BDAccountUserEntity) {
        switchInfoStoreService?.updateAfterLogin(bdAccountUser)
    }

    @Deprecated("不再维护")
    override fun updateCacheAfterLogout(uid: String?) {
        switchInfoStoreService?.updateAfterLogout(uid)
    }

    @Deprecated("不再维护")
    override fun updateCacheAfterSwitch(bdAccountUser: BDAccountUserEntity) {
        switchInfoStoreService?.updateAfterSwitch(bdAccountUser)
    }

    @Deprecated("不再维护")
    override fun updateCacheAfterVcdSwitch(bdAccountUser: BDAccountUserEntity) {
        switchInfoStoreService?.updateAfterVCDSwitch(bdAccountUser)
    }

    @Deprecated("不再维护")
    override fun deleteCache(uid: String?) {
        // A null uid is turned into "" before removal, so only an entry stored under the empty key
        // can be removed in that case.
        switchInfoStoreService?.beginTransaction()?.remove(uid ?: "")?.commit()
    }

    override fun getSwitchAccountUser(uid: String): SwitchInfoData? {
        return switchInfoStoreService?.getSync(uid)
    }

    /**
     * Reads the entry before removing it so the caller can report the deleted account, e.g.
     * through lastDeleteUser in the autoNext loop. Then it tells the host and logs. When no entry
     * exists it still notifies the host and returns null.
     */
    private fun deleteData(uid: String): SwitchInfoData? {
        val data = switchInfoStoreService?.getSync(uid)
        switchInfoStoreService?.beginTransaction()?.remove(uid)?.commit()
        dependCollection?.switchAccountDepend?.onDeleteAccount(uid)
        dependCollection?.logDepend?.log("delete uid: $uid", TAG, true)
        return data
    }


    /**
     * Each call creates a new provider bound to the given lifecycle; listener receives the switch
     * entry lists the provider produces.
     */
    override fun getSwitchDataProvider(
        lifecycle: Lifecycle,
        listener: (List<SwitchInfoData>) -> Unit
    ): ISwitchAccountDataProvider {
        return SwitchAccountDataProvider(lifecycle, listener)
    }

    /**
     * The toast library may return null, in which case nothing is shown.
     */
    private fun showToast(context: Context, message: String) {
        DuxToastV2.showSystemToast(context, message)?.show3()
    }

    override fun appendSwitchInfoData(uid: String, data: SwitchInfoData) {
        // Writes in one committed transaction; whether an existing entry for uid is replaced
        // depends on the store's append.
        switchInfoStoreService?.beginTransaction()?.append(uid, data)?.commit()
    }

    @Deprecated("不再维护")
    override fun updateNickName(uid: String?, nickname: String) {
        // Does nothing if no entry exists; a null uid is looked up and written under "".
        val data = switchInfoStoreService?.getSync(uid.orEmpty()) ?: return
        // Changes the dto of the object returned by getSync, then appends it back so the change is
        // committed to the store.
        data.dto?.nickname = nickname
        switchInfoStoreService?.beginTransaction()?.append(uid.orEmpty(), data)?.commit()
    }

    private fun showToast(config: SwitchAccountConfig?, res: SwitchAccountResult, targetUid: String) {
        // Results built by the autoNext path set fromLogout, so this skips them; that loop shows
        // its own toasts instead.
        if (!res.fromLogout) {
            // The block runs later on the main looper, so the success nickname is read from the
            // store after the switch has updated it.
            val block: () -> Unit = {
                dependCollection?.hostEnvDepend?.applicationContext?.let { context ->
                    if (res.success) {
                        val nickname = switchInfoStoreService?.getSync(targetUid)?.dto?.nickname.orEmpty()
                        showToast(context, context.getString(R.string.ssaccount_login_other_account, nickname))
                    } else {
                        // An empty or null errorMsg, e.g. from an intercepted switch, falls back
                        // to a fixed failure message.
                        showToast(context, res.errorMsg.orEmpty().ifEmpty { "切换账号失败" })
                    }
                }
            }
            // The delay comes from the host for this config; without the host dependency the toast
            // is posted with no delay.
            Handler(Looper.getMainLooper()).postDelayed(
                block,
                dependCollection?.switchAccountDepend?.delaySwitchToast(config) ?: 0L
            )
        }
    }


    override fun switchAccount(
        context: Context?,
        config: SwitchAccountConfig?,
        targetUid: String,
        autoNext: Boolean,
        callback: ISaasSwitchCallback
    ) {
        // Wraps the caller's callback so every call site below also gets monitor timing, the host
        // result hook and the toast.
        val innerCallback = object : ISaasSwitchCallback {

            override fun onClosePage() {
                callback.onClosePage()
            }

            // The begin/end monitor events bracket only the caller's beforeSwitch, so the timing
            // covers the caller's own work.
            override fun beforeSwitch() {
                dependCollection?.switchAccountDepend?.switchAccountMonitor()?.beginBeforeSwitch()
                callback.beforeSwitch()
                dependCollection?.switchAccountDepend?.switchAccountMonitor()?.endBeforeSwitch()
            }

            // Order: caller callback, then the host's onSwitchResult, then the delayed toast. Each
            // of the first two is bracketed by its own monitor pair.
            override fun onSwitchEnd(res: SwitchAccountResult) {
                dependCollection?.switchAccountDepend?.switchAccountMonitor()?.beginSwitchEnd()
                callback.onSwitchEnd(res)
                dependCollection?.switchAccountDepend?.switchAccountMonitor()?.endSwitchEnd()
                dependCollection?.switchAccountDepend?.switchAccountMonitor()?.beginSwitchResult()
                dependCollection?.switchAccountDepend?.onSwitchResult(res)
                dependCollection?.switchAccountDepend?.switchAccountMonitor()?.endSwitchResult()
                showToast(config, res, targetUid)
            }

            override suspend fun interceptBeforeSwitchAccount(
                context: Context?,
                switchAccount: SwitchInfoData?
            ): Boolean {
                return callback.interceptBeforeSwitchAccount(context, switchAccount)
            }
        }
        // Runs on the main dispatcher; switchAccountInner moves only the network request to IO.
        // GlobalScope ties the work to no lifecycle, so it runs to the end after the caller
        // leaves.
        GlobalScope.launch(Dispatchers.Main) {
            dependCollection?.switchAccountDepend?.switchAccountMonitor()?.start(
                config?.enterFrom.orEmpty(),
                config?.enterMethod.orEmpty()
            )
            // In the autoNext path beforeSwitch is called once before any candidate is tried, and
            // interception is never checked.
            if (autoNext) {
                innerCallback.beforeSwitch()
                val switchAccounts =
                    switchInfoStoreService?.getAllSync()?.values?.toMutableList() ?: mutableListOf()
                // The loop below tries the entries in the order this leaves switchAccounts, which
                // depends on customSortRule.
                SwitchAccountViewModel.sortSwitchData(switchAccounts, config?.customSortRule)
                // Picks the first entry with a non-empty uid, e.g. uids ["", "b", "c"] give
                // currIndex 1; entries before it are never tried.
                val currIndex = switchAccounts.indexOfFirst { it.dto?.uid.isNotNullOrEmpty() }
                // Reached when the store is empty or no entry has a uid; the result is marked
                // fromLogout so the wrapper shows no toast.
                if (currIndex == -1) {
                    val result = SwitchAccountResult(false)
                    result.enterFrom = config?.enterFrom
                    result.beforeSwitchUid = config?.beforeSwitchUid
                    result.source = config?.source
                    result.fromLogout = true
                    innerCallback.onSwitchEnd(result)
                    dependCollection?.logDepend?.log("switch account failed, index == -1", TAG, true)
                    dependCollection?.switchAccountDepend?.switchAccountMonitor()?.finish(false)
                    return@launch
                }
                var resultData = SwitchAccountResult()
                // Keeps the code at -1 unless an attempt runs, so the final failure result reports
                // the last attempt's error.
                resultData.errorCode = -1

                var lastDeleteUser: SwitchInfoData? = null
                for (index in currIndex until switchAccounts.size) {
                    // Passing autoNext=true makes switchAccountInner delete and skip any candidate
                    // whose dto is not logged in (errorCode -2), so the loop moves on to the next
                    // one.
                    val res = switchAccountInner(config, switchAccounts[index].dto?.uid.orEmpty(), true)
                    resultData = res
                    if (res.success) {
                        res.beforeSwitchUid = config?.beforeSwitchUid
                        res.fromLogout = true
                        innerCallback.onSwitchEnd(res)
                        dependCollection?.switchAccountDepend?.switchAccountMonitor()?.finish(true)
                        // If the first candidate succeeds, the user gets the plain switched-to
                        // toast. A later success also names the account that was dropped before
                        // it.
                        if (index == currIndex) {
                            dependCollection?.hostEnvDepend?.applicationContext?.let {
                                showToast(
                                    it,
                                    it.getString(
                                        R.string.ssaccount_login_other_account,
                                        switchInfoStoreService?.getSync(switchAccounts[index].dto?.uid.orEmpty())?.dto?.nickname.orEmpty()
                                    )
                                )
                            }
                        } else {
                            dependCollection?.hostEnvDepend?.applicationContext?.let {
                                val loginUserTitle =
                                    switchInfoStoreService?.getSync(switchAccounts[index].dto?.uid.orEmpty())?.dto?.nickname.orEmpty()
                                // lastDeleteUser holds only the most recent failure's deleted
                                // entry and may be null if that failure deleted nothing. E.g. for
                                // ["b", "c"], if b fails with -2 and is deleted and c succeeds,
                                // the toast names b then c.
                                val deleteUserTitle: String?
                                deleteUserTitle = lastDeleteUser?.dto?.nickname.orEmpty()
                                showToast(it, it.getString(R.string.ssaccount_auto_login_user, deleteUserTitle, loginUserTitle))
                            }
                        }
                        // Stops at the first success, so the fallback failure result below is sent
                        // only when every candidate failed.
                        return@launch
                    } else {
                        // A failure that deleted nothing sets this to null, so the later success
                        // toast then shows an empty name for the removed account.
                        lastDeleteUser = res.deleteUser
                    }
                    dependCollection?.logDepend?.log(
                        "switch account failed, " +
                                "delete uid: ${res.deleteUser?.dto?.uid}, errorCode: ${res.errorCode}",
                        TAG, true
                    )
                }
                // Every candidate failed; errorMsg and errorCode are copied from the last attempt.
                val innerResult = SwitchAccountResult(false)
                innerResult.enterFrom = config?.enterFrom
                innerResult.beforeSwitchUid = config?.beforeSwitchUid
                innerResult.source = config?.source
                innerResult.fromLogout = true
                innerResult.errorMsg = resultData.errorMsg
                innerResult.errorCode = resultData.errorCode
                innerCallback.onSwitchEnd(innerResult)
                dependCollection?.switchAccountDepend?.switchAccountMonitor()?.finish(false)
                return@launch
            } else {
                // The entry may be null here; the caller's interceptor receives it as is, and a
                // missing entry is rejected later in switchAccountInner.
                val switchAccount = switchInfoStoreService?.getSync(targetUid)
                val intercept = innerCallback.interceptBeforeSwitchAccount(context, switchAccount)
                // An intercepted switch returns before beforeSwitch is called, so the caller only
                // gets onSwitchEnd with INTERCEPT_SWITCH_ERROR.
                if (intercept) {
                    val result = SwitchAccountResult(false)
                    result.enterFrom = config?.enterFrom
                    result.beforeSwitchUid = config?.beforeSwitchUid
                    result.source = config?.source
                    result.errorCode = INTERCEPT_SWITCH_ERROR
                    innerCallback.onSwitchEnd(result)
                    dependCollection?.logDepend?.log("switch account failed, intercepted", TAG, true)
                    dependCollection?.switchAccountDepend?.switchAccountMonitor()?.finish(false)
                    return@launch
                }
                innerCallback.beforeSwitch()
                // autoNext is false in this branch, so the isLogin check in switchAccountInner is
                // skipped.
                val res = switchAccountInner(config, targetUid, autoNext)
                res.beforeSwitchUid = config?.beforeSwitchUid
                dependCollection?.logDepend?.log(
                    "switch account failed, errorCode: ${res.errorCode}, ",
                    TAG, true
                )
                // This result is not marked fromLogout, so the wrapper shows a success or failure
                // toast for it.
                innerCallback.onSwitchEnd(res)
                dependCollection?.switchAccountDepend?.switchAccountMonitor()?.finish(res.success)
                return@launch
            }
        }
    }

    /**
     * Returns a failure result without touching the network when the entry is missing or unusable;
     * otherwise it sends the request and updates the store from the response. It does not call
     * callbacks or finish the monitor; its callers do both.
     */
    private suspend fun switchAccountInner(
        config: SwitchAccountConfig?,
        targetUid: String,
        autoNext: Boolean
    ): SwitchAccountResult {

        val targetUser = switchInfoStoreService?.getSync(targetUid)
        // Nothing is deleted here because there is no stored entry to remove.
        if (targetUser == null) {
            dependCollection?.logDepend?.log("switch failed: targetUser is null", TAG, true)
            val result = SwitchAccountResult(false)
            result.errorCode = SWITCH_INFO_DATA_ERROR
            result.enterFrom = config?.enterFrom
            result.source = config?.source
            result.customData.putAll(config?.customData ?: emptyMap())
            return result
        }
        // Work on a copy of the stored entry
        val targetCopy = targetUser.copy()
        // These fields are set by hand after copy(). The checks below read isCurLoginUser and
        // vcdAccountUid from the copy, and the copy is what is sent in the request and returned as
        // targetUser.
        targetCopy.isCurLoginUser = targetUser.isCurLoginUser
        targetCopy.relationUid = targetUser.relationUid
        targetCopy.loginTime = targetUser.loginTime
        targetCopy.vcdAccountUid = targetUser.vcdAccountUid
        targetCopy.isHotsoon = targetUser.isHotsoon

        // Fails when neither id is usable, and always fails for the current login user. E.g. uid
        // "" with secUid "s" passes, but isCurLoginUser=true fails whatever the ids are. The entry
        // is deleted in either case.
        if ((targetCopy.dto?.uid.isNullOrEmpty() || targetCopy.isCurLoginUser)
            && (targetCopy.dto?.secUid.isNullOrEmpty() || targetCopy.isCurLoginUser)
        ) {
            dependCollection?.logDepend?.log("switch failed: target uid and sec uid is illegal", TAG, true)
            val result = SwitchAccountResult(false)
            result.errorCode = SWITCH_INFO_DATA_ERROR
            result.deleteUser = deleteData(targetUid)
            result.enterFrom = config?.enterFrom
            result.source = config?.source
            result.customData.putAll(config?.customData ?: emptyMap())
            return result
        }

        // Only in autoNext mode is an entry whose dto is not logged in (isLogin false or null)
        // removed and reported with errorCode -2.
        if (autoNext && targetCopy.dto?.isLogin != true) {
            val result = SwitchAccountResult(false)
            result.errorCode = -2
            result.deleteUser = deleteData(targetUid)
            result.enterFrom = config?.enterFrom
            result.source = config?.source
            result.customData.putAll(config?.customData ?: emptyMap())
            return result
        }

        // True only if vcdAccountUid is set and the host enables VCD, and, when the host uses
        // through-login, vcdAccountUid also equals the current login user's uid.
        val isEnabledVcdAccount =
            if (targetCopy.vcdAccountUid.isNotNullOrEmpty()) {
                if (dependCollection?.switchAccountDepend?.enableVcd() == true) {
                    if (dependCollection?.switchAccountDepend?.isVcdThroughLogin() == true) {
                        targetCopy.vcdAccountUid == switchInfoStoreService?.getCurLoginUser()?.dto?.uid
                    } else {
                        true
                    }
                } else {
                    false
                }
            } else {
                false
            }
        // A VCD switch needs the target's appId; the entry is kept when it is missing.
        if (isEnabledVcdAccount && targetCopy.dto?.appId == null) {
            dependCollection?.logDepend?.log("switch failed: targetVcdUser appid is null", TAG, true)
            val result = SwitchAccountResult(false)
            result.errorCode = SWITCH_INFO_DATA_ERROR
            result.enterFrom = config?.enterFrom
            result.source = config?.source
            result.customData.putAll(config?.customData ?: emptyMap())
            return result
        }

        dependCollection?.switchAccountDepend?.switchAccountMonitor()?.beginRequest()
        // The request runs on the IO dispatcher and the coroutine resumes on the caller's
        // dispatcher, which is Main in switchAccount.
        val res = withContext(Dispatchers.IO) {
            switchAccountRequest(targetCopy, isEnabledVcdAccount)
        }
        dependCollection?.switchAccountDepend?.switchAccountMonitor()?.endRequest()

        if (res?.c == true) {
            // Chooses the store update by whether the stored entry has a vcdAccountUid, not by
            // isEnabledVcdAccount. A response payload that is not a BDAccountUserEntity is passed
            // on as null.
            if (targetUser.vcdAccountUid.isNotNullOrEmpty()) {
                switchInfoStoreService?.updateAfterVCDSwitch(res.p as? BDAccountUserEntity)
            } else {
                switchInfoStoreService?.updateAfterSwitch(res.p as? BDAccountUserEntity)
            }
            val result = SwitchAccountResult(true)
            result.enterFrom = config?.enterFrom
            result.targetUser = targetCopy
            result.response = res
            result.source = config?.source
            result.customData.putAll(config?.customData ?: emptyMap())
            return result
        } else {
            // A null response counts as code -1, which neither code check below matches, so the
            // result is errorCode -1 with an empty message.
            var deleteData: SwitchInfoData? = null
            //删除cache
            if (shouldDeleteAccount(res?.g ?: -1)) {
                deleteData = deleteData(targetUid)
            }
            val isSpecialError = checkIsSpecialError(res?.g ?: -1)
            // For codes in checkIsSpecialError the message is replaced with a fixed expired-login
            // text that includes the nickname, and the entry is deleted.
            if (isSpecialError) {
                res?.i = "${targetCopy.dto?.nickname.orEmpty()} 登录已过期，需要重新登录"
                // With an empty targetUid it returns early with SWITCH_INFO_DATA_ERROR and without
                // enterFrom, source or customData.
                if (targetUid.isEmpty()) {
                    val result = SwitchAccountResult(false)
                    result.errorCode = SWITCH_INFO_DATA_ERROR
                    result.deleteUser = deleteData
                    return result
                }
                deleteData = deleteData(targetUid)
            }
            val result = SwitchAccountResult(false)
            // Uses the response's code and message as they stand after the rewrite above.
            result.errorCode = res?.g ?: -1
            result.errorMsg = res?.i ?: ""
            result.deleteUser = deleteData
            result.enterFrom = config?.enterFrom
            result.source = config?.source
            result.customData.putAll(config?.customData ?: emptyMap())
            return result
        }
    }

    /**
     * The fixed set of codes for which both switch paths rewrite the error message;
     * switchAccountInner also deletes the entry for them.
     */
    private fun checkIsSpecialError(errorCode: Int): Boolean {
        return errorCode == 1
                || errorCode == 4
                || errorCode == 2045
                || errorCode == -2
                || errorCode == 1091
                || errorCode == 2003
                || errorCode == 2004
                || errorCode == 2027
                || errorCode == 2028
    }

    /**
     * The codes for which switchAccountInner removes the stored entry before building the failure
     * result.
     */
    private fun shouldDeleteAccount(errorCode: Int): Boolean {
        return errorCode == 1945
                || errorCode == 7001
                || errorCode == 7002
    }


    /**
     * Switches through the network service with caller-built params. It does not read or update
     * the switch store and calls no switch callbacks; it only shows toasts and returns the raw
     * response, which is null when the service is absent.
     */
    override suspend fun switchAccountUseSaasApi(
        config: SwitchAccountConfig,
        params: SwitchAccountParams
    ): CommonRequestResponse? {
        val result = IESAccountSaasKit.getService(INetworkService::class.java)
            ?.switchAccount(params)
        // On success the toast uses config.targetNickname, not the store, because this path never
        // reads the store.
        if (result?.c == true) {
            dependCollection?.hostEnvDepend?.applicationContext?.let { context ->
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        showToast(
                            context,
                            context.getString(R.string.ssaccount_login_other_account, config.targetNickname.orEmpty())
                        )
                    },
                    dependCollection?.switchAccountDepend?.delaySwitchToast(config) ?: 0L
                )
            }
        } else {
            // A null response counts as -1 and is not rewritten; the toast then falls back to the
            // fixed failure message.
            if (checkIsSpecialError(result?.g ?: -1)) {
                result?.i = "${config.targetNickname.orEmpty()} 登录已过期，需要重新登录"
            }
            val errorMsg = result?.i.orEmpty().ifEmpty {
                "切换账号失败"
            }
            // Code -1008 suppresses the failure toast; all other failures, including a null
            // response, show it after the host delay.
            if (result?.g != -1008) {
                dependCollection?.hostEnvDepend?.applicationContext?.let { context ->
                    Handler(Looper.getMainLooper()).postDelayed(
                        { showToast(context, errorMsg) },
                        dependCollection?.switchAccountDepend?.delaySwitchToast(config) ?: 0L
                    )
                }
            }
        }
        return result
    }

    override fun openSwitchAccountPage(
        context: Context,
        config: SwitchAccountConfig,
        callback: ISaasSwitchCallback
    ) {
        // The show monitor starts before the page opens. isHalf picks the dialog over the
        // full-screen activity, and callback is handed to that page.
        dependCollection?.switchAccountDepend?.switchAccountShowMonitor()?.start(config.isHalf, config.enterFrom, config.enterMethod)
        if (config.isHalf) {
            // 半屏 SwitchAccountDialog
            SwitchAccountDialog.show(context, config, callback)
        } else {
            // 全屏 SwitchAccountActivity
            SwitchAccountActivity.start(context, config, callback)
        }
    }
}
