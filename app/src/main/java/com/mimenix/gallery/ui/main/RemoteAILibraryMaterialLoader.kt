/*
 * Loads materials into an AILibMaterialLayout by delegating to its loadMaterials.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.ui.AILibMaterialLayout

@Suppress("RedundantSuspendModifier")
private suspend inline fun AILibMaterialLayout.loadRemoteMaterials() {
    loadMaterials()
}
