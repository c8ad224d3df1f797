/*
 * Builds a media param through the preview callback from the refs' current values; the result may
 * be null.
 */
package com.mimenix.gallery.ui

import kotlin.jvm.internal.Ref

suspend fun cuttingDoneMediaParam(
    layout: BasePreviewLayout,
    effectid: Ref.ObjectRef<String?>,
    resourcePath: Ref.ObjectRef<String?>,
    resultFromImport: Ref.BooleanRef
): GalleryParams.VEMediaParam? {
    return layout.previewCallback.createMediaParam(effectid.element, resourcePath.element, resultFromImport.element)
}
