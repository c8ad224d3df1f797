/*
 * Applies the "room" prop to a LynxCommonOpenLivePreview by reading its string and calling
 * setRoom, and hands any other key to the parent setter.
 */
package com.lm.components.lynx.view.videodocker

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

class `LynxCommonOpenLivePreview$$PropsSetter` : `UISimpleView$$PropsSetter`() {

    override fun setProperty(ui: LynxBaseUI?, key: String?, value: StylesDiffMap?) {
        val previewLive = ui as LynxCommonOpenLivePreview?
        when (key!!) {
            "room" -> {
                // A null value map or a null ui throws at these assertions before setRoom runs.
                val roomStr = value!!.getString(key)
                previewLive!!.setRoom(roomStr)
            }
            else -> {
                super.setProperty(ui, key, value)
            }
        }
    }

}
