/*
 * Forwards startPrepare unchanged to the shared SimplePlayerManagerVideoCut object, so every
 * instance shares its preparing state.
 */
package com.mimenix.libmedia

import com.mimenix.libmedia.prerender.PreRenderScene

class SimplePlayerManagerVideoCutImpl : ISimplePlayerManager {
    private var sixPackDelegate: SimplePlayerManagerVideoCut = SimplePlayerManagerVideoCut


    override fun startPrepare(type: PreRenderScene, fromPreRender: Boolean, key: String) {
        sixPackDelegate.startPrepare(type, fromPreRender, key)
    }

}
