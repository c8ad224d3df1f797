package com.ss.android.ugc.playerkit.config;

/**
 * The feed a played video belongs to, as the play reports tell them apart.
 */
public enum BusinessType {
    DEFAULT,
    D_FEED,
    T_FEED
}
