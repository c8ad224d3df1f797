/*
 * Assembles the input box's Koin module. Each line binds a type either as single, built once per
 * container on first request, or as factory, built anew on every request. Most bindings point at
 * definition objects that pull their own dependencies from the scope, so resolution happens lazily
 * at get time and the order of the lines does not affect what a get returns. Upload,
 * security-check, review and config services are wired together here, alongside repositories and
 * three view models. When changeQuickRedirect is set, PatchProxy is asked first and may return a
 * Module of its own.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImageApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateUiResourceApi
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchService
import com.bytedance.pippit.inputbox.upload.IUploadManager
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigResolver
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewService
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploaderFactory
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelViewModel
import com.bytedance.pippit.inputbox.commerce.CommerceAuthInfoRepository
import com.bytedance.pippit.inputbox.marketing.MarketingCatalogRepository
import com.bytedance.pippit.inputbox.marketing.MarketingCreativePanelViewModel
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationPreferenceStore
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRepository
import com.bytedance.pippit.inputbox.speech.SpeechAsrAccessConfigRepository
import com.bytedance.pippit.inputbox.upload.LocalUploadResultCache
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityQueryGateway
import com.bytedance.pippit.inputbox.upload.MaterialCacheCenter
import com.bytedance.pippit.inputbox.upload.MaterialRemoteSecurityAuditStore
import com.bytedance.pippit.inputbox.upload.MaterialValidator
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadDefaultConfigFactory
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A top-level file property, not tied to any object. While it stays null, the getter skips
 * PatchProxy entirely and builds the module directly.
 */
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * This is an extension getter with no backing field, so every read runs module { } again and
 * returns a new Module object.
 */
