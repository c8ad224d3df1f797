package com.ralmedor.main

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.settingsmock.R
import com.bytedance.dreamina.settingsmock.SettingsMockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsMockJobTest {

    @Test
    fun theSettingsMockRouteOpensItsOwnScreenWhoseSearchFindsASettingByATypedWord() {
        agreePrivacyAndFinishLaunch()
        // The route opens the settings mock itself, not a second main screen.
        val screen = openRoute("//main/settings_mock", SettingsMockActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.settings_mock_list)
        assertTrue(idleMainUntil { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(0) != null })
        val all = list.adapter!!.itemCount
        fun keyAt(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvKey).text.toString()
        val word = keyAt(0)
        screen.findViewById<EditText>(R.id.etSearch).setText(word)
        // The search waits 300 ms after the last keystroke (main clock), then filters on a worker thread.
        assertTrue((1..300).any {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            list.adapter!!.itemCount < all && list.findViewHolderForAdapterPosition(0) != null
        })
        assertEquals(word, keyAt(0))
    }
}
