package com.bytedance.ralmedor.inspiration.explore

internal suspend fun loadTabs(
  store: InspirationExploreTabConfigStore,
  fragment: InspirationExploreFragment
) {
    // Suspends until the config arrives, so the fragment may have replaced its store meanwhile.
    val config = store.awaitConfig()
    // Only apply the config if this store is still the fragment's current one.
    if (store === fragment.getTabConfigStore()) {
        fragment.applyTabConfig(config, fromCache = false)
    }
}
