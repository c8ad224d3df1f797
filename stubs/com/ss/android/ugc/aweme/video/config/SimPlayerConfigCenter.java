package com.ss.android.ugc.aweme.video.config;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Holds the player config and experiment the kit was set up with (SimKitService.init sets both).
public class SimPlayerConfigCenter {
    private static final SimPlayerConfigCenter INSTANCE = new SimPlayerConfigCenter();

    private volatile IPlayerExperiment playerExperiment;
    private volatile ISimPlayerConfig playerConfig;

    public static SimPlayerConfigCenter instance() {
        return INSTANCE;
    }

    public SimPlayerConfigCenter setPlayerExperiment(IPlayerExperiment playerExperiment) {
        this.playerExperiment = playerExperiment;
        return this;
    }

    public SimPlayerConfigCenter setPlayerConfig(ISimPlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
        return this;
    }

    public IPlayerExperiment playerExperiment() {
        return playerExperiment;
    }

    public ISimPlayerConfig playerConfig() {
        return playerConfig;
    }
}
