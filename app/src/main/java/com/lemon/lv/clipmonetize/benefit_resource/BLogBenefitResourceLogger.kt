/*
 * Sends benefit resource log messages to KMPLog, all under the shared tag
 * "BenefitResourceManager".
 */
package com.lemon.lv.clipmonetize.benefit_resource

import com.lemon.lv.clipmonetize.platform.KMPLog

object BLogBenefitResourceLogger : BenefitResourceLogger {
    override fun logInfo(message: String) {
        KMPLog.warning("BenefitResourceManager", message)
    }

    override fun logError(message: String) {
        KMPLog.debug("BenefitResourceManager", message)
    }
}
