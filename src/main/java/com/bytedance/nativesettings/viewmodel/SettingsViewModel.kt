/*
 * Turns settings intents into new state snapshots, swapping the title and content lists per page.
 * Content comes from SettingsDataSource, fed with login state and user info from an account
 * service found through Broker. Rapid TryShowDeveloperMode taps can set developerModeLocked and
 * rebuild the main page. openPage routes config-driven regulation entries to a web or Lynx page.
 */
package com.bytedance.nativesettings.viewmodel

import android.content.Context
import android.os.SystemClock
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.settings.nativesettings.PageItem
import com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfig
import com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings
import com.bytedance.nativesettings.datasource.SettingsDataSource
import com.bytedance.router.SmartRouter
import com.ralmedor.and.R
import com.mimenix.config.getConfigSettings
import com.mimenix.core.context.coreContext
import com.mimenix.core.ext.openLynxPage
import com.mimenix.core.utils.getString
import com.mimenix.ui.mvi.BaseMviViewModel

class SettingsViewModel: BaseMviViewModel<SettingsViewModelIntent, SettingsViewModelState>() {

    /**
     * Read on first use and then cached; the cast assumes this config key yields a
     * RegulationCertificateConfig.
     */
    private val regulationCertificatePageContent: List<PageItem> by lazy {
        val list = (getConfigSettings(RegulationCertificateConfigSettings::class) as RegulationCertificateConfig).pageItems
        list
    }

    /**
     * Both lists start empty, so nothing is listed until a page intent arrives.
     */
    override fun createInitialState(): SettingsViewModelState {
        return SettingsViewModelState(
            titleContent = getString(R.string.gm6),
            mainPageContent = listOf(),
            secondaryPageContent = listOf(),
            showLogoutDialog = false
        )
    }

    /**
     * Each page intent sets a title, fills one content list and empties the other, so only one
     * kind of content is shown; copy keeps showLogoutDialog unchanged.
     */
    override fun handleIntent(uiIntent: SettingsViewModelIntent) {
        when (uiIntent) {
            is SettingsViewModelIntent.ShowMainPage -> {
                // Main rows depend on login state, user info and the current flag, so they are
                // rebuilt on every ShowMainPage.
                setState {
                    copy(
                        titleContent = getString(R.string.gm6),
                        mainPageContent = dataSource.buildMainAreaData(
                            accountService.isLogin(),
                            accountService.getUserInfo(),
                            developerModeLocked
                        ),
                        secondaryPageContent = listOf()
                    )
                }
            }

            is SettingsViewModelIntent.ShowProtocolPage -> {
                setState {
                    copy(
                        titleContent = getString(R.string.gm1),
                        mainPageContent = listOf(),
                        secondaryPageContent = dataSource.getSecurityAreaItems()
                    )
                }
            }

            is SettingsViewModelIntent.ShowPersonalInfoManagementPage -> {
                setState {
                    copy(
                        titleContent = getString(R.string.gly),
                        mainPageContent = listOf(),
                        secondaryPageContent = dataSource.getSharingAreaItems(accountService.isLogin())
                    )
                }
            }

            is SettingsViewModelIntent.ShowRegulationCertificatePage -> {
                setState {
                    copy(
                        titleContent = getString(R.string.glf),
                        mainPageContent = listOf(),
                        secondaryPageContent = dataSource.buildRegulationAreaItems()
                    )
                }
            }

            is SettingsViewModelIntent.TryShowDeveloperMode -> {
                tryShowDeveloperMode()
            }

            is SettingsViewModelIntent.ShowLogoutDialog -> {
                // Only the dialog flag changes; the title and lists stay as they are.
                setState {
                    copy(
                        showLogoutDialog = uiIntent.show
                    )
                }
            }
        }
    }

    val dataSource = SettingsDataSource()
    val accountService: IAccountService by lazy {
        // Resolved from Broker on first access, taking the first registered implementation.
        Broker.get().with(IAccountService::class.java).first() as IAccountService
    }

    /**
     * Starts true in non-release builds, and this class only ever sets it to true, so there the
     * tap sequence changes nothing.
     */
    var developerModeLocked = !(coreContext().appInfo().isRelease())

    private var tapCount = 0
    private var lastTapTimeMillis = 0L

    // More than ten taps, each within 300 ms of the previous one, reveal developer mode once.
    private fun tryShowDeveloperMode() {
        val now = SystemClock.uptimeMillis()
        // Example: taps at 1000, 1200 and 1450 ms give counts 1, 2 and 3; a tap at 1800 ms is 350
        // ms later and resets the count to 1.
        if (now - lastTapTimeMillis <= 300L) {
            tapCount++
        } else {
            tapCount = 1
        }
        lastTapTimeMillis = now

        // The eleventh quick tap passes; once the flag is set, no later tap passes.
        if (tapCount > 10 && !developerModeLocked) {
            developerModeLocked = true

            // Also replaces whatever page was showing with the main page.
            setState {
                copy(
                    titleContent = getString(R.string.gm6),
                    mainPageContent = dataSource.buildMainAreaData(
                        accountService.isLogin(),
                        accountService.getUserInfo(),
                        developerModeLocked
                    ),
                    secondaryPageContent = listOf()
                )
            }
        }
    }

    fun openPage(context: Context, id:Int) {
        // An id with no matching config entry returns without opening anything.
        val item = regulationCertificatePageContent.firstOrNull { it.id == id } ?: return
        // Types other than "h5" and "lynx" open nothing.
        when (item.type) {
            "h5" -> {
                // The entry's schema becomes the web_url of the web route, which enters from the
                // right with gesture exit enabled.
                SmartRouter.buildRoute(context, "//main/web")
                    .withParam("web_url", item.schema)
                    .withParam("enter_mode", "from_right_to_left")
                    .withParam("support_gesture_exit", "1")
                    .open()
            }

            "lynx" -> {
                openLynxPage(context, item.schema)
            }
        }
    }
}
