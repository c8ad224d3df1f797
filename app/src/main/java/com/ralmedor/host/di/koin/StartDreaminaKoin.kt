package com.ralmedor.host.di.koin

import android.app.Application
import com.bytedance.dreamina.account.AccountFacadeModule
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.account.IInBoxMessageApi
import com.bytedance.dreamina.account.UserFeedBackApi
import com.bytedance.dreamina.account.impl.InBoxMessageService
import com.bytedance.dreamina.albumimpl.di.DreaminaAlbumModuleKoin
import com.bytedance.dreamina.albumimpl.di.createAlbumModule
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.di.LoginModule
import com.bytedance.dreamina.di.koinModule as loginModule
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.pippit.inputbox.di.InputBoxModule
import com.bytedance.sdk.account.settings.ISettingsGetter
import com.bytedance.sdk.account.settings.SettingsGetterImpl
import com.bytedance.pippit.inputbox.di.inputBoxModule
import com.bytedance.pippit.unifiedagent.impl.di.unifiedAgentModule
import com.bytedance.ralmedor.diskcleanimpl.di.DiskCleanModule
import com.bytedance.ralmedor.diskcleanimpl.di.createModule
import com.bytedance.ralmedor.moduleProducer
import com.bytedance.ralmedor.usercenter.di.UserCenterModule
import com.bytedance.ralmedor.usercenter.di.buildModule
import com.bytedance.ralmedor.ugimpl.di.getModule as ugModule
import com.mimenix.core.context.SPIService
import com.mimenix.gallery.di.GalleryKoinModule
import com.mimenix.gallery.di.module
import com.mimenix.lynx.IResourcePrefetchController
import com.mimenix.lynx.ResourcePrefetchController
import com.mimenix.media.IMediaPickerService
import com.mimenix.workspace.IWorkspaceInfoManager
import com.bytedance.nativesettings.feedback.UserFeedbackRepository
import com.ralmedor.host.utils.mediapicker.PPMediaPickerService
import com.ralmedor.host.pippitsupport.workspace.WorkspaceInfoManager
import com.ralmedor.edit.di.EditModule
import com.ralmedor.edit.di.editModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadPlatform

/**
 * Starts the app's Koin container once per process with the application as its Android context,
 * the host's services, the unified agent's definitions (its screens take their view models from
 * them) with the input box's (its input submit takes the material security check from them; the
 * input box screens load them again) and the feature modules that no loader of their own loads
 * (producer, gallery, user center, album, account facade, login, disk clean, UG launch info, editor); the home
 * page and profile modules are loaded by their own loaders.
 */
fun startDreaminaKoin(koin: DreaminaKoin, application: Application) {
    if (GlobalContext.getOrNull() != null) return
    startKoin {
        androidContext(application)
        modules(hostModule, unifiedAgentModule, InputBoxModule.inputBoxModule, moduleProducer, GalleryKoinModule.module,
            UserCenterModule.buildModule(), DreaminaAlbumModuleKoin.createAlbumModule(),
            module(moduleDeclaration = AccountFacadeModule), LoginModule.loginModule(), DiskCleanModule.createModule(), ugModule(),
            EditModule.instance!!.editModule())
    }
    // The unified agent's view model takes these SPI services from the service manager.
    ServiceManager.registerService(IAccountService::class.java, SPIService.get<IAccountService>())
    ServiceManager.registerService(BusinessApi::class.java, SPIService.get<BusinessApi>())
    // The account SDK's settings (BaseSettings) read their module's JSON through this getter.
    ServiceManager.registerService(ISettingsGetter::class.java, SettingsGetterImpl())
}

/** Host services that feature definitions ask Koin for. */
private val hostModule = module {
    single<IMediaPickerService> { PPMediaPickerService }
    single<IResourcePrefetchController> { ResourcePrefetchController }
    single<UserFeedBackApi> { UserFeedbackRepository() }
    single<IInBoxMessageApi> { InBoxMessageService() }
    single<IWorkspaceInfoManager> { WorkspaceInfoManager }
    // The input box's uploader (MaterialUploaderFactoryDefinition) uploads through the platform the start hands Commerce.
    single<IMaterialUploadPlatform> { Commerce.materialUploadService().platform }
}
