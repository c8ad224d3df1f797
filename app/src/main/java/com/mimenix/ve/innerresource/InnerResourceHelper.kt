/*
 * Resolves bundled asset files, mostly zip archives, to usable paths under the app's files
 * directory, copying each asset to inner_resource/<key> and, for archives, extracting it beside
 * the copy. Every resource is an InnerResource built through InnerResource.create, and the public
 * getters all end in getResourcePath, which runs resolveResourcePath and then copyAssetsFile.
 * Resolved paths stay in resourcePathCache for the life of the process, so each resource is copied
 * at most once per process once it succeeds. needsWholeCopy records per-key copy times against the
 * package install and update times, and the optional version preferences record finished copies;
 * together they decide whether an existing copy may be reused. `application` has to be assigned
 * before the first copy for the version preferences to take part at all.
 */
package com.mimenix.ve.innerresource

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.performance.experience.ExperienceOptimizer
import com.mimenix.start.MiddleBridgeLaunchOpt
import com.mimenix.ve.utils.FileUtils
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap

object InnerResourceHelper {

    fun getOriginPicPath(context: Context): String? {
        return getResourcePath(context, originPicRes)
    }

    /**
     * Only this provider is read here, by getDefaultPath; the other four are stored by their
     * setters and not read anywhere in this object.
     */
    private var defaultPathProvider: (() -> String)? = null
    private var zipListProvider: (() -> List<String>)? = null
    private var effectListProvider: (() -> List<Effect>)? = null
    private var effectDirProvider: (() -> String)? = null
    private var fileListProvider: (() -> List<String>)? = null

    /**
     * With no provider set, or after it is cleared with null, this returns an empty string rather
     * than null.
     */
    fun getDefaultPath(): String {
        return defaultPathProvider?.invoke() ?: ""
    }

    fun setDefaultPathProvider(provider: (() -> String)?) {
        defaultPathProvider = provider
    }

    fun setZipListProvider(provider: (() -> List<String>)?) {
        zipListProvider = provider
    }

    fun setEffectListProvider(provider: (() -> List<Effect>)?) {
        effectListProvider = provider
    }

    fun setEffectDirProvider(provider: (() -> String)?) {
        effectDirProvider = provider
    }

    fun setFileListProvider(provider: (() -> List<String>)?) {
        fileListProvider = provider
    }

    /**
     * Read once, when resourceSpLazy first evaluates; if it is still null then, the version
     * preferences stay null for the rest of the process.
     */
    var application: Application? = null

    /**
     * Yields null unless the load-optimisation flags were on and `application` was set at the
     * first call; copyAssetsFile and saveCopyVersion then skip every version check and write.
     */
    private fun getResourceSp(): SharedPreferences? {
        return resourceSpLazy.value
    }

    /**
     * Filled as a side effect of InnerResource.create while this object initialises; it has to
     * stay declared above the first create call, because properties initialise in source order and
     * an earlier call would find it not yet assigned.
     */
    val resources: MutableList<InnerResource> = mutableListOf()

    /**
     * Stored for every finished copy and compared on reuse; nothing in this object changes it from
     * 0, so a saved entry matches as long as it exists.
     */
    private var sourceVersion = 0
    /**
     * Constant false, so getResourcePath always goes through the synchronized getResourcePathSync
     * and resourcePathCache is a plain map guarded by that lock.
     */
    val optimizeCopy = false

    /**
     * The lazy delegate caches its first result, null included, so the preferences are looked up
     * at most once per process.
     */
    private val resourceSpLazy = lazy {
        var resource: SharedPreferences? = null

        // Either flag turns on the version preferences; with both off the lambda returns null and
        // no copy version is ever saved.
        val isLoadOpt = ExperienceOptimizer.isDeviceSupported || MiddleBridgeLaunchOpt.isLoadOpt
        if (isLoadOpt) {
            BLog.info("InnerResourceHelper", "innerSource copy optimize")
            resource = application?.let {
                KevaSpAopHook.getSharedPreferences(
                    it,
                    "inner_source_version",
                    Context.MODE_PRIVATE
                )
            }
        }
        return@lazy resource
    }

    /**
     * Maps a resource key to its final path; failed copies are never stored here, so the next
     * request for that key tries the copy again.
     */
    private val resourcePathCache = if (optimizeCopy) {
        ConcurrentHashMap<String, String>()
    } else {
        mutableMapOf<String, String>()
    }

