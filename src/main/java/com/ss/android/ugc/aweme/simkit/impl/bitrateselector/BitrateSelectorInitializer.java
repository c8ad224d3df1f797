/*
 * Initializes a BitrateSelector with a SelectorConfig from SelectorConfigFactory, and
 * re-initializes it when the global BitrateConfig quality changes. The quality value last applied
 * is kept in currentQuality.
 */
package com.ss.android.ugc.aweme.simkit.impl.bitrateselector;

import com.ss.android.ugc.aweme.bitrateselector.api.BitrateSelector;
import com.ss.android.ugc.aweme.bitrateselector.api.SelectorConfig;

public class BitrateSelectorInitializer {
    private SelectorConfigFactory selectorConfigFactory = new SelectorConfigFactory();
    private BitrateSelector selector;
    private SelectorConfig selectorConfig;

    private boolean selectorTypeNotMatch() {
        return currentQuality != BitrateConfig.getQuality();
    }

    private int currentQuality;

    public BitrateSelectorInitializer(BitrateSelector selector) {
        this.currentQuality = BitrateConfig.getQuality();
        this.selector = selector;
    }

    /**
     * Runs the factory on the first call, and again whenever the global quality differs from the
     * value last applied. If the factory returns null, the method returns false and leaves
     * currentQuality unchanged. Because selectorConfig is then null, the next call retries.
     * Synchronized so that concurrent callers do not both rebuild.
     */
    public synchronized boolean init() {
        if (selectorConfig == null || selectorTypeNotMatch()) {
            selectorConfig = selectorConfigFactory.createConfig();
            if (selectorConfig == null) {
                return false;
            }
            selector.init(selectorConfig);
            currentQuality = BitrateConfig.getQuality();
        }
        return true;
    }

}
