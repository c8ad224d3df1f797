/*
 * Builds a CvStrategy from two lateinit provider lambdas, which must both be assigned before
 * cvStrategy is read. Each read calls cvStrategyImpl again, copies its allow lists into a
 * CvPathKeyAllowList and passes the strategyEntity lambda itself, not its result, to CvStrategy.
 */
package cn.lorriren.sdkcv.di

import cn.lorriren.cv.domain.CvStrategy
import cn.lorriren.cv.domain.StrategyEntity
import cn.lorriren.cv.domain.people.entity.CvPathKeyAllowList
import cn.lorriren.cv.domain.people.entity.ThirdAppPathKeyAllowList
import cn.lorriren.sdkcv.entity.EpCvPathKeyAllowList

object ComponentDriver {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cvStrategyImpl: () -> EpCvPathKeyAllowList

    lateinit var strategyEntity: () -> StrategyEntity

    val cvStrategy: CvStrategy
        get() {
            val allowList = cvStrategyImpl()
            val cameraPathKeyAllowList = allowList.cameraPathKeyAllowList
            // A null third-app list stays null instead of becoming an empty set, and toSet merges
            // entries that compare equal.
            val thirdAppPathKeyAllowList = allowList.thirdAppPathKeyAllowList?.map {
                ThirdAppPathKeyAllowList(it.appName, it.path_keys)
            }?.toSet()
            val downloadsPathKeyAllowList = allowList.downloadsPathKeyAllowList
            val finalAllowList = CvPathKeyAllowList(
                cameraPathKeyAllowList,
                thirdAppPathKeyAllowList,
                downloadsPathKeyAllowList
            )
            return CvStrategy(
                finalAllowList,
                strategyEntity
            )
        }
}
