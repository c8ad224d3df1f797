/*
 * Holds an AssetQueryResult privately and exposes nothing from it.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.AssetQueryResult

class EpAssetQueryResult(private val assetQueryResult: AssetQueryResult)
