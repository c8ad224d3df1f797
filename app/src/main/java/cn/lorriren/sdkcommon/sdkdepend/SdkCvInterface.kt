package cn.lorriren.sdkcommon.sdkdepend

import cn.lorriren.sdkcommon.asset.model.EpAssetEntry

/**
 * What the common SDK may ask of the CV SDK: the asset entries it recognised and the groups of
 * similar asset ids.
 */
interface SdkCvInterface {
    fun getRecogAssetEntries(): List<EpAssetEntry>

    fun getSimilarAssetIdList(): List<List<String>>
}
