/*
 * Exposes host-specific Lynx settings and hooks as top-level functions. Provider values are read
 * once, when the file's statics initialise. Latch and discover flags are parsed lazily from JSON
 * settings on first access. getLatchDataList and isLatchTokenEnabled share the "template_main" and
 * "school_main" tokens, so both stay consistent with the same flags. setupLynxView adds behaviours
 * and, for relax channels, reconfigures the builder.
 */
package com.mimenix.lynx

import android.app.Application
import android.content.ClipData
import androidx.fragment.app.FragmentActivity
import com.lm.components.clipboard.ClipboardBPEAManager
import com.lm.components.lynx.LynxSchema
import com.lm.components.lynx.LynxViewRequest
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.method.HybridMethodBuilder
import com.lm.components.lynx.latch.LatchData
import com.zenlafen.jsbridge.LynxModule
import com.zenlafen.tasm.LynxViewBuilder
import com.zenlafen.tasm.behavior.Behavior
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog
import com.mimenix.lynx.config.LynxProvider
import com.mimenix.lynx.handler.bridge.IMediaBridge
import com.mimenix.lynx.provider.ILynxConfigProvider
import com.mimenix.lynx.widget.LynxLiveModule
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

/**
 * The provider is fetched, and its three values are read, at file initialisation; later changes in
 * the provider are not seen.
 */
private val configProvider = SPIService.get<ILynxConfigProvider>()
private val primaryConfigValue = configProvider.primaryValue()
private val secondaryConfigValue = configProvider.secondaryValue()
private val tertiaryConfigValue = configProvider.tertiaryValue()
fun getPrimaryConfigValue() = primaryConfigValue
fun getSecondaryConfigValue() = secondaryConfigValue
fun getTertiaryConfigValue() = tertiaryConfigValue

// The flavor the Lynx runtime reports: the host app's name.
fun getLynxFlavor(): String = primaryConfigValue

/**
 * The flag is computed once. An empty setting becomes null, which makes group null and the result
 * false. Malformed JSON throws and also yields false. Only a group exactly equal to "v2" enables
 * it.
 */
private val enableLatchForTemplateLazy = lazy {
    try {
        val templateConfig = HybridLynxModule.getSetting("lv_dynamic_ab_launch_latch_template").ifEmpty {
            null
        }?.let {
            JSONObject(it)
        }
        val group = templateConfig?.optString("group")
        group == "v2"
    } catch (e: Throwable) {
        false
    }
}


val enableLatchForTemplate
    get() = enableLatchForTemplateLazy.value

private val enableDiscoverLazy = lazy {
    try {
        // Same parsing as the template flag, but this one reads a boolean. A missing
        // "enable_discover" key gives false, as does an absent setting.
        val discoverConfig = HybridLynxModule.getSetting("lv_dynamic_ab_launch_discover").ifEmpty {
            null
        }?.let {
            JSONObject(it)
        }
        val result = discoverConfig?.optBoolean("enable_discover") == true
        result
    } catch (e: Throwable) {
        false
    }
}

val enableDiscover: Boolean
    get() = enableDiscoverLazy.value


/**
 * True only for group "v2". Empty settings or parse errors give false.
 */
private val enableLatchForTutorialLazy = lazy {
    try {
        val tutorialConfig = HybridLynxModule.getSetting("lv_dynamic_ab_launch_latch_tutorial").ifEmpty {
            null
        }?.let {
            JSONObject(it)
        }
        val group = tutorialConfig?.optString("group")
        group == "v2"
    } catch (e: Throwable) {
        false
    }
}

val enableLatchForTutorial: Boolean
    get() = enableLatchForTutorialLazy.value

fun getLiveSdkVersion(): String {
    // A version of 0 or below becomes an empty string; for example, 5 becomes "5" and 0 becomes
    // "". The value comes from the preview that initLynx assigns.
    val version = LynxLiveModule.preview.version
        .takeIf { it > 0 }
        ?.toString()
        .orEmpty()

    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("OpenLivePluginManager", "getLiveSdkVersion = $version")
    }

    return version
}

fun getLatchDataList(): List<LatchData> {
    val dataList: MutableList<LatchData> = mutableListOf()
    // The template entry, if enabled, is always added before the tutorial entry. With both flags
    // off, the list is empty.
    if (enableLatchForTemplate) {
        dataList.add(LatchData().apply {
            sceneId = "template_main"
            // The discover flag chooses the poster schema over the main schema as this scene's
            // name.
            sceneName = if (enableDiscover) {
                SPIService.get<LynxProvider>().schemaConfig.discoverOpt.lvPoster.schema
            } else {
                SPIService.get<LynxProvider>().schemaConfig.discoverOpt.lvMain.schema
            }
        })
    }
    if (enableLatchForTutorial) {
        dataList.add(LatchData().apply {
            sceneId = "school_main"
            sceneName = SPIService.get<LynxProvider>().schemaConfig.openTutorialEdit.main.schema
        })
    }
    return dataList
}

fun createBridgeHandlers(activity: FragmentActivity): List<BridgeHandler> {
    return listOf()
}

fun copyToClipboard(content: String) {
    ClipboardBPEAManager.setPrimaryClip("bpea-setprimaryclip_hybridlynxmodule_copy", ClipData.newPlainText("content", content))
}

fun HybridMethodBuilder.registerMediaBridge(bridge: () -> IMediaBridge): HybridMethodBuilder {
    return this
}

// Reads the request's schema field reflectively to get its channel.
private fun getLynxChannel(request: LynxViewRequest): String? = try {
    val clazz = LynxViewRequest::class.java.getDeclaredField("schema")
    clazz.isAccessible = true
    val schema = clazz[request] as? LynxSchema
    schema?.channel
} catch (e: Exception) {
    BLog.warnf("LynxFlavor", "get lynx channel failed", e)
    null
}

/**
 * Tokens must match the sceneIds used in getLatchDataList. Any other token is treated as enabled.
 */
fun isLatchTokenEnabled(latchToken: String): Boolean {
    return when (latchToken) {
        "template_main" -> enableLatchForTemplate
        "school_main" -> enableLatchForTutorial
        else -> true
    }
}

fun initLynx(context: Application, lynxSetting: LynxSetting) {
    // getLiveSdkVersion reads this preview, so it reports the value from the last call here.
    LynxLiveModule.preview = lynxSetting.livePreview
}

fun setupLynxView(
    lynxViewBuilder: LynxViewBuilder,
    lynxRequest: LynxViewRequest,
    customLynxBehaviors: List<Behavior>,
    relaxChannels: Set<String>,
    relaxModules: Map<String, Class<out LynxModule>>
) {
    // Custom behaviours are added for every request, whether or not the relax path below applies.
    for (it in customLynxBehaviors) {
        lynxViewBuilder.addBehavior(it)
    }
    // An empty set skips the reflective channel lookup. A null channel, from a failed lookup or an
    // absent schema, never matches, so the builder keeps its defaults.
    if (relaxChannels.isNotEmpty() && relaxChannels.contains(getLynxChannel(lynxRequest))) {
        RelaxBuiltInResourceMetadataHooker.addRelaxChannels(relaxChannels)
        // For relax channels, the JS runtime is turned off and strict mode and the MTS module are
        // turned on. Each module is then registered under its map key.
        lynxViewBuilder.setEnableJSRuntime(false)
        lynxViewBuilder.setEnableAirStrictMode(true)
        lynxViewBuilder.setEnableMTSModule(true)
        relaxModules.forEach {
            lynxViewBuilder.registerModule(it.key, it.value)
        }
    }
}
