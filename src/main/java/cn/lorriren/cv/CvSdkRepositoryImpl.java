/*
 * Connects a native computer-vision engine to the domain layer by keeping one native processor per
 * thread for scene analysis and one for similarity clustering. setup and
 * setupSimilarClusterProcessor build these processors, and processCv and processSimilarCluster
 * look them up on the calling thread, throwing a client error if that thread was never set up.
 * processCv runs an image buffer through the native scene graph and maps the returned scene info
 * (categories, features, aesthetic score, faces) into a CvInfoResult. The video helpers read a
 * ten-slot info array from VideoProcessor, pick evenly spaced frame times and turn each decoded
 * ARGB buffer into a bitmap entry, while several task methods pass empty or null library results
 * through shared parse helpers.
 */
package cn.lorriren.cv;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import cn.brimelin.cloud.sdk.jni.ClusterRequest;
import cn.brimelin.cloud.sdk.jni.CvAssetSceneInfo;
import cn.brimelin.cloud.sdk.jni.Face;
import cn.brimelin.cloud.sdk.jni.FaceAttrInfo;
import cn.brimelin.cloud.sdk.jni.ImageBuffer;
import cn.brimelin.cloud.sdk.jni.InitConfig;
import cn.brimelin.cloud.sdk.jni.NativeLibrary;
import cn.lorriren.cv.domain.people.entity.AlgorithmEnum;
import cn.lorriren.cv.domain.people.entity.Category;
import cn.lorriren.cv.domain.people.entity.ClusterInfo;
import cn.lorriren.cv.domain.people.entity.CvInfoResult;
import cn.lorriren.cv.domain.people.entity.CvStrategyHelper;
import cn.lorriren.cv.domain.people.entity.FaceFeature;
import cn.lorriren.cv.domain.people.entity.FaceResult;
import cn.lorriren.cv.domain.people.entity.FrameCallback;
import cn.lorriren.cv.domain.people.entity.ImageInfo;
import cn.lorriren.cv.domain.people.entity.OcrInfo;
import cn.lorriren.cv.domain.people.entity.Score;
import cn.lorriren.cv.domain.people.entity.SimilarityFeature;
import cn.lorriren.cv.domain.people.entity.TaskParams;
import cn.lorriren.cv.domain.people.entity.VideoFrameInfo;
import cn.lorriren.cv.domain.people.entity.VideoInfo;
import cn.lorriren.cv.domain.people.entity.VideoSummary;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.cv.utils.Constants;
import cn.lorriren.cv.utils.CvBitmapUtils;
import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.domain.core.entity.Color;
import cn.lorriren.domain.people.entity.Cluster;
import cn.lorriren.domain.people.entity.Region;
import cn.lorriren.utils.BitmapUtils;
import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.FileUtils;
import cn.lorriren.utils.IOUtils;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.OrientUtils;
import cn.lorriren.utils.PathUtils;
import cn.lorriren.utils.data.BitmapInfo;
import cn.lorriren.utils.debug.DebugUtil;
import cn.lorriren.utils.exception.ClientError;
import cn.lorriren.utils.exception.EPError;
import cn.lorriren.utils.video.FrameAvailableListener;
import cn.lorriren.utils.video.VideoProcessor;

import com.bytedance.cvlibrary.model.FaceInfoBase;
import com.bytedance.cvlibrary.model.FaceVerify;
import com.bytedance.cvlibrary.model.Feature;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Native processors are never shared between threads: each worker thread must call setup on itself
 * before processing, and teardown frees only the calling thread's processor.
 */
public class CvSdkRepositoryImpl implements CvSdkRepository {
    // 每个处理线程持有一个 cv 的 NativeLibrary
    private final ThreadLocal<NativeLibrary> tCvProcessor = new ThreadLocal<>();


    // 每个处理线程持有一个 similar cluster 的 NativeLibrary
    private final ThreadLocal<NativeLibrary> tSimilarClusterProcessor = new ThreadLocal<>();

    /**
     * Only releaseClustering writes this flag, and it sets it to false; initClustering reads it
     * but never raises it.
     */
    private volatile boolean clusterInited;
    private volatile boolean cvInited;
    public volatile int frameIndex;
    private volatile boolean similarClusterInited;

    @Override
    public boolean isCvInited() {
        return cvInited;
    }

    @Override
    public void releaseClustering() {
        clusterInited = false;
    }

    @Override
    public void releaseSimilarClustering() {
        similarClusterInited = false;
    }

