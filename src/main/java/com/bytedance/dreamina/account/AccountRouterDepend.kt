/*
 * Connects the account SDK's routing hooks to this app. Page and action registration, login and
 * account-information requests are no-ops or return false. URLs open through an in-app web route.
 * Update-app requests are passed to AccountFacade on the main thread.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Context
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.account.saas.api.base.depend.AccountInformationUpdatePayload
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterAction
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterDepend
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AccountRouterDepend internal constructor() : IRouterDepend {
    override fun registerRouter(pageMap: Map<String, Class<out Activity>>) {
        // by default do nothing
    }

    override fun registerRouterAction(actionMap: Map<String, IRouterAction>) {
        // by default do nothing
    }

    override fun openUrl(url: String, params: Map<String, Any>, shouldSpliceSchema: Boolean): Boolean {
        // Opens the URL through the "//main/web" route as web_url and forwards only params whose
        // values are Serializable, dropping the rest. shouldSpliceSchema is ignored, and false is
        // returned even though the page was opened.
        SmartRouter.buildRoute(ModuleCommon.self.getApplication2(), "//main/web")
            .withParam("web_url", url)
            .apply {
                for ((key, value) in params) {
                    if (value is Serializable) {
                        withParam(key, value)
                    }
                }
            }
            .open()
        return false
    }

    override fun openLoginPage(
        enterFrom: String,
        enterMethod: String,
        extra: Map<String, Any>,
        callback: (Boolean) -> Unit
    ) {
    }

    override fun updateAndOpenAccountInformationPage(updatePayload: AccountInformationUpdatePayload): Boolean {
        return false
    }

    override fun openUpdateAppProcess(context: Context, errorMsg: String): Boolean {
        BLog.error(AccountFacade.TAG, "openUpdateAppProcess errorMsg:$errorMsg")
        // The log and the return run on the caller's thread, while the facade call is queued onto
        // the main dispatcher, so true is returned before AccountFacade.openUpdateAppProcess runs.
        GlobalScope.launch(Dispatchers.Main) {
            AccountFacade.openUpdateAppProcess(errorMsg)
        }
        return true
    }
}
