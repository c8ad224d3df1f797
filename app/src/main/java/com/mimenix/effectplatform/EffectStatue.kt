package com.mimenix.effectplatform

/** Whether an effect is shown in its panel. */
enum class EffectStatue { VISIBLE, UNVISIBLE }
