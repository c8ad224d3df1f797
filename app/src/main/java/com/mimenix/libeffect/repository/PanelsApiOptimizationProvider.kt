/*
 * Supplies the panels API optimization setting as a no-argument function, reading it through
 * obtainConfig on every call.
 */
package com.mimenix.libeffect.repository

import com.mimenix.config.obtainConfig
import com.mimenix.libeffect.settings.OptimizeApiPanels
import com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization

object PanelsApiOptimizationProvider : Function0<OptimizeApiPanels> {

    override operator fun invoke(): OptimizeApiPanels {
        return obtainConfig(PanelsApiOptimizationOptimization::class)
    }
}
