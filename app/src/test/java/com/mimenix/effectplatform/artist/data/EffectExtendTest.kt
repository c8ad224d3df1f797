package com.mimenix.effectplatform.artist.data

import android.app.Application
import com.ss.android.ugc.effectmanager.effect.model.Effect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EffectExtendTest {
    @Test
    fun effectsWhoseExtrasShareAHashCodeReadTheirOwnValues() {
        // "Aa" and "BB" have the same hash code, so these two extras do too.
        val first = Effect().apply { extra = """{"author_id_ex":"Aa"}""" }
        val second = Effect().apply { extra = """{"author_id_ex":"BB"}""" }
        assertEquals(first.extra.hashCode(), second.extra.hashCode())
        assertEquals("Aa", first.getAuthorId())
        assertEquals("BB", second.getAuthorId())
    }
}
