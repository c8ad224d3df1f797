/*
 * Holds two feature flags that Gson fills from settings JSON, with a getter for each and a
 * readable dump.
 */
package com.ss.android.article.base.settings;

import com.google.gson.annotations.SerializedName;

public class PlatformOptimizeConfig {

    /**
     * Gson matches these snake_case JSON keys; a key missing from the JSON leaves its flag at
     * false.
     */
    @SerializedName("enable_touch_delegate_helper_optimize")
    boolean enableTouchDelegateHelperOptimize;
    @SerializedName("enable_get_network_type_optimize")
    boolean enableGetNetworkTypeOptimize;

    public PlatformOptimizeConfig(){}

    public boolean isEnableGetNetworkTypeOptimize() {
        return enableGetNetworkTypeOptimize;
    }

    public boolean isEnableTouchDelegateHelperOptimize() {
        return enableTouchDelegateHelperOptimize;
    }

    @Override
    public String toString() {
        // The two fields have no separator between them, e.g.
        // "PlatformOptimizeConfig{enableTouchDelegateHelperOptimize=trueenableGetNetworkTypeOptimize=false}".
        return "PlatformOptimizeConfig{"
        +"enableTouchDelegateHelperOptimize="+enableTouchDelegateHelperOptimize
        +"enableGetNetworkTypeOptimize="+enableGetNetworkTypeOptimize
        +"}";
    }
}
