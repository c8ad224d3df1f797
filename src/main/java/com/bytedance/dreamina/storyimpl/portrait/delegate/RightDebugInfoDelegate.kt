/*
 * Shows a right-side debug info panel in the story feed, with a switch that shows or hides its
 * scrolling text area. isEnabled reports true only when the story debug info flag is on and the
 * host is not in VOD debug mode. When the view is created, the delegate finds its views and
 * restores the switch from kvStorage under the key "isOpen". Each toggle then saves the new state
 * and updates the panel's visibility.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.ui.widget.CompatScrollView
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.kv.KvStorage
import com.mimenix.kv.setValue

class RightDebugInfoDelegate protected constructor() : StoryFeedDelegate(null) {
    /** 右侧模型信息 */
    private lateinit var llStoryInfo: ViewGroup

    /** 右侧模型信息容器 */
    private lateinit var infolayout: CompatScrollView

    /** 右侧模型信息显示开关 */
    private lateinit var debugInfoSwitch: SwitchCompat

    /** 右侧模型信息 */
    private lateinit var debugInfoText: TextView

    /** 持久化右侧信息开关状态 */
    private lateinit var kvStorage: KvStorage

    override fun isEnabled(): Boolean =
        DebugSP.instance.getStoryDebugInfo().value && !getHostEnv().config.isVodDebug

    private fun refreshInfoVisibility() {
        if (debugInfoSwitch.isChecked) {
            infolayout.visible()
        } else {
            infolayout.invisible()
        }
    }

    private fun bindViews(view: View) {
        llStoryInfo = view.findViewById(R.id.story_debug_info_right_operation)
        infolayout = view.findViewById(R.id.sv_debug_info)
        debugInfoText = view.findViewById(R.id.tv_debug_info)
        debugInfoSwitch = view.findViewById(R.id.sw_open_debug_info)
        // With nothing stored, the switch starts checked, so the info area starts shown.
        debugInfoSwitch.isChecked = kvStorage["isOpen", true]
        // The listener is attached after the initial isChecked assignment, so it does not fire for
        // the restored value.
        debugInfoSwitch.setOnCheckedChangeListener { _, isChecked ->
            kvStorage.setValue("isOpen", isChecked)
            refreshInfoVisibility()
        }

        // This call applies the restored state, since the listener did not run for it.
        refreshInfoVisibility()

        llStoryInfo.setVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)

        onPostViewCreated()
    }

    private fun onPostViewCreated() {}

}
