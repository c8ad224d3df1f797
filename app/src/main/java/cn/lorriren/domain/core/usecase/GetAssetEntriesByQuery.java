/*
 * Runs asset queries through AssetQueryMgr, either as a one-shot list of entries or as an
 * Observable of query results.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.domain.core.entity.AssetQuery;
import cn.lorriren.domain.core.entity.AssetQueryResult;
import cn.lorriren.domain.core.model.AssetQueryMgr;

import io.reactivex.Observable;

import java.util.List;

public class GetAssetEntriesByQuery {

    private final AssetQueryMgr assetQueryMgr;

    public GetAssetEntriesByQuery(AssetQueryMgr assetQueryMgr) {
        this.assetQueryMgr = assetQueryMgr;
    }

    public List<AssetEntry> queryEntries(AssetQuery query) {
        return assetQueryMgr.queryAll(query);
    }

    public Observable<AssetQueryResult> observeQuery(AssetQuery query) {
        return assetQueryMgr.observeQuery(query);
    }
}
