package com.ralmedor.main.history.product

import androidx.compose.runtime.State

// Hides the main tab bar and shows only the library page that belongs to the selected tab.
internal suspend fun ProductHistoryFragment.syncAssetTabs(state: State<ProductHistoryState>) {
    setMainTabVisible(false)
    // Tabs other than these three leave both libraries untouched, but the main tab bar still stays
    // hidden.
    when (state.value.selectedTab) {
        AssetHistoryTab.PROJECT -> {
            // The project tab shows neither library page.
            removeAssetLibrary()
            removeCharacterLibrary()
        }

        AssetHistoryTab.ASSET -> {
            removeCharacterLibrary()
            refreshAssetLibrary()
        }

        AssetHistoryTab.CHARACTER -> {
            setSection("characters")
            // The native character library fragment is removed before the character library is
            // refreshed.
            removeFragment("character_library_native")
            removeAssetLibrary()
            refreshCharacterLibrary()
        }

        else -> Unit
    }
}