    /**
     * Destroys the processor bound to the calling thread and returns true whether or not one
     * existed; processors held by other threads are left alone.
     */
    @Override
    public boolean teardown() {

        NativeLibrary cvProcessor = tCvProcessor.get();
        if (cvProcessor != null) {
            cvProcessor.destroy();
            // Clearing the slot after destroy means a later processCvScene on this thread throws
            // the setup error instead of reaching a destroyed native object, and a later setup
            // builds a fresh one.
            tCvProcessor.set(null);
        }
        return true;
    }

    @Override
    public boolean teardownSimilarClusterProcessor() {
        NativeLibrary similarClusterProcessor = tSimilarClusterProcessor.get();
        if (similarClusterProcessor != null) {
            similarClusterProcessor.destroy();
            tSimilarClusterProcessor.set(null);
        }
        return true;
    }

    /**
     * Makes sure a config file exists in the config directory, then returns the text of the
     * bundled asset config. Any failure is logged and rethrown, and both streams are closed
     * quietly in finally whether or not an exception was thrown.
     */
    private String getCvSceneConfig() throws Exception {
        InputStream is = null;
        com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper os = null;
        try {
            String filePath = PathUtils.instance.getConfigDir();
            File targetConfig = new PolarisFileWrapper(filePath, "cv_asset_scene_config.json");
            if (!targetConfig.exists()) {
                targetConfig.createNewFile();
            }
            os = new PolarisFileOutputStreamWrapper(targetConfig);
            is = CtxUtil.getContext().getAssets().open("config/cv_asset_scene_config.json");
            return FileUtils.readToString(is);
        } catch (Exception e) {
            LogUtils.logException("CvSdkRepositoryImpl", e);
            throw e;
        } finally {
            IOUtils.closeQuietly(os);
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * Copies the bundled asset config into a file in the config directory and returns that file's
     * absolute path; a failure is logged and rethrown, and both streams are closed quietly
     * afterwards.
     */
    private String getPornSceneConfig() throws Exception {
        InputStream is = null;
        com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper os = null;
        try {
            String filePath = PathUtils.instance.getConfigDir();
            File targetConfig = new PolarisFileWrapper(filePath, "cv_porn_scene_config.json");
            if (!targetConfig.exists()) {
                targetConfig.createNewFile();
            }
            os = new PolarisFileOutputStreamWrapper(targetConfig);
            is = CtxUtil.getContext().getAssets().open("config/cv_porn_scene_config.json");
            FileUtils.copyStream(is, os);
            return targetConfig.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.logException("CvSdkRepositoryImpl", e);
            throw e;
        } finally {
            IOUtils.closeQuietly(os);
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * Follows the same copy-then-return-path steps as getPornSceneConfig, using the
     * similar-cluster config asset.
     */
    private String getSimilarClusterSceneConfig() throws Exception {
        InputStream is = null;
        com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper os = null;
        try {
            String filePath = PathUtils.instance.getConfigDir();
            File targetConfig = new PolarisFileWrapper(filePath, "similar_cluster_scene_config.json");
            if (!targetConfig.exists()) {
                targetConfig.createNewFile();
            }
            os = new PolarisFileOutputStreamWrapper(targetConfig);
            is = CtxUtil.getContext().getAssets().open("config/similar_cluster_scene_config.json");
            FileUtils.copyStream(is, os);
            return targetConfig.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.logException("CvSdkRepositoryImpl", e);
            throw e;
        } finally {
            IOUtils.closeQuietly(os);
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * param is not read; the null score goes through parseResult, which turns null into a Score of
     * four zeros.
     */
    @Override
    public Score calculateAssetScore(TaskParams param) {
        Score result = this.parseResult((com.bytedance.cvlibrary.model.Score) null);

        return result;
    }

    @Override
    public FaceResult calculateFeature(TaskParams param) {
        FaceResult result = this.parseResult(null, param);

        return result;
    }


    @Override
    public SimilarityFeature calculateSimilarityFeature(TaskParams param) {
        // The feature passed on is null, so parseResult returns null here.
        SimilarityFeature feature = this.parseResult((Feature) null);
        return feature;
    }

    @Override
    public List<Category> calculateC2(TaskParams param) {
        // An empty library list goes through parseC2Result, so the caller gets a new empty
        // ArrayList.
        List<Category> result = this.parseC2Result(new ArrayList<>());
        return result;
    }

    @Override
    public List<Category> calculateCategory(TaskParams param) {
        return this.parseResult(new ArrayList<>());
    }

    @Override
    public List<Color> calculateColorParse(TaskParams param) {
        // mapTo receives an empty list, so this returns an empty list presized to zero.
        return mapTo(Collections.emptyList());
    }

    /**
     * Maps a null feature to null; otherwise wraps feature.data as a SimilarityFeature.
     */
    private SimilarityFeature parseResult(com.bytedance.cvlibrary.model.Feature feature) {
        if (feature == null) {
            return null;
        }
        return SimilarityFeature.create(feature.data);
    }

    /**
     * A null score becomes four zeros; otherwise the first to fourth scores are copied in that
     * order.
     */
    private Score parseResult(com.bytedance.cvlibrary.model.Score score){
        return score == null ? Score.create(0.0F, 0.0F, 0.0F, 0.0F)
                : Score.create(score.firstScore, score.secondScore, score.thirdScore, score.fourthScore);
    }


    /**
     * Turns a map from cluster id to feature indexes into a map from cluster id to record ids by
     * way of param.getFeatureIndexMap(), then wraps each list as a Cluster. For example, {0: [2,
     * 5]} with index map 2→100 and 5→101 becomes {0: [100, 101]}. Here temp is empty, so the loop
     * does not run and the result is an empty list.
     */
    @Override
    public List<Cluster> calculateCluster(TaskParams param) {
        Map<Integer, List<Integer>> temp = Collections.emptyMap();

        Map<Integer, List<Long>> result = new HashMap<>();
        SparseArray<Long> featureIndexMap = param.getFeatureIndexMap();

        for (Map.Entry<Integer, List<Integer>> entry : temp.entrySet()) {
            List<Integer> vt = entry.getValue();
            List<Long> res = new ArrayList<>();
            for (Integer v : vt) {
                // SparseArray.get returns null for an index with no entry, so a missing index adds
                // a null id rather than failing.
                Long id = featureIndexMap.get(v);
                res.add(id);
            }
            result.put(entry.getKey(), res);
        }

        return parseResult(result);
    }

    /**
     * Position i in itemToCluster is an item index and its value is that item's cluster id, so
     * items are grouped by cluster. For example, [1, 0, 1] gives {1: [id0, id2], 0: [id1]}. The
     * LinkedHashMap keeps clusters in order of first appearance.
     */
    @Override
    public Map<Integer, List<String>> calculateSimilarCluster(TaskParams param) {
        Map<Integer, List<String>> result = new LinkedHashMap<>();
        SparseArray<String> similarFeatureIndexMap = param.getSimilarFeatureIndexMap();

        List<Integer> itemToCluster = Collections.emptyList();

        for (int i = 0; i < itemToCluster.size(); i++) {
            int clusterId = itemToCluster.get(i);
            if (result.containsKey(clusterId)) {
                List<String> ids = result.get(clusterId);
                ids.add(similarFeatureIndexMap.get(i));
            } else {
                List<String> ids = new ArrayList<>();
                ids.add(similarFeatureIndexMap.get(i));
                result.put(clusterId, ids);
            }
        }
        return result;
    }


    /**
     * Each map entry becomes one Cluster built from its id list; the cluster keys are dropped, and
     * list order follows the map's iteration order, which is unsorted for a HashMap.
     */
    private List<Cluster> parseResult(Map<Integer, List<Long>> clusters) {
        List<Cluster> clusterList = new ArrayList<>();
        for (Map.Entry<Integer, List<Long>> entry : clusters.entrySet()) {
            Cluster clu = Cluster.createCluster(entry.getValue());
            clusterList.add(clu);
        }
        return clusterList;
    }

    /**
     * VideoProcessor fills a ten-int array. Elsewhere in this class, slots 0 and 1 go where
     * getVideoFrame passes width and height, slot 2 is the rotation in degrees and slot 3 is the
     * duration.
     */
    @Override
    public VideoInfo getVideoInfo(AssetEntry assetEntry) {
        String path = assetEntry.resourcePath;

        int array[] = new int[10];
        VideoProcessor.getInstance().readVideoInfo(path, array);
        VideoInfo videoInfo = VideoInfo.create(array);

        return videoInfo;
    }

    /**
     * Takes the duration from slot 3 and picks three times at one third, two thirds and the end of
     * the video (9000 gives 3000, 6000, 9000). It then collects the decoded frames into a new list
     * that getImageInfos fills and returns; nFrame is passed on to the extractor.
     */
    @Override
    public List<ImageInfo> extractVideoFrame(AssetEntry assetEntry, int nFrame) {
        String path = assetEntry.resourcePath;

        int array[] = new int[10];
        VideoProcessor.getInstance().readVideoInfo(path, array);
        int duration = array[3];

        // 获取感兴趣的点
        int interestFrames[] = get3FrameTimes(duration);

        ArrayList<ImageInfo> result = new ArrayList<>();
        List<ImageInfo> bitmapInfos = getImageInfos(assetEntry, path, array, interestFrames, nFrame, result);

        return bitmapInfos;
    }

    /**
     * Both branches return clusterInited as it stands; no native processor is created here.
     */
    @Override
    public boolean initClustering() {
        if (clusterInited) {
            return true;
        }

        return clusterInited;
    }

    /**
     * threshold is not read; the method only reports similarClusterInited.
     */
    @Override
    public boolean initSimilarClustering(float threshold) {
        if (similarClusterInited) {
            return true;
        }

        return similarClusterInited;
    }

    /**
     * Returns false for every input.
     */
    @Override
    public boolean processPorn(ImageInfo assetInfo) throws EPError {
        return false;
    }

    /**
     * Picks a graph config by algorithm, compacts it, creates the native library with a fixed
     * identifier, platform "android" and params, fills the config via helper, and loads the graph
     * before storing the processor for this thread.
     */
    @Override
    public boolean setup(Map<String, String> params, CvStrategyHelper helper, AlgorithmEnum algorithm) throws Exception {
        String config = null;
        // Only the first call on a thread builds a processor; later calls on that thread keep the
        // existing graph even if algorithm or params differ, until teardown clears the slot.
        if (tCvProcessor.get() == null) {
            // Default config, used for any algorithm not matched below, including null.
            config = Constants.CV_ASSET_CONFIG_CLIP_2M_FP32;
            if (algorithm == AlgorithmEnum.C300_CLIP128) {
                config = Constants.CV_ASSET_CONFIG_C300_CLIP128;
            } else if (algorithm == AlgorithmEnum.C300) {
                config = Constants.CV_ASSET_CONFIG_C300;
            } else if (algorithm == AlgorithmEnum.CLIP128) {
                config = Constants.CV_ASSET_CONFIG_CLIP128;
            } else if (algorithm == AlgorithmEnum.SCORE) {
                config = Constants.CV_ASSET_CONFIG_SCORE;
            }

            InitConfig initConfig = new InitConfig("EverCloud_JianYing", "android", params);
            // Removing every newline and space compacts the JSON template, which also removes
            // spaces inside its string values.
            config = config.replace("\n", "").replace(" ", "");
            NativeLibrary cvProcessor = new NativeLibrary(initConfig);
            // Filling runs after compaction, so values inserted by helper keep their own
            // whitespace.
            config = helper.fillAllCvSceneConfig(config, params);
            // The processor is stored only after initGraphJson returns, so if it throws the slot
            // stays empty and the next setup on this thread tries again.
            cvProcessor.initGraphJson(config);
            tCvProcessor.set(cvProcessor);
        }
        return true;
    }

    @Override
    public boolean setupSimilarClusterProcessor(Map<String, String> params) throws Exception {
        // Built once per thread, like setup, but the fixed cluster config is only compacted and
        // never passed through a strategy helper.
        if (tSimilarClusterProcessor.get() == null) {
            String config = Constants.SIMILAR_CLUSTER_CONFIG;
            InitConfig initConfig = new InitConfig("EverCloud_JianYing", "android", params);
            config = config.replace("\n", "").replace(" ", "");
            NativeLibrary similarClusterProcessor = new NativeLibrary(initConfig);
            similarClusterProcessor.initGraphJson(config);
            tSimilarClusterProcessor.set(similarClusterProcessor);
        }
        return true;
    }

    /**
     * Throws the EPError from processCvScene when the calling thread has no processor; otherwise
     * maps the native scene result.
     */
    @Override
    public CvInfoResult processCv(ImageInfo assetInfo) throws EPError {
        CvAssetSceneInfo cvAssetSceneInfo = processCvScene(assetInfo);
        CvInfoResult cvInfoResult = mapToCvInfoResult(cvAssetSceneInfo);
        return cvInfoResult;
    }

    @Override
    public List<OcrInfo> calculateOcr(TaskParams param) {
        List<OcrInfo> result = mapOrcInfo(Collections.emptyList());

        LogUtils.debug("OCR", result.toString());

        return result;
    }

    /**
     * Copies each entry's text and valid flag, keeping the input order.
     */
    private List<OcrInfo> mapOrcInfo(List<com.bytedance.cvlibrary.model.OcrInfo> ocrInfos) {
        List<OcrInfo> result = new ArrayList<>();
        for (com.bytedance.cvlibrary.model.OcrInfo ocrInfo : ocrInfos) {
            OcrInfo ocr = new OcrInfo(ocrInfo.text, ocrInfo.valid);
            result.add(ocr);
        }

        return result;
    }

    /**
     * Asks the extractor for frames at interestFrames, with array[0] and array[1] as frame size
     * and false for the flag that getVideoFrame sets true. Each frame is appended to bitmapInfos,
     * and that same list is returned.
     */
    private List<ImageInfo> getImageInfos(AssetEntry assetEntry, String path, int[] array, int[] interestFrames, int nFrame, List<ImageInfo> bitmapInfos) {
        int rotation = array[2];

        final int[] frameCounter = {0};
        DebugUtil.startTiming("start extract Video Frame");
        VideoProcessor.getInstance().extractFrames(path, interestFrames, array[0],
                array[1], false, nFrame, new FrameAvailableListener() {
                    @Override
                    public boolean processFrame(ByteBuffer buffer, int width, int height, int rowBytes) {
                        DebugUtil.startTiming("complete per frame");

                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                        // copyPixelsFromBuffer reads from the buffer's current position, so
                        // rewinding to 0 makes the bitmap start from the frame's first byte.
                        buffer.position(0);
                        bitmap.copyPixelsFromBuffer(buffer);

                        // The return value tells the extractor whether to continue. It is false
                        // when the frame counter equals the last index of interestFrames. The
                        // counter is local to this call, so it starts at 0 for every video.
                        boolean isNext = false;
                        // With three interest times, the first two frames return true and the
                        // third returns false, after which the counter is reset to 0.
                        if (frameCounter[0] == interestFrames.length - 1) {
                            frameCounter[0] = 0;
                            isNext = false;
                        } else {
                            isNext = true;
                        }

                        // The rotation in degrees is stored as an orientation index via
                        // OrientUtils, and the asset's display time and local id tag the frame.
                        // Row bytes come from the ARGB_8888 bitmap, which is 4 bytes per pixel, so
                        // a 640-wide frame gives 2560.
                        cn.lorriren.cv.domain.people.entity.BitmapInfo bitmapInfo = cn.lorriren.cv.domain.people.entity.BitmapInfo.createBitmapInfo(BitmapUtils.getPixelBytes(bitmap),
                                bitmap.getWidth(), bitmap.getHeight(), bitmap.getRowBytes(),
                                OrientUtils.instance.degreesToIndex(rotation),
                                assetEntry.asset.getDisplayTime(), assetEntry.asset.getLocalId());
                        bitmapInfos.add(bitmapInfo);
                        frameCounter[0]++;

                        return isNext;
                    }
                });
        return bitmapInfos;
    }

    /**
     * Fetches this thread's processor, failing with a client error if setup was not run on this
     * thread, and sends it one image buffer built from imageInfo.
     */
    private CvAssetSceneInfo processCvScene(ImageInfo imageInfo) throws EPError {
        @SuppressWarnings("UnnecessaryLocalVariable") CvAssetSceneInfo cvAssetSceneInfo = null;
        NativeLibrary cvProcessor = tCvProcessor.get();
        if (cvProcessor == null) {
            throw ClientError.CLIENT_CV_JOB("cvProcessor is null, please setup first");
        }

        LogUtils.debug("CvSdkRepositoryImpl", "get cvProcessor: " + cvProcessor + ", thread: " + android.os.Process.myTid());

        // The timestamp is divided by 1000 as a float, so 2500 becomes 2.5; the literal 0 and
        // orient fill the remaining ImageBuffer slots.
        final ImageBuffer imageBuffer = new ImageBuffer(imageInfo.assetId, imageInfo.bytes, imageInfo.width, imageInfo.height, 0, imageInfo.orient, imageInfo.timestamp / 1000F);
        cvAssetSceneInfo = cvProcessor.processCvAssetScene(imageBuffer);

        return cvAssetSceneInfo;
    }

    /**
     * Copies the native scene result into a CvInfoResult. C1, C3 and relation categories are all
     * built with createByC1 after narrowing each id with an int cast. A missing similarity or
     * clip128 feature is only logged and leaves that field unset, and the score is set only when
     * present.
     */
    private CvInfoResult mapToCvInfoResult(CvAssetSceneInfo cvAssetSceneInfo) {
        CvInfoResult cvInfoResult = new CvInfoResult(cvAssetSceneInfo.getAssetId());
        cvInfoResult.setPorn(cvAssetSceneInfo.isPorn());
        cvInfoResult.setBigBro(cvAssetSceneInfo.getHasBigBro());

        List<Category> result = new ArrayList<>();
        for (cn.brimelin.cloud.sdk.jni.Category category : cvAssetSceneInfo.getC1()) {
            Category rs = Category.createByC1((int) category.getId(), category.getSatisfied(), category.getConfidence());
            result.add(rs);
        }
        cvInfoResult.setC1(result);

        List<Category> c3 = new ArrayList<>();
        for (cn.brimelin.cloud.sdk.jni.Category category : cvAssetSceneInfo.getC3()) {
            Category rs = Category.createByC1((int) category.getId(), category.getSatisfied(), category.getConfidence());
            c3.add(rs);
        }
        cvInfoResult.setC3(c3);

        List<Category> relations = new ArrayList<>();
        for (cn.brimelin.cloud.sdk.jni.Category category : cvAssetSceneInfo.getRelationRecog()) {
            Category rs = Category.createByC1((int) category.getId(), category.getSatisfied(), category.getConfidence());
            relations.add(rs);
        }
        cvInfoResult.setRelations(relations);

        byte[] similarFeature = cvAssetSceneInfo.getSimilarFeature();
        if (similarFeature != null) {
            SimilarityFeature create = SimilarityFeature.create(similarFeature);
            cvInfoResult.setSimilarFeature(create);
        } else {
            LogUtils.warn("CvSdkRepositoryImpl", "similarFeature == null, please check asset = " + cvAssetSceneInfo.getAssetId());
        }

        float[] clip128Feature = cvAssetSceneInfo.getClip128Feature();
        if (clip128Feature != null) {
            cvInfoResult.setClip128Feature(clip128Feature);
        } else {
            LogUtils.warn("CvSdkRepositoryImpl", "clip128Feature == null, please check asset = " + cvAssetSceneInfo.getAssetId());
        }

        // 美学打分
        cn.brimelin.cloud.sdk.jni.Score score = cvAssetSceneInfo.getScore();
        if (score != null) {
            Score scoreRet = Score.create(score.getMScore(), score.getMFaceScore(), score.getMQualityScore(),
                    score.getMSharpnessScore(), score.getMMeaninglessScore(), score.getMPortraitScore());
            cvInfoResult.setScore(scoreRet);
        }

        // face
        FaceResult faceResult = new FaceResult();
        faceResult.setAssetId(cvAssetSceneInfo.getAssetId());
        List<cn.lorriren.cv.domain.people.entity.Face> faces = new ArrayList<>();
        List<Face> cvFaces = cvAssetSceneInfo.getFaces();
        // Faces lacking a rect, attribute info or feature are skipped, so the list may be shorter
        // than the native one, and faceResult.isOk is true even when no faces remain.
        if (!cvFaces.isEmpty()) {
            for (Face cvFace : cvFaces) {
                Rect faceRect = cvFace.getRect();
                FaceAttrInfo cvFaceAttrInfo = cvFace.getFaceAttrInfo();
                float[] floats = cvFace.getFeature();

                if (faceRect == null || cvFaceAttrInfo == null || floats == null) {
                    continue;
                }

                // Region.create takes left, right, top, bottom in that order, matching its use in
                // parseResult.
                Region rect = Region.create(faceRect.left, faceRect.right, faceRect.top, faceRect.bottom);

                FaceFeature feature = FaceFeature.create(floats);

                cn.lorriren.cv.domain.people.entity.FaceAttrInfo faceAttrInfo = new cn.lorriren.cv.domain.people.entity.FaceAttrInfo();

                faceAttrInfo.happyScore = cvFaceAttrInfo.getHappyScore();
                faceAttrInfo.quality = cvFaceAttrInfo.getQuality();
                faceAttrInfo.realFaceProb = cvFaceAttrInfo.getRealFaceProb();
                faceAttrInfo.age = cvFaceAttrInfo.getAge();
                faceAttrInfo.boyProb = cvFaceAttrInfo.getBoyProb();

                // The pts value is multiplied by 1000 and truncated to int, so 0.04 becomes 40 and
                // 1.5 becomes 1500.
                cn.lorriren.cv.domain.people.entity.Face face = cn.lorriren.cv.domain.people.entity.Face.create(cvAssetSceneInfo.getAssetId(),
                        feature, rect, (int) (cvFace.getPtsMs() * 1000D), cvFace.getYaw(), cvFace.getPitch(), cvFace.getRoll(), faceAttrInfo);

                faces.add(face);

            }
        }
        faceResult.faces = faces;
        faceResult.hasBigBrother = cvAssetSceneInfo.getHasBigBro();
        faceResult.isOk = true;
        cvInfoResult.setFaceResult(faceResult);

        return cvInfoResult;
    }

    /**
     * Splits the duration into thirds with integer division and uses the end of each third, so 10
     * gives [3, 6, 9]. The remainder is dropped, the last time never exceeds the duration, and any
     * duration below 3 gives all zeros.
     */
    @Override
    public int[] get3FrameTimes(int duration) {
        int nFrame = 3;
        int durationPerFrame = duration / nFrame;
        int frameTimes[] = new int[nFrame];
        for (int i = 0; i < nFrame; i++) {
            frameTimes[i] = (i + 1) * durationPerFrame;
        }
        return frameTimes;
    }

    /**
     * Same split with nFrame parts, where 0 is treated as 3 so the division never runs by zero; 4
     * parts of 1000 gives [250, 500, 750, 1000]. A negative nFrame makes the array allocation
     * throw NegativeArraySizeException.
     */
    @Override
    public int[] getNFrameTimes(int nFrame, int duration) {
        if (nFrame == 0) {
            nFrame = 3;
        }
        int durationPerFrame = duration / nFrame;
        int frameTimes[] = new int[nFrame];
        for (int i = 0; i < nFrame; i++) {
            frameTimes[i] = (i + 1) * durationPerFrame;
        }
        return frameTimes;
    }

    /**
     * Returns an empty array for any duration.
     */
    @Override
    public int[] getFrameTimes(int duration) {
        return new int[0];
    }

    /**
     * Both branches return cvInited unchanged; no native processor is created here.
     */
    @Override
    public boolean initCv() {
        if (cvInited) {
            return true;
        }

        return cvInited;
    }

    @Override
    public List<VideoSummary> getVideoSummary() {
        return Collections.emptyList();
    }

    /**
     * Only clears the flag under the instance lock; per-thread native processors stay alive until
     * teardown runs on their own thread.
     */
    @Override
    public synchronized void releaseCv() {
        LogUtils.debug("CvSdkRepositoryImpl", "release cv");
        cvInited = false;
    }

    /**
     * Converts each category with toEntity, keeping the input order.
     */
    private List<Category> parseResult(List<com.bytedance.cvlibrary.model.Category> categories) {
        List<Category> ret = new ArrayList<>();
        for (com.bytedance.cvlibrary.model.Category category : categories) {
            Category c = category.toEntity();
            ret.add(c);
        }
        return ret;
    }

    /**
     * Builds one Face per detected face, normalising its box to the image as it appears after
     * rotation by param's orientation. For example, a 400×300 image rotated 90° about its centre
     * has bounds x 50..350 and y −50..350, so it is 300 wide and 400 tall. A face at (0,0,100,100)
     * maps to x 250..350, y −50..50, shifts to 200..300 and 0..100, and normalises to left 0.667,
     * right 1, top 0, bottom 0.25.
     */
    private FaceResult parseResult(FaceVerify result, TaskParams param) {
        int verWidth = param.getImageWidth();
        int verHeight = param.getImageHeight();

        List<cn.lorriren.cv.domain.people.entity.Face> faceList = new ArrayList<>(result.faceCount);
        for (int i = 0, len = result.faceCount; i < len; i++) {
            FaceInfoBase faceInfo = result.faceInfos[i];
            Rect rect = faceInfo.faceRect;
            float[] embedded = result.embeddings[i];
            FaceFeature feature = FaceFeature.create(embedded);

            RectF verbox = new RectF(0, 0, verWidth, verHeight);
            RectF facebox = new RectF(rect);
            Matrix matrix = new Matrix();
            matrix.setRotate(OrientUtils.instance.indexToDegrees(param.getOrientation()), verbox.centerX(), verbox.centerY());
            matrix.mapRect(verbox);
            matrix.mapRect(facebox);
            // The face box is shifted before the image box, because the shift uses the image box's
            // unshifted left and top.
            facebox.offset(-verbox.left, -verbox.top);
            verbox.offset(-verbox.left, -verbox.top);
            Region rnBox = Region.create(facebox.left / verbox.width(), facebox.right / verbox.width(), facebox.top / verbox.height(), facebox.bottom / verbox.height());
            float[] angleValues = new float[]{faceInfo.yaw, faceInfo.pitch, faceInfo.roll};
            float yaw = angleValues[0];
            float pitch = angleValues[1];
            float roll = angleValues[2];

            // Only quality, realFaceProb and happyScore are copied here; age and boyProb stay at
            // their defaults, unlike in mapToCvInfoResult.
            cn.lorriren.cv.domain.people.entity.FaceAttrInfo person = new cn.lorriren.cv.domain.people.entity.FaceAttrInfo();
            person.quality = faceInfo.attrInfo.quality;
            person.realFaceProb = faceInfo.attrInfo.realFaceProb;
            person.happyScore = faceInfo.attrInfo.happyScore;
            LogUtils.verbose("CvSdkRepositoryImpl", faceInfo.attrInfo.toString());

            // Video frames also record param.getVideoFrame() on the face; still images do not.
            cn.lorriren.cv.domain.people.entity.Face face = param.isVideoFrame() ?
                    cn.lorriren.cv.domain.people.entity.Face.createByVideo(result.requestId, feature,
                            rnBox, param.getVideoFrame(), yaw, pitch, roll, person) :
                    cn.lorriren.cv.domain.people.entity.Face.createByImage(result.requestId, feature,
                            rnBox, yaw, pitch, roll, person);
            faceList.add(face);
        }

        FaceResult faceResult = new FaceResult();
        faceResult.faces = faceList;
        faceResult.assetId = result.requestId;
        faceResult.isOk = true;
        // hasBigBrother is true only when status equals 1, and isGroup mirrors the library's
        // success flag.
        faceResult.hasBigBrother = result.status == 1;
        faceResult.isGroup = result.success;

        return faceResult;
    }


    /**
     * Same as the category parseResult, but converts each entry with toMappedEntity instead of
     * toEntity.
     */
    private List<Category> parseC2Result(List<com.bytedance.cvlibrary.model.Category> categories) {
        List<Category> ret = new ArrayList<>();
        for (com.bytedance.cvlibrary.model.Category category : categories) {
            Category c = category.toMappedEntity();
            ret.add(c);
        }
        return ret;
    }


    /**
     * Copies colorId, name and enabled for each colour into a list presized to the input, keeping
     * input order.
     */
    private List<Color> mapTo(List<com.bytedance.cvlibrary.model.Color> colorList) {
        List<cn.lorriren.domain.core.entity.Color> result = new ArrayList<>(colorList.size());

        for (com.bytedance.cvlibrary.model.Color color : colorList) {
            result.add(cn.lorriren.domain.core.entity.Color.create(color.colorId, color.name, color.enabled));
        }

        return result;
    }

    /**
     * Builds one request per ClusterInfo, in list order, before checking for this thread's
     * processor, so a thread that was not set up fails only after the requests are built. An empty
     * list sends a zero-length array, and the native cluster map is returned as is.
     */
    @Override
    public Map<Long, List<String>> processSimilarCluster(List<ClusterInfo> clusterInfos) throws EPError {
        int length = clusterInfos.size();
        ClusterRequest[] requests = new ClusterRequest[length];
        for (int i = 0; i < length; i++) {
            ClusterInfo clusterInfo = clusterInfos.get(i);
            ClusterRequest request = new ClusterRequest(clusterInfo.assetId);
            request.setSimilarFeature(clusterInfo.similarFeature);

            requests[i] = request;
        }

        NativeLibrary similarClusterProcessor = tSimilarClusterProcessor.get();
        if (similarClusterProcessor == null) {
            throw ClientError.CLIENT_CV_JOB("SimilarClusterProcessor is null, please setup first");
        }

        Map<Long, List<String>> clusterMap = similarClusterProcessor.processSimilarCluster(requests).getClusterMap();

        return clusterMap;
    }

    /**
     * Delegates decoding at the requested size and orientation to CvBitmapUtils.
     */
    @Override
    public BitmapInfo getBitmapInfo(String path, int width, int height, int orientation) {
        return CvBitmapUtils.getBitmapInfo(path, width, height, orientation);
    }

    /**
     * Passes true for the flag that getImageInfos sets false, and forwards each frame to callback,
     * whose return value tells the extractor whether to continue.
     */
    @Override
    public void getVideoFrame(String path, int[] frameTimes, int width, int height, int nFrame, FrameCallback callback) {
        VideoProcessor.getInstance().extractFrames(path, frameTimes, width, height, true, nFrame, new FrameAvailableListener() {
            @Override
            public boolean processFrame(ByteBuffer buffer, int frameWidth, int frameHeight, int rowBytes) {
                return callback.processFrame(buffer, frameWidth, frameHeight, rowBytes);
            }
        });
    }

    private void doScoreTask(VideoFrameInfo info) {}

    /**
     * Returns false for every param.
     */
    @Override
    public boolean filterPornClassifier(TaskParams param) {
        return false;
    }

}
