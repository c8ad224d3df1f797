/*
 * Registers a strategy global-event callback by adding a report callback to AppLogManagerWrapper
 * that forwards reports to it; each call creates a new adapter.
 */
package com.ralmedor.host.start.task

import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.ug.common.strategy.api.IGlobalEventCallback
import com.mimenix.ug.common.strategy.api.IGlobalEventRegister

internal class UgSDKInitTaskGetUGStrategyInitConfig1_1 : IGlobalEventRegister {
    override fun registerCallback(callback: IGlobalEventCallback) {
        AppLogManagerWrapper.addReportCallback(UgSDKInitTaskGetUGStrategyInitConfig1_1_register_1(callback))
    }
}
