/*
 * Turns one video into summary clips with the CV SDK. exec reads the video info, sizes frames to
 * the configured target and requests frames at SDK-chosen times. A callback scores each frame and
 * publishes progress. After the last frame, the SDK's summaries become clip assets, which are
 * saved, and their ids are returned. Frame index, summaries and progress are instance fields, so
 * they carry over between calls.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvProgress;
import cn.lorriren.cv.domain.people.entity.TaskParams;
import cn.lorriren.cv.domain.people.entity.VideoFrameInfo;
import cn.lorriren.cv.domain.people.entity.VideoSummary;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.domain.core.entity.Asset;
import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.utils.BitmapUtils;
import cn.lorriren.utils.OrientUtils;
import cn.lorriren.utils.concurrent.EpSchedulers;
import cn.lorriren.utils.property.PropertyProxy;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class GetVideoSummary {
    private AssetStore assetStore;
    private AssetEntryMgr assetEntryMgr;
    private CvSdkRepository cvSdkRepository;

    List<VideoSummary> videoSummaries = new ArrayList<>();
    private volatile boolean isWorking;
    /**
     * Every emission carries the same CvProgress object, updated in place. Subscribers should read
     * its counts when notified rather than keep the object.
     */
    public PublishSubject<CvProgress> progress = PublishSubject.create();
    private CvProgress cvProgress = new CvProgress();
    /**
     * Counts frames delivered for the current video. It is reset to 0 at the last frame so the
     * next call starts from the beginning.
     */
    private int frameIndex;

    public PublishSubject<CvProgress> getProgress() {
        return progress;
    }

    private void setDone() {
        isWorking = false;
        progress.onNext(cvProgress);
    }

    private void setStart() {
        cvSdkRepository.initCv();
        isWorking = true;
        progress.onNext(cvProgress);
    }


    public Observable<ArrayList<String>> exec(AssetEntry entry) {
        return Observable.just(0)
                .map(n -> entry)
                .doOnSubscribe(d -> setStart())
                .map(e -> cvSdkRepository.getVideoInfo(e))
                .map(videoInfo -> {
                    // If calculateSampleSize returned 2.0 for a 1920x1080 video, frames would be
                    // requested at 960x540. The int casts drop any fraction.
                    double ratio = BitmapUtils.calculateSampleSize(videoInfo.width, videoInfo.height, PropertyProxy.getInstance().getConfig().getTargetSize());
                    final int dstWidth = (int) (videoInfo.width / ratio);
                    final int dstHeight = (int) (videoInfo.height/ratio);
                    final int[] frameTimes = cvSdkRepository.getFrameTimes(videoInfo.duration);
                    cvSdkRepository.getVideoFrame(entry.resourcePath, frameTimes, dstWidth, dstHeight, 1080, (buffer, width, height, requestId) -> {
                        // The row stride passed is width * 4, which means four bytes per pixel.
                        TaskParams taskParams = VideoFrameInfo.create(buffer.array(), width, height, width * 4, OrientUtils.instance.degreesToIndex(videoInfo.rotation), requestId, entry.asset.getDisplayTime(), entry.asset.getLocalId()).convert();
                        cvSdkRepository.calculateAssetScore(taskParams);
                        cvProgress.allAssetCount = frameTimes.length;
                        cvProgress.doneAssetCount = frameIndex + 1;
                        progress.onNext(cvProgress);

                        // returning false after the last frame stops further frame delivery
                        boolean result = true;
                        // With five frame times, calls 1 to 4 raise frameIndex to 4 and return
                        // true. The fifth call sees 4 == 5 - 1, stores the summaries, resets the
                        // index and returns false.
                        if (frameIndex == frameTimes.length - 1) {
                            videoSummaries = cvSdkRepository.getVideoSummary();
                            frameIndex = 0;
                            result = false;
                        } else {
                            frameIndex++;
                        }
                        return result;
                    });
                    // Returns the field's contents as they are now; the callback replaces them
                    // only when the last frame arrives.
                    return videoSummaries;
                })
                .map(e -> {
                    return handleVideoSummary(e, entry);
                })
                .doOnTerminate(() -> setDone())
                .subscribeOn(EpSchedulers.getScheduler());
    }

    private ArrayList<String> handleVideoSummary(List<VideoSummary> videoSummaries, AssetEntry entry) {
        if (null == videoSummaries) {
            return null;
        }

        List<Asset> assets = new ArrayList<>();
        ArrayList<String> assetIds = new ArrayList<>(assets.size());
        Asset asset;
        // An empty list still reaches saveAssets with no assets, and an empty id list is returned.
        if (videoSummaries.size() > 0) {
            for (VideoSummary videoSummary : videoSummaries) {
                try {
                    asset = Asset.createVideoClip(entry.asset, videoSummary.timeStart, videoSummary.timeEnd, videoSummary.timeHighLight, videoSummary.score);
                    assets.add(asset);
                    assetIds.add(asset.getLocalId());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        assetStore.saveAssets(assets);
        return assetIds;
    }

    public GetVideoSummary(AssetStore assetStore, AssetEntryMgr assetEntryMgr, CvSdkRepository cvSdkRepository) {
        this.assetStore = assetStore;
        this.assetEntryMgr = assetEntryMgr;
        this.cvSdkRepository = cvSdkRepository;
    }
}
