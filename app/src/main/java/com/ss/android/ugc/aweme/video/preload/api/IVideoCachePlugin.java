/*
 * Loads a native library by name and reports whether the cache plugin is applied.
 */
package com.ss.android.ugc.aweme.video.preload.api;

public interface IVideoCachePlugin {
    boolean loadLib(String libName);
    boolean isVideoCachePluginApplied();

}
