/*
 * Applies one asset edit request by wrapping it in a single-element list and passing it to
 * AssetStore.persistUpdates on the io scheduler, emitting the returned flag.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.entity.AssetsEditReq;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.utils.concurrent.EpSchedulers;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class EditAsset {
    private AssetStore assetStore;

    public EditAsset(AssetStore assetStore) {
        this.assetStore = assetStore;
    }

    private Boolean applyEdit(List requests) throws Exception {
        return assetStore.persistUpdates(requests);
    }

    /**
     * The empty-string seed only starts the chain; the work is deferred until subscription.
     */
    public Observable<Boolean> edit(AssetsEditReq req) {
        return Observable.just("")
                .map(ignore -> singletonRequest(req, ignore))
                .map(this::applyEdit)
                .subscribeOn(EpSchedulers.io());
    }

    private static List singletonRequest(AssetsEditReq req, String ignore) throws Exception {
        return Collections.singletonList(req);
    }
}
