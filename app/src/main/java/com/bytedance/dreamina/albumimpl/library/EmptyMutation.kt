/*
 * A callback that does nothing when invoked.
 */
package com.bytedance.dreamina.albumimpl.library

internal class EmptyMutation : () -> Unit {
    override fun invoke() {}
}
