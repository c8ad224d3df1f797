/*
 * Builds the local media pipeline from one LocalMediaConfiguration. createDispatcher first builds
 * a LocalMediaDataSource through createDataSource, then registers it with PerformanceTrace, then
 * wraps it in a LocalMediaDispatcher. Both objects take their strategy, media types and experiment
 * config from the same configuration. Each gets its own coroutine scope on the configured
 * dispatcher.
 */
package com.mimenix.gallery.local.repo.factory

import com.mimenix.core.context.getHostEnv
import com.mimenix.gallery.api.local.repo.config.LocalMediaConfiguration
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.repo.ext.getCategoryGroupStrategy
import com.mimenix.gallery.local.repo.ext.getFolderGroupStrategy
import com.mimenix.gallery.local.repo.ext.getForegroundFlow
import com.mimenix.gallery.local.repo.ext.getMediaDataStrategy
import com.mimenix.gallery.local.repo.ext.getMediaGrantFlow
import com.mimenix.gallery.local.repo.ext.requireExperimentConfig
import com.mimenix.gallery.local.repo.source.LocalMediaDataSource
import com.mimenix.gallery.local.repo.source.LocalMediaDispatcher
import com.mimenix.gallery.local.repo.source.LocalMediaMapFlow
import com.mimenix.gallery.local.trace.PerformanceTrace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class DataSourceFactory {

    /**
     * Each call builds a new data source and scope, so two calls give two independent pipelines.
     * Each call also passes the newer data source to PerformanceTrace.setDataSource again.
     */
    fun createDispatcher(configuration: LocalMediaConfiguration): LocalMediaDispatcher {
        val dataSource = createDataSource(configuration)
        PerformanceTrace.setDataSource(dataSource)
        // The context is passed as a lambda, so getHostEnv() is only consulted when the dispatcher
        // invokes it, not here. SupervisorJob keeps one failed child coroutine from cancelling its
        // siblings in this scope.
        return LocalMediaDispatcher(
            { getHostEnv().context },
            dataSource,
            PerformanceTrace,
            configuration.getMediaDataStrategy().types,
            configuration.requireExperimentConfig(),
            configuration.getForegroundFlow(),
            configuration.getMediaGrantFlow(),
            CoroutineScope(configuration.coroutineDispatcher + SupervisorJob())
        )
    }

    /**
     * New provider factories are created here, so the folder provider cache inside
     * FolderMediaProviderFactory belongs to this data source alone.
     */
    private fun createDataSource(configuration: LocalMediaConfiguration): LocalMediaDataSource {
        val dataStrategy = configuration.getMediaDataStrategy()
        return LocalMediaDataSource(
            LocalMediaMapFlow(
                configuration.getFolderGroupStrategy(),
                configuration.getCategoryGroupStrategy(),
                dataStrategy
            ),
            FolderKey.all,
            dataStrategy.types,
            FolderKeysProviderFactory(configuration),
            FolderMediaProviderFactory(configuration),
            CoroutineScope(configuration.coroutineDispatcher + SupervisorJob())
        )
    }
}
