/*
 * Wraps a detected Face, and optionally a separate Feature, for SDK callers. Most properties read
 * the face again on every access. The region is wrapped once, and a new attribute or feature
 * wrapper is built on each get.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.cv.domain.people.entity.Face
import cn.lorriren.cv.domain.people.entity.FaceFeature
import cn.lorriren.cv.domain.people.entity.Feature
import cn.lorriren.utils.Convertor
import java.nio.ByteOrder

class EpFace(private val face: Face,private val feature: Feature? = null) {
    /**
     * Built once at construction, unlike the getters below.
     */
    val epRegion = EpRegion(face.region)
    val faceId: Long
        get() = face.faceId
    val clusterId: Int
        get() = face.clusterId
    val yaw: Float
        get() = face.yaw
    val pitch: Float
        get() = face.pitch
    val roll: Float
        get() = face.roll
    val assetId: String
        get() = face.assetId

    @Deprecated("")
    val videoFrame: Int
        get() = face.videoFrame//兼容老版本
    /**
     * Returns the same videoFrame value as the deprecated property, under the newer name.
     */
    val ptsMs: Int
        get() = face.videoFrame

    override fun toString(): String {
        return face.toString()
    }

    val attrInfo: EpFaceAttrInfo?
        get() {
            val faceAttrInfo = face.attrInfo
            // Null when the face has no attributes.
            return if (faceAttrInfo != null) EpFaceAttrInfo(faceAttrInfo) else null
        }

    /**
     * With a separate Feature, its bytes are decoded as little-endian floats and paired with that
     * feature's model name and version. Otherwise the face's own feature is used with a fixed
     * model name.
     */
    val faceFeature: EpFaceFeature
        get() {
            val feature = feature
            return if (feature != null){
                EpFaceFeature(
                    FaceFeature.create(Convertor.instance.toFloatArray(feature.feature,
                        ByteOrder.LITTLE_ENDIAN)), feature.modelName, feature.modelVersion)
            }else{
                val faceFeature = face.faceFeature
                EpFaceFeature(faceFeature, "tt_faceverify", "")
            }

        }
}
