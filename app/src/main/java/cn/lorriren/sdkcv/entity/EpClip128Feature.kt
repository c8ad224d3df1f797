/*
 * Wraps clip128 feature frames with a model name and version, turning each frame into
 * EpClip128FeatureData in input order.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.cv.domain.people.entity.Clip128Feature

class EpClip128Feature(
    clip128Features: List<Clip128Feature>,
    modelName: String,
    modelVersion: String
) : EpFeature(modelName, modelVersion) {
    val features = clip128Features.map {
        EpClip128FeatureData(it)
    }
}
