/*
 * Adds Segment properties and setters that keep values in the segment's extension Bundle under
 * fixed string keys, so every reader and writer must spell a key the same way. Material-id setters
 * go through updateMaterialId, which also keeps extraMaterialRefs in step with the stored ids.
 * findTransitionMaterial reads those refs back against a project's material map, and
 * resolvePlayPath picks which video file to play.
 */
package com.mimenix.draft.data.extension

import android.os.Bundle

import com.mimenix.draft.data.template.Project
import com.mimenix.draft.data.template.material.MaterialTransition
import com.mimenix.draft.data.template.material.MaterialVideo
import com.mimenix.draft.data.template.track.Segment

var Segment.path: String
    get() {
        // When the key is missing, Bundle returns the given default, so an unset path reads as an
        // empty string rather than null.
        return extensionBundle.getString("path", "")
    }
    set(value) {
        extensionBundle.putString("path", value)
    }

var Segment.type: String
    get() {
        return extensionBundle.getString("type", "")
    }
    set(value) {
        extensionBundle.putString("type", value)
    }

fun Segment.setTrackId(value: String) {
    // Write-only: no getter for trackId is defined here.
    extensionBundle.putString("trackId", value)
}


var Segment.metaType: String
    get() {
        return extensionBundle.getString("metaType", "")
    }
    set(value) {
        extensionBundle.putString("metaType", value)
    }

// Picks the video file that matches the segment's reverse / intensified-audio state.
fun Segment.resolvePlayPath(video: MaterialVideo): String {
    // The first true branch wins, e.g. reverse true and intensifiesAudio false selects
    // reversePath.
    val result = when {
        reverse && intensifiesAudio -> video.reverseIntensifiesPath
        reverse -> video.reversePath
        intensifiesAudio -> video.intensifiesPath
        // Gameplay is reached only when neither reverse nor intensifiesAudio is set.
        video.hasGamePlay -> video.gameplayPath
        else -> video.path
    }
    // If the chosen path is null, e.g. reverse is set but reversePath is null, playback falls back
    // to video.path.
    return result ?: video.path
}

fun Segment.setSourceDuration(sourceDuration: Long) {
    extensionBundle.putLong("sourceDuration", sourceDuration)
}

var Segment.animationMaterialId: String?
    get() {
        // Although the type is nullable, the default makes an unset id read as an empty string,
        // not null.
        return extensionBundle.getString("animationMaterialId", "")
    }
    set(value) {
        // Assigning null or a blank id removes the key and drops the old id from
        // extraMaterialRefs.
        updateMaterialId("animationMaterialId", value)
    }


var Segment.transitionMaterialId: String
    get() {
        return extensionBundle.getString("transitionMaterialId", "")
    }
    set(value) {
        updateMaterialId("transitionMaterialId", value)
    }

fun Segment.findTransitionMaterial(project: Project): MaterialTransition? {
    // Refs are checked in list order, and refs missing from the map or of another material type
    // are skipped; the result is null if none match.
    return this.extraMaterialRefs.firstNotNullOfOrNull { project.materials.allMaterialAsMap[it] as? MaterialTransition }
}

var Segment.enable: Boolean
    get() {
        // An unset flag reads as false.
        return extensionBundle.getBoolean("enable", false)
    }
    set(value) {
        extensionBundle.putBoolean("enable", value)
    }

fun Segment.setCanvasMaterialId(value: String) {
    updateMaterialId("canvasMaterialId", value)
}

fun Segment.setCategoryText(value: String) {
    extensionBundle.putString("categoryText", value)
}

fun Segment.setText(value: String) {
    extensionBundle.putString("text", value)
}

fun Segment.setImage(value: String) {
    extensionBundle.putString("image", value)
}

/**
 * The crop values are stored one float per key and have no getters in this file.
 */
fun Segment.setCropTranslateX(cropTranslateX: Float) {
    extensionBundle.putFloat("cropTranslateX", cropTranslateX)
}

fun Segment.setCropTranslateY(cropTranslateY: Float) {
    extensionBundle.putFloat("cropTranslateY", cropTranslateY)
}

fun Segment.setCropScale(cropScale: Float) {
    extensionBundle.putFloat("cropScale", cropScale)
}

fun Segment.setCropRotateAngle(cropRotateAngle: Float) {
    extensionBundle.putFloat("cropRotateAngle", cropRotateAngle)
}

fun Segment.setFilterMaterialId(value: String) {
    updateMaterialId("filterMaterialId", value)
}

fun Segment.setBeautyMaterialId(value: String) {
    updateMaterialId("beautyMaterialId", value)
}

fun Segment.setReshapeMaterialId(value: String) {
    updateMaterialId("reshapeMaterialId", value)
}

fun Segment.setChromaMaterialId(value: String) {
    updateMaterialId("chromaMaterialId", value)
}

fun Segment.setBeatMaterialId(value: String) {
    updateMaterialId("beatMaterialId", value)
}


/**
 * Accepts null so callers can clear the audio fade material.
 */
fun Segment.setAudioFadeMaterialId(value: String?) {
    updateMaterialId("audioFadeMaterialId", value)
}

fun Segment.setAudioEffectMaterialId(value: String?) {
    updateMaterialId("audioEffectMaterialId", value)
}

fun Segment.setIntensifiesPath(value: String) {
    // These path keys are snake_case, unlike the camelCase keys above.
    extensionBundle.putString("intensifies_path", value)
}


fun Segment.setReversePath(value: String) {
    extensionBundle.putString("reverse_path", value)
}

fun Segment.setReverseIntensifiesPath(value: String) {
    extensionBundle.putString("reverse_intensifies_path", value)
}

// Stores a material id under the key and keeps extraMaterialRefs in sync; a blank id clears the key.
private fun Segment.updateMaterialId(key: String, value: String?) {
    val id = extensionBundle.getString(key)
    // Drops the previous id first, so replacing "a" with "b" leaves refs holding "b" but not "a".
    if (!id.isNullOrBlank()) {
        extraMaterialRefs.remove(id)
    }
    if (!value.isNullOrBlank()) {
        extensionBundle.putString(key, value)
        // The check stops this add from inserting a duplicate ref.
        if (!extraMaterialRefs.contains(value)) {
            extraMaterialRefs.add(value)
        }
    } else {
        // A null or blank value clears the key, so later reads get the getter's default.
        extensionBundle.remove(key)
    }
}

fun Segment.getExtensionBundle(): Bundle {
    // Returns the segment's own bundle, so writes through it change the segment directly.
    return this.extensionBundle
}
