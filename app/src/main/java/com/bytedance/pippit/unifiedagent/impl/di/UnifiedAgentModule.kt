/*
 * Registers the unified agent feature's dependencies with Koin, binding each type to a definition
 * object named after it. Stores, repositories, the thread parser, SDK mapper, skill tracker, share
 * and artifact services, and the image viewer accessory hooks are singles, so every consumer
 * shares one instance and whatever state it holds. View models and the input and direct generation
 * submit coordinators are factories, so each screen or caller gets a fresh object. The declaration
 * lambda becomes a module only at the bottom, and none of it takes effect until that module is
 * loaded into a Koin application.
 */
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
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Kept as a bare lambda with a Koin Module receiver, so nothing here runs until module() applies
 * it. Koin resolves definitions only when one is requested, so a definition may depend on a type
 * declared further down without failing. The explicit type argument is the bound key, so callers
 * must ask for exactly that type, not for the definition's concrete class. By default a single is
 * created on its first request and then reused. A factory runs its definition again on every
 * request, so factory objects share nothing with each other.
 */
val unifiedAgentModuleDeclaration: ModuleDeclaration = {
    single<AssetLibraryFilePreviewService>(definition = AssetLibraryFilePreviewServiceDefinition)
    single<AgentThreadSessionStore>(definition = AgentThreadSessionStoreDefinition)
    single<CanvasProjectSessionStore>(definition = UnifiedAgentSessionStoreDefinition)
    single<CanvasProjectThreadRepository>(definition = CanvasProjectThreadRepositoryDefinition)
    single<CanvasProjectSubmissionCoordinator>(definition = CanvasProjectSubmissionCoordinatorDefinition)
    factory<CanvasProjectViewModel>(definition = CanvasProjectViewModelDefinition)
    single<UnifiedAgentThreadSkillTracker>(definition = UnifiedAgentThreadSkillTrackerDefinition)
    single<UnifiedAgentThreadParser>(definition = UnifiedAgentThreadParserDefinition)
    single<UnifiedAgentThreadSdkMapper>(definition = UnifiedAgentThreadSdkMapperDefinition)
    single<UnifiedAgentThreadRepository>(definition = UnifiedAgentThreadRepositoryDefinition)
    single<UnifiedAgentThreadShareRepository>(definition = UnifiedAgentThreadShareRepositoryDefinition)
    single<UnifiedAgentMoreMenuRedDotStore>(definition = UnifiedAgentMoreMenuRedDotStoreDefinition)
    single<UnifiedAgentArtifactRepository>(definition = UnifiedAgentArtifactRepositoryDefinition)
    single<UnifiedAgentThreadFileRepository>(definition = UnifiedAgentThreadFileRepositoryDefinition)
    single<UnifiedAgentProjectFileRepository>(definition = UnifiedAgentProjectFileRepositoryDefinition)
    single<ImageViewerAccessoryHostProvider>(definition = ImageViewerAccessoryHostProviderDefinition)
    single<ImageViewerAccessorySessionCleanup>(definition = ImageViewerAccessorySessionCleanupDefinition)
    factory<UnifiedAgentInputSubmitCoordinator>(definition = UnifiedAgentInputSubmitCoordinatorDefinition)
    factory<DirectGenerationSubmitCoordinator>(definition = DirectGenerationSubmitCoordinatorDefinition)
    factory<UnifiedAgentViewModel>(definition = UnifiedAgentViewModelDefinition)
    factory<DirectGenerationViewModel>(definition = DirectGenerationViewModelDefinition)
    factory<UnifiedAgentAssetPageViewModel>(definition = UnifiedAgentAssetPageViewModelDefinition)
    factory<UnifiedAgentAudioPreviewViewModel>(definition = UnifiedAgentAudioPreviewViewModelDefinition)
}

/**
 * Runs the declaration once into a Koin Module. Its definitions can be resolved only after the
 * module is passed to startKoin or loadKoinModules.
 */
val unifiedAgentModule = module(moduleDeclaration = unifiedAgentModuleDeclaration)
