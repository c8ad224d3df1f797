/*
 * Declares ByteBenchStrategy, an IBTCStrategy that can also return a StrategyEntity.
 */
package cn.lorriren.sdkcv.bytebench

import cn.lorriren.cv.domain.StrategyEntity

import com.benchmark.port.IBTCStrategy

interface ByteBenchStrategy : IBTCStrategy {
    fun getStrategyEntity(): StrategyEntity
}
