/*
 * Resolves each dependency of a LocalMediaConfiguration by preferring the value the configuration
 * supplies and otherwise falling back to a default shared across the process. The strategy and
 * event-flow holders are unwrapped through their value, and the defaults are either lazy
 * singletons or top-level vars filled on first use. The defaults are not tied to any one
 * configuration, so every configuration lacking its own value gets the same instance.
 */
package com.mimenix.gallery.local.repo.ext

import com.lm.components.permission.PermissionUtil
import com.mimenix.gallery.api.local.repo.config.ExperimentConfig
import com.mimenix.gallery.api.local.repo.config.LocalMediaConfiguration
import com.mimenix.gallery.api.local.repo.function.CursorProvider
import com.mimenix.gallery.api.local.repo.function.ICategoryGroupStrategy
import com.mimenix.gallery.api.local.repo.function.IFolderGroupStrategy
import com.mimenix.gallery.api.local.repo.function.IMediaDataStrategy
import com.mimenix.gallery.local.common.hook.PermissionFlowHolder
import com.mimenix.gallery.local.repo.def.DefaultCategoryGroupStrategy
import com.mimenix.gallery.local.repo.def.DefaultFolderGroupStrategy
import com.mimenix.gallery.local.repo.def.DefaultMediaDataStrategy
import com.mimenix.gallery.local.trace.Logger
import com.mimenix.infrastructure.util.LifecycleManager
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

fun LocalMediaConfiguration.getCategoryGroupStrategy(): ICategoryGroupStrategy{
    return this.categoryGroupStrategy?.value ?: defaultCategoryGroupStrategy
}

private val defaultCategoryGroupStrategy by lazy {
    DefaultCategoryGroupStrategy()
}

fun LocalMediaConfiguration.getCursorProvider(): CursorProvider {
    // The first default provider created is cached here and returned to every later configuration
    // without its own provider.
    return this.cursorProvider ?: defaultCursorProvider ?: CursorProvider.getDefaultProvider().also {
        defaultCursorProvider = it
    }
}

private var defaultCursorProvider: CursorProvider? = null

fun LocalMediaConfiguration.getFolderGroupStrategy(): IFolderGroupStrategy {
    return this.folderGroupStrategy?.value ?: defaultFolderGroupStrategy
}

private val defaultFolderGroupStrategy by lazy {
    DefaultFolderGroupStrategy()
}

fun LocalMediaConfiguration.getForegroundFlow(): Flow<Boolean> {
    return this.appForegroundEvents?.value ?: appForegroundEvent
}

private val appForegroundEvent by lazy {
    // The state flow starts at true before any lifecycle event arrives, and the subscription is
    // made once, on first access of this lazy value.
    MutableStateFlow<Boolean>(true).also { flow ->
        LifecycleManager.foregroundSubject.observeOn(Schedulers.computation()).subscribe {
            flow.value = it
            // Only foreground transitions notify PermissionFlowHolder; going to background just
            // updates the flow.
            if (it) {
                PermissionFlowHolder.onForeground()
            }
        }
    }
}

fun LocalMediaConfiguration.getMediaGrantFlow(): Flow<PermissionUtil.MediaGrantResult> {
    return this.permissionEvents?.value ?: PermissionFlowHolder.mediaGrantFlow
}

fun LocalMediaConfiguration.getMediaDataStrategy(): IMediaDataStrategy {
    // The default is built from the dispatcher and experiment config of whichever configuration
    // first asks, and later configurations reuse that same instance even when theirs differ.
    return this.mediaDataStrategy?.value ?: defaultMediaDataStrategy ?: DefaultMediaDataStrategy(
        this.coroutineDispatcher,
        this.requireExperimentConfig()
    ).also {
        defaultMediaDataStrategy = it
    }

}

private var defaultMediaDataStrategy: DefaultMediaDataStrategy? = null

fun LocalMediaConfiguration.requireExperimentConfig(): ExperimentConfig {
    // With no experiment config supplied, a fresh ExperimentConfig() is used; the result is logged
    // on every call.
    return (this.experimentConfig?.value ?: ExperimentConfig()).also {
        Logger.info("ConfigurationExt", "requireExperimentConfig: $it")
    }
}
