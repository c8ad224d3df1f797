/*
 * Runs on-device OCR over one photo or a batch on an RxJava pipeline. Each entry is screened by
 * CvFileUtils, decoded by CvStore.convert2BitmapInfo, turned into task parameters by
 * CvStore.buildTaskParams and passed to CvSdkRepository.calculateOcr. Both exec overloads share
 * the isWorking flag and the progress subject: setStart raises them and starts the SDK when the
 * pipeline is subscribed, and setDone lowers them on completion, disposal or error. The
 * single-entry path prints the OCR text to the debug log, while the batch path recreates a log
 * file and appends each accepted image path to it.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.CvFileUtils;
import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.entity.ImageInfo;
import cn.lorriren.cv.domain.people.entity.OcrInfo;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.PathUtils;

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

public class ExecOCRTask {
    private CvStore cvStore;
    private CvSdkRepository cvSdkRepository;
    /**
     * As a BehaviorSubject it replays the latest state, true during a run and false after one
     * ends, to observers that subscribe late.
     */
    public BehaviorSubject<Boolean> progress = BehaviorSubject.create();
    volatile boolean isWorking = false;
    private File logFile;

    private String path = PathUtils.INSTANCE.getDebugDir() + File.separator
            + "category_result.log";

    private void setDone() {
        isWorking = false;
        progress.onNext(isWorking);
    }

    /**
     * Deletes the previous file and creates an empty one so each batch starts a fresh log; a
     * failed create is only printed.
     */
    private void initLogFile() {
        logFile = new PolarisFileWrapper(path);
        if (logFile.exists()) {
            logFile.delete();
        }
        try {
            logFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setStart() {
        isWorking = true;
        cvSdkRepository.initCv();
        progress.onNext(isWorking);
    }

    /**
     * Joins descriptions with an "ocr: " prefix and no separator, so descriptions "a" and "b" give
     * "ocr: aocr: b".
     */
    private String buildOcrLogs(List<OcrInfo> logs) {
        StringBuffer buffer = new StringBuffer();
        for (OcrInfo ocrInfo : logs) {
            buffer.append(String.format("ocr: %s", ocrInfo.getDesc()));
        }
        return buffer.toString();
    }

    private void printLog(List<OcrInfo> logs) {
        for (OcrInfo ocrInfo : logs) {
            LogUtils.debug("ExecCategoryTask", String.format("ocr: %s", ocrInfo.getDesc()));
        }
    }

    /**
     * Opens the file in append mode for each message and closes it via try-with-resources; the
     * bytes use the platform default charset, and an IOException is only printed.
     */
    private void writeInLog(String msg) {
        StringBuffer sb = new StringBuffer();
        sb.append("===============================================================================\n");
        sb.append(msg).append("\n");
        try (FileOutputStream fileOutputStream = new PolarisFileOutputStreamWrapper(logFile, true)) {
            fileOutputStream.write(sb.toString().getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public ExecOCRTask(CvStore cvStore, CvSdkRepository cvSdkRepository) {
        this.cvStore = cvStore;
        this.cvSdkRepository = cvSdkRepository;
    }

    /**
     * Disposing the returned handle cancels the run and calls setDone through doOnDispose; OCR
     * results are only logged, and the final consumer ignores them.
     */
    public Disposable exec(AssetEntry entry) {
        // The flag is read once, when exec is called; if a run was active the chain completes
        // empty, though the subscribe and complete hooks still run.
        return Observable.just(isWorking)
                .flatMap(o -> {
                    if (o) {
                        return Observable.empty();
                    }
                    return Observable.just(entry);
                })
                .filter((Predicate<AssetEntry>) entry1 -> !CvFileUtils.INSTANCE.isInvalidCvImage(null, entry.resourcePath))
                .flatMap((Function<AssetEntry, ObservableSource<ImageInfo>>) entry1 -> cvStore.convert2BitmapInfo(entry))
                .map(bitmapInfo -> cvStore.buildTaskParams(bitmapInfo))
                .map(taskParams -> cvSdkRepository.calculateOcr(taskParams)).doOnNext(ocrInfos -> {
                    printLog(ocrInfos);
                })
                .doOnSubscribe(disposable -> {
                    setStart();
                })
                .doOnDispose(() -> {
                    setDone();
                }).doOnComplete(() -> {
                    setDone();
                    LogUtils.debug("ExecCategoryTask", "calculateOcr complete");
                })
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, throwable -> setDone());
    }

    public Disposable exec(Collection<AssetEntry> entries) {
        return Observable.just(isWorking)
                .flatMap(o -> {
                    if (o) {
                        return Observable.empty();
                    }
                    // Reached only when no run was flagged, so an ignored call leaves the current
                    // log file intact.
                    initLogFile();
                    LogUtils.debug("ExecCategoryTask", "photo size : " + entries.size());
                    return Observable.fromIterable(entries);
                })
                .filter((Predicate<AssetEntry>) entry -> !CvFileUtils.INSTANCE.isInvalidCvImage(null, entry.resourcePath))
                .doOnNext(entry -> {
                    // The path is written before decoding, so it is in the file even if OCR on
                    // that image then fails.
                    writeInLog(entry.resourcePath);
                })
                .flatMap((Function<AssetEntry, ObservableSource<ImageInfo>>) entry -> cvStore.convert2BitmapInfo(entry))
                .map(bitmapInfo -> cvStore.buildTaskParams(bitmapInfo))
                .map(taskParams -> cvSdkRepository.calculateOcr(taskParams))
                .doOnNext(ocrInfos -> {
                })
                .doOnSubscribe(disposable -> {
                    setStart();
                })
                .doOnDispose(() -> {
                    setDone();
                }).doOnComplete(() -> {
                    setDone();
                    LogUtils.debug("ExecCategoryTask", "calculateOcr complete");
                })
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, throwable -> setDone());
    }
}
