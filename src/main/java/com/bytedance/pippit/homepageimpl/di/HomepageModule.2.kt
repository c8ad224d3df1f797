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
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin bindings of the homepage: singletons for data, commercial, tool, reflow, onboarding,
 * history and routing parts, factories for the view models.
 */
val module: Module = module {
    single<HomepageDataMapper> { HomepageDataMapper() }
    single<HomepageCreativeQueryConfigProvider> {
        HomepageCreativeQueryConfigProvider(
            appContainer = get(),
        )
    }
    // The real and mock services are both constructed when this single is first resolved. The mock
    // service's dependencies (context, mock data config, feed mock use case) must therefore be
    // resolvable even when only the real service is used.
    single<HomepageRawCreativityService> {
        HomepageRawCreativityService(
            realService = RealHomepageRawService(
                normalGetJson = RequestBuilderHomepageNormalGetJson(
                    feedEntryCardFrequencyControlTestStrategy = get(),
                ),
                apiClient = get(),
                queryConfigProvider = this.get<HomepageCreativeQueryConfigProvider>(),
            ),
            mockService = RetrofitHomepageMockRawService(
                mockDataConfigProvider = get(),
                createFeedMockDataUseCase = get(),
                context = get(),
                apiClient = get(),
            ),
        )
    }
    // The readiness gate is declared below. Koin resolves definitions lazily on first get, so
    // declaration order in this module does not matter.
    single<HomepageCreativeFeedClient> {
        HomepageNetworkCreativeFeedClient(
            rawService = this.get<HomepageRawCreativityService>(),
            gate = this.get<HomepageNetworkReadinessGate>(),
        )
    }
    // The same mockDataConfigProvider is also handed to the mock raw service, so the gate and the
    // mock service read one configuration.
    single<HomepageNetworkReadinessGate> {
        HomepageNetworkReadinessGate(
            networkAccessPort = HomepageNetworkAccessPortImpl(get()),
            mockDataConfigProvider = get(),
        )
    }
    single<HomepageRemoteFeedDataSource> {
        HomepageRemoteFeedDataSource(
            creativeFeedClient = this.get<HomepageCreativeFeedClient>(),
            feedItemStream = FeedItemStreamImpl(get()),
            mapper = this.get<HomepageDataMapper>(),
        )
    }
    // This depends on the commercial owner data source and the top bar cache store, both declared
    // later; lazy resolution makes the order harmless. The resource port is built inline and is
    // not reachable through get.
    single<LocalHomepageRepository> {
        LocalHomepageRepository(
            commercialOwnerDataSource = this.get<HomepageCommercialOwnerDataSource>(),
            commercialResourcePort = FixtureHomepageCommercialResourcePort(),
            dataMapper = this.get<HomepageDataMapper>(),
            cacheStore = this.get<HomepageCommercialTopBarCacheStore>(),
        )
    }
    // One cache instance is passed to both DefaultHomepageRepository and the initial data
    // preloader.
    single<HomepageCardContentCache> {
        HomepageCardContentCache()
    }
    // DefaultHomepageRepository owns a CoroutineScope on Dispatchers.Default with a SupervisorJob,
    // so one failed child coroutine does not cancel its siblings. Being a single, the scope lasts
    // as long as the Koin container, and nothing here ever cancels it.
    single<DefaultHomepageRepository> {
        DefaultHomepageRepository(
            localRepository = this.get<LocalHomepageRepository>(),
            remoteDataSource = this.get<HomepageRemoteFeedDataSource>(),
            contentCache = this.get<HomepageCardContentCache>(),
            scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default),
        )
    }
    // Both repository interfaces are served by the same DefaultHomepageRepository instance.
    single<HomepageRecommendationRepository> { get<DefaultHomepageRepository>() }
    single<HomepageRepository> { get<DefaultHomepageRepository>() }
    // This wraps the same HomepageRawCreativityService single used by the creative feed client, so
    // banner and feed calls go through one real/mock pair.
    single<HomepageBannerRawService> {
        LiveHomepageBannerRawService(get<HomepageRawCreativityService>())
    }
    single<HomepageBannerRepository> {
        DefaultHomepageBannerRepository(
            rawService = get<HomepageBannerRawService>(),
            resultProvider = get(),
        )
    }
    single<HomepageInitialDataPreloader> {
        ScopedHomepageInitialDataPreloader(
            fetchBannerContentUseCase = get(),
            fetchHistoryTasksUseCase = get(),
            cardContentCache = this.get<HomepageCardContentCache>(),
        )
    }
    // This is bound under its concrete type so the owner data source can request it as
    // bannerFallbackProvider.
    single<FixtureHomepageCommercialTopBarProvider> {
        FixtureHomepageCommercialTopBarProvider()
    }
    // The gateway guard service is created inline. It exists only inside this data source and
    // cannot be injected elsewhere.
    single<HomepageCommercialOwnerDataSource> {
        HomepageCommercialOwnerDataSource(
            gatewayGuardService = HomepageHiddenGatewayGuardServiceImpl(),
            fetchBannerContentUseCase = get(),
            fetchHistoryTasksUseCase = get(),
            fetchGlobalTaskListUseCase = get(),
            benefitService = get(),
            bannerFallbackProvider = get<FixtureHomepageCommercialTopBarProvider>(),
        )
    }
    // Each consumer creates its own DefaultHomepageClock. The coordinator, the reflow store and
    // the Douyin requester do not share a clock instance, and none of them can be given a
    // different clock through Koin.
    single<HomepageDailyCheckinCreditAnimationCoordinator> {
        HomepageDailyCheckinCreditAnimationCoordinator(
            dailyCheckinControlFlag = get(),
            dailyCheckinDailyDotBehavior = get(),
            benefitService = get(),
            aiPreferenceAutomation = get(),
            clock = DefaultHomepageClock(),
        )
    }
    // The single cache store is shared by LocalHomepageRepository and the commercial top bar
    // provider.
    single<HomepageCommercialTopBarCacheStore> {
        HomepageCommercialTopBarCacheStore(
            sharedPreferences = get()
        )
    }
    single<HomepageCommercialTopBarProvider> {
        HomepageCommercialBannerTopBarProvider(
            dataSource = this.get<HomepageCommercialOwnerDataSource>(),
            cacheStore = this.get<HomepageCommercialTopBarCacheStore>(),
        )
    }
    single<HomepageToolRedDotConfigProvider> { HomepageToolRedDotConfigProviderImpl(get()) }
    single<HomepageToolConfigProvider> { HomepageToolConfigProviderImpl(get()) }
    single<HomepageToolBadgeConfigProvider> { HomepageToolBadgeConfigProviderImpl(get()) }
    single<HomepageToolOrderConfigProvider> { HomepageToolOrderConfigProviderImpl(get()) }
    single<HomepageToolRedDotStore> { HomepageToolRedDotStoreImpl(get()) }
    // The inputIntent of the HomepageRouteInput present at first resolution is read once and kept
    // for the life of this singleton. HomepageRouteInput must already be in the graph when this
    // provider is first requested.
    single<HomepageInputConfigProvider> {
        HomepageInputConfigProviderImpl(
            dispatcher = get(),
            unifiedAgentIncrementalRoutingProvider = get<HomepageUnifiedAgentIncrementalRoutingProvider>(),
            inputPlaceholderAccessPort = get(),
            tier = get(),
            inputIntent = get<HomepageRouteInput>().inputIntent,
        )
    }
    single<HomepageUnifiedAgentIncrementalRoutingProvider> {
        HomepageUnifiedAgentIncrementalRoutingProviderImpl(get())
    }
    single<HomepageP1GViewStateBuilder> { HomepageP1GViewStateBuilder() }
    single<HomepageTemplateCardReflowStore> {
        HomepageTemplateCardReflowStoreImpl(
            storageAccessPort = get(),
            clock = DefaultHomepageClock(),
        )
    }
    single<HomepageTemplateCardReflowDecorator> {
        HomepageTemplateCardReflowDecorator(
            store = get<HomepageTemplateCardReflowStore>(),
            identityPort = DefaultHomepageCardIdentityPort(),
        )
    }
    single<HomepageDouyinAuthorizationStore> {
        HomepageDouyinAuthorizationStoreImpl(get())
    }
    single<HomepageDouyinReminderEligibilityProvider> {
        HomepageDouyinReminderEligibilityProviderImpl(get())
    }
    single<HomepageDouyinAuthorizationRequester> {
        HomepageDouyinAuthorizationRequesterImpl(
            douyinOpenApiAccessPort = HomepageDouyinOpenApiAccessPortImpl(),
            authorizationStore = get<HomepageDouyinAuthorizationStore>(),
            clock = DefaultHomepageClock(),
        )
    }
    single<HomepageHistoryTaskNotificationParser> {
        HomepageHistoryTaskNotificationParserImpl(get())
    }
    // The whole result detail chain, including the mapper and the history task locator, is built
    // inline. None of its inner objects are registered, so only this data source can be obtained
    // by type.
    single<HomepageHistoryTaskNotificationDetailDataSource> {
        HomepageHistoryTaskNotificationDetailDataSourceImpl(
            resultDetailFacade = HomepageNetworkResultDetailFacadeImpl(
                resultDetailFlagPort = HomepageResultDetailFlagPortImpl(),
                resultDetailDataSource = get(),
                discoveryFlowSource = get(),
                creatorFlowSource = get(),
                mapper = ResultDetailMapperImpl(
                    historyTaskAdapter = RealDouyinHistoryTaskAdapterLocator(
                        historyTaskLocatorAccessPort = RealDouyinHistoryTaskLocatorAccessPort(),
                    ),
                ),
            ),
        )
    }
    // The lifecycle port and its translate setting port are created here and are owned by this
    // event source alone.
    single<HomepageHistoryTaskNotificationEventSource> {
        HomepageHistoryTaskNotificationEventSourceImpl(
            lifecyclePort = HomepageCmdMethodNotificationLifecyclePort(
                translateSettingAccessPort = HomepageCmdTranslateSettingAccessPort(dispatcher = get()),
            ),
        )
    }
    // The one refresher is injected both into the notification service and into HomepageViewModel
    // as databaseRefresher.
    single<HomepageBenefitResourceRefresher> {
        HomepageBenefitServiceResourceRefresher(get())
    }
    single<HomepageHistoryTaskNotificationService> {
        HomepageHistoryTaskNotificationServiceImpl(
            eventSource = get<HomepageHistoryTaskNotificationEventSource>(),
            parser = get<HomepageHistoryTaskNotificationParser>(),
            detailDataSource = get<HomepageHistoryTaskNotificationDetailDataSource>(),
            historyRefresher = get(),
            benefitRefresher = get<HomepageBenefitResourceRefresher>(),
        )
    }
    single<HomepageHistoryTaskNotificationGate> {
        HomepageHistoryTaskNotificationGate(
            campaignEligiblePort = get(),
        )
    }
    // The owner combines the notification service with its gate. The view model receives this
    // owner, not the service directly.
    single<HomepageHistoryTaskNotificationOwner> {
        HomepageHistoryTaskNotificationOwner(
            service = get<HomepageHistoryTaskNotificationService>(),
            notificationGate = get<HomepageHistoryTaskNotificationGate>(),
        )
    }
    single<HomepageHistoryPageRelayDispatcher> {
        HomepageHistoryPageRelayDispatcher(pageResultRelayAccessPort = get())
    }
    single<HomepageReflowNormalizer> { HomepageReflowNormalizer() }
    // All thirteen adapters are resolved as soon as the resolver is first requested. Any adapter
    // that cannot be resolved makes the resolver fail.
    single<HomepageRouteResolver> {
        val result = get<HomepageResultAdapter>()

        HomepageRouteResolver(
                tabAdapter = get<HomepageTabAdapter>(),
                nativeRouteAdapter = get<HomepageNativeRouteAdapter>(),
                resultAdapter = result,
                inputAdapter = get<HomepageInputAdapter>(),
                lynxChildAdapter = get<HomepageLynxChildAdapter>(),
                webAdapter = get<HomepageWebAdapter>(),
                deepLinkAdapter = get<HomepageDeepLinkAdapter>(),
                basicVideoPlayerAdapter = get<HomepageBasicVideoPlayerAdapter>(),
                aIMusicAdapter = get(),
                aIFigureAdapter = get(),
                aIFigureVideoAdapter = get(),
                aIFigureUnreadStateAdapter = get(),
                knowledgeAdapter = get(),
            )
    }
    single<HomepageInputPanelLauncher> { HomepageInputPanelLauncher() }
    single<HomepageInputAdapter> { HomepageInputAdapter(inputPanelLauncher = get<HomepageInputPanelLauncher>()) }
    single<HomepageShortDramaInputLauncher> { HomepageShortDramaInputLauncher() }
    single<HomepageLynxChildLauncher> {
        HomepageLynxChildLauncher(
            schemaProvider = get<HomepageLynxChildSchemaProvider>(),
            childModelDataSourceProvider = get(),
        )
    }
    single<HomepageLynxChildSchemaProvider> { HomepageLynxChildSchemaProvider() }
    // The Lynx child adapter and the resolver receive the same launcher singletons that are
    // registered above.
    single<HomepageLynxChildAdapter> {
        HomepageLynxChildAdapter(
            lynxChildLauncher = get<HomepageLynxChildLauncher>(),
            shortDramaInputLauncher = get<HomepageShortDramaInputLauncher>(),
        )
    }
    single<HomepageWebLauncher> { HomepageWebLauncher() }
    single<HomepageWebRouteValidator> { HomepageWebRouteValidator() }
    single<HomepageWebAdapter> {
        HomepageWebAdapter(
            webLauncher = get<HomepageWebLauncher>(),
            validator = get<HomepageWebRouteValidator>(),
        )
    }
    single<HomepageDeepLinkLauncher> { HomepageDeepLinkLauncher() }
    single<HomepageDeepLinkAdapter> { HomepageDeepLinkAdapter(deepLinkLauncher = get<HomepageDeepLinkLauncher>()) }
    single<HomepageBasicVideoPlayerLauncher> { HomepageBasicVideoPlayerLauncher() }
    single<HomepageBasicVideoPlayerAdapter> { HomepageBasicVideoPlayerAdapter(launcher = get<HomepageBasicVideoPlayerLauncher>()) }
    single<HomepageNativeRouteLauncher> { HomepageNativeRouteLauncher() }
    // Same rule as the input config provider: the first HomepageRouteInput's inputIntent is fixed
    // into this single, and later route inputs are not seen.
    single<HomepageNativeRouteSchemaProvider> {
        HomepageNativeRouteSchemaProvider(
            inputIntent = get<HomepageRouteInput>().inputIntent,
        )
    }
    // The AI preference guide adapter, the game adapter and its multi-game data source are created
    // inline for this adapter only. aiFigureAdapter comes from the graph.
    single<HomepageNativeRouteAdapter> {
        HomepageNativeRouteAdapter(
            nativeRouteLauncher = get<HomepageNativeRouteLauncher>(),
            aiPreferenceGuideAdapter = HomepageAIPreferenceGuideAdapter(
                autoSelector = get(),
            ),
            aiFigureAdapter = get(),
            gameAdapter = HomepageGameAdapter(
                multiGameDataSource = HomepageNativeGameMultiGameDataSource(
                    gameMainActivityResultAuthorizationService = get(),
                ),
            ),
            schemaProvider = get<HomepageNativeRouteSchemaProvider>(),
        )
    }
    single<HomepageTabLauncher> { HomepageTabLauncher() }
    single<HomepageTabAdapter> { HomepageTabAdapter(tabLauncher = get<HomepageTabLauncher>()) }
    single<HomepageResultAdapter> { HomepageResultAdapter() }
    // The host is captured from the first HomepageRouteInput. Every later resolution returns this
    // dispatcher bound to that host.
    single<HomepageRouteHostDispatcher> { HomepageRouteHostDispatcher(host = get<HomepageRouteInput>().host) }
    // deepLinkSource is the same HomepageRouteHostDispatcher single cast to
    // HomepageRouteDeepLinkSource. The host dispatcher class must implement that interface, or
    // resolving the gateway throws ClassCastException. resultOutputPort is likewise taken once
    // from the first HomepageRouteInput.
    single<HomepageRouteGateway> {
        HomepageRouteGateway(
            hostDispatcher = get<HomepageRouteHostDispatcher>(),
            dispatcher = get(),
            resultOutputPort = get<HomepageRouteInput>().resultOutputPort,
            deepLinkSource = get<HomepageRouteHostDispatcher>() as HomepageRouteDeepLinkSource,
        )
    }
    // A new ScenarioToolsViewModel and a new HomepageAppSurfacePortImpl are built on every
    // request.
    factory<ScenarioToolsViewModel> {
        ScenarioToolsViewModel(
            appSurfacePort = HomepageAppSurfacePortImpl(),
            routeDispatcher = get(),
        )
    }
    // This is a factory, so each request builds a new view model, but all its collaborators are
    // singles and are shared by every instance. recommendationRepository and cardActionRepository
    // resolve to the same DefaultHomepageRepository object.
    factory<HomepageViewModel> {
        HomepageViewModel(
            recommendationRepository = get<HomepageRecommendationRepository>(),
            bannerRepository = get<HomepageBannerRepository>(),
            cardActionRepository = get<DefaultHomepageRepository>(),
            topBarProvider = get<HomepageCommercialTopBarProvider>(),
            databaseRefresher = get<HomepageBenefitResourceRefresher>(),
            toolRedDotConfigProvider = get<HomepageToolRedDotConfigProvider>(),
            toolConfigProvider = get<HomepageToolConfigProvider>(),
            toolBadgeConfigProvider = get<HomepageToolBadgeConfigProvider>(),
            toolOrderConfigProvider = get<HomepageToolOrderConfigProvider>(),
            toolRedDotStore = get<HomepageToolRedDotStore>(),
            inputConfigProvider = get<HomepageInputConfigProvider>(),
            bannerMaterialChildReporter = get(),
            douyinReminderEligibilityProvider = get<HomepageDouyinReminderEligibilityProvider>(),
            douyinAuthorizationRequester = get<HomepageDouyinAuthorizationRequester>(),
            unifiedAgentIncrementalRoutingProvider = get<HomepageUnifiedAgentIncrementalRoutingProvider>(),
            reflowDecorator = get<HomepageTemplateCardReflowDecorator>(),
            mapper = get<HomepageDataMapper>(),
            uiCustomizationAccessPort = get(),
            gatewayFeedCoordinator = get(),
            p1gBuilder = get<HomepageP1GViewStateBuilder>(),
            historyTaskNotificationOwner = get<HomepageHistoryTaskNotificationOwner>(),
            pageResultRelayDispatcher = get<HomepageHistoryPageRelayDispatcher>(),
            applicationScope = get(),
            bannerMainCreditAccumulateCoordinator = get<HomepageDailyCheckinCreditAnimationCoordinator>(),
            mainCreditAccumulateFrequencyPort = get(),
        )
    }
}
