package com.bytedance.pippit.inputbox.di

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
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Stays null unless assigned from outside; while it is null the getter skips the patch call and
 * builds the module directly.
 */
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Each access builds a new Module. Factory entries give a new instance on every lookup. Single
 * entries are created on first lookup and then shared.
 */
val InputBoxModule.inputBoxModule: Module
    get() {
        // A loaded hot-fix patch may supply the module instead.
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this /* InputBoxModule */, null, changeQuickRedirect, true, 75027)
            // When result.a is true, result.b is returned as the Module; a value of any other type
            // throws ClassCastException here.
            if (result.a) {
                result.b as Module
            } else {
                // Must declare the same definitions with the same factory/single choice as the
                // branch below, so both paths yield the same container.
                module {
                    factory<InputBoxSkillSearchService>(definition = InputBoxSkillSearchServiceDefinition)
                    single<MaterialAsyncSecurityPreCheckService>(definition = MaterialAsyncSecurityPreCheckServiceDefinition)
                    single<AssetTabAIGenerateReferenceImageApi>(definition = AssetTabAIGenerateReferenceImageApiDefinition)
                    single<AssetTabAIGenerateUiResourceApi>(definition = AssetTabAIGenerateUiResourceApiDefinition)
                    single<MaterialUploadConfigResolver>(definition = MaterialUploadConfigResolverDefinition)
                    factory<MaterialUploaderFactory>(definition = MaterialUploaderFactoryDefinition)
                    single<IUploadManager>(definition = IUploadManagerDefinition)
                    single<MaterialReviewService>(definition = MaterialReviewServiceDefinition)
                }
            }
        } else {
            module {
                factory<InputBoxSkillSearchService>(definition = InputBoxSkillSearchServiceDefinition)
                single<MaterialAsyncSecurityPreCheckService>(definition = MaterialAsyncSecurityPreCheckServiceDefinition)
                single<AssetTabAIGenerateReferenceImageApi>(definition = AssetTabAIGenerateReferenceImageApiDefinition)
                single<AssetTabAIGenerateUiResourceApi>(definition = AssetTabAIGenerateUiResourceApiDefinition)
                single<MaterialUploadConfigResolver>(definition = MaterialUploadConfigResolverDefinition)
                factory<MaterialUploaderFactory>(definition = MaterialUploaderFactoryDefinition)
                single<IUploadManager>(definition = IUploadManagerDefinition)
                single<MaterialReviewService>(definition = MaterialReviewServiceDefinition)
            }
        }
    }
