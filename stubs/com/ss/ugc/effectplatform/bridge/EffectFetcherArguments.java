// Stand-in for the effect platform SDK's fetch arguments (com.ss.ugc.effectplatform.bridge), which no
// registry serves: the effect to fetch, its download urls and the folder to put it in.
package com.ss.ugc.effectplatform.bridge;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import java.util.List;

public class EffectFetcherArguments {
    private final Effect effect;
    private final List<String> urls;
    private final String effectDir;

    public EffectFetcherArguments(Effect effect, List<String> urls, String effectDir) {
        this.effect = effect;
        this.urls = urls;
        this.effectDir = effectDir;
    }

    public Effect getEffect() {
        return effect;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getEffectDir() {
        return effectDir;
    }
}
