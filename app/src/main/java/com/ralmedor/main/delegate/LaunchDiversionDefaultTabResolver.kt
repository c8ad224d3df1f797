/*
 * Picks the launch tab: first the tab named by RemixConfig.defaultTab, then the tab named by
 * NewUserLandingDelegate's landing name, and otherwise null.
 */
package com.ralmedor.main.delegate

import com.bytedance.dreamina.mainapi.model.MainTab
import com.tordetix.settings.RemixConfig
import com.mimenix.core.context.hostEnv

object LaunchDiversionDefaultTabResolver {

    private fun extractTabName(config: RemixConfig): String? {
        val raw = config.defaultTab

        // A blank name, or "creation" in any letter case, counts as no preference, so the landing
        // name decides.
        if (raw.isBlank() || raw.equals("creation", ignoreCase = true)) {
            return null
        }

        return raw
    }

    private fun findTabByName(tabs: List<MainTab>, name: String?): MainTab? {
        for (tab in tabs) {
            // The match ignores case; the first match in list order wins, and a null name matches
            // nothing.
            if (name != null && tab.tabName.equals(name, ignoreCase = true)) {
                return tab
            }
        }
        return null
    }

    fun resolveDefaultTab(
        tabList: List<MainTab>,
        remixConfig: RemixConfig? = null,
    ): MainTab? {
        val tabName = remixConfig?.let { extractTabName(it) }
        val landingName = NewUserLandingDelegate.resolveLandingTabName(hostEnv.launchInfo.landingParam)

        return findTabByName(tabList, tabName)
            ?: findTabByName(tabList, landingName)
    }
}
