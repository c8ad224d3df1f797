/*
 * A no-argument function object whose invocation calls selectDefaultCandidate on the activity
 * passed to its constructor.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import kotlin.jvm.internal.Lambda

class StartRegenerateAfterReferenceCheckAction internal constructor(
    private val activity: AssetAIGenerateCharacterActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.selectDefaultCandidate();
    }
}
