package com.bytedance.pippit.inputbox.creationtips

import android.app.Application
import com.mimenix.infrastructure.base.ModuleCommon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreationTipsRepositoryTest {
    @Test
    fun cachedConfigWithNullTipsIsReadLikeAFetchedOne() {
        runCatching { ModuleCommon.application = RuntimeEnvironment.getApplication() }
        CreationTipsRepository.storage.putString("config", """{"enabled":true,"tips":[null,{"id":"t1","text":"Try it"}]}""", true)
        // The read that seeds configFlow when the repository first loads, run again on the stored text.
        val read = CreationTipsRepository::class.java.getDeclaredMethod("readCachedConfig").apply { isAccessible = true }
        val config = read.invoke(CreationTipsRepository) as CreationTipsConfig

        assertEquals(listOf("t1"), config.tips.map { it.id })
        assertEquals(5_000L, config.homeInput.rotateIntervalMs)
    }
}
