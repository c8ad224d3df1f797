/*
 * Material-list callback that keeps its layout only through a weak reference, so a pending
 * callback cannot keep that layout alive.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.gallery.cloud.GetMaterialListCallBackProxy
import java.lang.ref.WeakReference

class MaterialListCallBackProxyImpl(
    cloudMaterialLayout: WeakReference<BaseCloudMaterialLayout>
) : GetMaterialListCallBackProxy {

    private var cloudMaterialLayout: WeakReference<BaseCloudMaterialLayout>

    init {
        this.cloudMaterialLayout = cloudMaterialLayout
    }
}
