package com.mimenix.performance.fluency

/** Sub-scene names that tracers add to an FpsSceneDef scene; list sub-scenes end with the list's own name. */
object FpsSubSceneDef {
    const val MATERIAL_LIBRARY_PANEL_RECYCLER_VIEW = "material_library_panel_recycler_view_"
}
