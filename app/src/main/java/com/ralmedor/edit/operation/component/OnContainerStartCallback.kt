/*
 * A (Long) -> Unit callback whose invoke ignores the value and does nothing.
 */
package com.ralmedor.edit.operation.component

object OnContainerStartCallback : (Long) -> Unit {

    override fun invoke(value: Long) {}
}
