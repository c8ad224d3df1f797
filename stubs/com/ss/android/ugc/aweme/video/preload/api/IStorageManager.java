package com.ss.android.ugc.aweme.video.preload.api;

import android.content.Context;
import java.io.File;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Where the preloader keeps its cache, by strategy.
public interface IStorageManager {
    boolean isStrategyEnabled();

    File getCacheDir(Context context, StorageStrategy strategy);

    // A storage strategy; nothing reads its fields.
    class StorageStrategy {
    }
}
