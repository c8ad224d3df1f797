/*
 * Object that serves as an (Int) -> Unit callback; invoking it with any index has no effect.
 */
package com.bytedance.pippit.inputbox.panel.impl

object ActionButtonsRowLambda : (Int) -> Unit {
    override fun invoke(index: Int) { }
}
