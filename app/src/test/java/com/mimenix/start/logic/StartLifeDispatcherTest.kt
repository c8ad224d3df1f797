package com.mimenix.start.logic

import com.mimenix.start.provider.IStartActivityTaskProvider
import com.mimenix.start.task.ABaseStartTask
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartLifeDispatcherTest {

    @Test
    fun splashProcessEndRunsTheFirstFrameAndWindowFocusLives() {
        val asked = mutableListOf<String>()
        StartLifeHandler.iStartActivityTaskProvider = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(IStartActivityTaskProvider::class.java)
        ) { _, method, _ ->
            asked.add(method.name)
            ArrayList<ABaseStartTask>()
        } as IStartActivityTaskProvider
        (35..45).forEach { StartLifeHandler.taskMap.putIfAbsent(it, CopyOnWriteArrayList()) }

        StartLifeDispatcher.onSplashProcessEnd()

        assertTrue(asked.toString(), "getActivityStartTasks06" in asked)
        assertTrue(asked.toString(), "getActivityStartTasks10" in asked)
    }
}
