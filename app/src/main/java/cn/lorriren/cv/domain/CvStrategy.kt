/*
 * Pairs a path-key allow list with a lambda invoked to produce the StrategyEntity.
 */
package cn.lorriren.cv.domain

import cn.lorriren.cv.domain.people.entity.CvPathKeyAllowList

data class CvStrategy(val pathKeys: CvPathKeyAllowList, val strategyEntity: () -> StrategyEntity)
