/*
 * A single immutable value holds every option the Lynx integration is configured with: debug
 * flags, Gecko resource-download parameters, version strings, factory functions that build host
 * views, module and behavior registries, and optional hooks around opening Lynx pages. It holds no
 * logic of its own; as a data class it gets equality, hashing, copy and destructuring from its
 * constructor properties, so a changed setup is made with copy rather than mutation.
 */
package com.mimenix.lynx

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bytedance.geckox.net.INetWork
import com.lm.components.lynx.YxLynxContext
import com.lm.components.lynx.view.ad.AbsLynxAdView
import com.lm.components.lynx.view.ad.LynxAdScene
import com.lm.components.lynx.view.audio.AbsRangeWaveAudioView
import com.lm.components.lynx.view.audio.CommonAudioView
import com.lm.components.lynx.view.chatedit.AbsChatTextEditor
import com.lm.components.lynx.view.chatedit.AbsMediaSelectorView
import com.lm.components.lynx.view.chatedit.AbsSpeechView
import com.lm.components.lynx.view.commonedit.AbsCommonEditor
import com.lm.components.lynx.view.videodocker.AbsVideoGUIDocker
import com.zenlafen.jsbridge.LynxModule
import com.zenlafen.tasm.behavior.Behavior
import com.mimenix.core.settings.UGLynxOptConfig
import com.mimenix.lynx.widget.LynxLiveModule
import org.json.JSONObject

/**
 * The view providers are functions rather than view instances, so views are built on demand for
 * whatever Context the caller passes. The nullable function properties are optional hooks that
 * must be null-checked before being invoked. relaxChannels is a Set, so duplicate channel names
 * collapse. In customLynxModules and relaxModules, each String key maps to at most one LynxModule
 * class.
 */
data class LynxSetting constructor(
    val debug: Boolean,
    val geckoDebug: Boolean,
    val geckoKey: String,
    val geckoAppId: String,
    val geckoDirName: String,
    val geckoApiHost: String,
    val geckoNetworkImpl: INetWork,
    val draftVersionName: String,
    val scriptDataVersion: String,
    val videoDockerProvider: (Context) -> AbsVideoGUIDocker,
    val enableNewBridge: Boolean,
    val ugLynxOptConfig: UGLynxOptConfig?,
    val googleFeedAdProvider: (Context, LynxAdScene) -> AbsLynxAdView<*>,
    val commonAudioProvider: (Context) -> CommonAudioView,
    val rangeWaveAudioProvider: (Context) -> AbsRangeWaveAudioView,
    val mediaSelectorProvider: (Context) -> AbsMediaSelectorView,
    val chatTextEditorProvider: (Context) -> AbsChatTextEditor,
    val commonTextEditorProvider: (Context) -> AbsCommonEditor,
    val speechViewProvider: (Context) -> AbsSpeechView,
    val livePreview: LynxLiveModule.ILivePreview,
    val customLynxModules: Map<String, Class<out LynxModule>>,
    val relaxChannels: Set<String>,
    val relaxModules: Map<String, Class<out LynxModule>>,
    val urlResourceVersionChecker: (String) -> Boolean,
    val subLynxPageHandlersProvider: YxLynxContext.IHandlersProvider?,
    val convertToActualUri: ((Uri) -> Uri)?,
    val beforeOpenLynxViewDirectly: ((Intent) -> Unit)?,
    val interceptOpenLynxView: ((FragmentActivity, Uri, JSONObject?, () -> Unit) -> Boolean)?,
    val forceBuiltIn: Boolean,
    val enableV8: Boolean,
    val customLynxBehaviors: List<Behavior>
)
