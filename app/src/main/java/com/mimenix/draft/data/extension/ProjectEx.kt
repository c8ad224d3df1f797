/*
 * Extension members on Project that find segments by material id, read and write values kept in
 * the project's extension bundle, set last-used indices in config, and restore saved extension
 * bundles from a parcel file. loadExtensionBundle reads the file into a Parcel and builds a
 * ProjectBundle from it. It then copies the stored bundles onto the project, its configs, tracks,
 * segments, materials and video key frames, matching each by id. The directorName, editType and
 * size accessors read the project's extensionBundle, so what they return depends on what the last
 * load put there.
 */
package com.mimenix.draft.data.extension

import android.os.Bundle
import android.os.Parcel
import com.mimenix.draft.data.extension.base.ProjectBundle
import com.mimenix.draft.data.template.Project
import com.mimenix.draft.data.template.track.Segment
import com.mimenix.draft.data.template.track.Track
import java.io.File

/**
 * Looks only at tracks whose type is exactly "video", scanning them in track order and then
 * segment order, and returns the first segment with that material id, or null when there is none.
 */
fun Project.findVideoSegmentByMaterialId(materialId: String): Segment? {
    return tracks.filter { it.type == "video" }.flatMap { it.segments }.firstOrNull {
        it.materialId == materialId
    }
}

/**
 * Works the same way as the video lookup, but scans only tracks typed "sticker".
 */
fun Project.findStickerSegmentByMaterialId(materialId: String): Segment? {
    return tracks.filter { it.type == "sticker" }.flatMap { it.segments }.firstOrNull {
        it.materialId == materialId
    }
}

/**
 * Kept under the key "directorName"; the getter falls back to "" when the key is missing.
 */
var Project.directorName: String
    get() = extensionBundle.getString("directorName", "")
    set(value) = extensionBundle.putString("directorName", value)

/**
 * These three setters store the index as given, with no range check, so a negative or out-of-range
 * value is kept unchanged.
 */
fun Project.setRecordAudioLastIndex2(index:Int){
    config.recordAudioLastIndex = index
}
fun Project.setExtractAudioLastIndex2(index:Int){
    config.extractAudioLastIndex = index
}
fun Project.setOriginalSoundLastIndex2(index:Int){
    config.originalSoundLastIndex = index
}

/**
 * Returns the first track whose isMainVideo() is true, or null when no track qualifies.
 */
fun Project.getMainVideoTrack(): Track? {
    return tracks.firstOrNull { it.isMainVideo()}
}

/**
 * Defaults to "edit" when the bundle has no "edit_type" entry.
 */
val Project.editType: String
    get() = extensionBundle.getString("edit_type", "edit")
/**
 * Bundle.getLong gives 0L when "size" was never stored.
 */
val Project.size: Long
    get() = extensionBundle.getLong("size")

// The call forms Project.getProjectSnapshot uses.
@JvmName("editTypeOf")
fun getEditType(project: Project): String = project.editType
@JvmName("projectSizeOf")
fun getProjectSize(project: Project): Long = project.size

/**
 * Restores the extension bundles of the project from [dstFile]. Without the file every
 * bundle is reset; returns true only when the stored project id matches.
 */
