/*
 * Registers the payment, commerce-page, upload, agent-UI, asset and product service
 * implementations as Koin singletons and exposes several of them through lazily injected
 * properties and accessor functions. Callers must run initDIContainer or initModules before
 * reading any service, because each injected property looks up its binding in Koin the first time
 * it is read. A flag and a lock make sure repeated or concurrent initialization calls load the
 * module only once. The singletons live in the Koin instance returned by getKoin, not in this
 * object.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IAgUiService
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.impl.AgUiService
import com.lemon.clipmonetize.biz.agent_ui_client.AgentUiClientService
import com.lemon.clipmonetize.biz.agent_ui_client.api.IAgentUiClientService
import com.lemon.clipmonetize.biz.benefit_verify.BenefitVerifyImpl
import com.lemon.clipmonetize.biz.benefit_verify.IBenefitVerifyService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IPippitResourcePositionService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.ClientBizImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.PippitPageImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel.CreditsCollectionServiceImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel.ICreditsCollectionService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.PippitResourcePositionServiceImpl
import com.lemon.clipmonetize.biz.material_upload.MaterialUploadService
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadService
import com.lemon.clipmonetize.biz.pay_strategy.IPayStrategyService
import com.lemon.clipmonetize.biz.pay_strategy.PayStrategyServiceImpl
import com.lemon.clipmonetize.biz.payment.api.IIosSubscriptionService
import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import com.lemon.clipmonetize.biz.payment.api.IPaymentTradeService
import com.lemon.clipmonetize.biz.payment.data.IExtendApi
import com.lemon.clipmonetize.biz.payment.impl.extend.ExtendImpl
import com.lemon.clipmonetize.biz.payment.impl.main.IosSubscriptionServiceImpl
import com.lemon.clipmonetize.biz.payment.impl.main.PaymentServiceImpl
import com.lemon.clipmonetize.biz.payment.impl.main.PaymentTradeServiceImpl
import com.lemon.clipmonetize.biz.product_service.IProductRequestExtension
import com.lemon.clipmonetize.biz.product_service.IProductService
import com.lemon.clipmonetize.biz.product_service.ProductImp
import com.lemon.clipmonetize.biz.product_service.ProductRequestExtensionImpl
import com.lemon.clipmonetize.biz.resource_position_service.ui.api.IResourcePositionRenderer
import com.lemon.clipmonetize.biz.resource_position_service.ui.impl.ResourcePositionRendererImpl
import com.lemon.clipmonetize.biz.sampledemo.SampleDemoImpl
import com.lemon.clipmonetize.biz.sampledemo.page.api.ISampleDemoService
import com.lemon.clipmonetize.biz.user_asset.IUserAssetService
import com.lemon.clipmonetize.biz.user_asset.UserAssetServiceImpl
import com.lemon.clipmonetize.biz.userinfoapi.IUserInfoService
import com.lemon.clipmonetize.biz.userinfoapi.UserInfoServiceServiceImpl
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The class is open and implements KoinComponent, so inject() and loadModules go through
 * getKoin(); with the default getKoin that is the global Koin context, which has to be started
 * before initDIContainer runs.
 */
open class ExportDIContainer : KoinComponent {
    /**
     * Becomes true only after the module has loaded; read by initDIContainer both outside and
     * inside the lock.
     */
    private var initialized = false
    /**
     * Each inject() delegate resolves once, on first read, and then keeps that instance; a read
     * before initDIContainer has loaded the module fails because Koin has no definition for the
     * type yet.
     */
    val clientBizService: IClientBizService by inject()
    val commercePageService: ICommercePageService by inject()
    internal val creditsCollectionService: ICreditsCollectionService by inject()
    val pippitResourcePositionService: IPippitResourcePositionService by inject()
    private val sampleDemoService: ISampleDemoService by inject()
    val materialUploadService: IMaterialUploadService by inject()
    private val agentUiClientService: IAgentUiClientService by inject()
    /**
     * This property and the other private ones with no accessor below are resolved only if code in
     * this class reads them; declaring them does not create the instances.
     */
    private val agUiService: IAgUiService by inject()
    private val iosSubscriptionService: IIosSubscriptionService by inject()
    val paymentService: IPaymentService by inject()
    private val paymentTradeService: IPaymentTradeService by inject()
    private val extendApi: IExtendApi by inject()
    private val userAssetService: IUserAssetService by inject()
    val payStrategyService: IPayStrategyService by inject()
    private val benefitVerifyService: IBenefitVerifyService by inject()
    private val productService: IProductService by inject()
    private val productRequestExtension: IProductRequestExtension by inject()

