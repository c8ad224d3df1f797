/*
 * Decides whether autoplay may preload and starts the preload. canPreload checks the strategy
 * thresholds, and preload passes the business model of a MetaPlayerSource to the preloader for the
 * given licence id.
 */
package com.bytedance.metasdk.preload;

import com.bytedance.metaapi.controller.data.IBusinessModel;
import com.bytedance.metaautoplay.preload.IParallelPreload;
import com.bytedance.metaautoplay.preload.PreloadCallback;
import com.bytedance.metaautoplay.preload.PreloadInfo;
import com.bytedance.metaautoplay.videosource.IVideoSource;
import com.bytedance.metasdk.MetaSDK;
import com.bytedance.metasdk.api.IMetaPreloader;
import com.bytedance.metasdk.auto.MetaPlayerSource;
import com.ss.android.metaplayer.preload.MetaPreloaderStrategy;

public class AutoPlayPreload implements IParallelPreload {
  private IMetaPreloader preloader;

  public AutoPlayPreload(int licenceId) {
    preloader = MetaSDK.getPreloader(licenceId);
  }

  @Override public boolean canPreload(PreloadInfo info) {

    boolean mustPreload = false;

    int waterLevel = MetaPreloaderStrategy.getPreloadWaterLevel();
    int buffer = MetaPreloaderStrategy.getPreloadBufferDuation();
    int segment = MetaPreloaderStrategy.getIntervalDuationToPreloadNext();

    // For water levels 2 through 18, the strategy values are replaced by 10 and 4. Example: with
    // one item preloaded, the mode must reach 4*1+10 = 14, or the position must reach 100.
    if (waterLevel > 1 && waterLevel < 19) {
      buffer = 10;
      segment = 4;
    }

    // Once two or more items are preloaded, the result is always false.
    if (info.getPreloadCount() < 2) {
      //预加载个数少于2个，且满足时长阈值或达到100时才允许预加载
      mustPreload = info.getPreloadMode() >= segment * info.getPreloadCount() + buffer || info.getCurrentPosition() >= 100;
    }

    return mustPreload;
  }

  @Override public void preload(IVideoSource source, PreloadCallback callback) {
    // Other source types are skipped and nothing is preloaded for them.
    if (!(source instanceof MetaPlayerSource)) {
      return;
    }

    IBusinessModel businessModel = ((MetaPlayerSource) source).getBusinessModel();
    preloader.preload(businessModel, "AutoPlayPreload");
  }
}
