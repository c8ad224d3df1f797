package com.ralmedor.main

import com.bytedance.dreamina.activity.LynxActivity
import com.bytedance.dreamina.activity.LynxSlideActivity
import com.bytedance.dreamina.fragment.DreaminaCommonLynxFragment
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.widget.ILynxViewOwner
import com.mimenix.core.context.SPIService
import com.mimenix.lynx.handler.IHybridBridge
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlideToProfileLynxJobTest {

    @Test
    fun theSlidingLynxPageOpensTheAuthorsProfileItHasNotLoaded() {
        agreePrivacyAndFinishLaunch()
        val slide = openRoute("//main/lynx_slide", LynxSlideActivity::class.java)
        assertTrue(idleFramesUntil { slide.supportFragmentManager.fragments.any { it is DreaminaCommonLynxFragment && it.view?.isShown == true } })
        val owner = slide.supportFragmentManager.fragments.first { it is DreaminaCommonLynxFragment } as ILynxViewOwner
        val data = JavaOnlyMap.of("sec_uid", "s1", "report_params", JavaOnlyMap.of("enter_from", "feed"))
        SPIService.get<IHybridBridge>().getBridgeMethods(slide, owner).getValue("dreamina.slideToProfile").resolve()
            .invokeMethod("dreamina.slideToProfile", data, CallContext("test", JavaOnlyMap.of("data", data)), Callback { })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleMainUntil { app.peekNextStartedActivity() != null })
        val profile = app.nextStartedActivity
        assertEquals(LynxActivity::class.java.name, profile.component?.className)
        val link = profile.data.toString()
        assertTrue(link, "pages/profile" in link && "s1" in link)
    }
}
