/*
 * Downloads and decodes scrubbing thumbnails for the TT engine. Thumbnails come as one sprite
 * image or as several slice images, and each image is cached in the configured thumb directory
 * under the hash of its URL. startLoadThumbs downloads every slice. getProgressThumb maps a
 * progress percentage to a tile, finds that tile's slice and position, and decodes only that
 * rectangle from the cached file. Both methods prefer the first thumb info of the video model over
 * the one passed in, and reading returns null until the needed slice file exists.
 */
package com.ss.android.ugc.aweme.video.simplayer.tt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.SparseIntArray;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.google.gson.JsonElement;
import com.ss.android.ugc.aweme.player.sdk.api.IPlayer;
import com.ss.android.ugc.aweme.player.sdk.impl.VideoModelUtil;
import com.ss.android.ugc.aweme.video.config.SimPlayerConfigCenter;
import com.ss.android.ugc.aweme.video.simplayer.model.BitmapThumbResult;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.model.VideoThumbInfo;

import java.io.File;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class VideoThumbHelper {
  /**
   * The file name is the decimal hashCode of the main image URL, so two URLs with equal hashes
   * share one cache file.
   */
  private static String getCacheFileName(VideoThumbInfo thumbInfo) {
    return String.valueOf(thumbInfo.mImgUrl.hashCode());
  }

  /**
   * Only the first video thumb entry is parsed, through its JSON text; any failure returns null
   * rather than a partly filled object.
   */
  static VideoThumbInfo getVideoThumbInfoFromVideo(SimVideo simVideo) {
    VideoThumbInfo thumbInfo = null;
    if (simVideo != null && simVideo.getVideoThumbs() != null && simVideo.getVideoThumbs().size() > 0) {
      try {
        thumbInfo = new VideoThumbInfo();
        JSONObject json = new JSONObject(((JsonElement) simVideo.getVideoThumbs().get(0)).toString());
        thumbInfo.extractFields(json);
      } catch (Throwable e) {
        thumbInfo = null;
      }
    }
    return thumbInfo;
  }

  /**
   * Index 0, a list with fewer than two URLs, or an index past the list end all fall back to the
   * main URL's name. For a list of 3, index 2 uses the hash of entry 2, while index 5 uses the
   * main URL's name.
   */
  private static String getSlitCacheFileName(VideoThumbInfo info, int index) {
    if (index == 0 || info.mImgUrlList == null || info.mImgUrlList.size() <= 1 || index >= info.mImgUrlList.size()) {
      return getCacheFileName(info);
    }
    return String.valueOf(info.mImgUrlList.get(index).hashCode());
  }

  private static void downloadThumbs(VideoThumbInfo thumbInfo, int index) {
    String cacheFolder = SimPlayerConfigCenter.instance().playerConfig().getThumbCacheDir(SimContext.getContext());
    String cacheFileName = getSlitCacheFileName(thumbInfo, index);
    String cacheFilePath = cacheFolder + "/" + cacheFileName;
    File cacheFile = new PolarisFileWrapper(cacheFilePath);
    // Slice 0 downloads from mImgUrl rather than from list entry 0, matching the name chosen for
    // index 0 above.
    String url = index == 0 ? thumbInfo.mImgUrl : thumbInfo.mImgUrlList.get(index);
    // An existing file skips the download, so each cache name is fetched at most once while the
    // file remains.
    if (!cacheFile.exists()) {
      SimPlayerConfigCenter.instance().playerConfig()
          .downloadFile(
              url,
              cacheFileName,
              SimPlayerConfigCenter.instance().playerConfig()
                  .getThumbCacheDir(SimContext
                      .getContext()), "legacy_video_thumb");
    }
  }

  private static Bitmap getThumbBitmap(Context context, VideoThumbInfo thumbInfo, int index) {
    // Reads the given tile from slice 0's file.
    return getThumbBitmap(context, thumbInfo, index, 0);
  }

  public static void startLoadThumbs(IPlayer.VideoInfo videoInfo, VideoModel videoModel, VideoThumbInfo thumbInfo) {
    // An exception anywhere inside stops the remaining downloads and does not reach the caller.
    try {
      if (videoInfo != null && videoInfo.videoModel != null) {
        // The model inside videoInfo replaces the passed-in model whenever it is present.
        videoModel = VideoModelUtil.toVideoModel(videoInfo.videoModel);
      }
      if (videoModel != null && videoModel.getVideoRef() != null
          && videoModel.getVideoRef().getThumbInfoList() != null && videoModel.getVideoRef().getThumbInfoList().size() > 0) {
        VideoThumbInfo videoThumbInfo = (VideoThumbInfo) videoModel.getVideoRef().getThumbInfoList().get(0);
        if (videoThumbInfo != null) {
          thumbInfo = videoThumbInfo;
        }
      }
      if (thumbInfo != null) {
        int sliceCount = 0;
        // A URL list with a single entry counts as unsliced, so only the main image is downloaded.
        if (thumbInfo.mImgUrlList != null && thumbInfo.mImgUrlList.size() > 1) {
          sliceCount = thumbInfo.mImgUrlList.size();
        }
        if (sliceCount > 0) {
          // Slices are downloaded one after another on the calling thread.
          for (int i = 0; i < sliceCount; i++) {
            downloadThumbs(thumbInfo, i);
          }
        } else {
          downloadThumbs(thumbInfo, 0);
        }
      }
    } catch (Exception e) {
    }
  }

  public static Callable<BitmapThumbResult> getProgressThumbRx(final float progress,
                                                                final IPlayer.VideoInfo videoInfo, final VideoModel videoModel, final VideoThumbInfo thumbInfo) {
    // The decode happens only when call() runs, not when the Callable is created.
    return new Callable<BitmapThumbResult>() {
      @Override
      public BitmapThumbResult call() throws Exception {
        BitmapThumbResult result = new BitmapThumbResult();
        result.bitmap = getProgressThumb(progress, videoInfo, videoModel, thumbInfo);
        return result;
      }
    };
  }

  private static Bitmap getThumbBitmap(Context context, VideoThumbInfo thumbInfo, int index, int sliceIndex) {
    if (context == null || thumbInfo == null) return null;
    Rect thumbRegion = new Rect();
    // Tiles are laid out row by row: the column is index % getValueInt(5) and the row is index /
    // getValueInt(5), each multiplied by getValueInt(3) or getValueInt(4). With getValueInt(5) =
    // 5, index 7 is column 2, row 1. A zero getValueInt(5) throws ArithmeticException here,
    // outside the try block.
    thumbRegion.left = index % thumbInfo.getValueInt(5) * thumbInfo.getValueInt(3);
    thumbRegion.top = index / thumbInfo.getValueInt(5) * thumbInfo.getValueInt(4);
    thumbRegion.right = thumbRegion.left + thumbInfo.getValueInt(3);
    thumbRegion.bottom = thumbRegion.top + thumbInfo.getValueInt(4);
    BitmapRegionDecoder decoder = null;
    try {
      // The path is built the same way downloadThumbs builds it, so it names the file that
      // download wrote.
      decoder = BitmapRegionDecoder.newInstance(
          SimPlayerConfigCenter.instance().playerConfig().getThumbCacheDir(context)
              + "/" + VideoThumbHelper.getSlitCacheFileName(thumbInfo, sliceIndex), false);
      Bitmap bitmap = decoder.decodeRegion(thumbRegion, null);
      return bitmap;
    } catch (Exception e) {
    } finally {
      // The decoder is recycled on both success and failure; a decode exception leads to the null
      // return below.
      if (decoder != null) {
        decoder.recycle();
      }
    }
    return null;
  }

  public static Bitmap getProgressThumb(float pos, final IPlayer.VideoInfo videoInfo, VideoModel videoModel, VideoThumbInfo thumbInfo) {
    if (videoInfo != null && videoInfo.videoModel != null) {
      videoModel = VideoModelUtil.toVideoModel(videoInfo.videoModel);
    }
    Bitmap bitmap = null;
    VideoThumbInfo localThumbInfo = null;
    SparseIntArray sliceInfoArray = null;
    if (videoModel != null && videoModel.getVideoRef() != null
        && videoModel.getVideoRef().getThumbInfoList() != null && videoModel.getVideoRef().getThumbInfoList().size() > 0) {
      VideoThumbInfo videoThumbInfo = (VideoThumbInfo) videoModel.getVideoRef().getThumbInfoList().get(0);
      localThumbInfo = videoThumbInfo;
      thumbInfo = videoThumbInfo;
      if (videoThumbInfo.mImgUrlList != null && videoThumbInfo.mImgUrlList.size() > 1) {
        //has slice: each entry is slice index * 10000 + position inside the slice
        sliceInfoArray = new SparseIntArray();
        // Tiles per slice is the grid size mImgXlen * mImgYlen, or all mImgNum tiles when that
        // product is 0. With a 3x3 grid, tile 20 is stored as 2*10000 + 2 = 20002, which is slice
        // 2, position 2.
        int imgSliceCount = thumbInfo.mImgXlen * thumbInfo.mImgYlen;
        if (imgSliceCount == 0) {
          imgSliceCount = thumbInfo.mImgNum;
        }
        for (int i = 0; i < thumbInfo.mImgNum; i++) {
          sliceInfoArray.put(i, i / imgSliceCount * 10000 + (i % imgSliceCount));
        }
      }
    }
    if (thumbInfo != null) {
      int imgNum = thumbInfo.mImgNum;
      // pos is a percentage of imgNum, truncated toward zero. With pos 50 and 30 images the index
      // is 15; pos 100 gives 30, which is clamped to 29.
      int index = (int) (pos * 0.01f * (float) imgNum);
      if (index >= imgNum) {
        index = imgNum - 1;
      }
      int sliceIndex = 0;
      int sliceItemIndex = index;
      if (localThumbInfo != null && sliceInfoArray != null) {
        int ret = sliceInfoArray.get(index);
        // A stored 0 (slice 0, position 0) and an index absent from the map, which SparseIntArray
        // reads as 0, both keep slice 0 and the raw index.
        if (ret != 0) {
          sliceIndex = ret / 10000;
          sliceItemIndex = ret % 10000;
        }
      }
      String cacheFolder = SimPlayerConfigCenter.instance().playerConfig().getThumbCacheDir(SimContext.getContext());
      String cacheFileName = getSlitCacheFileName(thumbInfo, sliceIndex);
      String cacheFilePath = cacheFolder + "/" + cacheFileName;
      File cacheFile = new PolarisFileWrapper(cacheFilePath);
      // Decoding is attempted only for a file that is already cached; nothing is downloaded here.
      if (cacheFile.exists()) {
        bitmap = getThumbBitmap(SimContext.getContext(), thumbInfo, sliceItemIndex, sliceIndex);
      }
    }
    return bitmap;
  }
}
