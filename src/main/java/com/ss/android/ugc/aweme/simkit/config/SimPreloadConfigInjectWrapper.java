/*
 * Decorates an incoming preload config by wrapping it in SimPreloaderConfigWrapper and then in
 * SafetyVideoPreloadConfig, which is returned in place of the original.
 */
package com.ss.android.ugc.aweme.simkit.config;

import com.ss.android.ugc.aweme.video.preload.IVideoPreloadConfig;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadConfigInjectWrapper;
import com.ss.android.ugc.aweme.video.preload.api.impl.SafetyVideoPreloadConfig;

public class SimPreloadConfigInjectWrapper implements IVideoPreloadConfigInjectWrapper {
    @Override
    public IVideoPreloadConfig wrap(IVideoPreloadConfig originConfig) {
        return new SafetyVideoPreloadConfig(new SimPreloaderConfigWrapper(originConfig));
    }
}
