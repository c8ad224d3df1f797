/*
 * Holds an asset id, inherited from ImageInfo, together with a raw similarity feature; create sets
 * both, and reading similarFeature before it is assigned throws.
 */
package cn.lorriren.cv.domain.people.entity

class ClusterInfo : ImageInfo() {
    lateinit var similarFeature: ByteArray

    companion object {

        fun create(assetId: String, similarFeature: ByteArray): ClusterInfo {
            val c = ClusterInfo()
            c.assetId = assetId
            c.similarFeature = similarFeature
            return c
        }
    }
}
