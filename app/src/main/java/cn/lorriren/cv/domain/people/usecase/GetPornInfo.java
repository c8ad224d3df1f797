/*
 * Runs a batch of asset entries through the CV SDK in the background. It starts the SDK, turns
 * each entry into bitmap info and then task parameters, and feeds each one to
 * filterPornClassifier. It releases the SDK when the stream completes, errors or is disposed.
 * While another batch is running, the isWorking flag makes a new call emit nothing.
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

public class GetPornInfo {
    private CvStore cvStore;
    private CvSdkRepository cvSdkRepository;

    /**
     * Shared across calls. It is volatile because batches read and write it from io threads.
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

    public Disposable exec(List<AssetEntry> inputList) {
        // Records that this call did the setup, so only this call releases the SDK. compareAndSet
        // lets only the first of dispose, error or complete run setDone.
        final AtomicBoolean started = new AtomicBoolean(false);
        return Observable.just(0)
                .flatMap(n -> {
                    if (isWorking) {
                        // The skipped call completes at once, but started stays false. It
                        // therefore does not release the SDK that the running batch still holds.
                        return Observable.empty();
                    }
                    setStart();
                    started.set(true);
                    LogUtils.debug("GetPornInfo", "photo size : " + inputList.size());
                    return Observable.fromIterable(inputList);
                })
                .flatMap(cvStore::convert2BitmapInfo)
                .map(cvStore::buildTaskParams)
                .doOnNext(cvSdkRepository::filterPornClassifier)
                .doOnNext(n -> DebugUtil.startTiming("porn.done"))
                .doOnDispose(() -> {
                    if (started.compareAndSet(true, false)) {
                        setDone();
                    }
                })
                .doOnError(e -> {
                    if (started.compareAndSet(true, false)) {
                        setDone();
                    }
                })
                .doOnComplete(() -> {
                    if (started.compareAndSet(true, false)) {
                        setDone();
                    }
                    LogUtils.debug("GetPornInfo", "filterPornClassifier complete");
                })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public GetPornInfo(CvStore cvStore, CvSdkRepository cvSdkRepository) {
        this.cvStore = cvStore;
        this.cvSdkRepository = cvSdkRepository;
    }
}
