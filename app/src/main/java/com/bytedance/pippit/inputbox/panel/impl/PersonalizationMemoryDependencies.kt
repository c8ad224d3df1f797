/*
 * Provides a process-wide, lazily resolved MemoryMarkdownApi from Koin. The lookup runs on the
 * first getMemoryApi call, and later calls return the same cached instance.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.storyapi.MemoryMarkdownApi
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

object PersonalizationMemoryDependencies : KoinComponent {

    @OptIn(KoinInternalApi::class)
    private val memoryMarkdownApi: MemoryMarkdownApi by lazy(KoinPlatformTools.defaultLazyMode()) {
        // The object implements only KoinComponent, so this cast yields null and the root scope is
        // used.
        val scope = (this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope
        scope.get<MemoryMarkdownApi>()
    }

    fun getMemoryApi(): MemoryMarkdownApi = memoryMarkdownApi
}
