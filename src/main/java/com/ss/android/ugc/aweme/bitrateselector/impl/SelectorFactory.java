/*
 * Builds the SDK bitrate selector that a SelectorConfig names, turning the API-side gear config,
 * gear sets, bandwidth sets and auto bitrate set into SDK types through Adapters.
 */
package com.ss.android.ugc.aweme.bitrateselector.impl;

import com.ss.android.ugc.aweme.bitrateselector.api.SelectorConfig;
import com.ss.android.ugc.lib.video.bitrate.regulator.selector.IntelligentBitrateSelector;
import com.ss.android.ugc.lib.video.bitrate.regulator.selector.LowestBitrateSelector;
import com.ss.android.ugc.lib.video.bitrate.regulator.selector.VideoBitrateSelector;

public class SelectorFactory {

    public static VideoBitrateSelector create(SelectorConfig selectorConfig) {
        // INTELLIGENT and LOWEST get their own selectors; every other type gets an
        // EnableAutoBitrateSetUpdateSelector, which lets a select call swap in its own auto
        // bitrate set.
        switch (selectorConfig.getSelectorType()) {
            case INTELLIGENT:
                return new IntelligentBitrateSelector.Builder(Adapters.GearConfigAdapter.api2Sdk(selectorConfig.getGearConfig())).setGearSet(Adapters.GearSetListAdapter.api2Sdk(selectorConfig.getGearSets())).setBandwidthSet(Adapters.BandwidthListAdapter.api2Sdk(selectorConfig.getBandwidthSets())).setAutoBitrateSet(Adapters.AutoBitrateParamSetAdapter.api2Sdk(selectorConfig.getAutoBitrateSet())).build();
            case LOWEST:
                // The lowest selector takes nothing from the config.
                return new LowestBitrateSelector();
            default:
                return new EnableAutoBitrateSetUpdateSelector.Builder(Adapters.GearConfigAdapter.api2Sdk(selectorConfig.getGearConfig())).setGearSet(Adapters.GearSetListAdapter.api2Sdk(selectorConfig.getGearSets())).setBandwidthSet(Adapters.BandwidthListAdapter.api2Sdk(selectorConfig.getBandwidthSets())).setAutoBitrateSet(Adapters.AutoBitrateParamSetAdapter.api2Sdk(selectorConfig.getAutoBitrateSet())).build();
        }
    }
}
