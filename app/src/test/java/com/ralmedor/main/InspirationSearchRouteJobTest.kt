package com.ralmedor.main

import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.bytedance.ralmedor.inspiration.search.InspirationSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InspirationSearchRouteJobTest {

    @Test
    fun inspirationSearchRouteOpensTheSearchPageWithAnEmptyKeyword() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/inspiration_search", InspirationSearchActivity::class.java)
        assertFalse(screen.isFinishing)
        val root = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        val keywordInput = (root.getChildAt(0) as LinearLayout).getChildAt(1) as EditText
        assertEquals("", keywordInput.text.toString())
    }
}
