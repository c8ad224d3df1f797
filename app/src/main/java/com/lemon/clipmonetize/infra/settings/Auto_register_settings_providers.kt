/*
 * Hands the settings manager singleton one provider object for each of twenty-one settings
 * classes, pairing every class reference with a newly built ProviderImpl. The function makes the
 * registrations in a fixed order, grouped by the package each settings class comes from: the
 * pippit_main and pippit_prod commerce page settings, the payment API data settings, the payment
 * implementation settings, the product service settings and the lv clipmonetize settings. Nothing
 * is returned or read back, so the manager's register method alone decides how repeated
 * registrations are handled.
 */
package com.lemon.clipmonetize.infra.settings

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.settings.PopupPerformanceTrackingConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.settings.PopupPerformanceTrackingConfigProviderImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.CreditCheckInConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.CreditCheckInConfigProviderImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.CreditCheckInRequestOpt
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.CreditCheckInRequestOptProviderImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.DailyLoginGiftDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.DailyLoginGiftDialogConfigProviderImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.IosPurchaseBtnTitleOptConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.IosPurchaseBtnTitleOptConfigProviderImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.PaymentFailureMessageEnableSettings
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.PaymentFailureMessageEnableSettingsProviderImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.PaymentFailureMessageSettings
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.PaymentFailureMessageSettingsProviderImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.SubscriptionPageDefaultLandingTabConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.SubscriptionPageDefaultLandingTabConfigProviderImpl
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.UgInviteActivityConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.UgInviteActivityConfigProviderImpl
import com.lemon.clipmonetize.biz.payment.api.data.settings.CcSubscribeSignInfoPrefetch
import com.lemon.clipmonetize.biz.payment.api.data.settings.CcSubscribeSignInfoPrefetchProviderImpl
import com.lemon.clipmonetize.biz.payment.api.data.settings.GpCallbackTimeoutConfig
import com.lemon.clipmonetize.biz.payment.api.data.settings.GpCallbackTimeoutConfigProviderImpl
import com.lemon.clipmonetize.biz.payment.api.data.settings.IosHistorySubscriptionTimeoutConfig
import com.lemon.clipmonetize.biz.payment.api.data.settings.IosHistorySubscriptionTimeoutConfigProviderImpl
import com.lemon.clipmonetize.biz.payment.api.data.settings.KmpPaymentQualityPerf
import com.lemon.clipmonetize.biz.payment.api.data.settings.KmpPaymentQualityPerfProviderImpl
import com.lemon.clipmonetize.biz.payment.api.data.settings.KmpSubscribeCrashFixSettings
import com.lemon.clipmonetize.biz.payment.api.data.settings.KmpSubscribeCrashFixSettingsProviderImpl
import com.lemon.clipmonetize.biz.payment.api.data.settings.NewCustomerFixV2Settings
import com.lemon.clipmonetize.biz.payment.api.data.settings.NewCustomerFixV2SettingsProviderImpl
import com.lemon.clipmonetize.biz.payment.impl.main.settings.Iap102RecoveryGuideOptimization
import com.lemon.clipmonetize.biz.payment.impl.main.settings.Iap102RecoveryGuideOptimizationProviderImpl
import com.lemon.clipmonetize.biz.payment.impl.main.settings.PaymentQueryStatusTaskConfig
import com.lemon.clipmonetize.biz.payment.impl.main.settings.PaymentQueryStatusTaskConfigProviderImpl
import com.lemon.clipmonetize.biz.payment.impl.main.settings.PaymentRequestConfig
import com.lemon.clipmonetize.biz.payment.impl.main.settings.PaymentRequestConfigProviderImpl
import com.lemon.clipmonetize.biz.product_service.settings.ProductConfig
import com.lemon.clipmonetize.biz.product_service.settings.ProductConfigProviderImpl
import com.lemon.lv.clipmonetize.settings.CommerceAdditionalCacheConfig
import com.lemon.lv.clipmonetize.settings.CommerceAdditionalCacheConfigProviderImpl
import com.lemon.lv.clipmonetize.settings.CommerceNetworkResponseOpt
import com.lemon.lv.clipmonetize.settings.CommerceNetworkResponseOptProviderImpl

