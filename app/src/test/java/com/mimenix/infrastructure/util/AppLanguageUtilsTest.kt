package com.mimenix.infrastructure.util

import android.app.Application
import android.content.Context
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLanguageUtilsTest {
    @Test
    fun theSavedLanguageLocalizesContexts() {
        val app = RuntimeEnvironment.getApplication()
        // Forget what an earlier test's application left open in this process.
        AppLanguageUtils::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(AppLanguageUtils, null)
        AppLanguageUtils::class.java.getDeclaredField("cachedLanguage").apply { isAccessible = true }.set(AppLanguageUtils, "")
        app.getSharedPreferences("language_pref_storage", Context.MODE_PRIVATE).edit().putString("key_language", "ja").commit()

        assertEquals("ja", AppLanguageUtils.getCurrentLanguage(app))
        assertEquals(Locale.JAPAN, AppLanguageUtils.wrapContext(app).resources.configuration.locales[0])
    }
}
