/*
 * Supplies the gallery module's current enterprise service, possibly null, when invoked.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.GalleryInjectModule

internal val EnterpriseServiceLambda: () -> GalleryInjectModule.EnterpriseService? = { GalleryInjectModule.enterpriseService }
