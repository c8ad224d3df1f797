/*
 * Drives the account-switching panel: it handles taps to switch, add or delete stored accounts,
 * and reports each step as an analytics event through the host's monitor dependency. Services are
 * looked up lazily from IESAccountSaasKit, and the context, config and callbacks are filled in by
 * init, which must run before any tap is handled. A switch goes to ISwitchAccountService through a
 * wrapping callback that forwards to the caller and logs submit and result events. A delete shows
 * a confirm dialog whose confirm button clears the account locally, tells the host, and then asks
 * the network service to remove it. The companion sorts account lists for display.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.vm

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.sdk.account.dialog.AccountButtonParams
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.ISwitchAccountService
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.ISaasSwitchCallback
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.RemoveAccountParams
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountResult
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountType
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.depend.ISwitchAccountDepend
import com.ss.android.ugc.aweme.account.saas.impl.arch.asFragmentActivity
import com.ss.android.ugc.aweme.account.saas.impl.arch.isNotNullOrEmpty
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.SwitchAccountServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.ISwitchInfoStoreService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.utils.atLeastZeroInt
import kotlinx.coroutines.launch
import org.json.JSONObject

class SwitchAccountViewModel : ViewModel() {
    /**
     * Being lateinit, reading this before init throws UninitializedPropertyAccessException, so tap
     * handling and dialog text both depend on init having run.
     */
    lateinit var context: Context
    var switchAccountConfig: SwitchAccountConfig? = null

    /**
     * Each lazy lookup runs once on first access and its result is cached, so a service that is
     * missing at that moment stays null for this view model's lifetime.
     */
    val switchDepend: ISwitchAccountDepend? by lazy {
        IESAccountSaasKit.getService(IHostDependCollection::class.java)?.switchAccountDepend
    }

    val switchStoreService: ISwitchInfoStoreService? by lazy {
        IESAccountSaasKit.getService(ISwitchInfoStoreService::class.java)
    }

    private val switchService: ISwitchAccountService? by lazy {
        IESAccountSaasKit.getService(ISwitchAccountService::class.java)
    }

    private val hostDependCollection: IHostDependCollection? by lazy {
        IESAccountSaasKit.getService(IHostDependCollection::class.java)
    }

    /**
     * A null config or a false isHalf both give "fullscreen".
     */
    private val loginPanelType: String
        get() = if (switchAccountConfig?.isHalf == true) "halfscreen" else "fullscreen"

    /**
     * The default is an empty object that relies on the interface's own defaults, and init
     * replaces it.
     */
    var switchCallback: ISaasSwitchCallback = object : ISaasSwitchCallback {}
    var deleteCallback: (String) -> Unit = {}

    fun mobAccountShow() {
        // A missing store gives a null list, and each derived count below then falls back to zero.
        val accountList = switchStoreService?.getAllSync()?.values
        // This is a 0/1 flag for whether any account has a vcd uid, not a count.
        val vcdAccount = if (accountList?.any { it.vcdAccountUid.isNotNullOrEmpty() } == true) 1 else 0
        val dhAccount = accountList?.count { it.isHotsoon } ?: 0
        // Hotsoon accounts are subtracted from the total, so with 5 stored accounts of which 2 are
        // hotsoon, dy_account is 3.
        val dyAccount = accountList?.size.atLeastZeroInt() - dhAccount
        val bizAccount = accountList?.count { it.dto?.enterpriseUserType == 6 } ?: 0
        // If building the JSON throws, an empty object is still sent, so the event is never
        // dropped.
        val params = try {
            JSONObject().apply {
                put("enter_from", switchAccountConfig?.enterFrom ?: "")
                put("source", switchAccountConfig?.source ?: "")
                put("login_panel_type", loginPanelType)
                put("params_for_special", "uc_login")
                put("dy_account", dyAccount)
                put("dh_account", dhAccount)
                put("vcd_account", vcdAccount)
                put("biz_account", bizAccount)
                put("account_cnt", accountList?.size.atLeastZeroInt())
            }
        } catch (e: Exception) {
            JSONObject()
        }
        hostDependCollection?.monitorDepend?.onEvent("account_show", params)
    }

    /**
     * The checks are ordered: an account with a vcd uid is reported as vcd_account even if it is
     * also hotsoon or has enterprise type 6.
     */
    private fun getAccountType(info: SwitchInfoData?) = when {
        info?.vcdAccountUid.isNotNullOrEmpty() -> "vcd_account"
        info?.isHotsoon == true -> "dh_account"
        info?.dto?.enterpriseUserType == 6 -> "biz_account"
        else -> "dy_account"
    }

    /**
     * Unlike the JSON events, these are plain string maps, so no exception handling is needed.
     */
    fun mobAccountClick(clickPosition: String) {
        hostDependCollection?.monitorDepend?.apply {
            onEvent(
                "click_switch_account",
                mutableMapOf<String, String>().apply {
                    put("enter_from", switchAccountConfig?.enterFrom ?: "")
                    put("source", switchAccountConfig?.source ?: "")
                    put("click_position", clickPosition)
                    put("params_for_special", "uc_login")
                    put("login_panel_type", loginPanelType)
                }
            )
        }
    }

    fun mobSwitchSubmit(data: SwitchInfoData?) {
        hostDependCollection?.monitorDepend?.apply {
            onEvent(
                "switch_account_submit",
                mutableMapOf<String, String>().apply {
                    put("enter_from", switchAccountConfig?.enterFrom ?: "")
                    put("source", switchAccountConfig?.source ?: "")
                    put("login_panel_type", loginPanelType)
                    put("params_for_special", "uc_login")
                    put("switch_account_type", getAccountType(data))
                }
            )
        }
    }

    fun mobSwitchResult(data: SwitchInfoData?, result: SwitchAccountResult) {
        // A switch stopped by the interceptor ends with this error code and sends no result event,
        // which matches mobSwitchSubmit not firing for it.
        if (result.errorCode == SwitchAccountServiceImpl.INTERCEPT_SWITCH_ERROR) {
            return
        }
        val status = if (result.success) 1 else 0
        val params = try {
            JSONObject().apply {
                put("enter_from", switchAccountConfig?.enterFrom ?: "")
                put("source", switchAccountConfig?.source ?: "")
                put("login_panel_type", loginPanelType)
                put("params_for_special", "uc_login")
                put("switch_account_type", getAccountType(data))
                put("status", status)
                put("error_code", result.errorCode)
                put("error_info", result.errorMsg ?: "")
            }
        } catch (e: Exception) {
            JSONObject()
        }
        hostDependCollection?.monitorDepend?.onEvent("switch_account_result", params)
    }

    fun mobDeleteAccountDialogClick(
        data: SwitchInfoData, title: String, msg: String,
        type: String
    ) {
        // is_sub is sent as the string "1" or "0" because the map only holds strings.
        val isSub = if (data.dto?.assistRegister == true) 1 else 0
        hostDependCollection?.monitorDepend
            ?.onEvent("logout_confirm_window_click", mutableMapOf<String, String>().apply {
                put("params_for_special", "uc_login")
                put("is_sub", isSub.toString())
                put("caption", title)
                put("text", msg)
                put("click_type", type)
            })
    }

    private fun mobDeleteDialogShow(data: SwitchInfoData, title: String, msg: String) {
        val isSub = if (data.dto?.assistRegister == true) 1 else 0
        hostDependCollection?.monitorDepend
            ?.onEvent("logout_confirm_window_show", mutableMapOf<String, String>().apply {
                put("params_for_special", "uc_login")
                put("is_sub", isSub.toString())
                put("caption", title)
                put("text", msg)
            })
    }

    fun onItemClick(type: SwitchAccountType, data: SwitchInfoData?) {
        hostDependCollection?.logDepend
            ?.log("click item - $type, targetUid: ${data?.dto?.uid}", "SwitchAccountViewModel", true)
        when (type) {
            SwitchAccountType.SWITCH_ACCOUNT -> {
                // An empty uid is passed when the item or its dto is missing.
                switchService?.switchAccount(
                    context, switchAccountConfig, data?.dto?.uid ?: "",
                    false, object : ISaasSwitchCallback {
                        override fun beforeSwitch() {
                            switchCallback.beforeSwitch()
                        }

                        override fun onSwitchEnd(result: SwitchAccountResult) {
                            // An account that the switch deleted is reported through
                            // deleteCallback before the caller's onSwitchEnd sees the result.
                            result.deleteUser?.dto?.uid?.let(deleteCallback)
                            switchCallback.onSwitchEnd(result)
                            mobSwitchResult(data, result)
                        }

                        override suspend fun interceptBeforeSwitchAccount(
                            context: Context?,
                            data: SwitchInfoData?
                        ): Boolean {
                            // A false return means the switch goes ahead, so the submit event is
                            // sent only for switches that were not intercepted.
                            return switchCallback.interceptBeforeSwitchAccount(context, data).apply {
                                if (!this) mobSwitchSubmit(data)
                            }
                        }

                    })
                // This is sent once switchAccount returns, whatever the switch's outcome.
                mobAccountClick("switch")
            }
            SwitchAccountType.ADD_ACCOUNT -> {
                mobAccountClick("add")
                // Stored accounts are capped; ask the user to delete one first
                if (switchStoreService?.getAllSync()?.size.atLeastZeroInt() >= 23) {
                    DuxToastV2.a(context, "账号已达上限，请删除后重试")?.a()
                    return
                }
                switchDepend?.onAddAccountClick(context,
                    switchStoreService?.getAllSync()?.entries?.map { it.value.dto?.secUid ?: "" } ?: emptyList(),
                    switchAccountConfig)
            }
            SwitchAccountType.DELETE_ACCOUNT -> {
                // A delete tap with no item does nothing.
                data ?: return
                // The host can replace the default message, and a null reply keeps the default.
                getDeleteDialogMsg(data).let { msg ->
                    switchDepend?.provideDeleteAccountDialogMsg(msg)
                        ?: msg
                }.let { showDeleteDialog(it, data) }
            }
            else -> {}
        }
    }

    private fun getDeleteDialogMsg(it: SwitchInfoData): String {
        // Only assist-registered accounts get phone-specific wording, and all others get the
        // generic delete text.
        if (it.dto?.assistRegister == true) {
            val mobile = it.dto?.mobile
            val safeMobile = it.dto?.safeMobile
            return when {
                // Both numbers are shown only when they are present and differ, so equal numbers
                // such as "X" and "X" fall through to the single-number message built from mobile.
                !mobile.isNullOrEmpty() && !safeMobile.isNullOrEmpty() && mobile != safeMobile -> context.getString(
                    R.string.acc_bind_mobile_bind_safe_mobile_need_logout_alarm,
                    mobile,
                    safeMobile
                )
                !mobile.isNullOrEmpty() -> context.getString(
                    R.string.acc_bind_mobile_need_logout_alarm,
                    mobile
                )
                !safeMobile.isNullOrEmpty() -> context.getString(
                    R.string.acc_bind_mobile_need_logout_alarm,
                    safeMobile
                )
                else -> context.getString(R.string.acc_not_bind_mobile_need_logout_alarm)
            }
        }
        return context.getString(R.string.delete_account_desc)
    }

    private fun showDeleteDialog(msg: String, data: SwitchInfoData) {
        val title = "确定退出此账号？"
        AccountDialogParams.Builder().apply {
            a(title)
            b(msg)
            // Cancel only logs the click, and the dialog is dismissed by the host's dialog
            // handling.
            a(AccountButtonParams("取消", View.OnClickListener {
                mobDeleteAccountDialogClick(data, title, msg, "cancel")
            }))
            b(AccountButtonParams("确认", View.OnClickListener {
                // Local removal, the caller callback and the host notice all run synchronously
                // before the network request, so the list updates even if the request fails.
                switchStoreService?.beginTransaction()?.remove(data.dto?.uid ?: "")?.commit()
                deleteCallback.invoke(data.dto?.uid ?: "")
                switchDepend?.onDeleteAccount(data.dto?.uid ?: "")
                // The request runs in the activity's lifecycleScope and is cancelled if that
                // activity is destroyed, and nothing is sent when no FragmentActivity is obtained.
                context.asFragmentActivity()?.lifecycleScope?.launch {
                    IESAccountSaasKit.getService(INetworkService::class.java)?.removeAccount(
                        RemoveAccountParams(
                            data.dto?.uid ?: "", data.dto?.isLogin ?: true, data.dto?.relationUserToken
                        )
                    )
                }
                mobDeleteAccountDialogClick(data, title, msg, "confirm")
            }))
        }.a().let {
            IESAccountSaasKit.getService(IHostDependCollection::class.java)?.uiOperationDepend?.showDialog(it)
        }
        // The show event is logged right after the dialog is handed to the host, and it is not
        // tied to the dialog's display.
        mobDeleteDialogShow(data, title, msg)
    }

    /**
     * This must run before onItemClick or any mob method that reads context or config, and calling
     * it again replaces all four values.
     */
    fun init(context: Context, switchAccountConfig: SwitchAccountConfig?, switchCallback: ISaasSwitchCallback, deleteCallback: (String) -> Unit) {
        this.context = context
        this.switchAccountConfig = switchAccountConfig
        this.switchCallback = switchCallback
        this.deleteCallback = deleteCallback
    }

    companion object {
        fun sortSwitchData(
            data: MutableList<SwitchInfoData>,
            customSortRule: ((SwitchInfoData, SwitchInfoData) -> Int)? = null
        ) {
            // The list is sorted newest login first, so loginTime values 5, 9, 7 become 9, 7, 5.
            if (data.size > 1) {
                data.sortByDescending { it.loginTime }
            }
            customSortRule?.let {
                // sortWith is stable, so items the custom rule treats as equal keep the loginTime
                // order set above.
                data.sortWith(Comparator { d1, d2 -> it(d1, d2) })
            }
            // The currently logged-in user always comes first
            data.find { it.isCurLoginUser }?.also {
                data.remove(it)
                data.add(0, it)
            }
        }
    }
}
