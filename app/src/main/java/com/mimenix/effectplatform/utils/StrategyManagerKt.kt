/*
 * Joins a panel's label and a category key with a dot, e.g. "a" and "b" give "a.b".
 */
@file:JvmName("StrategyManagerKt")

package com.mimenix.effectplatform.utils

import com.mimenix.effectplatform.loki.EffectPanel

fun EffectPanel.buildCategoryKey(categoryKey: String): String {
    return "$label.$categoryKey"
}
