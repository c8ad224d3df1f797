/*
 * Loads the image at the path as a bitmap, runs face detection on it through the ability's bach
 * implementation, logs the raw outcome and returns it.
 */
package com.ralmedor.edit.ability.materials

import com.bytedance.dreamina.utils.bach.model.BachInfoResult
import com.bytedance.dreamina.ui.utils.ImageBitmapLoader
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope

class MaterialsAbilityCheckFaceNh2 internal constructor(
    private val path: String,
    private val ability: MaterialsAbility,
) : suspend (CoroutineScope) -> BachInfoResult? {
    override suspend fun invoke(scope: CoroutineScope): BachInfoResult? {
        val (bitmap, _) = ImageBitmapLoader.load(path)
        val result = ability.bachImpl.detectFaceCheck(bitmap)
        BLog.i("MaterialsAbility", "[checkFaceNh] $result")
        // A null outcome or a failed one both come back as null.
        return result?.getOrNull()
    }
}
