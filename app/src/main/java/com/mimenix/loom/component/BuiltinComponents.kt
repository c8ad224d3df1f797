/*
 * Builds the default map from node type strings such as "view" or "text" to component instances,
 * which registerAll can load into a DefaultComponentRegistry, warning on any type already
 * registered.
 */
package com.mimenix.loom.component

import com.mimenix.loom.api.component.IComponent
import com.mimenix.loom.component.components.ButtonComponent
import com.mimenix.loom.component.components.ErrorComponent
import com.mimenix.loom.component.components.ImageComponent
import com.mimenix.loom.component.components.VideoComponent
import com.mimenix.loom.component.components.YogaScrollViewComponent
import com.mimenix.loom.component.components.YogaTextComponent
import com.mimenix.loom.component.components.YogaViewComponent

/**
 * Created once per process, so every returned map shares this error instance, while the other
 * entries are new objects on each call.
 */
private val errorComponent: IComponent = ErrorComponent()

/**
 * Built-in components provided by the library.
 * This centralizes default component definitions.
 */
fun getBuiltinComponents(): Map<String, IComponent> = mapOf(
    "view" to YogaViewComponent(),
    "scroll-view" to YogaScrollViewComponent(),
    "text" to YogaTextComponent(),
    "image" to ImageComponent(),
    "button" to ButtonComponent(),
    "video" to VideoComponent(),
    "error" to errorComponent
)
