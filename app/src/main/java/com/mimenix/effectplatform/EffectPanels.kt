/*
 * Builds panel label lists from the EffectPanel enum and reads the default effect key from host
 * settings once, when this file's properties are initialized.
 */
package com.mimenix.effectplatform

import com.mimenix.core.context.getHostEnv
import com.mimenix.effectplatform.loki.EffectPanel

/**
 * Keeps only panels whose label is a String, in enum order.
 */
internal val panelLabels = EffectPanel.values().filter {
    it.label is String
}.map {
    it.label as String
}

/**
 * Holds the label of the FONT panel alone.
 */
internal val fontPanelLabels =
    EffectPanel.values().filter { it == EffectPanel.FONT }.map { it.label as String }

val defaultKey = getHostEnv().appSetting().effectSetting().defaultKey()
