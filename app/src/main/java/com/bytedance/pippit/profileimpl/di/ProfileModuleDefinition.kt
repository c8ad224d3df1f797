/*
 * Wires the profile feature into Koin: one function object takes a Module and binds twenty-one
 * shared services and seven view models to definition objects from this same package. Each
 * binding's type argument is the key that callers resolve by, and the named definition supplies
 * the instance for that key. Koin builds these definitions lazily when they are requested, so the
 * order of the calls below does not set the construction order. Dependencies between services are
 * looked up only when an instance is first needed. The module has to be loaded into a started Koin
 * application before any of these types can be injected.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileimpl.activitycenter.ActivityCenterRepository
import com.bytedance.pippit.profileimpl.activitycenter.ActivityCenterViewModel
import com.bytedance.pippit.profileimpl.data.ProfileCharacterRepository
import com.bytedance.pippit.profileimpl.data.ProfileCharacterRoleGateway
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileFollowRelationReader
import com.bytedance.pippit.profileimpl.data.ProfileFollowRelationRefresher
import com.bytedance.pippit.profileimpl.data.ProfileIdentityUpdater
import com.bytedance.pippit.profileimpl.data.ProfileLikedContentDataSource
import com.bytedance.pippit.profileimpl.data.ProfileNoticeRepository
import com.bytedance.pippit.profileimpl.data.ProfileNoticeUnreadCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileOwnerHeaderRefresher
import com.bytedance.pippit.profileimpl.data.ProfileOwnerPreloadCoordinator
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageDataSource
import com.bytedance.pippit.profileimpl.data.ProfilePublishedContentDataSource
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteDataSource
import com.bytedance.pippit.profileimpl.mvi.ProfileBusinessTracking
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterBusinessTracking
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailViewModel
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListViewModel
import com.bytedance.pippit.profileimpl.mvi.ProfileCommercialCardStateProvider
import com.bytedance.pippit.profileimpl.mvi.ProfileDescriptionEditViewModel
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeViewModel
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationViewModel
import com.bytedance.pippit.profileimpl.mvi.ProfileViewModel

import org.koin.core.module.Module

// Registers the profile singletons and the view-model factories in the given Koin module.
object ProfileModuleDefinition : (Module) -> Unit {
    /**
     * The object's type is a function from Module to Unit, so it can be passed wherever such a
     * function is expected or called directly, as in module { ProfileModuleDefinition(this) }. It
     * only adds definitions and returns nothing.
     */
    override fun invoke(module: Module) {
        // single keeps one instance per Koin container. That instance is created on the first get
        // and handed to every later consumer, so any state it keeps is shared across screens.
        module.single<ProfileRemoteApi>(definition = ProfileRemoteApiFactory)
        module.single<ActivityCenterRepository>(definition = ActivityCenterRepositoryDefinition)
        // factory builds a new ActivityCenterViewModel on each request, so two screens never share
        // one view model, while both receive the same ActivityCenterRepository registered above.
        module.factory<ActivityCenterViewModel>(definition = ActivityCenterViewModelDefinition)
        module.single<ProfileFollowRelationReader>(definition = ProfileFollowRelationReaderDefinition)
        module.single<ProfileFollowRelationRefresher>(definition = ProfileFollowRelationRefresherDefinition)
        module.single<ProfileRemoteDataSource>(definition = ProfileRemoteDataSourceDefinition)
        module.single<ProfileCharacterRepository>(definition = ProfileModuleCharacterRepositoryDefinition)
        module.single<ProfileCharacterRoleGateway>(definition = ProfileModuleCharacterRoleGatewayDefinition)
        module.single<ProfilePersonalPageDataSource>(definition = ProfileModulePersonalPageDataSourceDefinition)
        module.single<ProfilePublishedContentDataSource>(definition = ProfilePublishedContentDataSourceFactory)
        module.single<ProfileLikedContentDataSource>(definition = ProfileLikedContentDataSourceFactory)
        module.single<ProfileRepository>(definition = ProfileRepositoryFactory)
        // The follow-state store is bound under the interface from the profile API package, so
        // other modules can resolve it through that interface without referring to any class in
        // this implementation package.
        module.single<ProfileFollowStateStore>(definition = ProfileFollowStateStoreFactory)
        module.single<ProfileFollowMutationCoordinator>(definition = ProfileFollowMutationCoordinatorFactory)
        module.single<ProfileIdentityUpdater>(definition = ProfileIdentityUpdaterFactory)
        module.single<ProfileOwnerHeaderRefresher>(definition = ProfileOwnerHeaderRefresherDefinition)
        module.single<ProfileOwnerPreloadCoordinator>(definition = ProfileOwnerPreloadCoordinatorDefinition)
        module.single<ProfileNoticeRepository>(definition = ProfilePendingNoticeRepositoryDefinition)
        module.single<ProfileNoticeUnreadCoordinator>(definition = ProfileNoticeUnreadCoordinatorDefinition)
        // Both tracking services are bound by interface type, so consumers depend only on
        // ProfileBusinessTracking and ProfileCharacterBusinessTracking rather than on the Default
        // definitions behind them.
        module.single<ProfileBusinessTracking>(definition = DefaultProfileBusinessTrackingDefinition)
        module.single<ProfileCharacterBusinessTracking>(definition = DefaultProfileCharacterBusinessTrackingDefinition)
        module.single<ProfileCommercialCardStateProvider>(definition = ProfileCommercialCardStateProviderDefinition)
        // Each injection of the remaining view models gets a new object whose lifetime follows the
        // screen that asked for it, while the singles above outlive that screen.
        module.factory<ProfileViewModel>(definition = ProfileViewModelDefinition)
        module.factory<ProfileRelationViewModel>(definition = ProfileRelationViewModelDefinition)
        module.factory<ProfileNoticeViewModel>(definition = ProfileNoticeViewModelDefinition)
        module.factory<ProfileDescriptionEditViewModel>(definition = ProfileDescriptionEditViewModelDefinition)
        module.factory<ProfileCharacterListViewModel>(definition = ProfileCharacterListViewModelDefinition)
        module.factory<ProfileCharacterDetailViewModel>(definition = ProfileCharacterDetailViewModelDefinition)
    }
}
