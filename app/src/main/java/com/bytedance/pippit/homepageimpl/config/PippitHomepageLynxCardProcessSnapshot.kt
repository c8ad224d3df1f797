/*
 * Caches loader's first result for this instance's lifetime; volatile reads skip the lock
 * afterwards, and the recheck inside it prevents a second load.
 */
package com.bytedance.pippit.homepageimpl.config

internal class PippitHomepageLynxCardProcessSnapshot(
    private val loader: () -> PippitHomepageLynxCardProcessConfig,
) {
    @Volatile
    private var cachedConfig: PippitHomepageLynxCardProcessConfig? = null

    fun getConfig(): PippitHomepageLynxCardProcessConfig {
        cachedConfig?.let { return it }
        synchronized(this) {
            cachedConfig?.let { return it }
            return loader().also { cachedConfig = it }
        }
    }
}
