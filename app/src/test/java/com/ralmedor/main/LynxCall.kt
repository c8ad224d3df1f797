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

/**
 * Opens a Lynx page by its route and calls a host bridge method as the page's script does, on the
 * methods the page hands to its Lynx view (the engine is a stand-in that runs no script); returns
 * the Intent of the screen the call starts.
 */
internal fun callFromLynxPage(method: String, data: JavaOnlyMap): Intent {
    agreePrivacyAndFinishLaunch()
    val page = openRoute("//main/lynx", LynxActivity::class.java)
    val methods = SPIService.get<IHybridBridge>().getBridgeMethods(page, page)
    var answer: List<Any?> = emptyList()
    methods.getValue(method).resolve().invokeMethod(method, data, CallContext("test", JavaOnlyMap.of("data", data)), Callback { answer = it.toList() })
    val app = RuntimeEnvironment.getApplication()
    assertTrue("$method answered $answer", idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
    return shadowOf(app).nextStartedActivity
}
