/*
 * Lynx UI component for the x-audio-ng tag. Its view is a LynxAudioEngineLayout, and it takes the
 * generic resource fetcher from the Lynx context when the context supplies one.
 */
package com.bytedance.lynx.media

import android.content.Context
import android.view.View
import com.zenlafen.tasm.base.TraceEvent
import com.zenlafen.tasm.behavior.LynxBehavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxGeneratorName
import com.zenlafen.tasm.utils.ContextUtils

@LynxBehavior(isCreateAsync = true, tagName = "x-audio-ng")
@LynxGeneratorName(packageName = "com.bytedance.lynx.media")
class LynxAudioEngineView (
    context: LynxContext,
    params: Any?
) :
    AbsMediaEngineView(context, params) {

    override fun createView(context: Context): View {
        return createLayout(context)
    }


    /**
     * Sets the tag to the same x-audio-ng value that the annotation declares. Unlike the video
     * component, the layout gets no background color here.
     */
    protected open fun createLayout(context: Context): LynxAudioEngineLayout {
        TraceEvent.beginSection("LynxAudioEngineView.createView")
        val layout = LynxAudioEngineLayout(context)
        ContextUtils.toLynxContext(context)?.let {
            genericResourceFetcher = it.genericResourceFetcher
            setUseGenericFetcher(genericResourceFetcher != null)
        }
        tagInternal = "x-audio-ng"
        TraceEvent.endSection("LynxAudioEngineView.createView")
        return layout
    }

}
