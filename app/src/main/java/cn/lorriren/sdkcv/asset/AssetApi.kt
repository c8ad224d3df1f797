/*
 * Extends the shared asset store contract with vision lookups: recognized entries, similar-asset
 * groups and per-asset vision info.
 */
package cn.lorriren.sdkcv.asset

import cn.lorriren.sdkcommon.asset.SdkAssetStoreApi
import cn.lorriren.sdkcommon.asset.model.EpAssetEntry
import cn.lorriren.sdkcv.entity.EpAssetCvInfo

interface AssetApi : SdkAssetStoreApi {
   fun getRecogAssetEntries(): List<EpAssetEntry>

   suspend fun getSimilarAssetIdList(): Result<List<List<String>>>

   suspend fun getAssetCvInfo(assetIds: List<String>?): Result<List<EpAssetCvInfo>>

   /**
    * A one-argument call resolves to the overload above, because Kotlin prefers the candidate that
    * needs no default values.
    */
   suspend fun getAssetCvInfo(assetIds: List<String>?, waitInitDone: Boolean = true): Result<List<EpAssetCvInfo>>
}
