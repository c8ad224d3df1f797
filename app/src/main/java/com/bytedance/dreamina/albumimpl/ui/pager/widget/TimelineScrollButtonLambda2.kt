/*
 * Single-boolean callback whose invoke ignores its argument and does nothing.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

object NoOpBooleanCallback : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
    }

}
