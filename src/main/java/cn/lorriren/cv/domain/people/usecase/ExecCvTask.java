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

/**
 * Face feature extraction. Unlike the other tasks here, it has no progress subject.
 */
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
     * Hands each asset to cvStore.runCvTask and does not call initCv or releaseCv itself.
     */
    public Observable<Face> exec(Collection<AssetEntry> assetEntries) {
        return Observable.a(assetEntries).a((Function<AssetEntry, ObservableSource<? extends Face>>)
                assetEntry -> cvStore.runCvTask(assetEntry)
        );
    }

    /**
     * setStart calls initCv, and then isCvInited is checked. If the SDK did not come up, the step
     * returns Observable.b() instead of loading the bitmap.
     */
    public Disposable exec(final AssetEntry assetEntry) {
        return Observable.a(0)
                .c(disposable -> setStart())
                .a(Schedulers.c())
                .c((Function<Integer, ObservableSource<ImageInfo>>)
                        integer -> {
                            if (!this.cvSdkRepository.isCvInited()) {
                                return Observable.b();
                            }
                            return cvStore.convert2BitmapInfo(assetEntry);
                        })
                .f(bitmapInfo -> cvStore.buildTaskParams(bitmapInfo))
                .f(taskParams -> cvSdkRepository.calculateFeature(taskParams))
                .b(faceResult -> faceResult.faces)
                .b(face -> {
                    LogUtils.debug("ExecCvTask", face.toString());
                })
                .j()
                .a((Consumer<List>) faces ->
                        setDone()
                )
                .b(Schedulers.c()).b();
    }

    public ExecCvTask(CvStore cvStore, CvSdkRepository cvSdkRepository) {
        this.cvStore = cvStore;
        this.cvSdkRepository = cvSdkRepository;
    }
}
