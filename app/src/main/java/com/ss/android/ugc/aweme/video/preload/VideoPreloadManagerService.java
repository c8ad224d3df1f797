/*
 * Holds one process-wide IVideoPreloadManager behind a lock and forwards DNS backup IP maps to it.
 * The instance comes from IVideoPreloadManager.get(), created lazily by get() or getInstance(), or
 * replaced by init(). A map passed to updateDnsBackupIpMap before any instance exists is buffered,
 * and only init() applies it.
 */
package com.ss.android.ugc.aweme.video.preload;

import com.ss.android.ugc.playerkit.simapicommon.SimContext;

import java.util.Map;

public class VideoPreloadManagerService {
    private static final Object sLock = new Object();
    /**
     * Buffered map; a later init() passes it to the new instance, and it is not cleared
     * afterwards.
     */
    private static Map<String, String> mDnsBackupIpMap;
    private static IVideoPreloadManager instance;

    /**
     * Obtain the IVideoPreloadManager object.
     */

    @Deprecated
    public static IVideoPreloadManager get() {
        if (instance != null) {
            return instance;
        }

        synchronized (sLock) {
            if (instance != null) {
                return instance;
            }
            instance = IVideoPreloadManager.get();
        }
        return instance;
    }

    public static void init() {
        synchronized (sLock) {
            instance = IVideoPreloadManager.get();
            if (mDnsBackupIpMap != null) {
                instance.updateDnsBackupIpMap(mDnsBackupIpMap);
            }
        }
    }

    static IVideoPreloadManager getInstance() {
        if (instance == null) {
            synchronized (sLock) {
                if (instance == null) {
                    instance = IVideoPreloadManager.get();
                    // Reaching here means init() did not run first; the instance is assigned
                    // before the debug throw, so later calls return it.
                    SimContext.monitor().ensureNotReachHere(new Exception(), "VideoPreloadManagerService getInstance NULL.");
                    if (SimContext.appConfig().isDebug()) {
                        throw new RuntimeException("VideoPreloadManagerService getInstance NULL.");
                    }
                }
            }
        }
        return instance;
    }

    @Deprecated
    public static void updateDnsBackupIpMap(Map<String, String> map) {
        synchronized (sLock) {
            if (instance != null) {
                instance.updateDnsBackupIpMap(map);
            } else {
                mDnsBackupIpMap = map;
            }
        }
    }
}
