/*
 * Puts the people API over two DI components. Queries are built from the common component's space
 * context. People lists come as Observables from the CV component and are mapped to Ep types.
 * Asset lookups reuse the common asset query stream, and edits go to the people manager and return
 * at once.
 */
package cn.lorriren.sdkcv.people

import cn.lorriren.domain.people.entity.PeopleQuery
import cn.lorriren.sdkcommon.asset.model.EpAssetQuery
import cn.lorriren.sdkcommon.asset.model.EpAssetQueryResult
import cn.lorriren.sdkcommon.di.SdkCommonComponent
import cn.lorriren.sdkcv.di.SdkCvComponent
import cn.lorriren.sdkcv.entity.EpFace
import cn.lorriren.sdkcv.entity.EpPeopleQuery

import io.reactivex.Observable

class PeopleApiImpl(
    private val commonComponent: SdkCommonComponent,
    private val cvComponent: SdkCvComponent
) : PeopleApi {
    /**
     * Each call builds a new query scoped to the current space context.
     */
    override fun createPeopleQuery(): EpPeopleQuery {
        val pQuery = PeopleQuery.create(commonComponent.getSpaceContext())
        return EpPeopleQuery(pQuery)
    }

    /**
     * A null list from the face source becomes an empty list.
     */
    override fun getFaces(): List<EpFace> {
        return cvComponent.getFace().get().orEmpty().map {
            EpFace(it)
        }
    }

    /**
     * Same as passing a fresh default query.
     */
    override fun getPeoples(): Observable<List<EpPeople>> {
        return getPeoples(createPeopleQuery())
    }

    override fun getPeoples(query: EpPeopleQuery): Observable<List<EpPeople>> {
        return cvComponent.getPeoples().get(query.peopleQuery).map { peopleList ->
            EpPeopleMapper.map(peopleList)
        }
    }

    override fun getAssetsByPeople(query: EpAssetQuery): Observable<EpAssetQueryResult> {
        return commonComponent.getAssetEntriesByQuery().observeQuery(query.query).map {
            EpAssetQueryResult(it)
        }
    }

    /**
     * Runs synchronously on the calling thread and wraps the manager's Result.
     */
    override fun editPeople(editReq: EpPeopleEditReq): EpPeopleEditResult {
        val result = commonComponent.getPeopleMgr().handleEdit(editReq.peopleEditReq)
        return EpPeopleEditResult(result)
    }
}
