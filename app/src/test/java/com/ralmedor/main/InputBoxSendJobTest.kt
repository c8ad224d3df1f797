package com.ralmedor.main

import android.widget.EditText
import com.bytedance.pippit.homepage.widget.HomeInputBoxActivity
import com.bytedance.pippit.homepage.widget.HomeInputBoxFragment
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home input box as the Lynx page's pippit.openInputPanel opens it after the start. */
internal fun openHomeInputBox(): HomeInputBoxFragment {
    val started = callFromLynxPage("pippit.openInputPanel", JavaOnlyMap.of("taskType", "UNIFIED_AGENT"))
    val screen = Robolectric.buildActivity(HomeInputBoxActivity::class.java, started).setup().get()
    return screen.supportFragmentManager.fragments.single { it is HomeInputBoxFragment } as HomeInputBoxFragment
}

@RunWith(RobolectricTestRunner::class)
class InputBoxSendJobTest {

    @Test
    fun aTypedPromptSentWhileSignedOutOpensTheLoginCheck() {
        val page = openHomeInputBox()
        var field: EditText? = null
        assertTrue(idleFramesUntil { page.requireView().textField().also { field = it } != null })
        field!!.setText("a red kite over the sea")
        assertTrue(idleMainUntil { page.viewModel.currentState.inputText.text == "a red kite over the sea" })
        assertTrue(idleFramesUntil { tapComposeText(page.requireView(), "Send") })
        val app = RuntimeEnvironment.getApplication()
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name })
    }
}
