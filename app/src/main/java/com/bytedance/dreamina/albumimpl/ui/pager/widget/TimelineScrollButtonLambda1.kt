/*
 * Two-boolean callback whose invoke ignores both arguments and does nothing.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

object NoOpBooleanPairCallback : Function2<Boolean, Boolean, Unit> {

    override fun invoke(first: Boolean, second: Boolean) {
    }

}
