/*
 * Speed-shift bitrate selector that lets each select call bring its own auto bitrate set. It
 * passes the call to an inner SpeedShiftBitrateSelector built for that set, creating one per
 * distinct hash and caching it. The Builder builds a default inner selector from its own
 * configuration and wraps it. Calls whose map has no set use that default.
 */
package com.ss.android.ugc.aweme.bitrateselector.impl;

import com.ss.android.ugc.aweme.playkit.common.HashCodeUtil;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IAutoBitrateSet;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearConfig;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.SelectedBitrate;
import com.ss.android.ugc.lib.video.bitrate.regulator.selector.SpeedShiftBitrateSelector;
import com.ss.android.ugc.lib.video.bitrate.regulator.selector.VideoBitrateSelector;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EnableAutoBitrateSetUpdateSelector extends SpeedShiftBitrateSelector {

    public static class Builder extends SpeedShiftBitrateSelector.Builder {

        @Override
        public VideoBitrateSelector build() {
            // The default gets the same gear, bandwidth and auto bitrate sets as the wrapper, so a
            // call without an override behaves like a plain SpeedShiftBitrateSelector with this
            // configuration.
            VideoBitrateSelector defSelector = new SpeedShiftBitrateSelector.Builder(gearConfig)
                    .setGearSet(gearSets)
                    .setBandwidthSet(bandwidthSets)
                    .setAutoBitrateSet(autoBitrateSet)
                    .build();
            EnableAutoBitrateSetUpdateSelector
                    selector = new EnableAutoBitrateSetUpdateSelector(gearConfig, defSelector);
            // The wrapper needs its own gear and bandwidth sets because select builds new inner
            // selectors from them; these run after the constructor, so the default's cache key was
            // computed before setAutoBitrateSet here.
            selector.setGearSet(gearSets);
            selector.setBandwidthSet(bandwidthSets);
            selector.setAutoBitrateSet(autoBitrateSet);
            return selector;
        }

        public Builder(IGearConfig gearConfig) {
            super(gearConfig);
        }
    }

    private final VideoBitrateSelector defSelector;
    // Selectors cached by the hash of the auto bitrate set they were built with
    private final Map<Integer, VideoBitrateSelector> videoBitrateSelectorMap = new ConcurrentHashMap<>();

    /**
     * Null gives -1; otherwise the four parameters and the minimum bitrate are combined, so sets
     * with equal values share one cache key.
     */
    public static int getHashCode(IAutoBitrateSet iAutoBitrateSet) {
        if (iAutoBitrateSet == null) {
            return -1;
        }
        return HashCodeUtil.hashCode(Double.valueOf(iAutoBitrateSet.getFirstParam()), Double.valueOf(iAutoBitrateSet.getSecondParam()), Double.valueOf(iAutoBitrateSet.getThirdParam()), Double.valueOf(iAutoBitrateSet.getFourthParam()), Double.valueOf(iAutoBitrateSet.getMinBitrate()));
    }

    protected EnableAutoBitrateSetUpdateSelector(IGearConfig iGearConfig, VideoBitrateSelector videoBitrateSelector) {
        super(iGearConfig);
        this.defSelector = videoBitrateSelector;
        this.videoBitrateSelectorMap.put(Integer.valueOf(getHashCode(autoBitrateSet)), videoBitrateSelector);
    }

    @Override
    public SelectedBitrate select(List<? extends IBitRate> list, Map<String, Object> map) {
        VideoBitrateSelector videoBitrateSelector;
        // Only a value under this key that is an IAutoBitrateSet changes the selector; a missing
        // key or a value of another type falls back to the default.
        Object obj = map.get("KEY_AUTO_BITRATE_SET");
        if (obj instanceof IAutoBitrateSet) {
            IAutoBitrateSet iAutoBitrateSet = (IAutoBitrateSet) obj;
            int hash = getHashCode(iAutoBitrateSet);
            videoBitrateSelector = this.videoBitrateSelectorMap.get(Integer.valueOf(hash));
            // On a miss, a selector is built from the given set plus the wrapper's gear and
            // bandwidth sets and stored for later calls with an equal hash.
            if (videoBitrateSelector == null) {
                videoBitrateSelector = new SpeedShiftBitrateSelector.Builder(gearConfig).setAutoBitrateSet(iAutoBitrateSet).setBandwidthSet(bandwidthSets).setGearSet(gearSets).build();
                this.videoBitrateSelectorMap.put(Integer.valueOf(hash), videoBitrateSelector);
            }
        } else {
            videoBitrateSelector = this.defSelector;
        }
        // The whole map is passed on, so the inner selector sees the same entries, the override
        // included.
        return videoBitrateSelector.select(list, map);
    }
}
