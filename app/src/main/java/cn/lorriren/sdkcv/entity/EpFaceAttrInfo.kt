/*
 * Read-only view over FaceAttrInfo. Each getter forwards to the wrapped object on every access, so
 * the values follow that object.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.cv.domain.people.entity.FaceAttrInfo

class EpFaceAttrInfo(private val info: FaceAttrInfo) {
    val age: Float
        get() = info.age

    val happyScore: Float
        get() = info.happyScore

    val quality: Float
        get() = info.quality

    val boyProb: Float
        get() = info.boyProb

    val realFaceProb: Float
        get() = info.realFaceProb //真实人脸 概率

}
