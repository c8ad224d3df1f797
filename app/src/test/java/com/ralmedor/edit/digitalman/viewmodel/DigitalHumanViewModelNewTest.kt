package com.ralmedor.edit.digitalman.viewmodel

import android.app.Application
import com.ralmedor.edit.digitalman.repository.DigitalHumanFilterRepository
import com.mimenix.workspace.IWorkspaceInfoManager
import com.mimenix.workspace.WorkspaceInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalHumanViewModelNewTest {
    private fun item(id: String, custom: Boolean = false) =
        DigitalManItem(id = id, resourceId = "r$id", thumbnailUrl = "t$id", name = id, isCustomHuman = custom)

    @Test
    fun moveSelfToFirstKeepsOtherHumansWhenCurrentIsCustom() {
        val viewModel = DigitalHumanViewModelNew(DigitalHumanFilterRepository(), object : IWorkspaceInfoManager {
            override suspend fun fetchWorkspaceInfo(justCache: Boolean): WorkspaceInfo? = null
        })
        val self = item("abc", custom = true)
        val items = listOf(item("h0001"), self, item("h0002"))

        assertEquals(listOf(self, item("h0001"), item("h0002")), viewModel.moveSelfToFirst(items, self))
    }
}
