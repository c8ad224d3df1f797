/*
 * Contract for starting preparation of a PreRenderScene, with source defaulting to empty.
 */
package com.mimenix.libmedia

import com.mimenix.libmedia.prerender.PreRenderScene

interface ISimplePlayerManager {
    fun startPrepare(preRenderScene: PreRenderScene, enabled: Boolean, source: String = "")

    companion object
}
