/*
 * Reads faces from the face repository: all faces synchronously on the caller's thread, or one
 * asset's faces through an Observable on the EpSchedulers scheduler.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.Face;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.utils.concurrent.EpSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class GetFace {
    private FaceRepository faceRepository;

    public List<Face> get() {
        return faceRepository.getFaces();
    }

    public GetFace(FaceRepository faceRepository) {
        this.faceRepository = faceRepository;
    }

    /**
     * The lookup sits inside map, so it runs again on each subscription rather than when this
     * method is called.
     */
    public Observable<List<Face>> getByAssetId(String assetId) {
        return Observable.just(0)
                .map(n -> faceRepository.getFaceByAsset(assetId))
                .subscribeOn(EpSchedulers.getScheduler());
    }
}