    /**
     * Monitor used only by initDIContainer, so registration cannot interleave with itself.
     */
    private val lock = Any()

    fun clientBizService(): IClientBizService {
        return clientBizService
    }

    fun commercePageService(): ICommercePageService {
        return commercePageService
    }

    internal fun creditsCollectionService(): ICreditsCollectionService {
        return creditsCollectionService
    }

    /**
     * Delegates to the KoinComponent default; both the injected properties and loadModules use
     * this method, so a subclass override changes where services are registered and where they are
     * looked up.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    fun pippitResourcePositionService(): IPippitResourcePositionService {
        return pippitResourcePositionService
    }

    fun sampleDemoService(): ISampleDemoService {
        return sampleDemoService
    }

    fun materialUploadService(): IMaterialUploadService {
        return materialUploadService
    }

    /**
     * Returns the same singleton as materialUploadService().
     */
    fun getMaterialUploadApi(): IMaterialUploadService = materialUploadService()

    fun agentUiClientService(): IAgentUiClientService {
        return agentUiClientService
    }

    fun paymentService(): IPaymentService {
        return paymentService
    }

    fun userAssetService(): IUserAssetService {
        return userAssetService
    }

    fun payStrategyService(): IPayStrategyService {
        return payStrategyService
    }

    /**
     * Alias of initDIContainer with the same run-once behavior.
     */
    fun initModules() = initDIContainer()

    fun initDIContainer() {
        // Fast path: once registration has finished, calls return without taking the lock.
        if (initialized) return

        synchronized(lock) {
            // Checked again under the lock so that a thread which waited here while another thread
            // registered returns instead of loading the module a second time.
            if (initialized) return@synchronized
            getKoin().loadModules(
                listOf(
                    module {
                        // singleOf creates the instance on first request by calling the
                        // constructor, with Koin filling in its parameters from these definitions;
                        // bind makes the instance resolvable by the interface type the properties
                        // ask for.
                        singleOf(::ClientBizImpl) bind IClientBizService::class
                        singleOf(::PippitPageImpl) bind ICommercePageService::class
                        singleOf(::CreditsCollectionServiceImpl) bind ICreditsCollectionService::class
                        singleOf(::PippitResourcePositionServiceImpl) bind IPippitResourcePositionService::class
                        singleOf(::SampleDemoImpl) bind ISampleDemoService::class
                        singleOf(::MaterialUploadService) bind IMaterialUploadService::class
                        singleOf(::AgentUiClientService) bind IAgentUiClientService::class
                        singleOf(::AgUiService) bind IAgUiService::class
                        // The lambda returns an existing object instead of constructing one, so
                        // Koin always hands out that same instance.
                        single { IosSubscriptionServiceImpl } bind IIosSubscriptionService::class
                        singleOf(::PaymentServiceImpl) bind IPaymentService::class
                        singleOf(::PaymentTradeServiceImpl) bind IPaymentTradeService::class
                        single { ExtendImpl } bind IExtendApi::class
                        // IUserInfoService here and IResourcePositionRenderer below are bound but
                        // have no property in this class; they can still be resolved as
                        // constructor parameters of the other definitions or by other lookups in
                        // the same Koin.
                        singleOf(::UserInfoServiceServiceImpl) bind IUserInfoService::class
                        singleOf(::UserAssetServiceImpl) bind IUserAssetService::class
                        singleOf(::PayStrategyServiceImpl) bind IPayStrategyService::class
                        singleOf(::BenefitVerifyImpl) bind IBenefitVerifyService::class
                        singleOf(::ProductImp) bind IProductService::class
                        singleOf(::ProductRequestExtensionImpl) bind IProductRequestExtension::class
                        singleOf(::ResourcePositionRendererImpl) bind IResourcePositionRenderer::class
                    }
                )
            )
            // Set only after loadModules returns; if it throws, the flag stays false and a later
            // call tries again.
            initialized = true
        }
    }
}
