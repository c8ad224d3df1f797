/*
 * Registers the homepage object graph with Koin through one top-level module value. It holds
 * singleton bindings for data access, the commercial top bar, tool configuration, reflow,
 * onboarding, history notifications and routing, plus factory bindings for two view models.
 * Collaborators are wired by chains of get calls. The remote feed source is built from the query
 * config, feed client and readiness gate. The route gateway is built from the resolver and the
 * host dispatcher, which in turn needs eight adapters. A single is built on its first request and
 * reused after that, so the order of declarations inside the block does not affect resolution.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.input.HomepageInputAdapter
import com.bytedance.pippit.homepageimpl.adapter.input.HomepageInputPanelLauncher
import com.bytedance.pippit.homepageimpl.adapter.lynx.HomepageLynxChildAdapter
import com.bytedance.pippit.homepageimpl.adapter.lynx.HomepageLynxChildLauncher
import com.bytedance.pippit.homepageimpl.adapter.lynx.HomepageLynxChildSchemaProvider
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageBasicVideoPlayerAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageBasicVideoPlayerLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageDeepLinkAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageDeepLinkLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageNativeRouteAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageNativeRouteLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageNativeRouteSchemaProvider
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageResultAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageTabAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageTabLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageWebAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageWebLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageWebRouteValidator
import com.bytedance.pippit.homepageimpl.adapter.shortdrama.HomepageShortDramaInputLauncher
import com.bytedance.pippit.homepageimpl.commercial.FixtureHomepageCommercialTopBarProvider
import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialOwnerDataSource
import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialTopBarCacheStore
import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialTopBarProvider
import com.bytedance.pippit.homepageimpl.commercial.HomepageDailyCheckinCreditAnimationCoordinator
import com.bytedance.pippit.homepageimpl.data.DefaultHomepageRepository
import com.bytedance.pippit.homepageimpl.data.HomepageBannerRawService
import com.bytedance.pippit.homepageimpl.data.HomepageBannerRepository
import com.bytedance.pippit.homepageimpl.data.HomepageCardContentCache
import com.bytedance.pippit.homepageimpl.data.HomepageCreativeFeedClient
import com.bytedance.pippit.homepageimpl.data.HomepageCreativeQueryConfigProvider
import com.bytedance.pippit.homepageimpl.data.HomepageDataMapper
import com.bytedance.pippit.homepageimpl.data.HomepageInitialDataPreloader
import com.bytedance.pippit.homepageimpl.data.HomepageNetworkReadinessGate
import com.bytedance.pippit.homepageimpl.data.HomepageRawCreativityService
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRepository
import com.bytedance.pippit.homepageimpl.data.HomepageRemoteFeedDataSource
import com.bytedance.pippit.homepageimpl.data.HomepageRepository
import com.bytedance.pippit.homepageimpl.data.LocalHomepageRepository
import com.bytedance.pippit.homepageimpl.history.HomepageBenefitResourceRefresher
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryPageRelayDispatcher
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationDetailDataSource
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationEventSource
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationGate
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationOwner
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationParser
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationService
import com.bytedance.pippit.homepageimpl.mvi.HomepageInputConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GViewStateBuilder
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolBadgeConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolOrderConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolRedDotConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolRedDotStore
import com.bytedance.pippit.homepageimpl.mvi.HomepageUnifiedAgentIncrementalRoutingProvider
import com.bytedance.pippit.homepageimpl.mvi.HomepageViewModel
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationRequester
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationStore
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinReminderEligibilityProvider
import com.bytedance.pippit.homepageimpl.reflow.HomepageReflowNormalizer
import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowDecorator
import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowStore
import com.bytedance.pippit.homepageimpl.router.HomepageRouteGateway
import com.bytedance.pippit.homepageimpl.router.HomepageRouteHostDispatcher
import com.bytedance.pippit.homepageimpl.router.HomepageRouteResolver
import com.bytedance.pippit.homepageimpl.scenario.ScenarioToolsViewModel
import com.bytedance.pippit.homepageimpl.adapter.input.DefaultHomepageInputPanelLauncher
import com.bytedance.pippit.homepageimpl.adapter.lynx.DefaultHomepageLynxChildLauncher
import com.bytedance.pippit.homepageimpl.adapter.lynx.DefaultHomepageLynxChildSchemaProvider
import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageBasicVideoPlayerLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageDeepLinkLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageNativeRouteLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageNativeRouteSchemaProvider
import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageTabLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageWebLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageWebRouteValidator
import com.bytedance.pippit.homepageimpl.adapter.shortdrama.DefaultHomepageShortDramaInputLauncher
import com.bytedance.pippit.homepageimpl.commercial.DefaultHomepageCommercialTopBarProvider
import com.bytedance.pippit.homepageimpl.commercial.SharedPreferencesHomepageCommercialTopBarCacheStore
import com.bytedance.pippit.homepageimpl.commercial.SpiHomepageBenefitResourceRefresher
import com.bytedance.pippit.homepageimpl.data.ConfiguredHomepageRemoteFeedDataSource
import com.bytedance.pippit.homepageimpl.data.DefaultHomepageCreativeQueryConfigProvider
import com.bytedance.pippit.homepageimpl.data.DefaultHomepageRawCreativityService
import com.bytedance.pippit.homepageimpl.data.NetworkInitializedHomepageReadinessGate
import com.bytedance.pippit.homepageimpl.data.RawHomepageBannerRepository
import com.bytedance.pippit.homepageimpl.data.RawHomepageCreativeFeedClient
import com.bytedance.pippit.homepageimpl.data.SharedPreferencesHomepageCardContentCache
import com.bytedance.pippit.homepageimpl.history.DefaultHomepageHistoryTaskNotificationDetailDataSource
import com.bytedance.pippit.homepageimpl.history.FrontierHomepageHistoryTaskNotificationEventSource
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageInputConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageToolBadgeConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageToolConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageToolOrderConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageToolRedDotConfigProvider
import com.bytedance.pippit.homepageimpl.mvi.SettingsHomepageUnifiedAgentIncrementalRoutingProvider
import com.bytedance.pippit.homepageimpl.mvi.SharedPreferencesHomepageToolRedDotStore
import com.bytedance.pippit.homepageimpl.onboarding.douyin.DefaultHomepageDouyinAuthorizationRequester
import com.bytedance.pippit.homepageimpl.onboarding.douyin.DefaultHomepageDouyinReminderEligibilityProvider
import com.bytedance.pippit.homepageimpl.onboarding.douyin.SharedPreferencesHomepageDouyinAuthorizationStore
import com.bytedance.pippit.homepageimpl.router.DefaultHomepageRouteHostDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no members; the bindings live in the top-level module value below, so loading this
 * object alone registers nothing.
 */
