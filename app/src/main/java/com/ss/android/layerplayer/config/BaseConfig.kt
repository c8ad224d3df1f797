/*
 * Supplies the default display rules that a layer's config subclass overrides: no layout resource
 * (-1), shown while resizing, not hidden on screen clicks, not shown with float or lock, and not
 * hidden in full screen.
 */
package com.ss.android.layerplayer.config

import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer

open class BaseConfig {
    protected var layerStateInquirer: ILayerPlayerStateInquirer? = null

    /**
     * Internal so only this module injects the inquirer; subclasses read it through the protected
     * field and must handle null.
     */
    internal fun setLayerStateInquirer(layerStateInquirer: ILayerPlayerStateInquirer?) {
        this.layerStateInquirer = layerStateInquirer
    }

    open fun getLayoutRes(): Int {
        return -1
    }

    open fun isShownWhenResizing(): Boolean {
        return true
    }

    open fun isHideInHalfWhenScreenClick(): Boolean {
        return false
    }

    open fun isHideInFullWhenScreenClick(): Boolean {
        return false
    }

    open fun isShowWhenShowFloat(): Boolean {
        return false
    }

    open fun isShowWhenLock(): Boolean {
        return false
    }

    open fun hideWhenFullScreen(): Boolean {
        return false
    }
}
