package com.bytedance.lighten.core.listener;

/**
 * Listener for image load monitoring, as ILightenConfigOutService hands it on.
 */
public interface ImageMonitorListener {
}
