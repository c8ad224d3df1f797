/*
 * Looks up a payment failure message for an IAP error only while the enable switch is on, passing
 * the message config and current language and region to PaymentFailureMessageResolver.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.biz.commerce_page.base.payment.PaymentFailureMessage
import com.lemon.clipmonetize.biz.commerce_page.base.payment.PaymentFailureMessageResolver
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPLog

internal fun resolveMessage(error: IAPError): PaymentFailureMessage? {
    return runCatching {
        val settings = SettingsManager.obtain(PaymentFailureMessageEnableSettings::class)
        // A disabled switch returns null before the message settings are read.
        if (!settings.enable) return@runCatching null
        
        PaymentFailureMessageResolver.resolve(
            error,
            SettingsManager.obtain(PaymentFailureMessageSettings::class).messages,
            KMPAppContext.current().getLanguage(),
            KMPAppContext.current().getRegion(),
        )
    }.onFailure {
        // Any exception yields null, and only its class name is logged.
        KMPLog.verbose("PaymentFailureMessageSettings", "Unable to resolve payment failure message: ${it::class.simpleName}")
    }.getOrNull()
}

/**
 * Both functions would compile to a static resolveMessage(IAPError), so the extension needs
 * another JVM name.
 */
@JvmName("resolveMessageOf")
internal fun IAPError.resolveMessage(): PaymentFailureMessage? = resolveMessage(this)
