package com.bytedance.lighten.core.listener;

/**
 * Listener for image cache events, as ILightenConfigOutService hands it on.
 */
public interface CacheEventListener {
}