fun Project.loadExtensionBundle(dstFile: File): Boolean {
    // With no file, every bundle is replaced by an empty one, so values from an earlier load
    // cannot linger; the method returns false.
    if (!dstFile.exists()) {
        extensionBundle = Bundle()
        canvasConfig.extensionBundle = Bundle()
        config.extensionBundle = Bundle()
        platform.extensionBundle = Bundle()
        for(track in tracks){
            track.extensionBundle = Bundle()
            for(segment in track.segments){
                segment.extensionBundle = Bundle()
            }
        }
        for(material in materials.allMaterials){
            material.extensionBundle = Bundle()
        }
        return false
    }
    // Reads the whole file into memory; an I/O error here is thrown to the caller.
    val read = dstFile.readBytes()

    val parcel = Parcel.obtain()
    // unmarshall leaves the read position at the end of the data, so it must be rewound to 0
    // before ProjectBundle reads from it.
    parcel.unmarshall(read, 0, read.size)
    parcel.setDataPosition(0)
    val projectBundleCreateFromParcel = ProjectBundle(parcel)
    // The parcel is recycled right after construction, so ProjectBundle has to read everything it
    // needs inside its constructor.
    parcel.recycle()

    // On an id mismatch the method returns false before any bundle is assigned, so the current
    // bundles stay as they are, unlike the missing-file case, which clears them.
    if(this.id != projectBundleCreateFromParcel.name){
        return false
    }

    // The stored names do not match their targets: settingsBundle goes to the project,
    // configBundle to canvasConfig, extraBundle to config and metaBundle to platform.
    this.extensionBundle = projectBundleCreateFromParcel.settingsBundle
    this.canvasConfig.extensionBundle = projectBundleCreateFromParcel.configBundle
    this.config.extensionBundle = projectBundleCreateFromParcel.extraBundle
    this.platform.extensionBundle = projectBundleCreateFromParcel.metaBundle
    // Track bundles are restored only when the stored and current track counts are equal. For
    // example, 3 stored tracks against 4 current tracks leaves every track and segment bundle
    // untouched. A track id missing from the map keeps its current bundle, while a segment id
    // missing from its track's map gets an empty Bundle.
    if(projectBundleCreateFromParcel.tracks.size == this.tracks.size){
        for(track in this.tracks){
            val trackBundle = projectBundleCreateFromParcel.tracks[track.id]
            if(trackBundle != null) {
                track.extensionBundle = trackBundle.bundle
                if(track.segments.size == trackBundle.segments.size){
                    for(segment in track.segments) {
                        segment.extensionBundle = trackBundle.segments[segment.id]?.bundle ?: Bundle()
                    }
                }
            }
        }
    }

    // Every material category below follows the same rule. A category is restored only when its
    // stored map has as many entries as the current list. Each item then gets its stored bundle by
    // id, or an empty Bundle when its id is absent. On a size mismatch the whole category keeps
    // its current bundles.
    projectBundleCreateFromParcel.materials.let { materialsBundle ->
        materialsBundle.videos.let { videosMap ->
            if (videosMap.size == this.materials.videos.size) {
                for(video in this.materials.videos){
                    video.extensionBundle = videosMap[video.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.audioFades.let { audioFadeMap ->
            if (audioFadeMap.size == this.materials.audioFades.size) {
                for (audionFade in this.materials.audioFades) {
                    audionFade.extensionBundle = audioFadeMap[audionFade.id]?.bundle ?: Bundle()
                }
            }
        }


        materialsBundle.beats.let { beatsMap ->
            if (beatsMap.size == this.materials.beats.size) {
                for (beat in this.materials.beats) {
                    beat.extensionBundle = beatsMap[beat.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.canvases.let { canvasesMap ->
            if (canvasesMap.size == this.materials.canvases.size) {
                // The loop variable is named beat, but it iterates over canvases.
                for (beat in this.materials.canvases) {
                    beat.extensionBundle = canvasesMap[beat.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.effects.let { effectsMap ->
            if (effectsMap.size == this.materials.effects.size) {
                for (effect in this.materials.effects) {
                    effect.extensionBundle = effectsMap[effect.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.videoEffects.let { effectsMap ->
            if (effectsMap.size == this.materials.videoEffects.size) {
                for (effect in this.materials.videoEffects) {
                    effect.extensionBundle = effectsMap[effect.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.images.let { imagesMap ->
            if (imagesMap.size == this.materials.images.size) {
                for (image in this.materials.images) {
                    image.extensionBundle = imagesMap[image.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.stickers.let { stickersMap ->
            if (stickersMap.size == this.materials.stickers.size) {
                for (sticker in this.materials.stickers) {
                    sticker.extensionBundle = stickersMap[sticker.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.tailLeaders.let { tailLeadersMap ->
            if (tailLeadersMap.size == this.materials.tailLeaders.size) {
                for (tailLeader in this.materials.tailLeaders) {
                    tailLeader.extensionBundle = tailLeadersMap[tailLeader.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.audioEffects.let { effectsMap ->
            if (effectsMap.size == this.materials.audioEffects.size) {
                for (effect in this.materials.audioEffects) {
                    effect.extensionBundle = effectsMap[effect.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.texts.let { displayTextMap ->
            if (displayTextMap.size == this.materials.texts.size) {
                for (text in this.materials.texts) {
                    text.extensionBundle = displayTextMap[text.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.transitions.let { transitionMap ->
            if (transitionMap.size == this.materials.transitions.size) {
                for (transition in this.materials.transitions) {
                    transition.extensionBundle = transitionMap[transition.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.animations.let { animationsMap ->
            if (animationsMap.size == this.materials.animations.size) {
                for (animation in this.materials.animations) {
                    animation.extensionBundle = animationsMap[animation.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.audios.let { audiosMap ->
            if (audiosMap.size == this.materials.audios.size) {
                for (audio in this.materials.audios) {
                    audio.extensionBundle = audiosMap[audio.id]?.bundle ?: Bundle()
                }
            }
        }

        materialsBundle.placeholders.let { placeholdersMap ->
            if (placeholdersMap.size == this.materials.placeholders.size) {
                for (placeholder in this.materials.placeholders) {
                    placeholder.extensionBundle = placeholdersMap[placeholder.id]?.bundle ?: Bundle()
                }
            }
        }
    }

    // Among the key frames, only video key frames are restored, and only under the same equal-size
    // rule.
    projectBundleCreateFromParcel.keyFrames.videos.let { keyFrameMap ->
        if (keyFrameMap.size == this.keyFrames.videos.size) {
            for (keyFrame in this.keyFrames.videos) {
                keyFrame.extensionBundle = keyFrameMap[keyFrame.id]?.bundle ?: Bundle()
            }
        }
    }
    // Returns true even when some tracks or categories were skipped because their sizes did not
    // match.
    return true
}
