/*
 * Download-status listener that holds its page view only through a weak reference, so the listener
 * never keeps that view alive.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.gallery.cloud.DownloadMaterialStatusListenerProxy
import java.lang.ref.WeakReference

class DownloadMaterialStatusListenerProxyImpl(
    cloudMaterialPageView: WeakReference<CloudMaterialPageView>
) : DownloadMaterialStatusListenerProxy {

    private var cloudMaterialPageView: WeakReference<CloudMaterialPageView>

    init {
        this.cloudMaterialPageView = cloudMaterialPageView
    }
}
