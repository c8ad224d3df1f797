package com.mimenix.libeffect.data

// The getter-call forms (getFace()) of the algorithm-to-model maps in ModelData and MattingModelData.

fun getFace(): Map<String, List<String>> = face

fun getObjectTracking(): Map<String, List<String>> = objectTracking

fun getSkinSeg(): Map<String, List<String>> = skinSeg

fun getSky(): Map<String, List<String>> = sky

fun getMusicDenoise(): Map<String, List<String>> = musicDenoise

fun getLockOn(): Map<String, List<String>> = lockOn

fun getFastTrimModels(): Map<String, List<String>> = fastTrimModels

fun getLensDenoise(): Map<String, List<String>> = lensDenoise

fun getWatermarkEmbed(): Map<String, List<String>> = watermarkEmbed

fun getSmartMotion(): Map<String, List<String>> = smartMotion

fun getVideoReframe(): Map<String, List<String>> = videoReframe

fun getScriptSegment(): Map<String, List<String>> = scriptSegment

fun getAudioMetrics(): Map<String, List<String>> = audioMetrics

fun getAed40TenMinModels(): Map<String, List<String>> = aed40TenMinModels

fun getAction(): Map<String, List<String>> = action

fun getExpression(): Map<String, List<String>> = expression

fun getMattingModels(): Map<String, List<String>> = mattingModels

/** The models that carry a script (the JS model of scriptSegment), by name; each name maps to its model. */
fun getModelsByName(): Map<String, String> = scriptSegment.mapValues { it.value.first() }