val InputBoxModule.inputBoxModule: Module
    get() {
        // A loaded hot-fix patch may supply the module instead.
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this /* InputBoxModule */, null, changeQuickRedirect, true, 75027)
            if (result.a) {
                result.b as Module
            } else {
                // This fallback list and the one in the else branch must stay identical, since
                // either may be the one Koin loads; an edit to one needs the same edit to the
                // other.
                module {
                    factory<InputBoxSkillSearchService>(definition = InputBoxSkillSearchServiceDefinition)
                    single<MaterialAsyncSecurityPreCheckService>(definition = MaterialAsyncSecurityPreCheckServiceDefinition)
                    single<AssetTabAIGenerateReferenceImageApi>(definition = AssetTabAIGenerateReferenceImageApiDefinition)
                    single<AssetTabAIGenerateUiResourceApi>(definition = AssetTabAIGenerateUiResourceApiDefinition)
                    single<MaterialUploadConfigResolver>(definition = MaterialUploadConfigResolverDefinition)
                    factory<MaterialUploaderFactory>(definition = MaterialUploaderFactoryDefinition)
                    single<IUploadManager>(definition = IUploadManagerDefinition)
                    single<MaterialReviewService>(definition = MaterialReviewServiceDefinition)
                    factory<AssetLibraryFileService>(definition = AssetLibraryFileServiceFactory)
                    factory<MaterialValidator>(definition = MaterialValidatorFactory)
                    factory<MaterialUploadMapper>(definition = MaterialUploadMapperFactory)
                    single { MaterialUploadDefaultConfigFactory() }
                    single<LocalUploadResultCache>(definition = LocalUploadResultCacheSingle)
                    single<MaterialRemoteSecurityAuditStore>(definition = MaterialRemoteSecurityAuditStoreSingle)
                    single<MaterialCacheCenter>(definition = MaterialCacheCenterSingle)
                    single<MaterialAsyncSecurityQueryGateway>(definition = MaterialAsyncSecurityQueryGatewaySingle)
                    single<CommerceAuthInfoRepository>(definition = CommerceAuthInfoRepositoryFactory)
                    single<MarketingCatalogRepository>(definition = MarketingCatalogRepositoryFactory)
                    single<SpeechAsrAccessConfigRepository>(definition = SpeechAsrAccessConfigRepositoryFactory)
                    single<AgentPersonalizationRepository>(definition = AgentPersonalizationRepositoryFactory)
                    single<AgentPersonalizationPreferenceStore>(definition = AgentPersonalizationPreferenceStoreFactory)
                    factory<InputBoxViewModel>(definition = InputBoxViewModelFactory)
                    factory<HalfAtPanelViewModel>(definition = HalfAtPanelViewModelFactory)
                    factory<MarketingCreativePanelViewModel>(definition = MarketingCreativePanelViewModelFactory)
                }
            }
        } else {
            module {
                // As a factory, every injection of the skill search service receives a new
                // instance.
                factory<InputBoxSkillSearchService>(definition = InputBoxSkillSearchServiceDefinition)
                // The pre-check service shares the MaterialCacheCenter and
                // MaterialAsyncSecurityQueryGateway singletons registered below with the uploader
                // factory and the reference-image API.
                single<MaterialAsyncSecurityPreCheckService>(definition = MaterialAsyncSecurityPreCheckServiceDefinition)
                // This is a single, so it keeps the validator and mapper instances produced when
                // it was built, even though those two are factories.
                single<AssetTabAIGenerateReferenceImageApi>(definition = AssetTabAIGenerateReferenceImageApiDefinition)
                single<AssetTabAIGenerateUiResourceApi>(definition = AssetTabAIGenerateUiResourceApiDefinition)
                single<MaterialUploadConfigResolver>(definition = MaterialUploadConfigResolverDefinition)
                // This is a factory, but within this module it is read only when the
                // IUploadManager singleton is first built, so it is created once unless other code
                // asks for it directly.
                factory<MaterialUploaderFactory>(definition = MaterialUploaderFactoryDefinition)
                single<IUploadManager>(definition = IUploadManagerDefinition)
                single<MaterialReviewService>(definition = MaterialReviewServiceDefinition)
                factory<AssetLibraryFileService>(definition = AssetLibraryFileServiceFactory)
                factory<MaterialValidator>(definition = MaterialValidatorFactory)
                factory<MaterialUploadMapper>(definition = MaterialUploadMapperFactory)
                // This is the one inline definition; MaterialUploadConfigResolverDefinition
                // resolves it to give DefaultMaterialUploadConfigResolver its defaults.
                single { MaterialUploadDefaultConfigFactory() }
                single<LocalUploadResultCache>(definition = LocalUploadResultCacheSingle)
                single<MaterialRemoteSecurityAuditStore>(definition = MaterialRemoteSecurityAuditStoreSingle)
                single<MaterialCacheCenter>(definition = MaterialCacheCenterSingle)
                // One gateway instance per container is passed both to the pre-check service and
                // to the reference-image API.
                single<MaterialAsyncSecurityQueryGateway>(definition = MaterialAsyncSecurityQueryGatewaySingle)
                single<CommerceAuthInfoRepository>(definition = CommerceAuthInfoRepositoryFactory)
                single<MarketingCatalogRepository>(definition = MarketingCatalogRepositoryFactory)
                single<SpeechAsrAccessConfigRepository>(definition = SpeechAsrAccessConfigRepositoryFactory)
                single<AgentPersonalizationRepository>(definition = AgentPersonalizationRepositoryFactory)
                single<AgentPersonalizationPreferenceStore>(definition = AgentPersonalizationPreferenceStoreFactory)
                // The three view models are factories, so each get returns a new instance and no
                // view-model state is shared between callers through this module.
                factory<InputBoxViewModel>(definition = InputBoxViewModelFactory)
                factory<HalfAtPanelViewModel>(definition = HalfAtPanelViewModelFactory)
                factory<MarketingCreativePanelViewModel>(definition = MarketingCreativePanelViewModelFactory)
            }
        }
    }
