/*
 * Supplies a LightenConfig; Lighten.getConfig asks it once and caches the result.
 */
package com.bytedance.lighten.core;

public interface ILightenConfig {
    public LightenConfig getConfig();
}
