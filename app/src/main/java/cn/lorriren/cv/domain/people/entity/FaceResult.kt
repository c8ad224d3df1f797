/*
 * Holds face detection flags and results for one asset.
 */
package cn.lorriren.cv.domain.people.entity

class FaceResult {
    @JvmField
    var isOk = false
    @JvmField
    var isGroup = false
    @JvmField
    var hasBigBrother = false
    /**
     * faces and assetId must be set before being read, or access throws.
     */
    lateinit var faces: List<Face>
    lateinit var assetId: String
}
