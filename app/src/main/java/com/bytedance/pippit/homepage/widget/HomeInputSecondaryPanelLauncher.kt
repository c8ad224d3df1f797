/*
 * Opens the home input secondary panel from an activity, either as a full-screen activity or as a
 * fragment panel. open registers the input box and home page Koin modules, then migrates the
 * config. When the config asks to persist state, open merges it with the saved draft, then routes
 * on the result. Every method first offers the call to PatchProxy while changeQuickRedirect is
 * set, and returns early when the proxy result's a flag is true.
 */
package com.bytedance.pippit.homepage.widget

import android.app.Activity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepage.di.HomePageModule
import com.bytedance.pippit.homepage.di.buildKoinModule
import com.bytedance.pippit.inputbox.di.InputBoxModule
import com.bytedance.pippit.inputbox.di.inputBoxModule
import org.koin.core.context.loadKoinModules

object HomeInputSecondaryPanelLauncher {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The object's initializer also goes through the proxy, so the check runs once when the object
     * is first used.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 64552)
        }
    }

    // A config with a sync session that asks for the replicate panel opens the full input box activity.
    private fun isReplicatePanelConfig(config: HomeInputBoxConfig): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(config, this, redirect, false, 64553)
            if (result.a) {
                return result.e
            }
        }
        // The session id must be neither null nor blank. "replicate" must match exactly, while the
        // other two spellings ignore case: "REPLICATEPANEL" matches but "Replicate" does not.
        return !config.syncSessionId
            .isNullOrBlank() && (config.initialOpenPanel == "replicate" || config.initialOpenPanel.equals(
            "replicatePanel",
            true
        ) || config.initialOpenPanel.equals(
            "replicate_panel",
            true
        ))
    }

    fun open(activity: Activity, config: HomeInputBoxConfig) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(activity, config, this, redirect, false, 64551).a) {
            return
        }
        // The modules are loaded before the config is touched, so the activity or fragment started
        // below can resolve its Koin dependencies.
        loadKoinModules(listOf(InputBoxModule.inputBoxModule, HomePageModule.buildKoinModule()))
        // Migration runs before the draft merge, so the merge only sees the migrated form of the
        // config.
        val migratedConfig = HomeInputBoxTaskMigrationPolicy.migrateConfig(config)
        val resolvedConfig = if (migratedConfig.shouldPersistState) {
            HomeInputBoxDraftStore.mergeConfig(migratedConfig)
        } else {
            migratedConfig
        }
        // The route is chosen from the merged config, so a saved draft can change whether the
        // activity or the panel opens.
        if (isReplicatePanelConfig(resolvedConfig)) {
            HomeInputBoxActivity.launch(activity, resolvedConfig)
            return
        }
        val fragment = HomeInputSecondaryPanelFragment.newInstance(resolvedConfig)
        // The fragment is shown under a fixed tag, and the activity path above returns early, so
        // only one of the two is ever opened per call.
        fragment.showIn(activity, "HomeInputSecondaryPanel")
    }
}