object HomepageModule

/**
 * Koin bindings of the homepage: singletons for data, commercial, tool, reflow, onboarding,
 * history and routing parts, factories for the view models.
 */
val module: Module = module {
    // Some bindings are registered by passing a prebuilt definition value instead of a lambda; the
    // type they are bound under is set by that value, not by a type argument here.
    single(definition = HomepageDataMapperDefinition)
    single<HomepageCreativeQueryConfigProvider> { DefaultHomepageCreativeQueryConfigProvider() }
    single<HomepageRawCreativityService> { DefaultHomepageRawCreativityService() }
    // Each single<T> binds the instance under T only, so a caller must ask for the interface type;
    // asking for the concrete class, such as RawHomepageCreativeFeedClient, finds no binding and
    // Koin throws at resolution time.
    single<HomepageCreativeFeedClient> {
        RawHomepageCreativeFeedClient(rawService = this.get<HomepageRawCreativityService>())
    }
    // The gate is referenced without a constructor call, so the lambda hands Koin an already
    // existing instance instead of creating one.
    single<HomepageNetworkReadinessGate> { NetworkInitializedHomepageReadinessGate }
    // Resolving the remote feed source first resolves its three dependencies, which builds the
    // query config provider, the raw creativity service and the feed client on that first request.
    single<HomepageRemoteFeedDataSource> {
        ConfiguredHomepageRemoteFeedDataSource(
            requestConfigProvider = this.get<HomepageCreativeQueryConfigProvider>(),
            feedClient = this.get<HomepageCreativeFeedClient>(),
            networkReadinessGate = this.get<HomepageNetworkReadinessGate>(),
        )
    }
    // Both the local repository and the card content cache are singletons, so the repository below
    // and any other requester see the same stored state.
    single<LocalHomepageRepository> { LocalHomepageRepository() }
    single<HomepageCardContentCache> { SharedPreferencesHomepageCardContentCache() }
    // Bound under its concrete type, not under HomepageRepository; code that needs this exact
    // class must request DefaultHomepageRepository, while the view model's HomepageRepository
    // comes from the definition registered two lines below.
    single<DefaultHomepageRepository> {
        DefaultHomepageRepository(
            remoteFeedDataSource = this.get<HomepageRemoteFeedDataSource>(),
            dataMapper = this.get<HomepageDataMapper>(),
            localRepository = this.get<LocalHomepageRepository>(),
            cardContentCache = this.get<HomepageCardContentCache>(),
        )
    }
    // The recommendation repository, the HomepageRepository binding and the banner raw service
    // come from definition values, so their constructor arguments are not visible in this block.
    single(definition = HomepageRecommendationRepositoryDefinition)
    single(definition = HomepageRepositoryDefinition)
    single(definition = HomepageBannerRawServiceDefinition)
    // Here get is called without this, which inside a definition lambda resolves through the same
    // scope as this.get.
    single<HomepageBannerRepository> {
        RawHomepageBannerRepository(rawService = get<HomepageBannerRawService>())
    }
    // The preloader is a lazy single like the rest, so it is only created when something first
    // requests it.
    single(definition = HomepageInitialDataPreloaderDefinition)
    // This is bound under its concrete type so the top bar provider can request it as its
    // fallback provider.
    single(definition = FixtureHomepageCommercialTopBarProviderDefinition)
    single(definition = HomepageCommercialOwnerDataSourceDefinition)
    // The coordinator receives an AccountServiceProvider built from the Koin scope running this
    // definition, rather than an account service resolved here.
    single<HomepageDailyCheckinCreditAnimationCoordinator> {
        HomepageDailyCheckinCreditAnimationCoordinator(
            accountServiceProvider = AccountServiceProvider(this),
        )
    }
    // The single cache store is shared by the P1G view state builder and the commercial top bar
    // provider.
    single<HomepageCommercialTopBarCacheStore> { SharedPreferencesHomepageCommercialTopBarCacheStore() }
    // The first request of the top bar provider builds its four collaborators; because the cache
    // store is a single, the builder below and this provider hold the same store instance.
    single<HomepageCommercialTopBarProvider> {
        DefaultHomepageCommercialTopBarProvider(
            ownerDataSource = this.get<HomepageCommercialOwnerDataSource>(),
            fallbackProvider = this.get<FixtureHomepageCommercialTopBarProvider>(),
            cacheStore = this.get<HomepageCommercialTopBarCacheStore>(),
            dailyCheckinCreditAnimationCoordinator = this.get<HomepageDailyCheckinCreditAnimationCoordinator>(),
        )
    }
    // These settings-backed providers take no constructor arguments, so each can be built without
    // resolving anything else.
    single<HomepageToolRedDotConfigProvider> { SettingsHomepageToolRedDotConfigProvider() }
    single<HomepageToolConfigProvider> { SettingsHomepageToolConfigProvider() }
    single<HomepageToolBadgeConfigProvider> { SettingsHomepageToolBadgeConfigProvider() }
    single<HomepageToolOrderConfigProvider> { SettingsHomepageToolOrderConfigProvider() }
    // The red dot store is one instance handed both to the P1G view state builder and to every
    // HomepageViewModel, so a red dot state change written through one is visible to the other.
    single<HomepageToolRedDotStore> { SharedPreferencesHomepageToolRedDotStore() }
    single<HomepageInputConfigProvider> { SettingsHomepageInputConfigProvider() }
    single<HomepageUnifiedAgentIncrementalRoutingProvider> {
        SettingsHomepageUnifiedAgentIncrementalRoutingProvider()
    }
    // Building the P1G view state builder resolves eight bindings at once; a missing binding for
    // any of them makes this request fail.
    single<HomepageP1GViewStateBuilder> {
        HomepageP1GViewStateBuilder(
            toolRedDotConfigProvider = get<HomepageToolRedDotConfigProvider>(),
            toolBadgeConfigProvider = get<HomepageToolBadgeConfigProvider>(),
            toolOrderConfigProvider = get<HomepageToolOrderConfigProvider>(),
            toolConfigProvider = get<HomepageToolConfigProvider>(),
            toolRedDotStore = get<HomepageToolRedDotStore>(),
            inputConfigProvider = get<HomepageInputConfigProvider>(),
            unifiedAgentRoutingProvider = get<HomepageUnifiedAgentIncrementalRoutingProvider>(),
            commercialTopBarCacheStore = get<HomepageCommercialTopBarCacheStore>(),
        )
    }
    // Koin returns the class's own instance property, so code that reads
    // HomepageTemplateCardReflowStore.instance directly and code that injects it get the same
    // object.
    single<HomepageTemplateCardReflowStore> { HomepageTemplateCardReflowStore.instance }
    single<HomepageTemplateCardReflowDecorator> { HomepageTemplateCardReflowDecorator() }
    // One authorization store is shared by the eligibility provider, the authorization requester
    // and the view model, so an authorization recorded by the requester reaches the other two.
    single<HomepageDouyinAuthorizationStore> { SharedPreferencesHomepageDouyinAuthorizationStore() }
    single<HomepageDouyinReminderEligibilityProvider> {
        DefaultHomepageDouyinReminderEligibilityProvider(
            authorizationStore = get<HomepageDouyinAuthorizationStore>(),
        )
    }
    single<HomepageDouyinAuthorizationRequester> {
        DefaultHomepageDouyinAuthorizationRequester(
            authorizationStore = get<HomepageDouyinAuthorizationStore>(),
        )
    }
    // The parser is a single shared by both the detail data source and the event source below.
    single<HomepageHistoryTaskNotificationParser> { HomepageHistoryTaskNotificationParser() }
    single<HomepageHistoryTaskNotificationDetailDataSource> {
        DefaultHomepageHistoryTaskNotificationDetailDataSource(
            parser = get<HomepageHistoryTaskNotificationParser>(),
        )
    }
    single<HomepageHistoryTaskNotificationEventSource> {
        FrontierHomepageHistoryTaskNotificationEventSource(
            parser = get<HomepageHistoryTaskNotificationParser>(),
        )
    }
    // The one refresher is injected into the notification service.
    single<HomepageBenefitResourceRefresher> { SpiHomepageBenefitResourceRefresher() }
    // The service joins the event source, the detail data source and the benefit refresher; all
    // three are singles, so one event source instance backs it.
    single<HomepageHistoryTaskNotificationService> {
        HomepageHistoryTaskNotificationService(
            eventSource = get<HomepageHistoryTaskNotificationEventSource>(),
            detailDataSource = get<HomepageHistoryTaskNotificationDetailDataSource>(),
            benefitResourceRefresher = get<HomepageBenefitResourceRefresher>(),
        )
    }
    single(definition = HomepageHistoryTaskNotificationGateDefinition)
    // The owner combines the service with the gate registered just above; because the owner is a
    // single, every HomepageViewModel instance receives the same owner.
    single<HomepageHistoryTaskNotificationOwner> {
        HomepageHistoryTaskNotificationOwner(
            service = get<HomepageHistoryTaskNotificationService>(),
            gate = get<HomepageHistoryTaskNotificationGate>(),
        )
    }
    single<HomepageHistoryPageRelayDispatcher> { HomepageHistoryPageRelayDispatcher() }
    single<HomepageReflowNormalizer> { HomepageReflowNormalizer() }
    // The resolver depends only on the reflow normalizer, so it can be resolved without building
    // any of the route adapters.
    single<HomepageRouteResolver> {
        HomepageRouteResolver(reflowNormalizer = get<HomepageReflowNormalizer>())
    }
    // Each launcher is bound on its own before the adapter that wraps it, and each adapter pulls
    // its launcher by interface type.
    single<HomepageInputPanelLauncher> { DefaultHomepageInputPanelLauncher() }
    single<HomepageInputAdapter> { HomepageInputAdapter(launcher = get<HomepageInputPanelLauncher>()) }
    single<HomepageShortDramaInputLauncher> { DefaultHomepageShortDramaInputLauncher() }
    single<HomepageLynxChildLauncher> { DefaultHomepageLynxChildLauncher() }
    single<HomepageLynxChildSchemaProvider> { DefaultHomepageLynxChildSchemaProvider() }
    // The Lynx child adapter and the host dispatcher receive the same singletons that are
    // registered above.
    single<HomepageLynxChildAdapter> {
        HomepageLynxChildAdapter(
            launcher = get<HomepageLynxChildLauncher>(),
            schemaProvider = get<HomepageLynxChildSchemaProvider>(),
        )
    }
    // The web launcher and route validator are registered as separate singles; the web adapter
    // itself comes from the definition value on the line after next.
    single<HomepageWebLauncher> { DefaultHomepageWebLauncher() }
    single<HomepageWebRouteValidator> { DefaultHomepageWebRouteValidator() }
    single(definition = HomepageWebAdapterDefinition)
    single<HomepageDeepLinkLauncher> { DefaultHomepageDeepLinkLauncher() }
    single<HomepageDeepLinkAdapter> { HomepageDeepLinkAdapter(launcher = get<HomepageDeepLinkLauncher>()) }
    single<HomepageBasicVideoPlayerLauncher> { DefaultHomepageBasicVideoPlayerLauncher() }
    single<HomepageBasicVideoPlayerAdapter> { HomepageBasicVideoPlayerAdapter(launcher = get<HomepageBasicVideoPlayerLauncher>()) }
    single<HomepageNativeRouteLauncher> { DefaultHomepageNativeRouteLauncher() }
    single<HomepageNativeRouteSchemaProvider> { DefaultHomepageNativeRouteSchemaProvider() }
    // The native route adapter takes both a launcher and a schema provider, matching the shape of
    // the Lynx child adapter.
    single<HomepageNativeRouteAdapter> {
        HomepageNativeRouteAdapter(
            launcher = get<HomepageNativeRouteLauncher>(),
            schemaProvider = get<HomepageNativeRouteSchemaProvider>(),
        )
    }
    single<HomepageTabLauncher> { DefaultHomepageTabLauncher() }
    // Although the value's name ends in Factory, it is passed to single, so Koin keeps one tab
    // adapter instance.
    single(definition = HomepageTabAdapterFactory)
    // The same holds for the result adapter, which is also kept as a single instance.
    single(definition = HomepageResultAdapterFactory)
    // All eight adapters are resolved as soon as the host dispatcher is first requested. Any
    // adapter that cannot be resolved makes the dispatcher fail.
    single<HomepageRouteHostDispatcher> {
        DefaultHomepageRouteHostDispatcher(
            inputAdapter = get<HomepageInputAdapter>(),
            lynxChildAdapter = get<HomepageLynxChildAdapter>(),
            webAdapter = get<HomepageWebAdapter>(),
            deepLinkAdapter = get<HomepageDeepLinkAdapter>(),
            basicVideoPlayerAdapter = get<HomepageBasicVideoPlayerAdapter>(),
            nativeRouteAdapter = get<HomepageNativeRouteAdapter>(),
            tabAdapter = get<HomepageTabAdapter>(),
            resultAdapter = get<HomepageResultAdapter>(),
        )
    }
    // The first gateway request creates the resolver and the host dispatcher, which in turn
    // creates all eight adapters; later requests return the same gateway.
    single<HomepageRouteGateway> {
        HomepageRouteGateway(
            resolver = get<HomepageRouteResolver>(),
            hostDispatcher = get<HomepageRouteHostDispatcher>(),
        )
    }
    // A new ScenarioToolsViewModel is built on every request.
    factory<ScenarioToolsViewModel> { ScenarioToolsViewModel() }
    // This is a factory, so each request builds a new view model, but all its collaborators are
    // singles and are shared by every instance.
    factory<HomepageViewModel> {
        // Ten collaborators are resolved on each construction; since all of them are singles, only
        // the first view model pays for building them.
        HomepageViewModel(
            repository = get<HomepageRepository>(),
            bannerRepository = get<HomepageBannerRepository>(),
            commercialTopBarProvider = get<HomepageCommercialTopBarProvider>(),
            p1gViewStateBuilder = get<HomepageP1GViewStateBuilder>(),
            toolRedDotStore = get<HomepageToolRedDotStore>(),
            douyinAuthorizationStore = get<HomepageDouyinAuthorizationStore>(),
            douyinReminderEligibilityProvider = get<HomepageDouyinReminderEligibilityProvider>(),
            templateCardReflowStore = get<HomepageTemplateCardReflowStore>(),
            templateCardReflowDecorator = get<HomepageTemplateCardReflowDecorator>(),
            historyTaskNotificationOwner = get<HomepageHistoryTaskNotificationOwner>(),
        )
    }
}
