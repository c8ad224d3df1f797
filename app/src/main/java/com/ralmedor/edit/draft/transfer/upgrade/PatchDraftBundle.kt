/*
 * Upgrades a loaded Project in place so that draft data carries derived fields on its tracks,
 * segments, audios and beats. upgradeProject is the entry point. It copies config indexes onto the
 * project and sets each track's duration. It fills every segment from the material its materialId
 * points to via fillSegment, and rebuilds each beats material through createAudioBeats.
 * createAudioBeats reads melody and beat JSON files through loadJsonObject, whose LRU cache keyed
 * by path is the only state kept between calls, so beats materials sharing a file parse it once.
 */
package com.ralmedor.edit.draft.transfer.upgrade

import android.util.LruCache
import android.util.SparseArray
import com.bytedance.common.utility.io.FileUtils
import com.mimenix.draft.data.extension.*
import com.mimenix.draft.data.extension.base.ParcelableLongList
import com.mimenix.draft.data.template.Project
import com.mimenix.draft.data.template.material.Material
import com.mimenix.draft.data.template.material.MaterialAnimation
import com.mimenix.draft.data.template.material.MaterialAudio
import com.mimenix.draft.data.template.material.MaterialAudioEffect
import com.mimenix.draft.data.template.material.MaterialAudioFade
import com.mimenix.draft.data.template.material.MaterialBeat
import com.mimenix.draft.data.template.material.MaterialCanvas
import com.mimenix.draft.data.template.material.MaterialChroma
import com.mimenix.draft.data.template.material.MaterialEffect
import com.mimenix.draft.data.template.material.MaterialImage
import com.mimenix.draft.data.template.material.MaterialPlaceholder
import com.mimenix.draft.data.template.material.MaterialSticker
import com.mimenix.draft.data.template.material.MaterialTailLeader
import com.mimenix.draft.data.template.material.MaterialText
import com.mimenix.draft.data.template.material.MaterialTextTemplate
import com.mimenix.draft.data.template.material.MaterialTransition
import com.mimenix.draft.data.template.material.MaterialVideo
import com.mimenix.draft.data.template.track.Segment
import com.mimenix.draft.data.template.track.Track
import com.mimenix.infrastructure.json.JsonProxy
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

object PatchDraftBundle {

    /**
     * Holds up to ten parsed files keyed by path. Because the object is a singleton, entries
     * outlive a single upgradeProject call, and a file changed on disk under the same path is
     * served from the cache until it is evicted.
     */
    private val jsonCache = LruCache<String, JsonObject>(10)

