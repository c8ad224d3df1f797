/*
 * Debug entry points fetch Lynx bridge methods from MockLynx for an activity and pass the map to a
 * MockLynx action, caching the map in this object between calls.
 */
package com.bytedance.dreamina.developer.mook

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.ui.newKeyboard.getActivity
import com.lm.components.lynx.bridge.method.BaseMethod

object MockTest {
    @JvmField
    var names: List<String> = ArrayList()
    private var lynxMethods: Map<String, BaseMethod> = emptyMap()

    private fun openMixedMaterialPreview(activity: Activity) {
        loadLynxMethods(activity, MockLynx::openMixedPreview)
    }
    fun showMixedMaterialPreview(activity: Activity) {
        openMixedMaterialPreview(activity)
    }

    fun onLynxDebugClick(activity: Activity) {
        loadLynxMethods(activity, MockLynx::getChanel)
    }

    // bridge methods are loaded once and reused afterwards
    private fun loadLynxMethods(activity: Activity, function: (Map<String, BaseMethod>) -> Unit) {
        if (lynxMethods.isEmpty()) {
            // An empty cache is reloaded, even after an empty result. The first activity's methods
            // serve later activities, and the cast throws unless getActivity() returns an
            // AppCompatActivity.
            lynxMethods = MockLynx.getBridgeMethods(activity.getActivity() as AppCompatActivity)
        }
        function(lynxMethods)
    }
}
