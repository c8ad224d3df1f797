/*
 * Implements IUGStrategyService by requesting the task strategy for the given key. The request is
 * always marked as a cold start and sends no report event, intent or scene.
 */
package com.bytedance.ralmedor.ugimpl.spi

import com.bytedance.ralmedor.ugapi.spi.IUGStrategyService
import com.mimenix.ug.common.strategy.api.StrategyRequestFrom
import com.mimenix.ug.common.strategy.api.UGStrategyAPI

class UGStrategyServiceImpl : IUGStrategyService {

    override fun applyStrategy(task: String?) {
        UGStrategyAPI.requestTaskStrategy(requestFrom = StrategyRequestFrom.COLD_START, taskKey = task, reportEvent = null, handleIntent = null, scene = null)
    }
}
