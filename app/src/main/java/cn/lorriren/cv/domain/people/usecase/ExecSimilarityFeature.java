/*
 * Clusters photos by visual similarity and reads the stored clusters back.
 * execFolderAssetEntriesSimilar converts each asset to task parameters through CvStore and gets a
 * feature per photo from CvSdkRepository. It then sends all features to the SDK's cluster call,
 * clears the previous similar ids, and writes every cluster of two or more assets through
 * ClusterSimilarExecutor. getSimilars rebuilds Similar groups from the similar id stored in each
 * asset's extra info. The SDK is initialised in setStart and released in setDone, and isWorkingSub
 * announces both transitions.
 */
package cn.lorriren.cv.domain.people.usecase;

import android.util.SparseArray;

import cn.lorriren.cv.domain.people.entity.ClusterSimilarExecutor;
import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.entity.SimilarityFeature;
import cn.lorriren.cv.domain.people.entity.TaskParams;
import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.domain.core.entity.AssetExtraInfo;
import cn.lorriren.domain.core.entity.AssetQuery;
import cn.lorriren.domain.core.entity.Similar;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetQueryMgr;
import cn.lorriren.domain.core.repository.AssetExtraRepository;
import cn.lorriren.domain.di.SpaceContext;
import cn.lorriren.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observables.GroupedObservable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ExecSimilarityFeature {

    /**
     * A PublishSubject keeps no state, so an observer that subscribes mid-run hears only the next
     * transition.
     */
    private PublishSubject<Boolean> isWorkingSub = PublishSubject.create();
    private volatile boolean isWorking;

    /**
     * Returns the subject itself, not a read-only view.
     */
    public Subject<Boolean> isWorking() {
        return isWorkingSub;
    }

    private CvStore cvStore;
    private CvSdkRepository cvSdkRepository;
    private CvRecordRepository cvRecordRepository;
    private AssetQueryMgr assetQueryMgr;
    private final ClusterSimilarExecutor similarMgr;
    private AssetEntryMgr assetEntryMgr;
    private SpaceContext spaceContext;

    private void resetSimilarId() {
        similarMgr.resetSimilarIds();
    }

    private final AssetExtraRepository assetExtraRepository;

    /**
     * Math.abs keeps the value non-negative except for Long.MIN_VALUE, whose absolute value
     * overflows and stays negative.
     */
    private long createSimilarId() {
        return Math.abs(new Random().nextLong());
    }

    public ExecSimilarityFeature(SpaceContext spaceContext, CvStore cvStore, CvSdkRepository cvSdkRepository, CvRecordRepository cvRecordRepository,
                                 AssetQueryMgr assetQueryMgr, ClusterSimilarExecutor similarMgr, AssetEntryMgr assetEntryMgr,
                                 AssetExtraRepository assetExtraRepository) {
        this.spaceContext = spaceContext;
        this.cvStore = cvStore;
        this.cvSdkRepository = cvSdkRepository;
        this.cvRecordRepository = cvRecordRepository;
        this.assetQueryMgr = assetQueryMgr;
        this.assetEntryMgr = assetEntryMgr;
        this.similarMgr = similarMgr;
        this.assetExtraRepository = assetExtraRepository;
    }

    private void setDone() {
        isWorking = false;
        cvSdkRepository.releaseCv();
        isWorkingSub.onNext(false);
    }

    private void setStart() {
        isWorking = true;
        cvSdkRepository.initCv();
        isWorkingSub.onNext(true);
    }

    /**
     * The asset query runs when this method is called, not on subscription. Extra info is fetched
     * per asset, ids of zero or below are dropped, and the rest are grouped by id. For stored ids
     * 5, 5, 7 and 0 the result is two Similar groups: 5 with two assets and 7 with one.
     */
    public Single<List<Similar>> getSimilars() {
        return Observable.just(assetQueryMgr.queryAll(AssetQuery.create(spaceContext)))
                .flatMapIterable(assetExtras -> assetExtras)
                .map(assetInfo -> assetExtraRepository.get(assetInfo.asset.getLocalId()))
                .filter((Predicate<AssetExtraInfo>) assetExtraInfo -> assetExtraInfo.getCvInfo().getSimilarId() > 0)
                .groupBy(assetExtraInfo -> assetExtraInfo.getCvInfo().getSimilarId())
                .flatMap((Function<GroupedObservable<?, AssetExtraInfo>, ObservableSource<Similar>>) integerListGroupedObservable -> integerListGroupedObservable.toList()
                        .toObservable()
                        .map(assetExtras -> getSimilar(assetExtras)))
                .toList();
    }

    /**
     * A null list leaves the stored ids unchanged; any other list is handed over as is.
     */
    private void updateSimilarId(List<List<String>> similarInfo) {
        if (similarInfo == null) {
            return;
        }
        similarMgr.updateAssetSimilar(similarInfo);
    }

    /**
     * toList waits for every photo, so the single emitted list holds one feature per converted
     * photo, tagged with its asset id. An error on any photo fails the whole list, and an empty
     * collection yields an empty list.
     */
    public Observable<List<SimilarityFeature>> doSimilarFeatureTask(Collection<AssetEntry> photos) {
        return Observable.fromIterable(photos)
                .flatMap((Function<AssetEntry, ObservableSource<SimilarityFeature>>) assetEntry -> cvStore.convert2BitmapInfo(assetEntry)
                        .map(bitmapInfo -> cvStore.buildTaskParams(bitmapInfo))
                        .map(taskParams -> {
                            SimilarityFeature similarityFeature = cvSdkRepository.calculateSimilarityFeature(taskParams);
                            similarityFeature.assetId = assetEntry.asset.getLocalId();
                            return similarityFeature;
                        }))
                .toList()
                .toObservable();
    }

    /**
     * Keeps only groups of at least two asset ids and drops the map keys, so {1:[a,b], 2:[c]}
     * becomes [[a,b]].
     */
    private List<List<String>> buildSimilarInfo(Map<Integer, List<String>> similarIdMap) {
        List<List<String>> allSimilar = new ArrayList<>();
        for (List<String> assetIds : similarIdMap.values()) {
            if (assetIds.size() >= 2) {
                allSimilar.add(assetIds);
            }
        }
        return allSimilar;
    }

    /**
     * groupBy creates a group only when an item arrives, so the list has at least one element, and
     * its first element carries the id shared by all.
     */
    private Similar getSimilar(List<AssetExtraInfo> assetExtras) {
        Similar similar = new Similar();
        similar.setId(assetExtras.get(0).getCvInfo().getSimilarId());

        Collection<String> assetIds = new ArrayList<>();
        for (AssetExtraInfo info : assetExtras) {
            assetIds.add(info.getAssetId());
        }

        similar.setAssetEntries(assetEntryMgr.getEntriesByIds(assetIds, true));
        return similar;
    }

    /**
     * Position i in similarFeatures holds the feature of the asset stored at key i in
     * similarFeatureIndexMap, so both must be filled in the same order; they go to the SDK
     * together in one TaskParams.
     */
    private Map<Integer, List<String>> doSimilarClusterTask(List<SimilarityFeature> feature) {
        SparseArray<String> similarFeatureIndexMap = new SparseArray<>();
        byte[][] similarFeatures = new byte[feature.size()][];
        for (int i = 0; i < feature.size(); i++) {
            similarFeatureIndexMap.put(i, feature.get(i).assetId);
            similarFeatures[i] = feature.get(i).feature;
        }
        TaskParams.Builder builder = new TaskParams.Builder();
        builder.similarFeatureIndexMap(similarFeatureIndexMap);
        builder.similarFeatures(similarFeatures);
        LogUtils.verbose("Similarity", "feature.size(): " + feature.size());
        return cvSdkRepository.calculateSimilarCluster(builder.build());
    }

    /**
     * An empty collection passes no further than the size check. The SDK is started when the
     * pipeline is subscribed and released on completion or error. Errors are only logged.
     */
    public void execFolderAssetEntriesSimilar(Collection<AssetEntry> allAssets) {
        // Returns nothing and runs on an io thread; the clusters are stored through
        // ClusterSimilarExecutor rather than emitted to the caller.
        Observable.just(allAssets)
                .doOnNext(photos -> LogUtils.debug("Similarity", "onNext: " + photos.size()))
                .filter((Predicate<Collection<AssetEntry>>) photos -> photos.size() > 0)
                .flatMap((Function<Collection<AssetEntry>, ObservableSource<List<SimilarityFeature>>>) photos -> doSimilarFeatureTask(photos))
                .map(feature -> doSimilarClusterTask(feature))
                .doOnNext(similarMap -> {
                    // Clearing runs before the update step on the same emission, so ids from an
                    // earlier run do not survive next to the new clusters.
                    resetSimilarId();
                })
                .doOnNext(similarMap -> {
                    updateSimilarId(buildSimilarInfo(similarMap));
                })
                .doOnSubscribe(disposable -> {
                    LogUtils.debug("Similarity", "doOnSubscribe");
                    setStart();
                })
                .doOnTerminate(() -> {
                    LogUtils.debug("Similarity", "doOnComplete--------doOnDispose");
                    // doOnTerminate fires on completion or error but not on disposal; since no
                    // Disposable is returned, the caller cannot cancel the run.
                    setDone();
                })
                .subscribeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) throwable -> LogUtils.error("Similarity", "onErr:" + throwable))
                .subscribe(similarMap -> {
                }, throwable -> {
                });
    }
}
