/*
 * Fluent wrapper that builds a PeopleQuery from SDK-level settings.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.domain.people.entity.PeopleQuery
import cn.lorriren.sdkcommon.asset.model.EpAssetQuery

class EpPeopleQuery(val peopleQuery: PeopleQuery) {

    /**
     * Sets the page size on the wrapped query and returns this, so calls chain after create().
     */
    fun minCount(minCount: Int): EpPeopleQuery {
        peopleQuery.pageSize = minCount
        return this
    }
    fun assetQuery(assetQuery: EpAssetQuery): EpPeopleQuery {
        peopleQuery.setAssetQuery(assetQuery.query)
        return this
    }
    companion object {
        /**
         * Starts from the default query, which the setters then change in place.
         */
        fun create():EpPeopleQuery{
            val create = PeopleQuery.createDefault()
            return EpPeopleQuery(create)
        }
    }
}
