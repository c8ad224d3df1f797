/*
 * Predicate accepting a draft callback result only when its action name matches the
 * scene-replacement action.
 */
package com.ralmedor.edit.ability.materials

import com.mimenix.container.session.ext.DraftCallbackResult

object AdcubeReplaceScenesFilter : (DraftCallbackResult) -> Boolean {

    override fun invoke(result: DraftCallbackResult): Boolean {

        return result.actionName == "ADCUBE_REPLACE_SCENES"
    }
}
