/*
 * Holds the settings handed to BitrateSelector.init: a gear config and gear sets, bandwidth sets,
 * an auto-bitrate set, an extra map and a selector type. Instances are made only through the
 * nested Builder. Its constructor takes the gear config, and each setter returns the builder for
 * chaining. build hands the builder to the private constructor, which copies every field across.
 * The resulting config offers getters only.
 */
package com.ss.android.ugc.aweme.bitrateselector.api;

import com.ss.android.ugc.aweme.bitrateselector.api.bean.IAutoBitrateSet;
import com.ss.android.ugc.aweme.bitrateselector.api.bean.IBandwidthSet;
import com.ss.android.ugc.aweme.bitrateselector.api.bean.IGearConfig;
import com.ss.android.ugc.aweme.bitrateselector.api.bean.IGearSet;

import java.util.List;
import java.util.Map;

public class SelectorConfig {

    private IAutoBitrateSet autoBitrateSet;
    private List<? extends IBandwidthSet> bandwidthSets;
    private IGearConfig gearConfig;
    private List<? extends IGearSet> gearSets;
    private Map<String, Object> extraMap;
    private SelectorType selectorType;

    public static class Builder {
        public List<? extends IGearSet> gearSets;
        public List<? extends IBandwidthSet> bandwidthSets;
        public IAutoBitrateSet autoBitrateSet;
        public IGearConfig gearConfig;
        public Map<String, Object> extraMap;
        /**
         * Stays SHIFT unless selectorType is called. Every other field stays null unless its
         * setter is called.
         */
        public SelectorType selectorType = SelectorType.SHIFT;

        /**
         * The gear config is the only value the builder takes up front; a null here is stored as
         * is.
         */
        public Builder(IGearConfig gearConfig) {
            this.gearConfig = gearConfig;
        }

        public Builder setGearSet(List<? extends IGearSet> gearSets) {
            this.gearSets = gearSets;
            return this;
        }

        public Builder setBandwidthSet(List<? extends IBandwidthSet> bandwidthSets) {
            this.bandwidthSets = bandwidthSets;
            return this;
        }

        public Builder setAutoBitrateSet(IAutoBitrateSet autoBitrateSet) {
            this.autoBitrateSet = autoBitrateSet;
            return this;
        }

        public Builder extraMap(Map<String, Object> extraMap) {
            this.extraMap = extraMap;
            return this;
        }

        public Builder selectorType(SelectorType selectorType) {
            this.selectorType = selectorType;
            return this;
        }

        /**
         * Each call returns a new config, but the lists and map are stored by reference, not
         * copied. Changing them later through the builder's references also changes every config
         * built from it.
         */
        public SelectorConfig build() {
            return new SelectorConfig(this);
        }
    }

    public IAutoBitrateSet getAutoBitrateSet() {
        return autoBitrateSet;
    }

    public List<? extends IBandwidthSet> getBandwidthSets() {
        return bandwidthSets;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    public IGearConfig getGearConfig() {
        return gearConfig;
    }

    public List<? extends IGearSet> getGearSets() {
        return gearSets;
    }

    public SelectorType getSelectorType() {
        return selectorType;
    }

    /**
     * Copies the six builder fields one to one; this is the only way to set them.
     */
    private SelectorConfig(Builder builder) {
        this.gearConfig = builder.gearConfig;
        this.gearSets = builder.gearSets;
        this.bandwidthSets = builder.bandwidthSets;
        this.autoBitrateSet = builder.autoBitrateSet;
        this.extraMap = builder.extraMap;
        this.selectorType = builder.selectorType;
    }
}
