package com.ralmedor.main

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bytedance.dreamina.developer.config.debug.ShowStoryConfig
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.R
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfigViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeveloperSwitchJobTest {

    @Test
    fun flippingADeveloperSwitchRowStoresItsDebugFlag() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.ralmedor.and.R.style.Theme_AppCompat_Light)
        val holder = SwitchConfigViewHolder(context, FrameLayout(context))
        holder.bind(ShowStoryConfig()) {}
        val switch = holder.itemView.findViewById<SwitchCompat>(R.id.switch_button)
        assertEquals("显示“短片”Tab", holder.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(DebugSP.showStory.value)
    }
}
