package com.bytedance.lighten.core.sharp;

/**
 * Global sharpening settings, as ILightenConfigOutService hands them on.
 */
public interface GlobalSharpConfig {
}
