package com.ralmedor.main

import com.bytedance.dreamina.activity.LynxSlideActivity
import com.bytedance.dreamina.fragment.DreaminaCommonLynxFragment
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.widget.ILynxViewOwner
import com.mimenix.core.context.SPIService
import com.mimenix.lynx.handler.IHybridBridge
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateProfileLynxJobTest {

    @Test
    fun theSlidingLynxPageAddsTheAuthorsProfileBesideIt() {
        agreePrivacyAndFinishLaunch()
        val slide = openRoute("//main/lynx_slide", LynxSlideActivity::class.java)
        fun shownLynxPages() = slide.supportFragmentManager.fragments.count { it is DreaminaCommonLynxFragment && it.view?.isShown == true }
        assertTrue(idleFramesUntil { shownLynxPages() == 1 })
        val owner = slide.supportFragmentManager.fragments.first { it is DreaminaCommonLynxFragment } as ILynxViewOwner
        val data = JavaOnlyMap.of("item_id", "e1")
        SPIService.get<IHybridBridge>().getBridgeMethods(slide, owner).getValue("dreamina.createProfile").resolve()
            .invokeMethod("dreamina.createProfile", data, CallContext("test", JavaOnlyMap.of("data", data)), Callback { })
        assertTrue(idleFramesUntil { shownLynxPages() == 2 })
    }
}
