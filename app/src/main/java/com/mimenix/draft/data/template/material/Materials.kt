/*
 * Holds a draft's materials as one JSON-serializable object, with a separate mutable list for each
 * material kind, and moves them between that per-kind form and flat forms. getAllMaterials and
 * getAllMaterialAsMap flatten the lists into one list or an id-keyed map. putMaterials does the
 * reverse by sorting a flat list back into the kind lists by runtime type. clone builds a copy
 * with fresh lists, and isValid runs each element's own check. audioBalances is serialized and
 * cloned but left out of flattening, clearing, sorting and validation, so putMaterials leaves it
 * unchanged.
 */
package com.mimenix.draft.data.template.material

import com.mimenix.log.BLog
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Materials(
    val videos: MutableList<MaterialVideo> = mutableListOf(),
    @SerialName("audio_fades")
    val audioFades: MutableList<MaterialAudioFade> = mutableListOf(),
    val beats: MutableList<MaterialBeat> = mutableListOf(),
    val canvases: MutableList<MaterialCanvas> = mutableListOf(),
    val effects: MutableList<MaterialEffect> = mutableListOf(),
    @SerialName("video_effects")
    val videoEffects: MutableList<MaterialEffect> = mutableListOf(),
    val images: MutableList<MaterialImage> = mutableListOf(),
    val stickers: MutableList<MaterialSticker> = mutableListOf(),
    @SerialName("tail_leaders")
    val tailLeaders: MutableList<MaterialTailLeader> = mutableListOf(),
    @SerialName("audio_effects")
    val audioEffects: MutableList<MaterialAudioEffect> = mutableListOf(),
    val texts: MutableList<MaterialText> = mutableListOf(),
    val transitions: MutableList<MaterialTransition> = mutableListOf(),
    @SerialName("material_animations")
    val animations: MutableList<@Serializable(with = AnimSerializer::class) MaterialAnimation> = mutableListOf(),
    val audios: MutableList<MaterialAudio> = mutableListOf(),
    val speeds: MutableList<MaterialSpeed> = mutableListOf(),
    val placeholders: MutableList<MaterialPlaceholder> = mutableListOf(),
    val masks: MutableList<MaterialVideoMask> = mutableListOf(),
    val chromas: MutableList<MaterialChroma> = mutableListOf(),
    @SerialName("text_templates")
    val textTemplates: MutableList<MaterialTextTemplate> = mutableListOf(),
    @SerialName("realtime_denoises")
    val realtimeRenoises: MutableList<MaterialRealtimeDenoises> = mutableListOf(),
    @SerialName("video_trackings")
    val videoTrackings: MutableList<MaterialVideoTracking> = mutableListOf(),
    @SerialName("hsl")
    val hsls: MutableList<MaterialHsl> = mutableListOf(),
    @SerialName("audio_balances")
    val audioBalances: MutableList<MaterialAudioBalance> = mutableListOf(),
    @SerialName("color_curves")
    val colorCurves: MutableList<MaterialColorCurves> = mutableListOf(),
    val drafts: MutableList<MaterialComposition> = mutableListOf(),
    @SerialName("primary_color_wheels")
    val primaryColorWheels: MutableList<MaterialPrimaryColorWheels> = mutableListOf(),
    @SerialName("log_color_wheels")
    val logColorWheels: MutableList<MaterialLogColorWheels> = mutableListOf()
){
    // Delegates to the companion check, so calling it here or through Materials.isAllValid gives
    // the same result and the same logging. An object whose lists are all empty is valid.
    fun isValid(): Boolean {
        return isAllValid(this)
    }

    // Empties every kind list except audioBalances. Its only caller, putMaterials, refills the
    // lists straight after, which is why it is kept private rather than exposed as a way to reset
    // the object.
    private fun clear() {
        videos.clear()
        audioFades.clear()
        beats.clear()
        canvases.clear()
        images.clear()
        stickers.clear()
        tailLeaders.clear()
        audioEffects.clear()
        texts.clear()
        transitions.clear()
        effects.clear()
        videoEffects.clear()
        animations.clear()
        audios.clear()
        speeds.clear()
        placeholders.clear()
        masks.clear()
        chromas.clear()
        textTemplates.clear()
        realtimeRenoises.clear()
        videoTrackings.clear()
        hsls.clear()
        drafts.clear()
        colorCurves.clear()
        primaryColorWheels.clear()
        logColorWheels.clear()
    }

    // The property forms ProjectEx and SegmentEx read.
    val allMaterials: List<Material> @JvmName("allMaterialsList") get() = getAllMaterials()
    // Both properties build a new collection on every read, so reading them in a loop costs a full
    // pass over all lists each time. @JvmName gives their getters JVM names that differ from the
    // getAllMaterials() and getAllMaterialAsMap() functions. Without it, each getter would get the
    // same JVM signature as the function of the same name.
    val allMaterialAsMap: Map<String, Material> @JvmName("allMaterialsMap") get() = getAllMaterialAsMap()

    // Concatenates the kind lists into a new list in the fixed order below, and each list keeps
    // its own element order. For example, two videos and one text give [video1, video2, text1].
    // audioBalances is not included. The result is a snapshot: adding to or removing from it does
    // not change this object, although the elements are the same instances.
    fun getAllMaterials(): List<Material> {
        return mutableListOf<Material>().apply {
            addAll(videos)
            addAll(audioFades)
            addAll(beats)
            addAll(canvases)
            addAll(effects)
            addAll(videoEffects)
            addAll(images)
            addAll(stickers)
            addAll(tailLeaders)
            addAll(audioEffects)
            addAll(texts)
            addAll(transitions)
            addAll(animations)
            addAll(audios)
            addAll(speeds)
            addAll(placeholders)
            addAll(masks)
            addAll(chromas)
            addAll(textTemplates)
            addAll(realtimeRenoises)
            addAll(videoTrackings)
            addAll(hsls)
            addAll(drafts)
            addAll(colorCurves)
            addAll(primaryColorWheels)
            addAll(logColorWheels)
        }
    }

    // Indexes the same kinds as getAllMaterials by id, walking them in the same order. Ids are not
    // checked for uniqueness: when two materials share an id, the later put wins. A video and a
    // text that both have id x leave only the text under x, and the map then has fewer entries
    // than getAllMaterials has elements.
    fun getAllMaterialAsMap(): Map<String, Material> {
        // mutableMapOf gives a LinkedHashMap, so iteration follows first insertion. When an id is
        // overwritten, the key keeps its original position but now maps to the later material.
        val map = mutableMapOf<String, Material>()

        // Put order settles duplicate ids: kinds further down overwrite kinds above, and within
        // one kind a later element overwrites an earlier one.
        this.videos.forEach {
            map[it.id] = it
        }
        this.audioFades.forEach {
            map[it.id] = it
        }
        this.beats.forEach {
            map[it.id] = it
        }
        this.canvases.forEach {
            map[it.id] = it
        }
        this.effects.forEach {
            map[it.id] = it
        }
        this.videoEffects.forEach {
            map[it.id] = it
        }
        this.images.forEach {
            map[it.id] = it
        }
        this.stickers.forEach {
            map[it.id] = it
        }
        this.tailLeaders.forEach {
            map[it.id] = it
        }
        this.audioEffects.forEach {
            map[it.id] = it
        }
        this.texts.forEach {
            map[it.id] = it
        }
        this.transitions.forEach {
            map[it.id] = it
        }
        this.animations.forEach {
            map[it.id] = it
        }
        this.audios.forEach {
            map[it.id] = it
        }
        this.speeds.forEach {
            map[it.id] = it
        }
        this.placeholders.forEach {
            map[it.id] = it
        }
        this.masks.forEach {
            map[it.id] = it
        }
        this.chromas.forEach {
            map[it.id] = it
        }
        this.textTemplates.forEach {
            map[it.id] = it
        }
        this.realtimeRenoises.forEach {
            map[it.id] = it
        }
        this.videoTrackings.forEach {
            map[it.id] = it
        }
        this.hsls.forEach {
            map[it.id] = it
        }
        this.drafts.forEach {
            map[it.id] = it
        }
        this.colorCurves.forEach {
            map[it.id] = it
        }
        this.primaryColorWheels.forEach {
            map[it.id] = it
        }
        this.logColorWheels.forEach {
            map[it.id] = it
        }
        return map
    }

    // Each element goes through its own copy(), and the cast expects copy() to return the same
    // subtype; any other type throws ClassCastException. audioBalances is carried over like the
    // other lists.
    fun clone(): Materials {
        // The new object starts with empty lists, and each source list's elements are appended in
        // their original order. The clone's lists are therefore separate objects that can be
        // edited without touching this one. Whether nested fields inside a material are shared
        // depends on that material's copy().
        return Materials().also {
            videos.forEach { material ->
                it.videos.add(material.copy() as MaterialVideo)
            }
            audioFades.forEach { material ->
                it.audioFades.add(material.copy() as MaterialAudioFade)
            }
            beats.forEach { material ->
                it.beats.add(material.copy() as MaterialBeat)
            }
            canvases.forEach { material ->
                it.canvases.add(material.copy() as MaterialCanvas)
            }
            effects.forEach { material ->
                it.effects.add(material.copy() as MaterialEffect)
            }
            videoEffects.forEach { material ->
                it.videoEffects.add(material.copy() as MaterialEffect)
            }
            images.forEach { material ->
                it.images.add(material.copy() as MaterialImage)
            }
            stickers.forEach { material ->
                it.stickers.add(material.copy() as MaterialSticker)
            }
            tailLeaders.forEach { material ->
                it.tailLeaders.add(material.copy() as MaterialTailLeader)
            }
            audioEffects.forEach { material ->
                it.audioEffects.add(material.copy() as MaterialAudioEffect)
            }
            texts.forEach { material ->
                it.texts.add(material.copy() as MaterialText)
            }
            transitions.forEach { material ->
                it.transitions.add(material.copy() as MaterialTransition)
            }
            animations.forEach { material ->
                it.animations.add(material.copy() as MaterialAnimation)
            }
            audios.forEach { material ->
                it.audios.add(material.copy() as MaterialAudio)
            }
            // placeholders and speeds, and later colorCurves and drafts, are copied in a different
            // order from their declarations. Each copy goes into its own list, so the order
            // between kinds has no effect on the result.
            placeholders.forEach { material ->
                it.placeholders.add(material.copy() as MaterialPlaceholder)
            }
            speeds.forEach { material ->
                it.speeds.add(material.copy() as MaterialSpeed)
            }
            masks.forEach { material ->
                it.masks.add(material.copy() as MaterialVideoMask)
            }
            chromas.forEach { material ->
                it.chromas.add(material.copy() as MaterialChroma)
            }
            textTemplates.forEach { material ->
                it.textTemplates.add(material.copy() as MaterialTextTemplate)
            }
            realtimeRenoises.forEach { material ->
                it.realtimeRenoises.add(material.copy() as MaterialRealtimeDenoises)
            }
            videoTrackings.forEach { material ->
                it.videoTrackings.add(material.copy() as MaterialVideoTracking)
            }
            hsls.forEach { material ->
                it.hsls.add(material.copy() as MaterialHsl)
            }
            colorCurves.forEach { material ->
                it.colorCurves.add(material.copy() as MaterialColorCurves)
            }
            drafts.forEach { material ->
                it.drafts.add(material.copy() as MaterialComposition)
            }
            primaryColorWheels.forEach { material ->
                it.primaryColorWheels.add(material.copy() as MaterialPrimaryColorWheels)
            }
            logColorWheels.forEach { material ->
                it.logColorWheels.add(material.copy() as MaterialLogColorWheels)
            }
            audioBalances.forEach { material ->
                it.audioBalances.add(material.copy() as MaterialAudioBalance)
            }
        }
    }

    // Replaces the contents of the kind lists with the items of materialList, sorted by runtime
    // type and kept in input order within each kind. clear() runs before materialList is read, so
    // the argument must not be one of this object's own lists, or it is emptied before it is
    // walked. A list from getAllMaterials is a new list and works. An item that appears twice in
    // the input is added twice.
    fun putMaterials(materialList: List<Material>) {
        clear()
        // Branches are tested top to bottom and the first match is taken. The when has no else
        // branch, so an item whose type matches none of them is skipped without any log.
        materialList.forEach { item ->
            when (item) {
                is MaterialVideo -> videos.add(item)
                is MaterialAudioFade -> audioFades.add(item)
                is MaterialBeat -> beats.add(item)
                is MaterialCanvas -> canvases.add(item)
                is MaterialImage -> images.add(item)
                is MaterialSticker -> stickers.add(item)
                is MaterialTailLeader -> tailLeaders.add(item)
                is MaterialAudioEffect -> audioEffects.add(item)
                is MaterialText -> texts.add(item)
                is MaterialTransition -> transitions.add(item)
                is MaterialAnimation -> animations.add(item)
                is MaterialAudio -> audios.add(item)
                is MaterialSpeed -> speeds.add(item)
                is MaterialPlaceholder -> placeholders.add(item)
                is MaterialVideoMask -> masks.add(item)
                is MaterialChroma -> chromas.add(item)
                is MaterialTextTemplate -> textTemplates.add(item)
                is MaterialRealtimeDenoises -> realtimeRenoises.add(item)
                is MaterialVideoTracking -> videoTrackings.add(item)
                is MaterialEffect -> {
                    // An effect is placed by its isVideoEffect() flag, not by the list it came
                    // from. A round trip through getAllMaterials and putMaterials can therefore
                    // move an effect between effects and videoEffects when it sat in the list its
                    // flag does not match.
                    if (item.isVideoEffect()) {
                        videoEffects.add(item)
                    } else {
                        effects.add(item)
                    }
                }
                is MaterialHsl -> hsls.add(item)
                is MaterialColorCurves -> colorCurves.add(item)
                is MaterialComposition -> drafts.add(item)
                is MaterialPrimaryColorWheels -> primaryColorWheels.add(item)
                is MaterialLogColorWheels -> logColorWheels.add(item)
            }
        }
    }

    companion object {
        // Stops at the first invalid material and logs it; audio balances are not checked.
        fun isAllValid(materials: Materials): Boolean {
            // forEach is inline, so return inside its lambda leaves isAllValid itself, not just
            // the current element. This non-local return is what ends the scan at the first
            // failure.
            var result = true
            // Kinds are checked in this order, which differs from getAllMaterials; for example,
            // images come before effects here. Only the first failing material in this order is
            // logged. With one bad text and one bad speed, only the text is reported, because
            // texts are checked before speeds.
            materials.videos.forEach {
                if (!it.isValid()) {
                    // Logs the failing material's string form under the tag Materials, then
                    // returns false without checking the remaining lists.
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.audioFades.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.beats.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.canvases.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.images.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.stickers.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.tailLeaders.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.audioEffects.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.texts.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.transitions.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.effects.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.videoEffects.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.animations.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.audios.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.speeds.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.placeholders.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.masks.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.chromas.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.textTemplates.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.realtimeRenoises.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.videoTrackings.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.hsls.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.drafts.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.colorCurves.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.primaryColorWheels.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            materials.logColorWheels.forEach {
                if (!it.isValid()) {
                    BLog.e("Materials", "isNotValid::$it")
                    result = false
                    return result
                }
            }
            // Reached only when every checked list passed, including when all are empty, so result
            // is still true here.
            return result
        }
    }
}
