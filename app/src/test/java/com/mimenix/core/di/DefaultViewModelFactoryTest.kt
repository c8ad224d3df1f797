package com.mimenix.core.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultViewModelFactoryTest {
    class Registered : ViewModel()
    class Unregistered : ViewModel()

    @Test
    fun registeredProvidersAreUsedAndOtherClassesAreBuiltDirectly() {
        val registered = Registered()
        val factory = DefaultViewModelFactory(mapOf(Registered::class.java to Provider<ViewModel> { registered }))

        assertSame(registered, factory.create(Registered::class.java))
        assertTrue(factory.create(Unregistered::class.java) is Unregistered)
    }
}
