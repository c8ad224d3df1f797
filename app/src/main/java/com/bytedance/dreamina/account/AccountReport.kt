/*
 * Implements IAccountReport in two ways: it records the chosen login method in the ReleaseSP
 * preference store, and it hands login-panel close and submit events to their reporter classes.
 * Each method first lets PatchProxy take over, and if the result's a flag is true, it returns
 * without doing its own work. Apart from the patch field, the class keeps no state, so calls can
 * happen in any order.
 */
package com.bytedance.dreamina.account

import com.bytedance.dreamina.report.business.reporter.account.UcLoginCloseReporter
import com.bytedance.dreamina.report.business.reporter.account.UcLoginSubmitReporter
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

class AccountReport : IAccountReport {

    init {
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                19073
            ).a
        ) {
        }
    }

    /**
     * It sends no event. It only stores loginMethod in ReleaseSP.lastLoginMethod, and each call
     * overwrites the value left by the one before.
     */
    override fun reportEvent(loginMethod: String) {
        if (changeQuickRedirect != null && PatchProxy.a(
                loginMethod,
                this,
                changeQuickRedirect,
                false,
                19066
            ).a
        ) {
            return
        }
        ReleaseSP.lastLoginMethod.set(loginMethod)
    }

    override fun reportUcLoginClose(
        ucEnterFrom: String,
        ucEnterMethod: String,
        loginPanelType: String,
        paramsForSpecial: String,
    ) {
        if (changeQuickRedirect != null && PatchProxy.a(
                ucEnterFrom,
                ucEnterMethod,
                loginPanelType,
                paramsForSpecial,
                this, changeQuickRedirect,
                false, 19074
            ).a
        ) {
            return
        }
        // The arguments reach the reporter in the same order the method receives them.
        UcLoginCloseReporter(
            ucEnterFrom, ucEnterMethod, loginPanelType, paramsForSpecial
        ).report()
    }

    override fun reportUcLoginSubmit(
        ucEnterFrom: String,
        ucEnterMethod: String,
        loginMethod: String,
        processType: String,
        panelType: String,
        paramsForSpecial: String,
        extra: JSONObject
    ) {
        if (changeQuickRedirect != null && PatchProxy.a(
                ucEnterFrom, ucEnterMethod, loginMethod, processType,
                panelType, paramsForSpecial, extra,
                this, changeQuickRedirect, false, 19069
            ).a
        ) {
            return
        }
        // The constructor takes panelType before loginMethod, which is not the order of this
        // method's parameters, and extra goes to report() rather than to the constructor.
        UcLoginSubmitReporter(
            ucEnterFrom, ucEnterMethod, panelType, loginMethod, processType, paramsForSpecial
        ).report(extra)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Two checks run once when the companion loads: a static-style one with a null receiver
         * and the true flag, then one with the companion as receiver. Both results are ignored.
         */
        init {
            if (changeQuickRedirect != null && PatchProxy.a(
                    null,
                    changeQuickRedirect,
                    true,
                    19071
                ).a
            ) {
            }
            if (changeQuickRedirect != null && PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    19065
                ).a
            ) {
            }
        }
    }
}
