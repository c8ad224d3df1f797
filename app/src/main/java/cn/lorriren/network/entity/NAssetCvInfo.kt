/*
 * Gson-mapped computer-vision result for one asset: OCR text plus nested quality scores.
 */
package cn.lorriren.network.entity

import com.google.gson.annotations.SerializedName

class NAssetCvInfo(
    @SerializedName("asset_id") val assetId: Long?,
    @SerializedName("ocr") val ocr: String?,
    @SerializedName("quality") val quality: NQuality?
)
