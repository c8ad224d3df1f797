/*
 * Builds a fixed list with the string forms of three one-off gameplay types once, when the file is
 * initialized. The accessor hands back that same list instance, exposed to the JVM under the name
 * gameplayTypeList.
 */
@file:JvmName("ConstantKt")

package com.mimenix.draft.templateoperation

import com.mimenix.middlebridge.expand.toTypeString
import com.mimenix.middlebridge.swig.LVVEOneoffGameplayType

val gameplayTypes = listOf(
    LVVEOneoffGameplayType.GameplayTypeI2I.toTypeString(),
    LVVEOneoffGameplayType.GameplayTypeI2V.toTypeString(),
    LVVEOneoffGameplayType.GameplayTypeV2V.toTypeString(),
)

// The call form TemplateExtra uses.
@JvmName("gameplayTypeList")
fun getGameplayTypes(): List<String> = gameplayTypes
