package com.ralmedor.main

import android.content.Intent
import com.bytedance.dreamina.activity.LynxActivity
import com.lm.components.lynx.bridge.method.CallContext
import com.mimenix.lynx.handler.IHybridBridge
import com.mimenix.core.context.SPIService
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The //main/lynx page, opened after the start, with the bridge methods it hands to its Lynx view. */
internal class LynxPage(val page: LynxActivity) {
    private val methods = SPIService.get<IHybridBridge>().getBridgeMethods(page, page)

    /** Calls a host bridge method as the page's script does (the engine is a stand-in that runs no script). */
    fun call(method: String, data: JavaOnlyMap, answer: Callback) = methods.getValue(method).resolve()
        .invokeMethod(method, data, CallContext("test", JavaOnlyMap.of("data", data)), answer)
}

/** The start as a first run goes on, then the //main/lynx page opened by its route. */
internal fun openLynxPage(): LynxPage {
    agreePrivacyAndFinishLaunch()
    return LynxPage(openRoute("//main/lynx", LynxActivity::class.java))
}

/** Calls a host bridge method from the Lynx page; returns the Intent of the screen the call starts. */
internal fun callFromLynxPage(method: String, data: JavaOnlyMap): Intent {
    var answer: List<Any?> = emptyList()
    openLynxPage().call(method, data, Callback { answer = it.toList() })
    val app = RuntimeEnvironment.getApplication()
    assertTrue("$method answered $answer", idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
    return shadowOf(app).nextStartedActivity
}
