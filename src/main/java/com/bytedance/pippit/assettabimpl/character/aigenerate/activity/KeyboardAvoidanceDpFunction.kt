/*
 * A bound one-argument reference to the activity's dp. Invoking it casts the receiver to
 * AssetAIGenerateCharacterActivity, which throws if it is not one, and returns dp's result.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import kotlin.jvm.internal.FunctionReferenceImpl

class KeyboardAvoidanceDpFunction internal constructor(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    AssetAIGenerateCharacterActivity::class.java,
    "dp",
    "dp(I)I",
    0,
), (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return (this.receiver as AssetAIGenerateCharacterActivity).dp(p1);
    }
}
