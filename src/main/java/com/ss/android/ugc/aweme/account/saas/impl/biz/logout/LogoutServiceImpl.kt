/*
 * Handles logout and session expiry by driving the passport SDK and hooking into its logout flow.
 * logout and kickLogout build a LogoutParam for the current user and hand it to BDAccountDelegate.
 * logoutProcessor then gets SDK callbacks before and after the request. Before the request, it
 * lets the host's BizLogoutProcessor add request params and biz data, which come back as a
 * CompositeLogoutParam. After the request, it updates the switch-account store and forwards the
 * result to the host.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.logout

import android.content.Context
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.call.LogoutApiResponse
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.bytedance.sdk.account.impl.SessionMessage
import com.ss.android.token.LogoutContent
import com.ss.android.token.LogoutProcessor
import com.ss.android.token.TTTokenManager
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.depend.BizLogoutProcessor
import com.ss.android.ugc.aweme.account.saas.api.base.depend.Dialog
import com.ss.android.ugc.aweme.account.saas.api.base.depend.LogoutParam
import com.ss.android.ugc.aweme.account.saas.api.logout.ILogoutService
import com.ss.android.ugc.aweme.account.saas.api.logout.bean.ExpiredInfo
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.ISwitchInfoStoreService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection

class LogoutServiceImpl(override val dIContainer: DIContainer?) : ILogoutService, IAccountComponentProvider {

    /**
     * Looked up on each access from the kit's service registry rather than the DI container; falls
     * back to an empty string when the service, its logoutDepend or curUid is missing.
     */
    val curUserId: String
        get() = IESAccountSaasKit.getService(IHostDependCollection::class.java)?.logoutDepend?.curUid ?: ""

    companion object {
        private const val TAG = "LogoutServiceImpl"
    }

    override fun onLoaded() {
        super.onLoaded()
    }

    internal val logoutProcessor = object : LogoutProcessor {
        override fun beforePassportLogout(
            logoutContent: LogoutContent,
            localParams: Any?,
            callback: LogoutProcessor.BeforePassportLogoutCallback
        ) {
            // Resolved first: for kick logouts, getLogoutParam fills the dialog that decides the
            // branch below.
            val logoutParam = getLogoutParam(logoutContent, localParams)
            val bizLogoutProcessor = hostCollection?.logoutDepend?.bizLogoutProcessor
            // With no host processor, this returns without calling callback.onFinish.
            if (bizLogoutProcessor == null) {
                return
            }
            hostCollection?.logDepend?.log(
                "beforePassportLogout: sessionMsg=${logoutContent.sessionMessage?.a()?.toString()}",
                TAG,
                false
            )
            hostCollection?.logDepend?.log(
                "beforePassportLogout: isKickLogout=${logoutParam.isKickLogout}, dialog=${logoutParam.dialog}, reason=${logoutParam.reason}, ticket=${logoutParam.ticket}",
                TAG,
                false
            )
            // A kick logout with a dialog waits for onDialogShow before beforeLogout runs; any
            // other case calls beforeLogout at once. In both paths, the SDK continues only when
            // the host's LogoutTask.logout calls callback.onFinish.
            if (logoutParam.isKickLogout && logoutParam.dialog != null) {
                bizLogoutProcessor.showKickLogoutDialog(logoutParam, object :
                    BizLogoutProcessor.KickLogoutDialogCallback {
                    override fun onDialogShow() {
                        hostCollection?.logDepend?.log("showKickLogoutDialog: onDialogShow", TAG, false)
                        bizLogoutProcessor.beforeLogout(logoutParam, object :
                            BizLogoutProcessor.LogoutTask {

                            override fun logout(
                                requestExtraParams: Map<String, String>,
                                bizLogoutParam: Any?
                            ) {
                                callback.onFinish(
                                    requestExtraParams,
                                    CompositeLogoutParam(logoutParam, bizLogoutParam)
                                )
                            }
                        })
                    }
                })
            } else {
                bizLogoutProcessor.beforeLogout(logoutParam, object :
                    BizLogoutProcessor.LogoutTask {

                    override fun logout(
                        requestExtraParams: Map<String, String>,
                        bizLogoutParam: Any?
                    ) {
                        callback.onFinish(
                            requestExtraParams,
                            CompositeLogoutParam(logoutParam, bizLogoutParam)
                        )
                    }
                })
            }
        }

        override fun afterPassportLogout(
            logoutContent: LogoutContent,
            logoutApiResponse: LogoutApiResponse,
            localParams: Any?
        ) {
            // localParams is a CompositeLogoutParam when beforePassportLogout completed the
            // handoff; otherwise the param is rebuilt from the content, and biz data is null.
            val args = if (localParams is CompositeLogoutParam) {
                localParams
            } else {
                CompositeLogoutParam(getLogoutParam(logoutContent, localParams), null)
            }
            // Read before updateAfterLogout, so the nickname comes from the stored entry as it was
            // before that update.
            val switchInfo = IESAccountSaasKit.getService(ISwitchInfoStoreService::class.java)
                ?.getSync(args.logoutParam.userId)
            IESAccountSaasKit.getService(ISwitchInfoStoreService::class.java)
                ?.updateAfterLogout(args.logoutParam.userId)
            args.logoutParam.logoutUserName = switchInfo?.dto?.nickname
            hostCollection?.logoutDepend?.bizLogoutProcessor
                ?.afterLogout(logoutApiResponse, args.logoutParam, args.bizParam)

        }

        /**
         * 获取logoutParam
         * @param logoutParam 调用方传入的本地参数
         */
        private fun getLogoutParam(content: LogoutContent, logoutParam: Any?): LogoutParam {
            // Example: null localParams with logoutScene "frontier" gives LogoutParam(curUserId)
            // with isKickLogout true, logoutType "frontier" and from set to content.concreteFrom.
            // A caller-supplied LogoutParam keeps its own kick flag.
            val pLogoutParam = (logoutParam as? LogoutParam) ?: run {
                val param = LogoutParam(curUserId)
                // 这些登出场景视为被踢下线
                if (content.logoutScene == "frontier" || content.logoutScene == "sdk_expired_logout" || content.logoutScene == "device_transfer") {
                    param.isKickLogout = true
                }
                param
            }
            // Values set by the caller win; the SDK content only fills type and from when they are
            // null or empty.
            if (pLogoutParam.logoutType.isNullOrEmpty()) {
                pLogoutParam.logoutType = content.logoutScene
            }
            if (pLogoutParam.from.isNullOrEmpty()) {
                pLogoutParam.from = content.concreteFrom
            }
            // A SessionMessage passed as localParams takes precedence over the content's; in that
            // case pLogoutParam was freshly built above.
            fillSessionMsg(
                pLogoutParam,
                logoutParam as? SessionMessage ?: content.sessionMessage
            )
            return pLogoutParam
        }
    }

    /**
     * ErrorCode passes the expired request's host, path and logId to the token manager with a
     * kick-flagged param. Frontier passes its data to the account delegate from the host context,
     * and is skipped when that context is unavailable. Other variants do nothing.
     */
    override fun notifySessionExpired(expiredInfo: ExpiredInfo) {
        if (expiredInfo is ExpiredInfo.ErrorCode) {
            TTTokenManager.updateTokenForSessionExpired(
                expiredInfo.host,
                expiredInfo.path,
                expiredInfo.logId,
                LogoutParam(curUserId).apply {
                    isKickLogout = true
                })
        } else if (expiredInfo is ExpiredInfo.Frontier) {
            IESAccountSaasKit.getService(IHostDependCollection::class.java)
                ?.hostEnvDepend
                ?.applicationContext
                ?.let { context -> BDAccountDelegate.a(context) }
                ?.let { account -> account.c(expiredInfo.data) }
        }
    }

    override fun logout(
        type: String?,
        from: String?,
        call: AbsApiCall<LogoutApiResponse?>?
    ) {
        // isKickLogout is false, so any later fillSessionMsg call on this param leaves it
        // unchanged.
        val logoutParam = LogoutParam(curUserId).apply { isKickLogout = false }.apply {
            logoutType = type
            this.from = from
        }
        BDAccountDelegate.b(hostCollection?.hostEnvDepend?.applicationContext)
            .a(type, null, logoutParam, call)
    }

    override fun kickLogout(
        context: Context?,
        url: String?,
        headers: List<Pair<String, String>>?,
        sessionMessage: SessionMessage?
    ) {
        // headers is copied into a new ArrayList, with null treated as empty.
        val logoutParam = LogoutParam(curUserId).apply {
            isKickLogout = true
            this.url = url
            this.headers = ArrayList(headers ?: emptyList())
        }
        // Filled before the request, since isKickLogout is already set; "sdk_expired_logout" is
        // also a scene getLogoutParam treats as a kick.
        fillSessionMsg(logoutParam, sessionMessage)
        BDAccountDelegate.b(hostCollection?.hostEnvDepend?.applicationContext)
            .a("sdk_expired_logout", null, logoutParam, null)
    }

    /**
     * Re-resolved through HostCollectionDelegate on every access. logoutProcessor is built before
     * this delegate, but it reads the property only when its callbacks run.
     */
    val hostCollection by HostCollectionDelegate(this)

}

