/*
 * Registry that maps container ids to view models, stored in an SLThreadSafeMap and reached
 * through a lazily created companion instance. Entries stay until removeViewModel drops them.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.SLThreadSafeMap

/**
 * AnnieXViewModel 管理器
 */
open class AnnieXViewModelManager {

    private val viewModels: SLThreadSafeMap<String, AnnieXBaseViewModel> = SLThreadSafeMap()

    companion object {
        private var instance: AnnieXViewModelManager? = null

        fun getInstance(): AnnieXViewModelManager {
            if (instance == null) {
                instance = AnnieXViewModelManager()
            }
            return instance!!
        }
    }

    open fun removeViewModel(anniexContainerId: String) {
        viewModels.remove(anniexContainerId)
    }

    open fun getViewModel(anniexContainerId: String?): AnnieXBaseViewModel? {
        // A null or empty id returns null without touching the map.
        if (anniexContainerId.isNullOrEmpty()) return null
        return viewModels.get(anniexContainerId)
    }

    open fun putViewModel(anniexContainerId: String, viewModel: AnnieXBaseViewModel) {
        // The first registration for an id wins. Later puts for the same id are ignored until
        // removeViewModel clears it.
        if (viewModels.containsKey(anniexContainerId)) {
            return
        }
        viewModels[anniexContainerId] = viewModel
    }
}
