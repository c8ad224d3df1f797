/*
 * Routes scene config filling to one threshold filler, built once per helper from the same
 * strategy config.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.cv.domain.StrategyEntity

class CvStrategyHelper(val config: StrategyEntity) {

    private val c300ThresholdImpl : CvStrategyEntityC300ThresholdImpl =
         CvStrategyEntityC300ThresholdImpl(config)

    fun fillAllCvSceneConfig(origin: String, modelNamePathMap: Map<String, String>) :String{
        return c300ThresholdImpl.fillCvSceneConfig(origin, modelNamePathMap)
    }
}
