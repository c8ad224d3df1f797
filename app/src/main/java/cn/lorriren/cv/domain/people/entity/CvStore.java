/*
 * Runs the on-device CV pipeline for one asset entry at a time and stores what it finds. runCvTask
 * keeps only entries with a local id and a path CvFileUtils accepts. realRunCvTasks then decodes
 * the file into one image or several video frames, drops porn-flagged images, and computes score,
 * categories and face features through cvSdkRepository before stamping the asset id on the result.
 * Stages that end an item write a CvRecord, category and group tags go to the tag stores, and
 * monitorCounter keeps running totals. calculateCluster is separate and groups a face list given
 * by the caller.
 */
package cn.lorriren.cv.domain.people.entity;

import android.util.SparseArray;

import cn.lorriren.cv.domain.CvFileUtils;
import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.cv.domain.people.repository.FaceClusterRelationRepository;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.domain.core.entity.Asset;
import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.domain.core.entity.AssetTagsRelation;
import cn.lorriren.domain.core.entity.Tag;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.people.entity.Cluster;
import cn.lorriren.domain.people.repository.ClusterRepository;
import cn.lorriren.utils.DigestUtils;
import cn.lorriren.utils.FileUtils;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.OrientUtils;
import cn.lorriren.utils.SimpleThreadFactory;
import cn.lorriren.utils.debug.DebugUtil;

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CvStore {

    private CvSdkRepository cvSdkRepository;
    private FaceRepository faceRepository;
    private CvRecordRepository cvRecordRepository;
    private AssetEntryMgr assetEntryMgr;

    private AssetStore assetStore;
    private ClusterRepository clusterRepository;
    private final TagStore tagRepository;
    private TagStore tagAssetRelationRepository;
    private FaceClusterRelationRepository faceClusterRelationRepository;

    /******************************* 监控相关 *******************************/
    private final MonitorCounter monitorCounter;
    /******************************* end *******************************/

    private Subject<Boolean> isWorkingSub = BehaviorSubject.create();
    private volatile boolean isEnable;
    private volatile boolean isWorking;

    private AssetEntry preAssetEntry;


    private Disposable assetsListener;
    private volatile List<AssetEntry> toBeProcessAssets;

    private final Scheduler mScheduler;


    /**
     * Filter used by runCvTask: an entry passes only with a non-null local id and a resource path
     * that CvFileUtils does not flag. A dropped entry ends with no faces and no CvRecord.
     */
    private Predicate<? super AssetEntry> uselessAssetEntry() {
        return assetEntry -> {
            if (assetEntry.asset.getLocalId() == null) {
                return false;
            }
            boolean invalid = CvFileUtils.INSTANCE.isInvalidCvImage(null, assetEntry.resourcePath);
            if (invalid) {
                return false;
            } else {
                return true;
            }
        };
    }

    public FaceResult calculateFeature(TaskParams builder) {
        return cvSdkRepository.calculateFeature(builder);
    }

    private void saveCvRecord(CvRecord record) {
        cvRecordRepository.upsert(record);
        LogUtils.verbose("EP_CvStore", "saveCvRecord: " + record.assetId);
    }

    /**
     * Builds the group tag from C1 category 9 and links it to this asset, inserting the tag before
     * the relation that lists its id.
     */
    private void markGroupTag(AssetEntry assetEntry) {
        Tag tag = Category.createByC1(9, true, 0.6f).toTag();
        AssetTagsRelation relation = new AssetTagsRelation(Collections.singletonList(tag.id), assetEntry.asset.getLocalId());
        tagRepository.insertTag(tag);
        tagAssetRelationRepository.addCategoryTags(relation);
    }



    public CvStore(CvSdkRepository cvSdkRepository, FaceRepository faceRepository, CvRecordRepository cvRecordRepository, AssetEntryMgr assetEntryMgr, ClusterRepository clusterRepository, TagStore tagRepository, TagStore tagAssetRelationRepository, FaceClusterRelationRepository faceClusterRelationRepository, AssetStore assetStore) {
        this.cvSdkRepository = cvSdkRepository;
        this.faceRepository = faceRepository;
        this.cvRecordRepository = cvRecordRepository;
        this.assetEntryMgr = assetEntryMgr;

        this.clusterRepository = clusterRepository;
        this.tagRepository = tagRepository;
        this.tagAssetRelationRepository = tagAssetRelationRepository;
        this.faceClusterRelationRepository = faceClusterRelationRepository;
        this.assetStore = assetStore;

        // One-thread pool, so any work scheduled on mScheduler runs one task at a time.
        this.mScheduler = Schedulers.from(PThreadExecutorsUtils.newFixedThreadPool(
                1, new SimpleThreadFactory("CvStore", false)));
        this.monitorCounter = new MonitorCounter();
    }

    private void saveFaces(FaceResult result) {

    }

    private void updateHasBigBrotherInAsset(AssetEntry assetEntry) {
    }

    private void updateIsPornInAsset(AssetEntry assetEntry) {
    }

    /**
     * Precondition: imageInfo is a BitmapInfo or a VideoFrameInfo. Any other subtype fails the
     * cast with ClassCastException.
     */
    public TaskParams buildTaskParams(ImageInfo imageInfo) {
        if (imageInfo instanceof BitmapInfo) {
            return ((BitmapInfo) imageInfo).convert();
        } else {
            return ((VideoFrameInfo) imageInfo).convert();
        }
    }

    /**
     * Emits nothing when the file is missing. Otherwise it emits each image from
     * createBitmapByPath whose bytes decoded: one for a picture, one per frame for a video.
     */
    public Observable<ImageInfo> convert2BitmapInfo(AssetEntry assetEntry) {
        return Observable.just(assetEntry)
                .filter(assetEntry1 -> FileUtils.fileExists(assetEntry.resourcePath))
                .flatMap(this::createBitmapByPath)
                .filter(imageInfo -> shouldSkip(imageInfo, assetEntry));
    }

    /**
     * 异常分支，返回false时，应该跳过该资源文件
     */
    private boolean shouldSkip(ImageInfo bitmapInfo, AssetEntry assetEntry) {
        // The isBitmapDecodeNull record is written before the image is dropped, so the failure is
        // kept although no later stage runs.
        if (bitmapInfo.bytes == null) {
            LogUtils.debug("EP_CvStore", "bitmap null, skip");
            CvRecord record = new CvRecord();
            record.assetId = assetEntry.asset.getLocalId();
            record.isBitmapDecodeNull = true;
            saveCvRecord(record);
            return false;
        }
        return true;
    }

    private boolean isQualityOK(Face face) {
        String assetId = face.assetId;
        Asset asset = assetStore.getAsset(assetId, true);
        boolean isOk = false;
        if (asset != null) {
            float fHeight = face.region.bottom - face.region.top;
            float assetHeight = asset.getHeight() * fHeight;
            if (!(assetHeight >= 100)) { // 脸框太小
                return false;
            }
            float fWidth = face.region.right - face.region.left;
            float assetWidth = asset.getWidth() * fWidth;
            isOk = assetWidth >= 100;
        }
        return isOk;
    }

    /**
     * Each FaceResult gets a CvRecord with finishedLocalC1Version 2, and then its faces are
     * emitted one by one. Porn-flagged or undecodable assets yield no FaceResult and so no such
     * record. A video gives one FaceResult per frame, so the record and counters are updated once
     * per frame.
     */
    public Observable<Face> runCvTask(AssetEntry assetEntry) {
        return Observable.just(assetEntry)
                .filter(uselessAssetEntry())
                .flatMap(this::realRunCvTasks)
                .doOnNext(faceResult -> {
                    CvRecord record = new CvRecord();
                    record.assetId = faceResult.assetId;
                    record.finishedLocalC1Version = 2;
                    saveCvRecord(record);
                    // For example, 3 faces add 1 to the faced-asset count and 3 to faceCount,
                    // while 0 faces change neither.
                    if (faceResult.faces.size() > 0) {
                        monitorCounter.facedAssetCountInc();
                        monitorCounter.setFaceCount(monitorCounter.getFaceCount() + faceResult.faces.size());
                    }
                })
                .doOnNext(faceResult -> saveFaces(faceResult))
                .flatMapIterable(faceResult -> faceResult.faces);
    }

    /**
     * Stages run in this order for each image: TaskParams, porn check, score, categories, face
     * features, flags, then asset-id stamping. An image stopped at the porn check gets no
     * categories or faces.
     */
    public Observable<FaceResult> realRunCvTasks(AssetEntry assetEntry) {
        return convert2BitmapInfo(assetEntry)
                .doOnSubscribe(disposable -> DebugUtil.startTiming("bitmap.onsub"))
                .doOnNext(imageInfo -> DebugUtil.startTiming("bitmap.done"))
                .map(this::buildTaskParams)
                .filter(taskParams -> {
                    // A true result from filterPornClassifier marks porn. isNpcs negates it, so
                    // false records isPorn, bumps the porn count and drops the image.
                    boolean isNpcs = !cvSdkRepository.filterPornClassifier(taskParams);
                    if (!isNpcs) {
                        LogUtils.debug("EP_CvStore", "Found Porn Content!!!");
                        CvRecord record = new CvRecord();
                        record.assetId = assetEntry.asset.getLocalId();
                        record.isPorn = true;
                        saveCvRecord(record);
                        updateIsPornInAsset(assetEntry);
                        monitorCounter.pornCountInc();
                    }
                    return isNpcs;
                })
                .doOnNext(taskParams -> DebugUtil.startTiming("porn.done"))
                .doOnNext(taskParams -> DebugUtil.startTiming("similar.done"))
                .doOnNext(taskParams -> preAssetEntry = assetEntry)
                .doOnNext(taskParams -> calculateScore(taskParams, assetEntry))
                .doOnNext(taskParams -> DebugUtil.startTiming("score.done"))
                .doOnNext(taskParams -> calculateCategory(taskParams, assetEntry))
                .doOnNext(taskParams -> DebugUtil.startTiming("c1.done"))
                .map(taskParams -> calculateFeature(taskParams))
                .doOnNext(faceResult -> DebugUtil.startTiming("faceFeature.done"))
                .doOnNext(faceResult -> {
                    // The two flags are checked independently, so one result can bump the
                    // big-brother count and also add the group tag.
                    if (faceResult.hasBigBrother) {
                        updateHasBigBrotherInAsset(assetEntry);
                        monitorCounter.bigBotherCountInc();
                    }
                    if (faceResult.isGroup) {
                        markGroupTag(assetEntry);
                    }
                })
                .map(faceResult -> {
                    // runCvTask reads faceResult.assetId for its record, so the result and each
                    // face get the entry's local id here.
                    faceResult.assetId = assetEntry.asset.getLocalId();
                    for (Face face : faceResult.faces) {
                        face.assetId = assetEntry.asset.getLocalId();
                    }
                    return faceResult;
                });
    }

    /**
     * Videos and clips are split by extractVideoFrame, given 1080, into possibly many frames.
     * Images are decoded by getBitmapInfo with the asset's width, height and 1080, then wrapped
     * into this package's BitmapInfo with the EXIF-derived rotation, display time and local id.
     */
    public Observable<ImageInfo> createBitmapByPath(AssetEntry assetEntry) {
        LogUtils.debug("EP_CvStore", "createBitmapByPath:" + assetEntry.resourcePath);
        if (assetEntry.asset.isVideo() || assetEntry.asset.isVideoClip()) {
            return Observable.fromIterable(cvSdkRepository.extractVideoFrame(assetEntry, 1080));
        } else {
            cn.lorriren.utils.data.BitmapInfo bitmapInfo = cvSdkRepository.getBitmapInfo(assetEntry.resourcePath, assetEntry.asset.getWidth(), assetEntry.asset.getHeight(), 1080);
            LogUtils.error("xxx", "bitmap.md5:" + DigestUtils.md5Hex(bitmapInfo.buffer));
            return Observable.just(
                    BitmapInfo.createBitmapInfo(bitmapInfo.buffer, bitmapInfo.width, bitmapInfo.height, bitmapInfo.stride, OrientUtils.INSTANCE.exifToRotation(assetEntry.asset.getOrientation()), assetEntry.asset.getDisplayTime(), assetEntry.asset.getLocalId())
            );
        }
    }

    private void calculateScore(TaskParams taskParams, AssetEntry assetEntry) {
        cvSdkRepository.calculateAssetScore(taskParams);
    }

    /**
     * Appends newFaces to oldFaces in place, so the caller's list grows and must be mutable. map
     * ties each feature index to its faceId: with 2 old faces and 1 new one, indices 0, 1 and 2
     * carry their ids. With no faces, neither features nor map is set. The work runs on
     * subscription.
     */
    public Observable<List<Cluster>> calculateCluster(List<Face> oldFaces, List<Face> newFaces) {
        return Observable.just(0).map(ignore -> {
            LogUtils.verbose("EP_CvStore", "calculateCluster old: " + oldFaces.size() + " new:" + newFaces.size());
            oldFaces.addAll(newFaces);
            TaskParams.Builder builder = new TaskParams.Builder();
            SparseArray<Long> map = new SparseArray<>();
            int size = oldFaces.size();
            if (size > 0) {
                float[][] features = new float[size][];
                for (int i = 0; i < size; i++) {
                    Face face = oldFaces.get(i);
                    features[i] = face.faceFeature.getData();
                    map.put(i, face.faceId);
                }
                builder.featureIndexMap(map);
                builder.newFeatures(features);
            }
            return builder.build();
        }).flatMap(taskParams -> Observable.just(cvSdkRepository.calculateCluster(taskParams)));
    }

    /**
     * Only satisfied categories become tags. If none are satisfied, no tag, relation or counter is
     * written, and the tags are inserted before the relation is built from their ids.
     */
    private void calculateCategory(TaskParams taskParams, AssetEntry assetEntry) {
        List<Category> categories = cvSdkRepository.calculateCategory(taskParams);
        LogUtils.debug("EP_CvStore", "categories.size: " + categories.size());
        List<Tag> tags = new ArrayList<>();
        for (Category category : categories) {
            if (!category.satisfied) {
                continue;
            }
            LogUtils.debug("EP_CvStore", "id: " + category.id + ", name: " + category.name);
            tags.add(category.toTag());
        }
        if (tags.size() > 0) {
            tagRepository.insertTags(tags);
            List<Long> categoryTagIds = new ArrayList<>();
            for (Tag tag : tags) {
                categoryTagIds.add(tag.id);
            }
            AssetTagsRelation relation = new AssetTagsRelation(categoryTagIds, assetEntry.asset.getLocalId());
            tagAssetRelationRepository.addCategoryTags(relation);
            // Both counters add this asset's tag count to their running totals.
            monitorCounter.setTagCount(monitorCounter.getTagCount() + tags.size());
            monitorCounter.setClassifiedCount(monitorCounter.getClassifiedCount() + tags.size());
        }
    }
}
