/*
 * Connects account settings to TicketGuardSettings: init() runs doInit a single time, which pushes
 * the current "bd_ticket_guard_config" JSON, registers a provider that re-reads it, and registers
 * providers for each switch backed by TokenGuardSettingManager. onAccountSettingsUpdate re-reads
 * the account settings and pushes that sub-object again, so later changes reach
 * TicketGuardSettings.
 */
package com.bytedance.sdk.account.ticketguard

import com.bytedance.android.sdk.bdticketguard.setting.TicketGuardSettings
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.log.AccountLog
import com.ss.android.account.TTAccountInit
import org.json.JSONObject

object TicketGuardSettingsInit {
    @Volatile
    private var inited = false

    /**
     * Double-checked locking: the volatile read skips the lock after the first success, and inited
     * is set only after doInit returns, so if doInit throws, inited stays false and a later call
     * retries.
     */
    fun init() {
        if (inited) return
        synchronized(this) {
            if (!inited) {
                doInit()
                inited = true
            }
        }
    }

    /**
     * Returns null when the account config or its application context is missing, when no settings
     * are loaded, or when the "bd_ticket_guard_config" key is absent.
     */
    fun getTicketGuardSettings(): JSONObject? {
        val config = TTAccountInit.getConfigMayNull()
        var settings: JSONObject? = null
        val context = config?.applicationContext
        if (context != null) {
            val accountSettingsService = BDAccountDelegateInner.getSettingsInstance(context)
            settings = accountSettingsService.getSettings()
        }
        return settings?.optJSONObject("bd_ticket_guard_config")
    }

    private fun doInit() {
        AccountLog.info("TicketGuardSettingsInit", "doInit start")
        onAccountSettingsUpdate()
        TicketGuardSettings.setSettingsProvider(::getTicketGuardSettings)

        TicketGuardSettings.setUseStandardizedHmacAlgorithm(
            TicketGuardSettings.createSettingProvider {
                TokenGuardSettingManager.isUseStandardizedHmacAlgorithm()
            }
        )

        // Each lambda calls TokenGuardSettingManager whenever it runs rather than capturing a
        // value here.
        TicketGuardSettings.setEnableInitOpt(TicketGuardSettings.createSettingProvider {
            TokenGuardSettingManager.getTokenInitOptConfig().enable
        })
        TicketGuardSettings.setEnableTeeReeParallelInit(TicketGuardSettings.createSettingProvider {
            TokenGuardSettingManager.getTokenInitOptConfig().enableTeeReeParallelInit
        })
        TicketGuardSettings.setEnableHighThreadPriorityInit(TicketGuardSettings.createSettingProvider {
            TokenGuardSettingManager.getTokenInitOptConfig().enableHighThreadPriorityInit
        })
        TicketGuardSettings.setEnableInitRefactor(TicketGuardSettings.createSettingProvider {
            TokenGuardSettingManager.getTokenInitOptConfig().enableTicketInitRefactor
        })
        TicketGuardSettings.setEnableHmacCache(TicketGuardSettings.createSettingProvider {
            TokenGuardSettingManager.getTokenInitOptConfig().enableHmacCache
        })
        TicketGuardSettings.setEnableTeePubKeyHeaderPathPrefix(TicketGuardSettings.createSettingProvider {
            TokenGuardSettingManager.getTeePubKeyHeaderPathPrefix()
        })
    }

    fun onAccountSettingsUpdate() {
        // Uses the same monitor as init, so an update from another thread cannot interleave with
        // the first doInit; doInit's own call re-enters the lock on the same thread.
        synchronized(this) {
            val config = TTAccountInit.getConfigMayNull()
            var settings: JSONObject? = null
            val context = config?.applicationContext
            if (context != null) {
                val accountSettingsService = BDAccountDelegateInner.getSettingsInstance(context)
                settings = accountSettingsService.getSettings()
            }
            // With no settings loaded nothing is pushed and TicketGuardSettings keeps its previous
            // values, while loaded settings that lack the key push null.
            settings?.let {
                val ticketGuardConfig = it.optJSONObject("bd_ticket_guard_config")
                AccountLog.info("TicketGuardSettingsInit", "onAccountSettingsUpdate, settings changed: $ticketGuardConfig")
                updateSettings(ticketGuardConfig)
            }
        }
    }

    fun updateSettings(settings: JSONObject?) {
        TicketGuardSettings.updateSettings(settings)
    }
}
