/*
 * Classifies one asset or a batch with the vision engine and records the results. The asset path
 * always goes to a debug log file; categories go to logcat for single-asset runs and to that file
 * for batches. The constructor recreates category_result.log, and writeInLog appends to it. Each
 * exec variant builds one RxJava chain: refuse while busy, start the engine, drop invalid CV
 * images, decode via CvStore, build TaskParams and classify. The chain then resets the busy flag
 * on complete, error or dispose. progress publishes true on start and false on each reset.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.CvFileUtils;
import cn.lorriren.cv.domain.people.entity.Category;
import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.entity.ImageInfo;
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

public class ExecCategoryTask {
    private CvStore cvStore;
    private CvSdkRepository cvSdkRepository;
    public BehaviorSubject<Boolean> progress = BehaviorSubject.create();
    /**
     * Read and set inside the streams on io threads; volatile so one thread's write is visible to
     * the next check.
     */
    volatile boolean isWorking = false;
    private File logFile;
    private String path = PathUtils.INSTANCE.getDebugDir() + File.separator + "category_result.log";

    private void setDone() {
        this.isWorking = false;
        progress.onNext(isWorking);
    }

    /**
     * Deletes any previous file so each instance starts with an empty log; an IOException from
     * createNewFile is printed and otherwise ignored.
     */
    private void initLogFile() {
        logFile = new PolarisFileWrapper(path);
        if (logFile.exists()) {
            logFile.delete();
        }
        try {
            logFile.createNewFile();
        } catch (IOException io) {
            io.printStackTrace();
        }
    }

    private void setStart() {
        this.isWorking = true;
        cvSdkRepository.initCv();
        progress.onNext(isWorking);
    }

    /**
     * Opens the file in append mode for each entry and closes it via try-with-resources, so no
     * stream stays open between calls. Bytes use the platform default charset, and an IOException
     * is printed rather than failing the stream.
     */
    private void writeInLog(String content) {
        StringBuffer stringBuffer = new StringBuffer()
                .append("===============================================================================\n")
                .append(content).append("\n");
        try (FileOutputStream os = new PolarisFileOutputStreamWrapper(logFile, true)) {
            os.write(stringBuffer.toString().getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces one line per category. For example, id 3, name cat, prob 0.5 and satisfied true
     * give id: 3, name: cat, prob: 0.500000, satisfied: true, followed by a newline, since %f
     * prints six decimals in the default locale.
     */
    private String buildCategoriesLogs(List<Category> categories) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Category category : categories) {
            stringBuffer.append(String.format("id: %d, name: %s, prob: %f, satisfied: %s \n", category.id, category.name, category.prob,
                    category.satisfied ? "true" : "false"));
        }
        return stringBuffer.toString();
    }

    /**
     * Same format as buildCategoriesLogs, but one logcat line per category; used by the
     * single-asset variants.
     */
    private void printLog(List<Category> categories) {
        for (Category category : categories) {
            LogUtils.debug("ExecCategoryTask", String.format("id: %d, name: %s, prob: %f, satisfied: %s ", category.id, category.name, category.prob,
                    category.satisfied ? "true" : "false" ));
        }
    }

    public Disposable exec(final AssetEntry assetEntry) {
        return Observable.just(0)
                .flatMap((Function<Integer, ObservableSource<AssetEntry>>) integer -> {
                    if (this.isWorking) {
                        return Observable.empty();
                    }
                    // setStart follows the busy check, so a refused call neither calls initCv nor
                    // publishes true, and the stream completes empty.
                    setStart();
                    return Observable.just(assetEntry);
                })
                .filter((Predicate<AssetEntry>)
                        assetEntry2 -> !CvFileUtils.INSTANCE.isInvalidCvImage(null, assetEntry.resourcePath))
                .doOnNext(assetEntry2 -> {
                    // The path is written before decoding, so the log names the asset even when
                    // decoding or classification then fails.
                    writeInLog(assetEntry.resourcePath);
                }).flatMap((Function<AssetEntry, ObservableSource<ImageInfo>>)
                        assetEntry2 -> cvStore.convert2BitmapInfo(assetEntry))
                .map(bitmapInfo -> cvStore.buildTaskParams(bitmapInfo))
                .map(taskParams -> cvSdkRepository.calculateCategory(taskParams))
                .doOnNext(this::printLog)
                .doOnDispose(this::setDone)
                .doOnComplete(() -> {
                    // doOnError and doOnDispose cover the other exits, so isWorking is reset on
                    // completion, on error or on disposal.
                    setDone();
                    LogUtils.debug("ExecCategoryTask", "calculateCategory complete");
                })
                .doOnError(throwable -> setDone())
                .subscribeOn(Schedulers.io()).subscribe(categories -> { }, Throwable::printStackTrace);
    }

    /**
     * Same chain as exec(AssetEntry) but calls calculateC2. It shares isWorking and progress, so
     * it is refused while either variant runs.
     */
    public Disposable execC2(final AssetEntry assetEntry) {
        return Observable.just(0)
                .flatMap((Function<Integer, ObservableSource<AssetEntry>>) integer -> {
                    if (this.isWorking) {
                        return Observable.empty();
                    }
                    setStart();
                    return Observable.just(assetEntry);
                })
                .filter((Predicate<AssetEntry>)
                        assetEntry2 -> !CvFileUtils.INSTANCE.isInvalidCvImage(null, assetEntry.resourcePath))
                .doOnNext(assetEntry2 -> {
                    writeInLog(assetEntry.resourcePath);
                }).flatMap((Function<AssetEntry, ObservableSource<ImageInfo>>)
                        assetEntry2 -> cvStore.convert2BitmapInfo(assetEntry))
                .map(bitmapInfo -> cvStore.buildTaskParams(bitmapInfo))
                .map(taskParams -> cvSdkRepository.calculateC2(taskParams))
                .doOnNext(this::printLog)
                .doOnDispose(this::setDone)
                .doOnComplete(() -> {
                    setDone();
                    LogUtils.debug("ExecCategoryTask", "calculateCategory complete");
                })
                .doOnError(throwable -> setDone())
                .subscribeOn(Schedulers.io()).subscribe(categories -> { }, Throwable::printStackTrace);
    }

    /**
     * Batch variant with one engine start for the whole collection. flatMap may interleave decoded
     * assets, so category blocks in the log need not follow their own path entries. For three
     * assets where one fails the CV image check and each other decodes to one image, two paths and
     * two category blocks are written.
     */
    public Disposable exec(Collection<AssetEntry> asset) {
        return Observable.just(0)
                .flatMap((Function<Integer, ObservableSource<AssetEntry>>) integer -> {
                    if (this.isWorking) {
                        return Observable.empty();
                    }
                    setStart();
                    // An empty collection still calls initCv, then completes at once and resets
                    // the flag.
                    LogUtils.debug("ExecCategoryTask", "photo size : "+asset.size());
                    return Observable.fromIterable(asset);
                })
                .filter((Predicate<AssetEntry>)
                            assetEntry -> !CvFileUtils.INSTANCE.isInvalidCvImage(null, assetEntry.resourcePath))
                .doOnNext(assetEntry -> {
                    writeInLog(assetEntry.resourcePath);
                })
                .flatMap((Function<AssetEntry, ObservableSource<ImageInfo>>)
                        assetEntry -> cvStore.convert2BitmapInfo(assetEntry))
                .map(bitmapInfo -> cvStore.buildTaskParams(bitmapInfo))
                .map(taskParams -> cvSdkRepository.calculateCategory(taskParams))
                .doOnNext(categories -> {
                    writeInLog(buildCategoriesLogs(categories));
                })
                .doOnDispose(this::setDone)
                .doOnComplete(() -> {
                    setDone();
                    LogUtils.debug("ExecCategoryTask", "calculateCategory complete");
                })
                .doOnError(throwable -> setDone())
                .subscribeOn(Schedulers.io()).subscribe(categories -> { }, Throwable::printStackTrace);
    }

    /**
     * initLogFile runs here, so constructing an instance wipes the log written by any earlier one.
     */
    public ExecCategoryTask(CvStore cvStore, CvSdkRepository cvSdkRepository) {
        this.cvStore = cvStore;
        this.cvSdkRepository = cvSdkRepository;
        initLogFile();
    }
}