    /**
     * Describes one bundled asset: key names the destination file under inner_resource, path is
     * the asset path it is read from, and unzip says whether the copy is extracted. The private
     * constructor makes create the only way to build one.
     */
    class InnerResource private constructor(
        val key: String,
        val path: String,
        val unzip: Boolean,
        private val fileFunc: ((Context, InnerResource) -> String?)?,
    ) {

        companion object {

            /**
             * With addToList true the new resource is also recorded in the shared `resources`
             * list; pass false to keep it out, as the face reshape, area-locked, placeholder and
             * by-id resources do.
             */
            fun create(
                key: String,
                path: String,
                unzip: Boolean = true,
                addToList: Boolean = true,
                fileFunc: ((Context, InnerResource) -> String?)? = null
            ): InnerResource {
                return InnerResource(key, path, unzip, fileFunc).also {
                    if (addToList) {
                        // Because optimizeCopy is false, each listed resource is simply appended,
                        // so `resources` keeps declaration order.
                        if (optimizeCopy && key == "matting_config.zip") {
                            resources.add(0, it)
                        } else {
                            resources.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every declaration from here on runs create during object initialisation, so it must stay
     * below `resources` and optimizeCopy.
     */
    private val originPicRes = InnerResource.create(
        "00origin_pic.zip",
        "filter/00origin_pic.zip"
    )

    private val faceReshapeRes = InnerResource.create(
        "FaceReshape_V3.zip",
        "zip/FaceReshape_V3.zip",
        true,
        addToList = false
    )

    private val chromaV320Res = InnerResource.create(
        "Chroma_V320.zip",
        "zip/Chroma_V320.zip"
    )

    private val chromaV1370Res = InnerResource.create(
        "Chroma_V1370.zip",
        "zip/Chroma_V1370.zip"
    )

    private val brightnessRes = InnerResource.create(
        "brightness.zip",
        "zip/brightness.zip"
    )

    private val brightnessV1Res = InnerResource.create(
        "brightness_v1.zip",
        "zip/brightness_v1.zip"
    )

    private val brightnessV2Res = InnerResource.create(
        "brightness_v2.zip",
        "zip/brightness_v2.zip"
    )

    private val contrastRes = InnerResource.create(
        "contrast.zip",
        "zip/contrast.zip"
    )

    private val contrastV1Res = InnerResource.create(
        "contrast_v1.zip",
        "zip/contrast_v1.zip"
    )

    private val contrastV3Res = InnerResource.create(
        "contrast_v3.zip",
        "zip/contrast_v3.zip"
    )

    private val fadeRes = InnerResource.create(
        "fade.zip",
        "zip/fade.zip"
    )

    private val highlightRes = InnerResource.create(
        "highlight.zip",
        "zip/highlight.zip"
    )

    private val highlightV1Res = InnerResource.create(
        "highlight_v1.zip",
        "zip/highlight_v1.zip"
    )

    private val qinyanRes = InnerResource.create(
        "Qinyan.zip",
        "zip/Qinyan.zip"
    )

    private val saturationRes = InnerResource.create(
        "saturation.zip",
        "zip/saturation.zip"
    )

    private val saturationV1Res = InnerResource.create(
        "saturation_v1.zip",
        "zip/saturation_v1.zip"
    )

    private val shadowRes = InnerResource.create(
        "shadow.zip",
        "zip/shadow.zip"
    )

    private val shadowV1Res = InnerResource.create(
        "shadow_v1.zip",
        "zip/shadow_v1.zip"
    )
    /**
     * The key and the asset name differ here: the asset zip/shadow_highlight_v2_new.zip is copied
     * to inner_resource/shadow_highlight_v2.zip and extracted into
     * inner_resource/shadow_highlight_v2, since destinations come from the key.
     */
    private val shadowHighlightV2Res = InnerResource.create(
        "shadow_highlight_v2.zip",
        "zip/shadow_highlight_v2_new.zip"
    )

    private val shadowHighlightV3Res = InnerResource.create(
        "shadow_highlight_v3.zip",
        "zip/shadow_highlight_v3.zip"
    )

    private val sharpRes = InnerResource.create(
        "sharp.zip",
        "zip/sharp.zip"
    )

    private val sharpV1Res = InnerResource.create(
        "sharp_v1.zip",
        "zip/sharp_v1.zip"
    )

    private val temperatureRes = InnerResource.create(
        "temperature.zip",
        "zip/temperature.zip"
    )

    private val toneTemperatureV2Res = InnerResource.create(
        "tone_temperature_v2.zip",
        "zip/tone_temperature_v2.zip"
    )

    private val toneTemperatureV3Res = InnerResource.create(
        "tone_temperature_v3.zip",
        "zip/tone_temperature_v3.zip"
    )

    private val toneRes = InnerResource.create(
        "tone.zip",
        "zip/tone.zip"
    )

    private val toneV1Res = InnerResource.create(
        "tone_v1.zip",
        "zip/tone_v1.zip"
    )

    private val lightSensationRes = InnerResource.create(
        "light_sensation.zip",
        "zip/light_sensation.zip"
    )

    private val vignettingRes = InnerResource.create(
        "vignetting.zip",
        "zip/vignetting.zip"
    )

    private val vignettingV1Res = InnerResource.create(
        "vignetting_v1.zip",
        "zip/vignetting_v1.zip"
    )

    private val particleRes = InnerResource.create(
        "particle.zip",
        "zip/particle.zip"
    )

    private val particleV1Res = InnerResource.create(
        "particle_v1.zip",
        "zip/particle_v1.zip"
    )

    private val particleV2Res = InnerResource.create(
        "particle_v2.zip",
        "zip/particle_v2.zip"
    )

    private val hslV1Res = InnerResource.create(
        "hsl_v1.zip",
        "zip/hsl_v1.zip"
    )

    private val blackWhiteRes = InnerResource.create(
        "black_white.zip",
        "zip/black_white.zip"
    )

    private val clearRes = InnerResource.create(
        "clear.zip",
        "zip/clear.zip"
    )

    private val curvesRes = InnerResource.create(
        "curves.zip",
        "zip/curves.zip"
    )


    private val primaryWheelRes = InnerResource.create(
        "PrimaryWheel.zip",
        "zip/PrimaryWheel.zip"
    )

    private val logWheelRes = InnerResource.create(
        "LogWheel.zip",
        "zip/LogWheel.zip"
    )

    private val mattingConfigRes = InnerResource.create(
        "matting_config.zip",
        "zip/matting_config.zip"
    )

    private val mattingBlendRes = InnerResource.create(
        "mattingBlend.zip",
        "zip/mattingBlend.zip"
    )

    private val mattingBlendV2Res = InnerResource.create(
        "MattingBlendV2.zip",
        "zip/MattingBlendV2.zip"
    )

    private val areaLockedRes = InnerResource.create(
        "area_locked.zip",
        "zip/area_locked.zip",
        true,
        addToList = false
    )

    private val segmentJsRes = InnerResource.create(
        "SegmentJS.zip",
        "model/SegmentJS/SegmentJS.zip"
    )

    /**
     * unzip is false, so the resolved path is the copied file itself,
     * inner_resource/placeholder.png, not a directory.
     */
    private val placeholderRes = InnerResource.create(
        "placeholder.png",
        "image/placeholder.png",
        false,
        addToList = false
    )

    /**
     * Like the other per-resource getters, this returns null when the copy or extraction failed,
     * and otherwise the cached path of the extracted directory.
     */
    fun getChromaV320Path(context: Context): String? {
        return getResourcePath(context, chromaV320Res)
    }

    fun getChromaV1370Path(context: Context): String? {
        return getResourcePath(context, chromaV1370Res)
    }

    /**
     * With useDefaultRes true the effect type is ignored and the shadow/highlight v2 resource is
     * returned. Otherwise "highlight" maps to highlight_v1, "shadow" maps to shadow_v1, and any
     * other string, including the empty default, falls back to shadow/highlight v2.
     */
    fun getPathForEffectType(
        context: Context,
        effectType: String = "",
        useDefaultRes: Boolean = true
    ): String? {
        return if (useDefaultRes) {
            getResourcePath(context, shadowHighlightV2Res)
        } else {
            when (effectType) {
                "highlight" -> getHighlightV1Path(context)
                "shadow" -> getShadowV1Path(context)
                else -> getResourcePath(context, shadowHighlightV2Res)
            }
        }
    }

    // The call form EffectHelper uses for the adjust (shadow/highlight) resource.
    fun getAdjustPath(context: Context, effectType: String, useDefaultRes: Boolean): String? =
        getPathForEffectType(context, effectType, useDefaultRes)

    /**
     * Turns an empty path into null, so callers only need a single null check before they use the
     * model path.
     */
    fun getSegmentModelPath(context: Context): String? {
        return getResourcePath(context, segmentJsRes).let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it
            }
        }
    }

    fun getShadowV1Path(context: Context): String? {
        return getResourcePath(context, shadowV1Res)
    }

    fun getHighlightV1Path(context: Context): String? {
        return getResourcePath(context, highlightV1Res)
    }

    /**
     * 在目录中查找第一个不是 config.json / effect_platform_children.tag 的文件，找不到时返回默认路径
     */
    fun findEffectFontPath(effectFontDir: String): String {
        // listFiles gives null when the path is not a readable directory, which also leads to the
        // default path; among several matches the first in listing order wins.
        val file = PolarisFileWrapper(effectFontDir).listFiles { file ->
            isEffectResourceFile(file)
        }?.firstOrNull()
        // When no provider is set this yields an empty string, so callers see "" rather than null.
        return file?.absolutePath ?: getDefaultPath()
    }

    /**
     * Returns the directory itself when it holds a content.json file, and otherwise behaves like
     * findEffectFontPath: the first other file, or the default path.
     */
    fun resolveEffectFontPath(effectFontDir: String): String {
        val effectFontPath = PolarisFileWrapper(effectFontDir).listFiles { file ->
            isContentJsonFile(file)
        }
        // Both a null listing (not a directory) and an empty one mean no content.json, so the
        // search moves on to ordinary files.
        if (effectFontPath.isNullOrEmpty()) {
            val effectFontPathSec = PolarisFileWrapper(effectFontDir).listFiles { file ->
                isEffectFontFile(effectFontDir, file)
            }?.firstOrNull()
            return effectFontPathSec?.absolutePath ?: getDefaultPath()
        }

        return effectFontDir
    }

    fun getBlackWhitePath(context: Context): String? {
        return getResourcePath(context, blackWhiteRes)
    }

    fun getLightSensationPath(context: Context): String? {
        return getResourcePath(context, lightSensationRes)
    }

    fun getClearPath(context: Context): String? {
        return getResourcePath(context, clearRes)
    }

    fun getCurvesPath(context: Context): String? {
        return getResourcePath(context, curvesRes)
    }

    fun getMattingConfigPath(context: Context): String? {
        return getResourcePath(context, mattingConfigRes)
    }

    fun getBrightnessV2Path(context: Context): String? {
        return getResourcePath(context, brightnessV2Res)
    }

    fun getContrastV3Path(context: Context): String? {
        return getResourcePath(context, contrastV3Res)
    }

    fun getFadePath(context: Context): String? {
        return getResourcePath(context, fadeRes)
    }

    fun getTemperaturePath(context: Context): String? {
        return getResourcePath(context, temperatureRes)
    }

    fun getToneTemperatureV2Path(context: Context): String? {
        return getResourcePath(context, toneTemperatureV2Res)
    }

    fun getToneTemperatureV3Path(context: Context): String? {
        return getResourcePath(context, toneTemperatureV3Res)
    }

    fun getQinyanPath(context: Context): String? {
        return getResourcePath(context, qinyanRes)
    }

    fun getTonePath(context: Context): String? {
        return getResourcePath(context, toneRes)
    }

    fun getHighlightPath(context: Context): String? {
        return getResourcePath(context, highlightRes)
    }

    fun getSharpPath(context: Context): String? {
        return getResourcePath(context, sharpRes)
    }

    fun getSharpV1Path(context: Context): String? {
        return getResourcePath(context, sharpV1Res)
    }

    fun getVignettingV1Path(context: Context): String? {
        return getResourcePath(context, vignettingV1Res)
    }

    fun getParticleV2Path(context: Context): String? {
        return getResourcePath(context, particleV2Res)
    }

    fun getParticleV1Path(context: Context): String? {
        return getResourcePath(context, particleV1Res)
    }

    fun getVignettingPath(context: Context): String? {
        return getResourcePath(context, vignettingRes)
    }

    fun getParticlePath(context: Context): String? {
        return getResourcePath(context, particleRes)
    }

    fun getHslV1Path(context: Context): String? {
        return getResourcePath(context, hslV1Res)
    }

    fun getContrastPath(context: Context): String? {
        return getResourcePath(context, contrastRes)
    }

    fun getContrastV1Path(context: Context): String? {
        return getResourcePath(context, contrastV1Res)
    }

    fun getToneV1Path(context: Context): String? {
        return getResourcePath(context, toneV1Res)
    }

    fun getBrightnessV1Path(context: Context): String? {
        return getResourcePath(context, brightnessV1Res)
    }

    fun getBrightnessPath(context: Context): String? {
        return getResourcePath(context, brightnessRes)
    }

    fun getFaceReshapePath(context: Context): String? {
        return getResourcePath(context, faceReshapeRes)
    }

    fun getSaturationPath(context: Context): String? {
        return getResourcePath(context, saturationRes)
    }

    fun getSaturationV1Path(context: Context): String? {
        return getResourcePath(context, saturationV1Res)
    }

    fun getShadowPath(context: Context): String? {
        return getResourcePath(context, shadowRes)
    }

    fun getShadowHighlightV3Path(context: Context): String? {
        return getResourcePath(context, shadowHighlightV3Res)
    }

    fun getMattingBlendPath(context: Context): String? {
        return getResourcePath(context, mattingBlendRes)
    }

    fun getMattingBlendV2Path(context: Context): String? {
        return getResourcePath(context, mattingBlendV2Res)
    }

    fun getAreaLockedPath(context: Context): String? {
        return getResourcePath(context, areaLockedRes)
    }

    /**
     * Inner resources asked for by effect resource id (the draft fetcher's local ids). Each is the
     * asset zip/<id>.zip, copied and unzipped like the named ones; an id whose asset the app does
     * not bundle resolves to null, and the fetcher then fetches it from the effect platform.
     */
    private val resourcesById = ConcurrentHashMap<String, InnerResource>()

    /**
     * Each id is resolved through an InnerResource kept out of `resources`, keyed "<id>.zip" with
     * asset path "zip/<id>.zip". For example id 6776501688980214285 is extracted to
     * inner_resource/6776501688980214285.
     */
    private fun getPathById(context: Context, resourceId: String): String? {
        // getOrPut on the concurrent map keeps a single InnerResource per id, so repeated calls
        // share one cache key and one destination.
        val resource = resourcesById.getOrPut(resourceId) {
            InnerResource.create("$resourceId.zip", "zip/$resourceId.zip", true, addToList = false)
        }
        return getResourcePath(context, resource)
    }

    /**
     * Each of these getters only fixes an id for getPathById; adding another id means adding one
     * more line of this shape, with a matching zip/<id>.zip asset.
     */
    fun getPath6776501688980214285(context: Context): String? = getPathById(context, "6776501688980214285")
    fun getPath6776501904559051277(context: Context): String? = getPathById(context, "6776501904559051277")
    fun getPath6776502356789345623(context: Context): String? = getPathById(context, "6776502356789345623")
    fun getPath6776504586996814340(context: Context): String? = getPathById(context, "6776504586996814340")
    fun getPath6776504701362901518(context: Context): String? = getPathById(context, "6776504701362901518")
    fun getPath6776504780459086344(context: Context): String? = getPathById(context, "6776504780459086344")
    fun getPath6776504861203632654(context: Context): String? = getPathById(context, "6776504861203632654")
    fun getPath6776504937267335694(context: Context): String? = getPathById(context, "6776504937267335694")
    fun getPath6776505054636544524(context: Context): String? = getPathById(context, "6776505054636544524")
    fun getPath6776538687397171720(context: Context): String? = getPathById(context, "6776538687397171720")
    fun getPath6776538804313395726(context: Context): String? = getPathById(context, "6776538804313395726")
    fun getPath6776538977265521165(context: Context): String? = getPathById(context, "6776538977265521165")
    fun getPath6776553238729593356(context: Context): String? = getPathById(context, "6776553238729593356")
    fun getPath6825780387113865741(context: Context): String? = getPathById(context, "6825780387113865741")
    fun getPath6890480334995984903(context: Context): String? = getPathById(context, "6890480334995984903")
    fun getPath6890480826375475726(context: Context): String? = getPathById(context, "6890480826375475726")
    fun getPath6890480915479269902(context: Context): String? = getPathById(context, "6890480915479269902")
    fun getPath6890480998878810632(context: Context): String? = getPathById(context, "6890480998878810632")
    fun getPath6890481172854346247(context: Context): String? = getPathById(context, "6890481172854346247")
    fun getPath6890481270678098445(context: Context): String? = getPathById(context, "6890481270678098445")
    fun getPath7040008114145333791(context: Context): String? = getPathById(context, "7040008114145333791")
    fun getPath7290758728431702583(context: Context): String? = getPathById(context, "7290758728431702583")
    fun getPath7290758728431702585(context: Context): String? = getPathById(context, "7290758728431702585")
    fun getPath7290758728431702587(context: Context): String? = getPathById(context, "7290758728431702587")
    fun getPath7290758728431702588(context: Context): String? = getPathById(context, "7290758728431702588")
    fun getPath7290758728435896869(context: Context): String? = getPathById(context, "7290758728435896869")
    fun getPath7290758728435896892(context: Context): String? = getPathById(context, "7290758728435896892")
    fun getPath7350247520976507404(context: Context): String? = getPathById(context, "7350247520976507404")

    /**
     * Only the first successful call for a key does any file work; later calls are answered from
     * resourcePathCache. On failure the copy is logged and null is returned, with nothing cached.
     */
    private fun resolveResourcePath(context: Context, resource: InnerResource): String? {
        val key = resource.key
        BLog.debug("InnerResourceHelper", key)

        return resourcePathCache[key] ?: let {
            // isCopyWhole is the negation: it is true when needsWholeCopy found a copy time no
            // older than the last app update, and only then may copyAssetsFile reuse files already
            // on disk.
            val isCopyWhole = !needsWholeCopy(context, key)
            // Every resource is copied to filesDir/inner_resource/<key>, for example
            // inner_resource/curves.zip for the curves resource.
            var dstPath = PolarisFileWrapper(context.filesDir, "inner_resource/${key}").absolutePath
            val result = copyAssetsFile(
                isCopyWhole,
                context,
                resource.path,
                dstPath,
                resource.unzip
            )
            if (!result) {
                BLog.error("InnerResourceHelper", "copyAssetsFile error!, reskey = $key")
            }
            if (result) {
                if (resource.unzip) {
                    val pairFile = PolarisFileWrapper(dstPath)
                    // Extraction goes to a sibling directory named without the extension, so
                    // inner_resource/curves.zip is extracted into inner_resource/curves.
                    var assetFile = PolarisFileWrapper(pairFile.parent, pairFile.nameWithoutExtension).absolutePath
                    // Handles archives whose content sits under a top folder of the same name: if
                    // inner_resource/curves/curves exists, that inner folder is returned instead
                    // of inner_resource/curves.
                    val fileFolder = PolarisFileWrapper(assetFile).isDirectory && PolarisFileWrapper(assetFile, pairFile.nameWithoutExtension).exists()
                    if (fileFolder) {
                        dstPath = PolarisFileWrapper(assetFile, pairFile.nameWithoutExtension).absolutePath
                    } else {
                        dstPath = assetFile
                    }
                }
                resourcePathCache[key] = dstPath
            }
            // Re-reads the cache, which gives the stored path on success and null after a failed
            // copy.
            resourcePathCache[key]
        }
    }

    /**
     * Entry point for every getter; because optimizeCopy is false, this always takes the
     * synchronized branch.
     */
    fun getResourcePath(context: Context, resource: InnerResource): String? {
        return if (optimizeCopy) {
            resolveResourcePath(context, resource)
        } else {
            getResourcePathSync(context, resource)
        }
    }

    /**
     * Locks the InnerResourceHelper object, so the copying and extraction of different resources
     * never overlap, and the plain cache map is only touched under this lock.
     */
    @Synchronized
    fun getResourcePathSync(context: Context, resource: InnerResource): String? {
        return resolveResourcePath(context, resource)
    }

    /**
     * Returns true when the file, and for archives its extracted directory, is ready. It reuses
     * existing files only when isCopyWhole is true, and otherwise overwrites the copy and
     * re-extracts it. Any exception is logged and gives false.
     */
    fun copyAssetsFile(
        isCopyWhole: Boolean,
        context: Context,
        assetsFilePath: String,
        dstPath: String,
        unzip: Boolean = true,
    ): Boolean {
        var inputSteam: InputStream? = null
        var outSteam: OutputStream? = null
        // Runs from the finally block, so the streams are closed on every exit, the early returns
        // included; close failures are swallowed.
        fun close() {
            kotlin.runCatching { inputSteam?.close() }
            kotlin.runCatching { outSteam?.close() }
        }
        return try {
            var file = PolarisFileWrapper(dstPath)
            // The extracted directory sits next to the copied file and has the same name without
            // its extension.
            val unzipDstFile = PolarisFileWrapper(file.parent, file.nameWithoutExtension)
            getResourceSp()?.let {
                // Returns early only when a version was saved for dstPath after a completed copy,
                // no app update happened since, and an archive's extracted directory exists. This
                // runs only when the version preferences exist.
                if (isCopyWhole && file.exists() && (!unzip || unzipDstFile.exists()) &&
                    it.contains(dstPath) && it.getInt(dstPath, 0) == sourceVersion
                ) {
                    return true
                }
            }
            // Opening the asset throws when it is not bundled; the catch then turns that into
            // false, which is how a missing asset ends up as a null path.
            inputSteam = context.assets.open(assetsFilePath)
            if (!file.parentFile!!.exists()) {
                file.parentFile!!.mkdirs()
            }

            // Reuse without the version preferences: the existing copy counts as complete when its
            // length equals the byte count the asset stream reports as available.
            val unzipExist = isCopyWhole && file.exists() && file.length() == inputSteam.available().toLong()
            if (unzipExist) {
                if (!unzip) {
                    return true
                }
                if (unzipDstFile.exists()) {
                    if (PerformanceManagerHelper.splashOptEnabled) BLog.info("InnerResourceHelper", "copy file done ,unzipFileDstPath exist")
                    return true
                }
            }

            // Writes over any existing copy, which covers both a forced copy and a copy whose
            // length no longer matches.
            outSteam = PolarisFileOutputStreamWrapper(file)
            inputSteam.copyTo(outSteam, bufferSize = DEFAULT_BUFFER_SIZE)
            if (PerformanceManagerHelper.splashOptEnabled) BLog.info("InnerResourceHelper", "copy assets file done ,src = $assetsFilePath, dst = $dstPath")

            var unzipResult = false
            if (unzip) {
                // Extraction goes first to "<dir>_temp", so a half-written extraction never
                // replaces a complete directory; any leftover temp directory from an earlier run
                // is removed first.
                val tempDstPath = unzipDstFile.absolutePath + "_temp"
                PolarisFileWrapper(tempDstPath).takeIf { it.exists() }?.deleteRecursively()

                unzipResult = FileUtils.unzip(file.absolutePath, tempDstPath)
                var endResult = false
                if (unzipResult) {
                    if (PerformanceManagerHelper.splashOptEnabled) BLog.info("InnerResourceHelper", "unzip assets file done ,src = $assetsFilePath, dst = $tempDstPath")
                    // The old extracted directory is deleted only after the temp extraction
                    // succeeded, so that renameTo can move the new one into place.
                    unzipDstFile.takeIf { it.exists() }?.deleteRecursively()
                    // On success the version is saved here, and again at the end of the method,
                    // since unzipResult stays true and the fallback below is skipped.
                    endResult = PolarisFileWrapper(tempDstPath).renameTo(unzipDstFile)
                    if (endResult) {
                        if (PerformanceManagerHelper.splashOptEnabled) BLog.info("InnerResourceHelper", "rename unzip assets file done ,src = $tempDstPath, dst = ${unzipDstFile.absolutePath}")
                        saveCopyVersion(dstPath)
                    }
                    // If the rename fails, the archive is extracted again straight into the final
                    // directory, and that result is returned.
                    if (!endResult) {
                        if (PerformanceManagerHelper.splashOptEnabled) BLog.info("InnerResourceHelper", "rename unzip assets file error ,src = $tempDstPath, dst = ${unzipDstFile.absolutePath}")
                        unzipResult = FileUtils.unzip(file.absolutePath, unzipDstFile.absolutePath)
                        if (unzipResult) {
                            saveCopyVersion(dstPath)
                        }
                        return unzipResult
                    }
                }
                // Reached when extraction into the temp directory failed; the fallback extracts
                // straight into the final directory and returns that outcome.
                if (!unzipResult) {
                    if (PerformanceManagerHelper.splashOptEnabled) BLog.info("InnerResourceHelper", "unzip assets file error ,src = ${file.absolutePath}, dst = $tempDstPath")
                    unzipResult = FileUtils.unzip(file.absolutePath, unzipDstFile.absolutePath)
                    if (unzipResult) {
                        saveCopyVersion(dstPath)
                    }
                    return unzipResult
                }
            }
            // Reached for non-archive copies and after a successful temp extraction and rename.
            saveCopyVersion(dstPath)
            true
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage("InnerResourceHelper", "${"copy assets file error , src = "}$assetsFilePath ,dst = $dstPath", e)
            false
        } finally {
            close()
        }
    }

    /**
     * Keyed by the full destination path, not by the resource key; it does nothing when the
     * version preferences are null, and apply writes in the background.
     */
    private fun saveCopyVersion(key: String) {
        getResourceSp()?.edit()?.putInt(key, sourceVersion)?.apply()
    }

    /**
     * Returns true when the resource has to be copied afresh: no copy time is recorded for the key
     * yet, or the recorded time is older than the package's last update. For example, installed at
     * 1000 and never updated, the first call stores 1000 and returns true; later calls see 1000 <
     * 1000 fail and return false; after an update to 2000 the next call stores 2000 and returns
     * true once more.
     */
    private fun needsWholeCopy(context: Context, key: String): Boolean {
        kotlin.runCatching {
            // Package times are read once per process and kept in the fields below; a failed
            // lookup is logged, and both times then stay -1.
            if (firstInstallTime == -1L || lastUpdateTime == -1L) {
                val packageInfo =
                    context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
                firstInstallTime = packageInfo.firstInstallTime
                lastUpdateTime = packageInfo.lastUpdateTime
            }
        }.exceptionOrNull()?.apply {
            BLog.logThrowableWithMessage("InnerResourceHelper", "get install time error!", this)
        }
        // Opened on first use with the given context and kept for later calls.
        if (copyTimeSp == null) {
            copyTimeSp = KevaSpAopHook.getSharedPreferences(
                context,
                "vega_InnerResourceHelper",
                Context.MODE_PRIVATE
            )
        }
        return copyTimeSp?.let {

            // Keyed per resource, e.g. "lastWholeCopyTimecurves.zip", so each resource tracks its
            // own copy time.
            var lastWholeCopyTime = it.getLong("lastWholeCopyTime$key", -1L)

            // The time is recorded before the copy itself runs. If the install time could not be
            // read, -1 is stored, so this branch is taken again on every later call.
            if (lastWholeCopyTime == -1L) {
                // no copy recorded yet
                it.edit().putLong("lastWholeCopyTime$key", firstInstallTime).apply()
                true
            } else if (lastWholeCopyTime < lastUpdateTime) {
                // have installed before and updated
                it.edit().putLong("lastWholeCopyTime$key", lastUpdateTime).apply()
                true
            } else {
                false
            }
        } ?: true
    }

    /**
     * -1 means not read yet; needsWholeCopy fills both fields from the package info on its first
     * successful call.
     */
    private var firstInstallTime = -1L
    private var lastUpdateTime = -1L
    private var copyTimeSp: SharedPreferences? = null

    /**
     * Matches any file whose name contains content.json, case-insensitively, so names with a
     * prefix or suffix also count.
     */
    private fun isContentJsonFile(file: File): Boolean {
        return file.isFile && file.name.contains("content.json", ignoreCase = true)
    }

    /**
     * Accepts regular files except those whose names contain config.json or
     * effect_platform_children.tag, case-insensitively, so content.json passes this filter too.
     */
    private fun isEffectResourceFile(file: File): Boolean {
        return file.isFile && !(file.name.contains("config.json", ignoreCase = true) || file.name.contains("effect_platform_children.tag", ignoreCase = true))
    }

    /**
     * Applies the same filter as isEffectResourceFile and also logs each file checked, together
     * with the directory.
     */
    private fun isEffectFontFile(dir: String, file: File): Boolean {
        BLog.debug("InnerResourceHelper", "effectFontForTextTemplate dir:$dir, sub_file:${file.absolutePath}")
        return file.isFile && !(file.name.contains("config.json", ignoreCase = true) || file.name.contains("effect_platform_children.tag", ignoreCase = true))
    }
}
