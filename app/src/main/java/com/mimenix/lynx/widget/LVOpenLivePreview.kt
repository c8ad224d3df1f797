package com.mimenix.lynx.widget

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.videodocker.CommonOpenLivePreviewBox

/**
 * The live-room preview Lynx pages show: it hosts the view of the host's live preview
 * (LynxLiveModule.preview) and hands the room, play and stop on to it.
 */
class LVOpenLivePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonOpenLivePreviewBox(context, attrs, defStyleAttr) {

    private val preview = LynxLiveModule.preview

    init {
        preview.createView(context, "lynx", "lynx_live_preview")?.let {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    override fun setRoom(roomStr: String) {
        preview.enterRoom(roomStr)
    }

    override fun play() {
        preview.open()
    }

    override fun stop() {
        preview.close()
    }
}
