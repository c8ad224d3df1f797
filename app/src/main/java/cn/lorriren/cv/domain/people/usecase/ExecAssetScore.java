/*
 * Scores one image asset with the vision engine and logs the breakdown, without handing the Score
 * back to the caller. exec builds an RxJava chain that yields nothing if a run was marked busy and
 * drops assets failing the CV image check. It then decodes the file via CvStore, builds TaskParams
 * and calls calculateAssetScore. setStart and setDone bring the engine up and down and push true
 * or false into progress.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.CvFileUtils;
import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.entity.ImageInfo;
import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class ExecAssetScore {
    private CvStore cvStore;
    private CvSdkRepository cvSdkRepository;
    /**
     * BehaviorSubject replays its latest value, so a late observer sees at once whether scoring is
     * active.
     */
    public BehaviorSubject<Boolean> progress = BehaviorSubject.create();
    /**
     * volatile because it is written on io threads and read on the thread that calls exec.
     */
    volatile boolean isWorking = false;

    private void setDone() {
        this.isWorking = false;
        cvSdkRepository.releaseCv();
        progress.onNext(isWorking);
    }

    private void setStart() {
        this.isWorking = true;
        cvSdkRepository.initCv();
        progress.onNext(isWorking);
    }

    /**
     * Disposing the returned Disposable mid-run triggers setDone. The Score is discarded, and
     * errors are only logged after doOnError has reset the state.
     */
    public Disposable exec(final AssetEntry assetEntry) {
        // Snapshot taken when exec is called, not at subscription, so a run that starts in between
        // goes unseen by this check.
        final boolean busy = this.isWorking;
        // doOnSubscribe sits above subscribeOn, so setStart runs on an io thread before just
        // emits, and initCv therefore precedes calculateAssetScore.
        return Observable.just(0)
                .flatMap((Function<Integer, ObservableSource<AssetEntry>>) integer -> {
                    if (busy) {
                        return Observable.empty();
                    }
                    return Observable.just(assetEntry);
                })
                .filter((Predicate<AssetEntry>)
                        assetEntry2 -> !CvFileUtils.INSTANCE.isInvalidCvImage(null, assetEntry.resourcePath))
                .flatMap((Function<AssetEntry, ObservableSource<ImageInfo>>)
                        assetEntry2 -> cvStore.convert2BitmapInfo(assetEntry))
                .map(bitmapInfo -> cvStore.buildTaskParams(bitmapInfo))
                .map(taskParams -> cvSdkRepository.calculateAssetScore(taskParams))
                .doOnNext(score -> {
                    LogUtils.debug("ExecAssetScore","total: "+score.totalScore + "| face: "+score.faceScore + "| quality: "+score.qualityScore
                            + "| sharp: " +score.sharpnessScore + "| meaningless: " + score.meaninglessScore);
                })
                .doOnSubscribe(disposable -> setStart())
                .doOnDispose(this::setDone)
                .doOnComplete(() -> {
                    // setDone is passed to the stream here, to .b above and to doOnError below. Each call
                    // releases the SDK and publishes false.
                    setDone();
                    LogUtils.debug("ExecAssetScore", "calculateAssetScore complete");
                })
                .doOnError(throwable -> setDone())
                .subscribeOn(Schedulers.io()).subscribe(score -> { },
                        throwable -> LogUtils.debug("ExecAssetScore", "calculateAssetScore error: " + throwable));
    }

    public ExecAssetScore(CvStore cvStore, CvSdkRepository cvSdkRepository,
                          CvRecordRepository cvRecordRepository,
                          AssetStore assetStore, AssetEntryMgr assetEntryMgr) {
        this.cvStore = cvStore;
        this.cvSdkRepository = cvSdkRepository;
    }
}
