/*
 * Lifecycle observer that holds one scene's history layout, container, model and key set, and
 * tears them down when its owner is destroyed.
 */
package com.mimenix.search.history

import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mimenix.search.history.model.SearchHistoryModel
import com.mimenix.search.history.ui.SearchHistoryLayout

class SearchHistoryV2 : DefaultLifecycleObserver {

    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Unregisters via the stored lifecycleOwner, re-enables the model and clears view and key
     * state; every lateinit field must be set beforehand.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        model.enabled = true
        model.removeObservers(owner, scene)
        historyLayout.reset()
        container.removeAllViews()
        historyKeys.clear()
    }

    lateinit var scene: SearchHistoryScene
    lateinit var historyKeys: HashSet<String>
    lateinit var historyLayout: SearchHistoryLayout
    lateinit var container: FrameLayout
    lateinit var model: SearchHistoryModel

    companion object
}
