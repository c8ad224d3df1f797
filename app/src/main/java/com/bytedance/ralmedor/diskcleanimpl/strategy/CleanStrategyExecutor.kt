/*
 * Runs disk cleaning on the IO dispatcher by forwarding each call to the strategy object it was
 * given: executeReboot runs the reboot strategy, and executeImmediate returns the immediate
 * strategy's CleanResult.
 */
package com.bytedance.ralmedor.diskcleanimpl.strategy

import com.bytedance.ralmedor.diskcleanapi.model.CleanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 磁盘清理策略执行器
 * 将清理请求分派给具体策略实现（RebootCleanStrategy、ImmediateCleanStrategy）。
 */
class CleanStrategyExecutor(
    private val immediateStrategy: ImmediateCleanStrategy,
    private val rebootStrategy: RebootCleanStrategy,
    private val lruStrategy: LruCleanStrategy
) {

    suspend fun executeReboot() {
        withContext(Dispatchers.IO) {
            rebootStrategy.execute()
        }
    }

    /**
     * A null id list lets the immediate strategy select every target registered for IMMEDIATE
     * cleaning.
     */
    suspend fun executeImmediate(targetIds: List<String>?): CleanResult {
        return withContext(Dispatchers.IO) {
            immediateStrategy.execute(targetIds)
        }
    }
}
