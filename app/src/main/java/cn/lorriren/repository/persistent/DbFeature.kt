/*
 * Plain holder for an asset's feature bytes together with the model name and version.
 */
package cn.lorriren.repository.persistent

class DbFeature(
    val assetId: String,
    val ptsMs: Long,
    val modelName: String,
    val modelVersion: String,
    val featureType: Int,
    val feature: ByteArray
)
