/*
 * Finds, for every registered access key, the latest on-disk resource version of each of its
 * channels, then passes that map down the pipeline. The global manager supplies a map from access
 * key to root directory. Each key's folder is listed, and names ending with the pending-delete
 * suffix are dropped. Each remaining subdirectory's latest version is read. The string input is
 * not used.
 */
package com.bytedance.geckox.interceptors;

import android.content.Context;
import android.util.Pair;

import com.bytedance.geckox.GeckoGlobalManager;
import com.bytedance.geckox.logger.GeckoLogger;
import com.bytedance.geckox.utils.ResVersionUtils;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加载本地各 channel 的版本信息
 */
public class LoadLocalChannelVersionInterceptor extends Interceptor<String, Map<String, List<Pair<String, Long>>>> {

    private Context context;

    @Override
    protected void setArgs(Object... args) {
        super.setArgs(args);
        // The first argument must be a Context or the cast throws ClassCastException; an empty
        // args array throws ArrayIndexOutOfBoundsException.
        context = (Context) args[0];
    }

    @Override
    public Object intercept(final Chain<Map<String, List<Pair<String, Long>>>> chain, String in) throws Exception {
        GeckoLogger.debug("gecko-debug-tag", "get local channel version");
        Map<String, String> map = GeckoGlobalManager.getInstance().getAccessKeyDirs();
        Map<String, List<Pair<String, Long>>> ret = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String accessKey = entry.getKey();
            String rootDir = entry.getValue();

            // Channel folders sit inside a directory named after the access key, under that key's
            // root directory.
            File dir = new File(rootDir, accessKey);
            // list returns null when the folder is missing or unreadable, which the null check
            // below handles.
            String[] channels = dir.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return !name.endsWith("--pending-delete");
                }
            });

            List<Pair<String, Long>> versionMap = new ArrayList<>();
            if (null != channels && channels.length > 0) {
                for (String channel : channels) {
                    File file = new File(dir, channel);
                    // Only directories count as channels; plain files at this level are skipped.
                    if (file.isDirectory()) {
                        Long version = ResVersionUtils.getLatestVersion(file);
                        // Channels whose latest version cannot be resolved are left out instead of
                        // being added with a null version.
                        if (null != version) {
                            versionMap.add(new Pair<String, Long>(channel, version));
                        }
                    }
                }

            }

            // Keys of the source map are unique, so this lookup finds nothing and each access key
            // gets its own list. A key with no channels still maps to an empty list.
            List<Pair<String, Long>> list = ret.get(accessKey);
            if (null != list) {
                list.addAll(versionMap);
            } else {
                ret.put(accessKey, versionMap);
            }
        }

        // Later stages receive the collected map, and their result is returned up the chain.
        return chain.proceed(ret);
    }
}
