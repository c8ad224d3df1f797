package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.entity.Face;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.utils.concurrent.EpSchedulers;

import io.reactivex.Observable;

import java.util.List;

/**
 * Runs cvStore.calculateCluster on two slices of the stored faces.
 */
public class StartClusterIncrease {
    private CvStore cvStore;
    private FaceRepository faceRepository;


    public void exec() {
        Observable.just(0)
                .observeOn(EpSchedulers.getScheduler())
                .map(integer -> faceRepository.getFaces())
                .doOnNext((List<Face> faceList) -> {
                    // Both subList calls need at least 100 faces, and a shorter list throws
                    // IndexOutOfBoundsException. The slices are views backed by faceList.
                    List<Face> tempFaces = faceList.subList(0, 10);
                    List<Face> oldFaces = faceList.subList(11, 100);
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
