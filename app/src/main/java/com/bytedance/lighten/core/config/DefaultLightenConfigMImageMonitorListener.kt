/*
 * Supplies the service's imageMonitorListener, with no default, so callers get null whenever
 * getLightenConfigOutService() returns null.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.listener.ImageMonitorListener

internal object DefaultLightenConfigMImageMonitorListener: () -> ImageMonitorListener? {
    override fun invoke() = getLightenConfigOutService()?.imageMonitorListener
}
