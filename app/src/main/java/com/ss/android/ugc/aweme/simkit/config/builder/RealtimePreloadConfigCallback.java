/*
 * Supplies preload settings each time a task is built; the default gives threshold 100 and 800 KB.
 */
package com.ss.android.ugc.aweme.simkit.config.builder;

public interface RealtimePreloadConfigCallback {
    // 获取实时预加载配置，Default 800KB.
    default PreloadConfig getPreloadConfig(){
        return new PreloadConfig(100, 800);
    }
}
