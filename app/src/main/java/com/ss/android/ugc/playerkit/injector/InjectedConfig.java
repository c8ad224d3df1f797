package com.ss.android.ugc.playerkit.injector;

/**
 * Marks a config interface whose implementation the host hands to the player kit.
 */
public interface InjectedConfig {
}
