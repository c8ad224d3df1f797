package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryHostProvider
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessorySessionCleanup
import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactRepository
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetPageViewModel
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAudioPreviewViewModel
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentProjectFileRepository
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentThreadFileRepository
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadParser
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadSdkMapper
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadShareRepository
import com.bytedance.pippit.unifiedagent.impl.direct.DirectGenerationSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.direct.DirectGenerationViewModel
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSessionStore
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSubmissionCoordinator
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectThreadRepository
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectViewModel
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentMoreMenuRedDotStore
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentThreadSkillTracker
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentViewModel
import org.koin.dsl.module

/**
 * Koin resolves definitions lazily when first requested, so declaration order here does not need
 * to follow dependency order. Each entry is keyed by the interface type in angle brackets, and
 * consumers must ask for that type.
 */
val unifiedAgentModule = module {
    // A single is built once, on first resolve, and then shared by every consumer for the life of
    // the Koin container. Stores and repositories below therefore share their state across
    // screens.
    single<AssetLibraryFilePreviewService> { newAssetLibraryFilePreviewService() }
    single<AgentThreadSessionStore> { newAgentThreadSessionStore() }
    single<CanvasProjectSessionStore> { newCanvasProjectSessionStore() }
    single<CanvasProjectThreadRepository> { newCanvasProjectThreadRepository() }
    single<CanvasProjectSubmissionCoordinator> { newCanvasProjectSubmissionCoordinator() }
    // A factory builds a new instance on every resolve. Keeping one view model across
    // configuration changes depends on how the caller obtains it.
    factory<CanvasProjectViewModel> { newCanvasProjectViewModel() }
    single<UnifiedAgentThreadSkillTracker> { newUnifiedAgentThreadSkillTracker() }
    single<UnifiedAgentThreadParser> { newUnifiedAgentThreadParser() }
    single<UnifiedAgentThreadSdkMapper> { newUnifiedAgentThreadSdkMapper() }
    single<UnifiedAgentThreadRepository> { newUnifiedAgentThreadRepository() }
    single<UnifiedAgentThreadShareRepository> { newUnifiedAgentThreadShareRepository() }
    single<UnifiedAgentMoreMenuRedDotStore> { newUnifiedAgentMoreMenuRedDotStore() }
    single<UnifiedAgentArtifactRepository> { newUnifiedAgentArtifactRepository() }
    single<UnifiedAgentThreadFileRepository> { newUnifiedAgentThreadFileRepository() }
    single<UnifiedAgentProjectFileRepository> { newUnifiedAgentProjectFileRepository() }
    single<ImageViewerAccessoryHostProvider> { newImageViewerAccessoryHostProvider() }
    single<ImageViewerAccessorySessionCleanup> { newImageViewerAccessorySessionCleanup() }
    // Each consumer gets its own submit coordinator, so whatever state it holds is never shared
    // between callers.
    factory<UnifiedAgentInputSubmitCoordinator> { newUnifiedAgentInputSubmitCoordinator() }
    factory<DirectGenerationSubmitCoordinator> { newDirectGenerationSubmitCoordinator() }
    factory<UnifiedAgentViewModel> { newUnifiedAgentViewModel() }
    factory<DirectGenerationViewModel> { newDirectGenerationViewModel() }
    factory<UnifiedAgentAssetPageViewModel> { newUnifiedAgentAssetPageViewModel() }
    factory<UnifiedAgentAudioPreviewViewModel> { newUnifiedAgentAudioPreviewViewModel() }
}
