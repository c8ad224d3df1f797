/*
 * Local cache lookup by key: an enabled flag, a hit check and the file path.
 */
package com.ss.android.ugc.aweme.video.preload.api;

public interface ICacheHelper {
    boolean isEnabled();

    boolean hitLocal(String key);

    String getVideoPath(String key);
}
