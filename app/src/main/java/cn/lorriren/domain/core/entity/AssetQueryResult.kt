/*
 * Each get call reruns the stored query through the manager, so this class keeps no result between
 * calls.
 */
package cn.lorriren.domain.core.entity

import cn.lorriren.domain.core.model.AssetQueryMgr

class AssetQueryResult(private val assetQueryMgr: AssetQueryMgr,
                       private val assetQuery: AssetQuery): AssetsGetter {
    override fun get(): List<AssetEntry> {
        return assetQueryMgr.queryAll(assetQuery)
    }
}
