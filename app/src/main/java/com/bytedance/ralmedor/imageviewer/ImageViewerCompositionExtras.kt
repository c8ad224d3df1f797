/*
 * Converts an image viewer layout choice to and from Intent extras. applyLayoutDescriptor writes
 * the profile wire value, the explicit-profile flag and the session id (or removes it).
 * resolveLayoutDescriptor reads them back through resolveCompositionProfile and
 * ImageViewerCompositionProfile.fromWireValue. It returns null when no usable layout can be built.
 */
package com.bytedance.ralmedor.imageviewer

import android.content.Intent

object ImageViewerCompositionExtras {

    /**
     * Returns null when the profile does not resolve, or when RECREATION_V1 has a blank session
     * id. Checking first matters, because PreviewRecreation's init rejects a blank key by
     * throwing.
     */
    fun resolveLayoutDescriptor(intent: Intent): ImageViewerLayoutDescriptor? {
        val compositionProfile = resolveCompositionProfile(
            wireValue = intent.getStringExtra("image_viewer_composition_profile"),
            requiresExplicitProfile = intent.getBooleanExtra(
                "image_viewer_requires_explicit_profile",
                false,
            ),
        )
        // A missing extra becomes blank here, so the single isBlank check below covers both absent
        // and empty ids.
        val inputSessionId = intent.getStringExtra("image_viewer_input_session_id").orEmpty()
        return when (compositionProfile) {
            null -> null
            ImageViewerCompositionProfile.CONTROL -> ImageViewerLayoutDescriptor.Legacy
            ImageViewerCompositionProfile.RECREATION_V1 -> {
                // A recreation layout without an input session key cannot be resolved
                if (inputSessionId.isBlank()) {
                    null
                } else {
                    ImageViewerLayoutDescriptor.PreviewRecreation(
                        accessorySessionKey = inputSessionId,
                    )
                }
            }
        }
    }

    fun resolveCompositionProfile(
        wireValue: String?,
        requiresExplicitProfile: Boolean,
    ): ImageViewerCompositionProfile? {
        // Only with the flag set does a missing or blank value give null directly. Without the
        // flag, a null value still goes to fromWireValue, which decides the result.
        if (requiresExplicitProfile && wireValue.isNullOrBlank()) return null
        return ImageViewerCompositionProfile.fromWireValue(wireValue)
    }

    fun applyLayoutDescriptor(intent: Intent, descriptor: ImageViewerLayoutDescriptor) {
        // Every intent written here opts into the strict check in resolveCompositionProfile.
        intent.putExtra("image_viewer_requires_explicit_profile", true)
        when (descriptor) {
            ImageViewerLayoutDescriptor.Legacy -> {
                intent.putExtra(
                    "image_viewer_composition_profile",
                    ImageViewerCompositionProfile.CONTROL.wireValue,
                )
                // Removed so that a session id left from an earlier PreviewRecreation write does
                // not stay on a reused intent.
                intent.removeExtra("image_viewer_input_session_id")
            }

            is ImageViewerLayoutDescriptor.PreviewRecreation -> {
                intent.putExtra(
                    "image_viewer_composition_profile",
                    ImageViewerCompositionProfile.RECREATION_V1.wireValue,
                )
                intent.putExtra(
                    "image_viewer_input_session_id",
                    descriptor.accessorySessionKey,
                )
            }
        }
    }
}
