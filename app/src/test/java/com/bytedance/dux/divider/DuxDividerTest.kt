package com.bytedance.dux.divider

import android.app.Application
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.bytedance.dux.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DuxDividerTest {
    @Test
    fun styleChoosesTheLineColor() {
        val context = RuntimeEnvironment.getApplication()
        val divider = DuxDivider(context)
        fun color() = (divider.background as ColorDrawable).color

        assertEquals(ContextCompat.getColor(context, R.color.dux_line_divider_default), color())
        divider.setStyle(2)
        assertEquals(ContextCompat.getColor(context, R.color.dux_line_translucent), color())
        divider.setStyle(7)
        assertEquals(ContextCompat.getColor(context, R.color.dux_line_divider_default), color())
    }
}
