/*
 * A single shared no-argument callback whose invoke does nothing when called.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

internal object LoadingReferenceChipAction : () -> Unit {
    override fun invoke() {
    }
}
