/*
 * Forwards URI handling to one guide-flow implementation, picked once at init: the UGSdkManager
 * component if it implements the interface, else a new UGGuideFlowImpl.
 */
package com.mimenix.ug_guideflow.api

import android.net.Uri
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_guideflow.impl.UGGuideFlowImpl

object UGGuideFlowAPI : UGGuideFlowInterface {

    private val guideFlow: UGGuideFlowInterface

    init {
        guideFlow = (UGSdkManager.getComponent(UGGuideFlowImpl::class.java) as? UGGuideFlowInterface) ?: UGGuideFlowImpl()
    }

    override fun handleUri(uri: Uri?) {
        guideFlow.handleUri(uri)
    }

}
