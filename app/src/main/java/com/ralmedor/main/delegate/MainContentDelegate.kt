/*
 * Puts the home content fragment into its container, picking the fragment's layout mode from a
 * remote config setting and falling back to "overlay" when that setting cannot be read or cast.
 */
package com.ralmedor.main.delegate

import androidx.fragment.app.FragmentManager
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.ralmedor.main.widget.MainContentFragment
import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

object MainContentDelegate {

    private const val TAG = "MainContentDelegate"

    fun showMainContent(supportFragmentManager: FragmentManager) {
        // Any failure, including a failed cast of the config object, is logged and the default
        // mode is used, so the home screen still loads.
        val layoutMode = try {
            val downgradeData =
                obtainConfig(PipPitLynxSchemaConfigSettings::class) as LynxSchemaConfig
            (downgradeData).layoutMode
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(
                TAG, "获取首页 layoutMode settings 失败，使用默认布局", t
            )
            "overlay"
        }
        val fragment = fetchFragment(layoutMode)
        // Replace removes any fragment already in the container, so a repeat call does not stack
        // copies.
        supportFragmentManager.beginTransaction().replace(R.id.home_fragment_container, fragment)
            .commit()
    }

    private fun fetchFragment(layoutSchema: String): DelegateFragment {
        val fragment: DelegateFragment = MainContentFragment.newInstance(layoutSchema)

        return fragment
    }
}