    /**
     * Returns null for a null or empty path, when getByteArray yields null, or when the text fails
     * to decode. Only successful parses are cached, so a failing path is read again on every call.
     */
    private fun loadJsonObject(path: String?): JsonObject? {
        if (path.isNullOrEmpty()) return null
        return jsonCache.get(path) ?: FileUtils.getByteArray(path)?.let {
            try {
                val jsonObj = JsonProxy.decodeFromString(JsonObject.serializer(), String(it))
                jsonCache.put(path, jsonObj)
                jsonObj
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Mutates project in place and returns false only when no track has type "video". By then
     * directorName has been cleared and the three last-index values already copied, while tracks,
     * audios and beats are left unchanged.
     */
    fun upgradeProject(project: Project): Boolean {
        // Cleared first so that a tail-leader segment seen in fillSegment is the only source of
        // the name. With several tail leaders the last one visited wins, and with none the name
        // stays empty.
        project.directorName = ""
        project.setRecordAudioLastIndex2(project.config.recordAudioLastIndex)
        project.setExtractAudioLastIndex2(project.config.extractAudioLastIndex)
        project.setOriginalSoundLastIndex2(project.config.originalSoundLastIndex)
        // Lookup by id, used by fillSegment for both a segment's own material and its
        // extraMaterialRefs.
        val materials = project.materials.allMaterialAsMap
        val videoTrack = project.tracks.find { it.type == "video" } ?: return false
        // Duration is the end of the last segment in list order, not the largest end. A track with
        // no segments, or whose last segment has no target range, gets 0.
        project.tracks.forEach { track ->
            val duration = track.segments.lastOrNull()?.targetTimeRange?.end ?: 0L
            track.setDuration(duration)
            track.segments.forEach { segment ->
                fillSegment(materials, segment, track, videoTrack, project)
            }
        }
        project.materials.audios.forEach { audio ->
            audio.categoryText = audio.categoryName.orEmpty()
        }
        // Each beats material gets its aiBeats rebuilt from its stored urls and paths. The first
        // melody percent becomes the threshold fraction; when none is stored it defaults to 1.0,
        // which keeps every melody point.
        project.materials.beats.forEach { beats ->
            val aiBeats = beats.aiBeats
            beats.updateAiBeatsFrom(
                createAudioBeats(
                    aiBeats.melodyUrl.orEmpty(), aiBeats.melodyPath.orEmpty(),
                    aiBeats.beatsUrl.orEmpty(), aiBeats.beatPath.orEmpty(),
                    if (aiBeats.melodyPercents.isEmpty()) 1.0f else aiBeats.melodyPercents[0]
                )
            )
            beats.mergeBeats()
            // Paths are read back from aiBeats after the update rather than from the local aiBeats
            // captured before it.
            beats.aiMelodyFilePath = beats.aiBeats.melodyPath
            beats.aiBeatFilePath = beats.aiBeats.beatPath
        }
        return true
    }

    /**
     * Builds a fresh beats material whose aiBeatArray maps keys packed from 0 or 1 and a gear to
     * lists of beat times. Key 0 holds melody times filtered by musicBeatPercent, and key 1 holds
     * beat times split by gear range. A missing or unreadable file only logs a warning and leaves
     * its keys absent.
     */
    private fun createAudioBeats(melodyUrl: String, melodyPath: String,
                                 beatsUrl: String, beatsPath: String,
                                 musicBeatPercent: Float): MaterialBeat {

        val aiBeatArray = SparseArray<ParcelableLongList>()

        // For each gear in the table, collects the times whose paired value lies in that gear's
        // inclusive range; value and time are parallel arrays matched by index. A gear with no
        // matching value still gets an empty list, but if either array is missing, nothing is
        // stored for any gear.
        fun fillBeats(
            jsonObj: JsonObject,
            gears: SparseArray<IntRange>
        ) {
            for (i in 0 until gears.size()) {
                val gear = gears.keyAt(i)
                val gearRange = gears.get(gear)
                val key = MaterialBeat.packKey(1, gear)
                jsonObj["value"]?.jsonArray?.let {
                    jsonObj["time"]?.jsonArray?.let { timeArray ->
                        val timeList = ParcelableLongList()
                        it.forEachIndexed { index, jsonElement ->
                            if (jsonElement.jsonPrimitive.int in gearRange) {
                                timeList.add(timeArray[index].jsonPrimitive.long)
                            }
                        }
                        aiBeatArray.put(key, timeList)
                    }
                }
            }
        }

        // Keeps the times of the strongest melody points. With values 9,7,7,5,2 and a percent of
        // 0.4, index 2 selects 7 as the threshold, so the three points valued 9, 7 and 7 are kept.
        // Ties with the threshold can keep more points than the index alone implies.
        fun fillMusicBeats(jsonObj: JsonObject) {
            jsonObj["value"]?.jsonArray?.let {
                jsonObj["time"]?.jsonArray?.let { timeArray ->
                    val list = it.sortedByDescending { value -> value.jsonPrimitive.int }
                    // Index of the threshold value at the given percentage of the descending values
                    val subIndex = (list.size * musicBeatPercent).toInt().let { index ->
                        when {
                            // A percent of 1.0 or more clamps to the last, smallest value, so
                            // every point passes. An empty list gives size - 1 = -1 here, which
                            // skips filtering and logs an error.
                            index >= list.size -> list.size - 1
                            index in 0 until list.size -> index
                            else -> -1
                        }
                    }
                    // Stays empty when no threshold could be chosen, yet is still stored below.
                    val timeList = ParcelableLongList()
                    if (subIndex >= 0) {
                        val subValue = list[subIndex].jsonPrimitive.int
                        if (PerformanceManagerHelper.splashOptEnabled)
                            BLog.i("PatchDraftBundle", "fillMusicBeats music: $melodyPath, musicBeatPercent: $musicBeatPercent, subValue: $subValue")
                        it.forEachIndexed { index, jsonElement ->
                            if (jsonElement.jsonPrimitive.int >= subValue) {
                                timeList.add(timeArray[index].jsonPrimitive.long)
                            }
                        }
                    } else BLog.e("PatchDraftBundle", "fillMusicBeats music: $melodyPath error, size: ${list.size}, musicBeatPercent: $musicBeatPercent")
                    // One list instance is stored under both gear 0 and gear 1, so the two entries
                    // share the same list object.
                    arrayOf(0, 1).forEach { gear ->
                        aiBeatArray.put(MaterialBeat.packKey(0, gear), timeList)
                    }
                }
            }
        }

        // Melody and beat files are handled independently, so one missing file does not prevent
        // the other from being read.
        val aiMelodyJson = loadJsonObject(melodyPath)
        if (aiMelodyJson != null) {
            fillMusicBeats(aiMelodyJson)
        } else BLog.w("PatchDraftBundle", "loadJsonObject(melodyPath): $melodyPath null")

        val aiBeatJson = loadJsonObject(beatsPath)
        if (aiBeatJson != null) {
            // ranges is the gear table: each key is a gear and each value is the inclusive range
            // of beat values that gear keeps.
            fillBeats(aiBeatJson, ranges)
        } else BLog.w("PatchDraftBundle", "loadJsonObject(beatPath): $beatsPath null")

        // Only the first of the five percent slots is filled; the other four stay 0.
        val aiBeats = MaterialBeat.AiBeats(
            melodyUrl, melodyPath, beatsUrl,
            beatsPath, FloatArray(5).also { it[0] = musicBeatPercent }
        )

        // A new random id is generated on every call, and AI beats start disabled.
        return MaterialBeat(
            id = UUID.randomUUID().toString(),
            enableAiBeats = false,
            gear = 404,
            mode = 404,
            aiBeats = aiBeats
        ).also {
            it.aiBeatFilePath = beatsPath
            it.aiMelodyFilePath = melodyPath
            it.aiBeatArray = aiBeatArray
        }
    }

    /**
     * Returns without touching the segment when its materialId is absent from the map. Otherwise
     * it sets the fields common to all segments, then copies fields chosen by material class. A
     * class not listed in the when keeps only the common fields.
     */
    private fun fillSegment(
        materials: Map<String, Material>,
        segment: Segment,
        track: Track,
        videoTrack: Track,
        project: Project
    ) {
        val material = materials[segment.materialId] ?: return
        segment.type = material.segmentType
        segment.enable = true
        segment.setTrackId(track.id)
        // Each linked id is the first extra ref whose material has the right class and type
        // string. Audio effect, audio fade and animation ids stay null when nothing matches, while
        // the video and audio cases below fall back to an empty string.
        segment.setAudioEffectMaterialId(segment.extraMaterialRefs.find {
            materials[it] is MaterialAudioEffect && (materials[it] as MaterialAudioEffect).type == "audio_effect"
        })
        segment.setAudioFadeMaterialId(segment.extraMaterialRefs.find {
            materials[it] is MaterialAudioFade && (materials[it] as MaterialAudioFade).type == "audio_fade"
        })
        segment.animationMaterialId = segment.extraMaterialRefs.find {
            materials[it] is MaterialAnimation && (materials[it] as MaterialAnimation).type == "sticker_animation"
        }
        when (material) {
            is MaterialVideo -> {
                segment.metaType = material.type
                segment.path = material.path
                segment.setIntensifiesPath(material.intensifiesPath.orEmpty())
                segment.setReverseIntensifiesPath(material.reverseIntensifiesPath.orEmpty())
                segment.setReversePath(material.reversePath.orEmpty())
                segment.setSourceDuration(material.duration)
                // A transition counts only if its name is non-empty. A canvas matches by class
                // alone, with no type check.
                segment.transitionMaterialId = segment.extraMaterialRefs.find {
                    materials[it] is MaterialTransition && !(materials[it] as MaterialTransition).name.isNullOrEmpty()
                } ?: ""
                segment.setCanvasMaterialId(segment.extraMaterialRefs.find {
                    materials[it] is MaterialCanvas
                } ?: "")
                segment.setBeautyMaterialId(segment.extraMaterialRefs.find {
                    materials[it] is MaterialEffect && (materials[it] as MaterialEffect).type == "beauty"
                } ?: "")
                segment.setReshapeMaterialId(segment.extraMaterialRefs.find {
                    materials[it] is MaterialEffect && (materials[it] as MaterialEffect).type == "reshape"
                } ?: "")
                segment.setFilterMaterialId(segment.extraMaterialRefs.find {
                    materials[it] is MaterialEffect && (materials[it] as MaterialEffect).type == "filter"
                } ?: "")
                segment.setChromaMaterialId(segment.extraMaterialRefs.find {
                    materials[it] is MaterialChroma && (materials[it] as MaterialChroma).type == "chroma"
                } ?: "")
            }
            is MaterialAudio -> {
                segment.path = material.path
                segment.metaType = material.type
                segment.setText(material.name)
                segment.setCategoryText(material.categoryName.orEmpty())
                segment.setSourceDuration(material.duration)
                segment.setBeatMaterialId(segment.extraMaterialRefs.find {
                    materials[it] is MaterialBeat && (materials[it] as MaterialBeat).type == "beats"
                } ?: "")
            }
            is MaterialImage -> {
                segment.setImage(material.path)
                segment.metaType = material.type
            }
            is MaterialText -> {
                segment.setText(material.content)
                segment.metaType = material.type
            }
            is MaterialSticker -> {
                segment.path = material.path
                segment.metaType = material.type
                segment.setImage(material.iconUrl.orEmpty())
                segment.setCategoryText(material.categoryName)
            }
            is MaterialEffect -> {
                segment.path = material.path
                segment.metaType = material.type
                segment.setText(material.name)
                segment.setCategoryText(material.categoryName.orEmpty())
            }
            is MaterialTailLeader -> {
                segment.metaType = material.type
                // Writes to the project rather than the segment, overwriting any name set by a
                // tail leader visited earlier.
                project.directorName = material.text.orEmpty()
            }
            is MaterialPlaceholder -> {
                segment.metaType = material.type
                segment.setText(material.name)
            }
            is MaterialTextTemplate -> {
                segment.path = material.path
                segment.metaType = material.type
            }
        }
    }
}
