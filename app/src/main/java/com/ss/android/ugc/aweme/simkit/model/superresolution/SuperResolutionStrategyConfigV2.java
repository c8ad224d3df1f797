package com.ss.android.ugc.aweme.simkit.model.superresolution;

import java.util.HashMap;
import java.util.Map;

/**
 * When the player may turn on super resolution: the lowest battery level, the shortest video
 * time, and per resolution the watch durations that must be reached.
 */
public class SuperResolutionStrategyConfigV2 {
    public float batteryThreshold;
    public float videoTimeThreshold;
    public Map<Integer, Long> resolutionDurationThreshold = new HashMap<>();
    public Map<Integer, Long> resolutionMinDurationThreshold = new HashMap<>();
    public boolean dashSREnabled;
    public boolean srAsyncInit;
}
