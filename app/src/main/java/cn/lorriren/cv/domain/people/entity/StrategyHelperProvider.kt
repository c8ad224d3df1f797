/*
 * Builds a new CvStrategyHelper on every call from the manager's current strategy entity.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.cv.domain.StrategyEntity

internal class StrategyHelperProvider(private val cvMgr: CvMgrNew) : () -> CvStrategyHelper {

    override fun invoke(): CvStrategyHelper {
        // If that entity is not a StrategyEntity, the cast throws a ClassCastException.
        return CvStrategyHelper(cvMgr.cvStrategy.strategyEntity() as StrategyEntity)
    }
}
