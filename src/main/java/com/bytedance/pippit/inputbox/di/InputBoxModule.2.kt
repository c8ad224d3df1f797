package com.bytedance.pippit.inputbox.di

import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImageApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateUiResourceApi
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelViewModel
import com.bytedance.pippit.inputbox.commerce.CommerceAuthInfoRepository
import com.bytedance.pippit.inputbox.marketing.MarketingCatalogRepository
import com.bytedance.pippit.inputbox.marketing.MarketingCreativePanelViewModel
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationPreferenceStore
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRepository
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchService
import com.bytedance.pippit.inputbox.speech.SpeechAsrAccessConfigRepository
import com.bytedance.pippit.inputbox.upload.IUploadManager
import com.bytedance.pippit.inputbox.upload.LocalUploadResultCache
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityQueryGateway
import com.bytedance.pippit.inputbox.upload.MaterialCacheCenter
import com.bytedance.pippit.inputbox.upload.MaterialRemoteSecurityAuditStore
import com.bytedance.pippit.inputbox.upload.MaterialValidator
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigResolver
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadDefaultConfigFactory
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewService
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploaderFactory
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every constructor here takes no arguments, so the order of these definitions does not affect
 * resolution.
 */
val module: Module = module {
    // factory gives a new instance on every get(), so nothing is shared between callers.
    factory { InputBoxSkillSearchService() }
    factory { AssetLibraryFileService() }
    factory { MaterialValidator() }
    factory { MaterialUploadMapper() }
    // single gives one lazily created instance per started Koin container, shared by every caller;
    // state held by these caches, stores and repositories lasts until that container stops.
    single { MaterialUploadDefaultConfigFactory() }
    single { LocalUploadResultCache() }
    single { MaterialRemoteSecurityAuditStore() }
    single { MaterialCacheCenter() }
    single { MaterialAsyncSecurityQueryGateway() }
    single { MaterialAsyncSecurityPreCheckService() }
    single { AssetTabAIGenerateReferenceImageApi() }
    single { AssetTabAIGenerateUiResourceApi() }
    single { MaterialUploadConfigResolver() }
    // Unlike the single definitions around it, this is a factory, so each caller gets its own
    // uploader factory.
    factory { MaterialUploaderFactory() }
    single { IUploadManager() }
    single { MaterialReviewService() }
    single { CommerceAuthInfoRepository() }
    single { MarketingCatalogRepository() }
    single { SpeechAsrAccessConfigRepository() }
    single { AgentPersonalizationRepository() }
    single { AgentPersonalizationPreferenceStore() }

    // Each get() of these view models returns a fresh instance.
    factory { InputBoxViewModel() }
    factory { HalfAtPanelViewModel() }
    factory { MarketingCreativePanelViewModel() }
}
