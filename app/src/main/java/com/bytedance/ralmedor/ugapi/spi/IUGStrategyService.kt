/*
 * Applies a strategy for a task id, which may be null.
 */
package com.bytedance.ralmedor.ugapi.spi

interface IUGStrategyService {
    fun applyStrategy(taskId: String?)
}
