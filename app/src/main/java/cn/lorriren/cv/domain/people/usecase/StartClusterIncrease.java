/*
 * Runs an incremental clustering step in the background. It loads all faces from the repository
 * and passes CvStore at most the first 10 as one list and the rest of the first 100 as the other.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.entity.Face;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.utils.concurrent.EpSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class StartClusterIncrease {
    private CvStore cvStore;
    private FaceRepository faceRepository;


    public void exec() {
        Observable.just(0)
                .observeOn(EpSchedulers.getScheduler())
                .map(integer -> faceRepository.getFaces())
                .doOnNext((List<Face> faceList) -> {
                    // The slice bounds are capped at the list size, so a shorter list gives
                    // shorter slices. The slices are views backed by faceList.
                    int end = Math.min(faceList.size(), 100);
                    // With 250 faces, end is 100, the first slice holds indexes 0 to 9 and the
                    // second holds 10 to 99. With 7 faces, the first slice holds all 7 and the
                    // second is empty.
                    List<Face> tempFaces = faceList.subList(0, Math.min(end, 10));
                    List<Face> oldFaces = faceList.subList(Math.min(end, 10), end);
                    cvStore.calculateCluster(tempFaces, oldFaces);
                })
                .subscribeOn(EpSchedulers.getScheduler())
                .subscribe();
    }

    public StartClusterIncrease(CvStore cvStore, FaceRepository faceRepository) {
        this.cvStore = cvStore;
        this.faceRepository = faceRepository;
    }

}
