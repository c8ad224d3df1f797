/*
 * Starts a background face clustering pass. On subscribe, clustering is initialized in the CV SDK;
 * then CvStore clusters an empty first list against faces fetched with the argument 100.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.concurrent.EpSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;

public class StartCluster {
    private CvStore cvStore;
    private FaceRepository faceRepository;
    private CvSdkRepository cvSdkRepository;


    public void exec() {
        Observable.just(0)
                .doOnSubscribe(d -> {
                    cvSdkRepository.initClustering();
                })
                .flatMap(n -> {
                    // Both lists are built inside flatMap, so the fetch runs on the scheduler
                    // thread after initClustering.
                    return cvStore.calculateCluster(new ArrayList<>(), faceRepository.getFaces(100));
                })
                .subscribeOn(EpSchedulers.getScheduler())
                .doOnError(e -> LogUtils.error("startCluster", "onErr:" + e))
                .subscribe(n -> { }, e -> { });
    }

    public StartCluster(CvStore cvStore, FaceRepository faceRepository, CvSdkRepository cvSdkRepository) {
        this.cvStore = cvStore;
        this.faceRepository = faceRepository;
        this.cvSdkRepository = cvSdkRepository;
    }

}
