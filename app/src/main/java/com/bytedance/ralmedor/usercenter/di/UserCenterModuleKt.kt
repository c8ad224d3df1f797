/*
 * Builds the Koin module for the user center as an extension on UserCenterModule. App-wide
 * singletons supply repositories and services, and activity scopes build view models from them.
 * Koin fills each get() by the type of the constructor parameter at creation time, so every such
 * type needs a definition in some loaded module; DiskCleanApi, for one, is not defined here.
 */
package com.bytedance.ralmedor.usercenter.di

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.diskcleanapi.DiskCleanApi
import com.bytedance.ralmedor.usercenter.feature.center.UserCenterActivity
import com.bytedance.ralmedor.usercenter.feature.center.memory.MemorySettingsViewModel
import com.bytedance.ralmedor.usercenter.feature.center.notification.MessageNotificationSettingService
import com.bytedance.ralmedor.usercenter.feature.center.notification.MessageNotificationSettingsViewModel
import com.bytedance.ralmedor.usercenter.feature.center.notification.RemoteMessageNotificationSettingService
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginViewModel
import com.bytedance.ralmedor.usercenter.feature.personalized.PersonalizedRecommendationActivity
import com.bytedance.ralmedor.usercenter.feature.personalized.vm.PersonalizedRecommendationViewModel
import com.bytedance.ralmedor.usercenter.feature.toolapprove.ToolApproveSettingActivity
import com.bytedance.ralmedor.usercenter.feature.toolapprove.vm.ToolApproveSettingViewModel
import com.bytedance.ralmedor.usercenter.service.IPersonalizedRecommendationService
import com.bytedance.ralmedor.usercenter.service.PersonalizedRecommendationServiceImpl
import com.bytedance.ralmedor.usercenter.service.repository.PersonalizedRecommendationDeviceRemoteRepository
import com.bytedance.ralmedor.usercenter.service.repository.PersonalizedRecommendationLocalRepository
import com.bytedance.ralmedor.usercenter.service.repository.PersonalizedRecommendationRemoteRepository
import com.bytedance.dreamina.storyapi.MemoryMarkdownApi
import com.bytedance.dreamina.storyapi.UserSettingsApi
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.bytedance.dreamina.storyimpl.creation.data.MemoryMarkdownRemoteRepository
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.mimenix.core.api.LoginService
import com.mimenix.infrastructure.base.ModuleCommon
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun UserCenterModule.buildModule(): Module = module {
    // Each request creates a new LoginViewModel tied to its owner's lifecycle, backed by the
    // account delegate for the application context.
    viewModel { LoginViewModel(BDAccountDelegate.instance(ModuleCommon.application)) }
    single<IUserSettingsRepository> { CreateCharacterRepositoryFactory.getUserSettingsRepository() }
    single<MemoryMarkdownApi> { MemoryMarkdownRemoteRepository() }
    // The notification service's dependency is resolved by type, and the single instance is shared
    // by every scope that asks for it.
    single<MessageNotificationSettingService> { RemoteMessageNotificationSettingService(get()) }
    single { PersonalizedRecommendationLocalRepository() }
    single { PersonalizedRecommendationRemoteRepository(get()) }
    single { PersonalizedRecommendationDeviceRemoteRepository() }
    // single is lazy by default, so the Broker agent and its cast are evaluated only on first
    // resolution, and a failing cast throws there.
    single<LoginService> { Broker.getInstance().createAgent(LoginService::class.java).get() as LoginService }
    single {
        // The four get() calls resolve by the constructor's parameter types, and bind also exposes
        // this same instance as IPersonalizedRecommendationService.
        PersonalizedRecommendationServiceImpl(
            get(),
            get(),
            get(),
            get()
        )
    }.bind(IPersonalizedRecommendationService::class)
    // Scoped instances are created once per UserCenterActivity scope, shared inside it and
    // released when that scope closes.
    scope<UserCenterActivity> { scoped { MessageNotificationSettingsViewModel(get()) }
        scoped { UserCenterViewModel(BDAccountDelegate.instance(ModuleCommon.application),
            get(),
            get(),
            get(),
            get(),
            get<DiskCleanApi>()
        )
        }
        // The Broker agent for UserSettingsApi is fetched each time this definition runs, which is
        // once per scope.
        scoped { MemorySettingsViewModel(Broker.getInstance().createAgent(
            UserSettingsApi::class.java).get() as UserSettingsApi, get()) }
    }
    // These view models are resolved within their activity's scope, and each takes a single
    // dependency resolved by type.
    scope<PersonalizedRecommendationActivity> { viewModel { PersonalizedRecommendationViewModel(get()) } }
    scope<ToolApproveSettingActivity> { viewModel { ToolApproveSettingViewModel(get()) } }
}
