/*
 * Declares the vision-engine contract that the use-case classes drive. Lifecycle calls such as
 * initCv, releaseCv, setup and teardown bracket per-image calculations, and those calculations
 * take TaskParams built from decoded images. In the shown callers, ExecAssetScore and ExecCvTask
 * pair initCv with releaseCv, while ExecCategoryTask calls only initCv. ExecCvTask consults
 * isCvInited before decoding because the boolean returned by initCv is ignored. Results come back
 * as plain objects, lists or maps. Only processSimilarCluster, processPorn, processCv and the two
 * setup methods declare checked failures.
 */
package cn.lorriren.cv.domain.people.repository;

import cn.lorriren.cv.domain.people.entity.AlgorithmEnum;
import cn.lorriren.cv.domain.people.entity.Category;
import cn.lorriren.cv.domain.people.entity.ClusterInfo;
import cn.lorriren.cv.domain.people.entity.CvInfoResult;
import cn.lorriren.cv.domain.people.entity.CvStrategyHelper;
import cn.lorriren.cv.domain.people.entity.FaceResult;
import cn.lorriren.cv.domain.people.entity.FrameCallback;
import cn.lorriren.cv.domain.people.entity.ImageInfo;
import cn.lorriren.cv.domain.people.entity.OcrInfo;
import cn.lorriren.cv.domain.people.entity.Score;
import cn.lorriren.cv.domain.people.entity.SimilarityFeature;
import cn.lorriren.cv.domain.people.entity.TaskParams;
import cn.lorriren.cv.domain.people.entity.VideoInfo;
import cn.lorriren.cv.domain.people.entity.VideoSummary;
import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.domain.core.entity.Color;
import cn.lorriren.domain.people.entity.Cluster;
import cn.lorriren.utils.data.BitmapInfo;
import cn.lorriren.utils.exception.EPError;

import java.util.List;
import java.util.Map;

public interface CvSdkRepository {
    boolean initCv();

    boolean isCvInited();

    void releaseCv();

    /**
     * ExecCvTask iterates the faces list of the returned FaceResult; a null there fails that
     * stream, which then runs setDone.
     */
    FaceResult calculateFeature(TaskParams params);

    boolean initClustering();

    void releaseClustering();

    boolean filterPornClassifier(TaskParams taskParams);

    boolean setup(Map<String, String> params, CvStrategyHelper cvStrategyHelper, AlgorithmEnum which) throws Exception;

    boolean teardown();

    /**
     * ExecCategoryTask formats each returned Category's id, name, prob and satisfied with %d, %s,
     * %f and a true/false string.
     */
    List<Category> calculateCategory(TaskParams params);

    /*
     * 二级分类
     */
    List<Category> calculateC2(TaskParams params);

    List<Cluster> calculateCluster(TaskParams params);

    boolean initSimilarClustering(float value);

    List<VideoSummary> getVideoSummary();

    VideoInfo getVideoInfo(AssetEntry video);

    int[] getFrameTimes(int videoDuration);

    int[] getNFrameTimes(int value, int videoDuration);

    void getVideoFrame(String filePath, int[] frameTimes, int w, int h, int count,
                              FrameCallback callback);

    int[] get3FrameTimes(int videoDuration);

    void releaseSimilarClustering();

    /**
     * 计算相似照片信息
     */
    SimilarityFeature calculateSimilarityFeature(TaskParams params);

    Map<Integer, List<String>> calculateSimilarCluster(TaskParams params);

    boolean setupSimilarClusterProcessor(Map<String, String> params) throws Exception;

    boolean teardownSimilarClusterProcessor();

    /**
     * ExecAssetScore only logs the returned Score's total, face, quality, sharpness and
     * meaningless fields.
     */
    Score calculateAssetScore(TaskParams params);

    Map<Long, List<String>> processSimilarCluster(List<ClusterInfo> clusterInfos)
        throws EPError;

    BitmapInfo getBitmapInfo(String thumbUri, int minWidth, int minHeight, int maxEdge);

    boolean processPorn(ImageInfo imageInfo) throws EPError;

    CvInfoResult processCv(ImageInfo imageInfo) throws EPError;

    List<ImageInfo> extractVideoFrame(AssetEntry asset, int frameCount);

    List<Color> calculateColorParse(TaskParams taskParams);

    List<OcrInfo> calculateOcr(TaskParams taskParams);

}
