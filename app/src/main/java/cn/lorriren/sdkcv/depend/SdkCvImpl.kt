/*
 * Provides SdkCvImpl, an implementation of the SdkCvInterface contract for recognition asset
 * entries and grouped similar asset ids. It is marked deprecated both by annotation and by its doc
 * comment.
 */
package cn.lorriren.sdkcv.depend

import cn.lorriren.sdkcommon.asset.model.EpAssetEntry
import cn.lorriren.sdkcommon.sdkdepend.SdkCvInterface

/**
 * 已废弃
 */
@Deprecated("")
class SdkCvImpl : SdkCvInterface {
    override fun getRecogAssetEntries(): List<EpAssetEntry> {
        TODO("Not yet implemented")
    }

    override fun getSimilarAssetIdList(): List<List<String>> {
        TODO("Not yet implemented")
    }
}
