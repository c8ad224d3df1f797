/*
 * Extension on HomepageModule that assembles a Koin module registering each homepage definition
 * object as a single, so each type is created lazily on first request and then shared.
 */
package com.bytedance.pippit.homepageimpl.di

import org.koin.core.module.Module
import org.koin.dsl.module

fun HomepageModule.createKoinModule(): Module {
    return module {
        // Listing order does not decide construction order; dependencies are resolved by type when
        // an instance is first requested.
        single(definition = HomepageDataMapperDefinition)
        single(definition = HomepageRecommendationRepositoryDefinition)
        single(definition = HomepageRepositoryDefinition)
        single(definition = HomepageBannerRawServiceDefinition)
        single(definition = HomepageBannerRepositoryDefinition)
        single(definition = HomepageInitialDataPreloaderDefinition)
        single(definition = FixtureHomepageCommercialTopBarProviderDefinition)
        single(definition = HomepageCommercialOwnerDataSourceDefinition)
    }
}
