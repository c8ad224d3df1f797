/*
 * Builds an AssetQuery for the given space context when constructed and exposes it as query.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.AssetQuery
import cn.lorriren.domain.di.SpaceContext

class EpAssetQuery(private val spaceContext: SpaceContext) {
    private var ids = setOf<String>()

    val query: AssetQuery = AssetQuery.create(spaceContext)
}
