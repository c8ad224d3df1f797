/*
 * Pairs an asset id with its feature data held as JSON text.
 */
package cn.lorriren.sdkcv.entity

data class EpAssetFeatureJson(
    val assetId: String,
    val featureJson: String
)
