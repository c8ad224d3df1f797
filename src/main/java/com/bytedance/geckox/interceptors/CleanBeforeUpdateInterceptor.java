/*
 * Before updates proceed, clears old versions of the channels whose update strategy asks for it.
 * Each package whose deleteOldPackageBeforeDownload flag equals 1 gets a cleanup queued on the
 * shared serial IO executor, measured against the incoming version. Each cleanup's result is
 * reported through UploadStatistic.
 */
package com.bytedance.geckox.interceptors;

import android.text.TextUtils;

import com.bytedance.geckox.GeckoGlobalManager;
import com.bytedance.geckox.clean.ChannelCleanHelper;
import com.bytedance.geckox.logger.GeckoLogger;
import com.bytedance.geckox.model.UpdatePackage;
import com.bytedance.geckox.statistic.UploadStatistic;
import com.bytedance.geckox.statistic.model.PackageCleanModel;
import com.bytedance.geckox.utils.IOSerialExecutor;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;

import java.io.File;
import java.util.List;

/**
 * 更新前的清理
 */
public class CleanBeforeUpdateInterceptor extends Interceptor<List<UpdatePackage>, List<UpdatePackage>> {
  @Override
  public Object intercept(Chain<List<UpdatePackage>> chain, List<UpdatePackage> input) throws Throwable {

    GeckoLogger.debug("gecko-debug-tag", "clean channel old resources before update");
    for (UpdatePackage packageInfo : input
    ) {
      // Packages without content, without a strategy, or with a flag other than exactly 1 are left
      // alone.
      if (packageInfo.getContent() == null
              || packageInfo.getContent().getStrategy() == null
              || packageInfo.getContent().getStrategy().getDeleteOldPackageBeforeDownload() != 1) {
        continue;
      }
      String accessKey = packageInfo.getAccessKey();
      String rootDir = GeckoGlobalManager.getInstance().getAccessKeyDirs().get(accessKey);
      // With no root directory registered for the access key, nothing is cleaned and a report with
      // zero cost and code 205 is sent at once.
      if(TextUtils.isEmpty(rootDir)){
        GeckoLogger.debug("gecko-debug-tag", "clean_before_update failed:can not find the file path for accessKey:" + accessKey);
        UploadStatistic.uploadPackageClean(
                new PackageCleanModel(
                        accessKey,
                        packageInfo.getChannel(),
                        0,
                        205,
                        0,
                        7,
                        null));
       continue;
      }
      // Values are captured in finals for the queued task; the channel directory is
      // rootDir/accessKey/channel.
      final File accessKeyDir = new File(rootDir, accessKey);
      final String channel = packageInfo.getChannel();
      final File channelDir = new File(accessKeyDir, channel);
      final long version = packageInfo.getVersion();
      final long startTime = System.currentTimeMillis();
      IOSerialExecutor.getInstance().execute(new Runnable() {
        @Override
        public void run() {
          // The waiting cost is the time spent queued, e.g. queued at 1000 ms and started at 1030
          // ms gives 30.
          final long wait = System.currentTimeMillis();
          GeckoLogger.debug("gecko-debug-tag", "clean channel old resources for " + channelDir.getPath() + " start. Waiting cost=" + (wait - startTime));
          // 通道过期版本清理
          int delete = ChannelCleanHelper.cleanOldVersions(
                  channelDir.getAbsolutePath(),
                  version,
                  false,
                  false);
          final long cost = System.currentTimeMillis() - wait;
          GeckoLogger.debug("gecko-debug-tag",
                  "clean channel old resources finish, channel:" + channel + "delete:" + delete + " , cost:" + cost);
          // Reports code 204 when at least one item was deleted and 205 otherwise, with the clean
          // duration as the cost.
          PackageCleanModel packageCleanModel=
                  new PackageCleanModel(
                          packageInfo.getAccessKey(),
                          channel,
                          cost,
                          delete > 0 ? 204 : 205 ,
                          0,
                          7,
                          null);
          UploadStatistic.uploadPackageClean(packageCleanModel);
        }
      });
    }
    // Proceeds at once with the unchanged list, without waiting for the queued cleanups.
    return chain.proceed(input);
  }
}
