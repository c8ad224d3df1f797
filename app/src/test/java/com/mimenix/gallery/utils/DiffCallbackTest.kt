package com.mimenix.gallery.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.TabDiffCallback
import org.junit.Assert.assertEquals
import org.junit.Test

class DiffCallbackTest {
    @Test
    fun aTabAddedAtTheEndIsOneInsert() {
        val first = UIMaterialItem("1", 0, "Hot")
        val second = UIMaterialItem("2", 0, "New")
        val updates = mutableListOf<String>()

        DiffUtil.calculateDiff(TabDiffCallback(listOf(first), listOf(first, second))).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { updates += "insert $position $count" }
            override fun onRemoved(position: Int, count: Int) { updates += "remove $position $count" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { updates += "move $fromPosition $toPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { updates += "change $position $count" }
        })

        assertEquals(listOf("insert 1 1"), updates)
    }
}
