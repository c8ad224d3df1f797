/*
 * Pairs a face embedding's float data with the model name and version, which it inherits from
 * EpFeature.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.cv.domain.people.entity.FaceFeature

class EpFaceFeature(feature: FaceFeature, modelName: String, modelVersion: String) :
    EpFeature(modelName, modelVersion) {
    val feature: FloatArray

    init {
        // The array from data is stored as is, and this class makes no copy of it.
        this.feature = feature.data
    }

    override fun toString(): String {
        return feature.toString()
    }
}
