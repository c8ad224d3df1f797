/*
 * Declares the people data operations: fetching people (all of them or filtered by an
 * EpPeopleQuery), listing the assets that match a query, editing a person and listing faces. The
 * fetch and asset calls return RxJava Observables, while editPeople and getFaces return their
 * results directly.
 */
package cn.lorriren.sdkcv.people;

import cn.lorriren.sdkcommon.asset.model.EpAssetQuery;
import cn.lorriren.sdkcommon.asset.model.EpAssetQueryResult;
import cn.lorriren.sdkcv.entity.EpFace;
import cn.lorriren.sdkcv.entity.EpPeopleQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * 人物数据接口
 */
public interface PeopleApi {
    //获取所有人物
    Observable<List<EpPeople>> getPeoples();

    Observable<List<EpPeople>> getPeoples(EpPeopleQuery query);

    EpPeopleQuery createPeopleQuery();

    Observable<EpAssetQueryResult> getAssetsByPeople(EpAssetQuery query);

    //人物编辑
    EpPeopleEditResult editPeople(EpPeopleEditReq req);

    List<EpFace> getFaces();

}
