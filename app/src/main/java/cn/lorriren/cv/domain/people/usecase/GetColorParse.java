/*
 * Runs a color-parse pass over a list of asset entries on an RxJava I/O thread. CvStore turns each
 * entry into bitmap info and then into task parameters, and the CV SDK repository computes a
 * result from those parameters; the result is only logged. A volatile isWorking flag makes an
 * overlapping run produce nothing. The SDK is initialised before the first entry and released
 * once, when the run completes, fails or is disposed.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.debug.DebugUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GetColorParse {
    private CvStore cvStore;
    private CvSdkRepository cvSdkRepository;

    public GetColorParse(CvStore cvStore, CvSdkRepository cvSdkRepository) {
        this.cvStore = cvStore;
        this.cvSdkRepository = cvSdkRepository;
    }

    /**
     * Set by setStart and cleared by setDone, and read when a run subscribes, so that a second
     * pass is refused while one is active.
     */
    volatile boolean isWorking;

    private void setDone() {
        isWorking = false;
        cvSdkRepository.releaseCv();
    }

    private void setStart() {
        isWorking = true;
        cvSdkRepository.initCv();
    }

    /**
     * Runs one color-parse pass over the given entries on a background scheduler. The CV SDK is
     * initialised when the stream starts its run and released when it finishes.
     */
    public Disposable exec(List<AssetEntry> assetEntryLDE) {
        // Records whether this particular run claimed the SDK. The compareAndSet in the three
        // terminal callbacks lets only the first of dispose, error or completion release it. A
        // refused run that emitted nothing never releases an SDK that another run is still using.
        final AtomicBoolean started = new AtomicBoolean(false);
        return Observable.just(0).flatMap(integer -> {
            if (isWorking) {
                return Observable.empty();
            } else {
                setStart();
                started.set(true);
                LogUtils.debug("GetColorParse", "photo size : " + assetEntryLDE.size());
                return Observable.fromIterable(assetEntryLDE);
            }
        }).flatMap(assetEntry -> {
            return cvStore.convert2BitmapInfo(assetEntry);
        }).map(bitmapInfo -> {
            return cvStore.buildTaskParams(bitmapInfo);
        }).map(taskParams -> cvSdkRepository.calculateColorParse(taskParams)).doOnNext(imageInfo -> {
            LogUtils.debug("GetColorParse", imageInfo.toString());
        }).doOnNext(imageInfo -> {
            DebugUtil.startTiming("colorParse.done");
        }).doOnDispose(() -> {
            if (started.compareAndSet(true, false)) {
                setDone();
            }
        }).doOnError(throwable -> {
            if (started.compareAndSet(true, false)) {
                setDone();
            }
        }).doOnComplete(() -> {
            if (started.compareAndSet(true, false)) {
                setDone();
            }
            LogUtils.debug("GetColorParse", "calculateColorParse complete");
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
