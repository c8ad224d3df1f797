/*
 * Click handler that hides the layout's retouch guide stub, if present, and sets GalleyConfig's
 * show-retouch-guide-bar flag to false.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.infrastructure.extensions.gone

class HideStubOnClick(private val layout: CategoryLayout): Function1<View, Unit>{

    public override fun invoke(it: View) {
        layout.retouchGuideStub?.gone()
        GalleyConfig.setShowRetouchGuideBar(false)
    }
}