/**
 * Only kick logouts are changed, and afterwards such a param always has a dialog, built from the
 * session message or a default Dialog() when the message is null. An existing dialog is kept, but
 * protocolType, reason and ticket are still overwritten.
 */
fun LogoutParam.fillSessionMsg(sessionMessage: SessionMessage?){
    if(isKickLogout){
        sessionMessage?.let {
            protocolType = it.c()
            reason = it.i()
            // An exception leaves ticket unchanged; a missing biz_extra object or key yields an
            // empty string.
            try {
                ticket = it.a().optJSONObject("biz_extra")?.optString("ticket")
                    .orEmpty()
            } catch (e: Exception) {
            }
            if(dialog == null){
                // Example: with it.h() true and it.b() "x", the title is "x" and the message is
                // empty. With it.h() false, the title is the fixed default, and the message is
                // it.b() or a fixed fallback.
                val title = it.b()?.takeIf { message -> message.isNotEmpty() && it.h() } ?: "账号已退出登录"
                val message = if(!it.h()){
                    it.b()?.takeIf { message -> message.isNotEmpty() } ?: "账号登录信息失效，请重新登录"
                }else{""}

                val confirm = if(it.g()){
                    "重新登录"
                }else{
                    "我知道了"
                }
                // 2: 双按钮弹窗，1: 单按钮弹窗
                val type = if(it.g()){
                    2
                }else{
                    1
                }
                dialog = Dialog(title, message, confirm, type)
            }
        }
        if(dialog == null){
            dialog = Dialog()
        }
    }
}