/**
 * Every call targets SettingsManager.instance. Each run of this function constructs a fresh set of
 * provider objects, so running it twice passes a second instance for each class.
 */
fun SettingsManager.registerSettingsProviders() {
    // This is the only settings class from the pippit_main commerce page package.
    SettingsManager.instance.register(
        PopupPerformanceTrackingConfig::class,
        PopupPerformanceTrackingConfigProviderImpl()
    )

    // From here through UgInviteActivityConfig, the eight classes come from the pippit_prod
    // commerce page settings package.
    SettingsManager.instance.register(
        CreditCheckInConfig::class,
        CreditCheckInConfigProviderImpl()
    )

    // CreditCheckInConfig and CreditCheckInRequestOpt are distinct classes, so each gets its own
    // provider even though both concern credit check-in.
    SettingsManager.instance.register(
        CreditCheckInRequestOpt::class,
        CreditCheckInRequestOptProviderImpl()
    )

    SettingsManager.instance.register(
        DailyLoginGiftDialogConfig::class,
        DailyLoginGiftDialogConfigProviderImpl()
    )

    SettingsManager.instance.register(
        IosPurchaseBtnTitleOptConfig::class,
        IosPurchaseBtnTitleOptConfigProviderImpl()
    )

    // PaymentFailureMessageEnableSettings and PaymentFailureMessageSettings are separate classes,
    // each registered with its own provider object.
    SettingsManager.instance.register(
        PaymentFailureMessageEnableSettings::class,
        PaymentFailureMessageEnableSettingsProviderImpl()
    )

    SettingsManager.instance.register(
        PaymentFailureMessageSettings::class,
        PaymentFailureMessageSettingsProviderImpl()
    )

    SettingsManager.instance.register(
        SubscriptionPageDefaultLandingTabConfig::class,
        SubscriptionPageDefaultLandingTabConfigProviderImpl()
    )

    SettingsManager.instance.register(
        UgInviteActivityConfig::class,
        UgInviteActivityConfigProviderImpl()
    )

    // From here through NewCustomerFixV2Settings, the six classes come from the payment API data
    // settings package.
    SettingsManager.instance.register(
        CcSubscribeSignInfoPrefetch::class,
        CcSubscribeSignInfoPrefetchProviderImpl()
    )

    SettingsManager.instance.register(
        GpCallbackTimeoutConfig::class,
        GpCallbackTimeoutConfigProviderImpl()
    )

    SettingsManager.instance.register(
        IosHistorySubscriptionTimeoutConfig::class,
        IosHistorySubscriptionTimeoutConfigProviderImpl()
    )

    // KmpPaymentQualityPerf and KmpSubscribeCrashFixSettings share a prefix but are separate
    // classes with separate providers.
    SettingsManager.instance.register(
        KmpPaymentQualityPerf::class,
        KmpPaymentQualityPerfProviderImpl()
    )

    SettingsManager.instance.register(
        KmpSubscribeCrashFixSettings::class,
        KmpSubscribeCrashFixSettingsProviderImpl()
    )

    SettingsManager.instance.register(
        NewCustomerFixV2Settings::class,
        NewCustomerFixV2SettingsProviderImpl()
    )

    // From here through PaymentRequestConfig, the three classes come from the payment
    // implementation settings package.
    SettingsManager.instance.register(
        Iap102RecoveryGuideOptimization::class,
        Iap102RecoveryGuideOptimizationProviderImpl()
    )

    SettingsManager.instance.register(
        PaymentQueryStatusTaskConfig::class,
        PaymentQueryStatusTaskConfigProviderImpl()
    )

    SettingsManager.instance.register(
        PaymentRequestConfig::class,
        PaymentRequestConfigProviderImpl()
    )

    // ProductConfig is the one class from the product service settings package.
    SettingsManager.instance.register(
        ProductConfig::class,
        ProductConfigProviderImpl()
    )

    // The last two classes come from the lv clipmonetize settings package, outside this infra
    // package tree.
    SettingsManager.instance.register(
        CommerceAdditionalCacheConfig::class,
        CommerceAdditionalCacheConfigProviderImpl()
    )

    // This is the final registration; once it returns, all twenty-one providers have been passed
    // to the manager.
    SettingsManager.instance.register(
        CommerceNetworkResponseOpt::class,
        CommerceNetworkResponseOptProviderImpl()
    )
}
