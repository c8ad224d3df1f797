/*
 * Requests a key attestation at most once per process when the user becomes logged in after
 * listener registration. registerListeners subscribes to account events and records whether the
 * account was already logged in. An event of type 0 then checks the current login state, and only
 * a change from not logged in to logged in calls doLoginAttestation. That call acts only in the
 * main process with the setting enabled, and an atomic flag that is never reset limits it to one
 * request.
 */
package com.ss.android.token

import android.content.Context
import com.bytedance.android.sdk.bdticketguard.TicketGuardApi
import com.bytedance.android.sdk.bdticketguard.setting.TicketGuardSettings
import com.bytedance.sdk.account.api.BDAccountEvent
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.log.AccountLog
import com.ss.android.account.TTAccountInit
import java.util.concurrent.atomic.AtomicBoolean

object TokenGuardLoginListener : BDAccountEventListener {
    /**
     * Volatile because registerListeners writes it and whichever thread delivers account events
     * reads it; it stays false if registerListeners is never called.
     */
    @Volatile
    private var initIsLogin = false
    private val isLoginTriggered = AtomicBoolean(false)
    private fun isMainProcess(): Boolean {
        val context = TTAccountInit.getConfigMayNull()?.getApplicationContext() ?: return false
        return TokenUtils.isMainProcess(context)
    }

    private fun doLoginAttestation() {
        if (isMainProcess() && TicketGuardSettings.enableLoginAttestation2.value) {
            // The flag is set before the service lookup, so even when the service is null, no
            // later login retries.
            if (!isLoginTriggered.compareAndSet(false, true)) {
                AccountLog.info("TokenGuardLoginListener", "doLoginAttestation, login attestation is triggered")
                return
            }
            val service = TicketGuardApi.get()
            if(service != null) {
                AccountLog.info("TokenGuardLoginListener", "startKeyAttestation by login")
                // Example: a retry interval setting of 5 gives 5,000 ms between attempts after the
                // first 1,000 ms delay; the callback only logs each result.
                service.requestAttestation(
                    action = "login",
                    enableBoost = true,
                    checkAttestationKeyValid = true,
                    initialDelayMs = 1000,
                    retryIntervalMs = 1000 * TicketGuardSettings.keyAttestationRetryInterval2.value.toLong(),
                    maxAttempts = TicketGuardSettings.keyAttestationMaxAttempts2.value
                ) { attestationResult, retryCount, isLastAttempt ->
                    AccountLog.info("TokenGuardLoginListener", "startKeyAttestation success, retryCount: $retryCount, isLastAttempt: $isLastAttempt")
                }
            }else{
                AccountLog.info("TokenGuardLoginListener", "startKeyAttestation service is null")
            }
        }
    }

    override fun onReceiveAccountEvent(bdAccountEvent: BDAccountEvent?) {
        val context = TTAccountInit.getConfigMayNull()?.getApplicationContext() ?: return
        val accountEvent = bdAccountEvent ?: return
        if (accountEvent.type == 0) {
            AccountLog.info("TokenGuardLoginListener", "Login status changed, check")
            val account = BDAccountDelegateInner.getAccountWithContext(context)
            // A user already logged in at registration never triggers attestation here, even on
            // later type 0 events.
            if (account.isLogin() && !initIsLogin) {
                AccountLog.info("TokenGuardLoginListener", "Login status changed to login, do login attestation")
                doLoginAttestation()
            }
        }
    }

    fun registerListeners(context: Context) {
        AccountLog.info("TokenGuardLoginListener", "registerListeners")
        val account = BDAccountDelegateInner.getAccountWithContext(context)
        account.addListener(this)
        initIsLogin = account.isLogin()
    }
}
