/*
 * Runs face detection in one of two ways. For a collection, it hands each asset to
 * CvStore.runCvTask; for one asset, it decodes the file, builds TaskParams and calls
 * calculateFeature. The single-asset path calls initCv on subscribe and calls releaseCv once its
 * face list is gathered or an error arrives. The collection path calls neither initCv nor
 * releaseCv here.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.entity.Face;
import cn.lorriren.cv.domain.people.entity.ImageInfo;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

public class ExecCvTask {
    private CvStore cvStore;
    private CvSdkRepository cvSdkRepository;
    volatile boolean isWorking;

    private void setDone() {
        this.isWorking = false;
        cvSdkRepository.releaseCv();
    }

    private void setStart() {
        this.isWorking = true;
        cvSdkRepository.initCv();
    }

    /**
     * flatMap merges each asset's faces, so faces from different assets may interleave.
     */
    public Observable<Face> exec(Collection<AssetEntry> assetEntries) {
        return Observable.fromIterable(assetEntries).flatMap((Function<AssetEntry, ObservableSource<? extends Face>>)
                assetEntry -> cvStore.runCvTask(assetEntry)
        );
    }

    public Disposable exec(final AssetEntry assetEntry) {
        // doOnSubscribe fires on an io thread before just emits, so initCv has run by the time the
        // isCvInited check executes.
        return Observable.just(0)
                .doOnSubscribe(disposable -> setStart())
                .observeOn(Schedulers.io())
                .flatMap((Function<Integer, ObservableSource<ImageInfo>>)
                        integer -> {
                            // Uses isCvInited because the result of initCv is ignored. On a failed
                            // start the stream yields an empty list and still reaches setDone.
                            if (!this.cvSdkRepository.isCvInited()) {
                                return Observable.empty();
                            }
                            return cvStore.convert2BitmapInfo(assetEntry);
                        })
                .map(bitmapInfo -> cvStore.buildTaskParams(bitmapInfo))
                .map(taskParams -> cvSdkRepository.calculateFeature(taskParams))
                .flatMapIterable(faceResult -> faceResult.faces)
                .doOnNext(face -> {
                    // toList gathers the logged faces into a Single that succeeds even with zero
                    // faces. doOnSuccess then calls setDone, and the error consumer calls it on
                    // failure.
                    LogUtils.debug("ExecCvTask", face.toString());
                })
                .toList()
                .doOnSuccess((Consumer<List>) faces ->
                        setDone()
                )
                .subscribeOn(Schedulers.io()).subscribe(faces -> {
                }, throwable -> setDone());
    }

    public ExecCvTask(CvStore cvStore, CvSdkRepository cvSdkRepository) {
        this.cvStore = cvStore;
        this.cvSdkRepository = cvSdkRepository;
    }
}
