/*
 * Passes a native lower-version upgrade request to the draft upgrade helper. update blocks the
 * calling thread while the upgrade runs on the IO dispatcher, then turns the helper's numeric
 * error code into a success flag and a message in UpdateJsonResult.
 */
package com.ralmedor.edit.draft.transfer.upgrade

import android.content.Context
import com.mimenix.core.context.SPIService
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libeffectapi.EffectService
import com.mimenix.middlebridge.swig.ILowerVersionUpdater
import com.mimenix.middlebridge.swig.UpdateJsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class TemplateLowerVersionUpdater : ILowerVersionUpdater() {
    override fun update(json: String): UpdateJsonResult {
        val result = runBlocking(Dispatchers.IO) {
            try {
                val effectService = SPIService.get<EffectService>()
                val context = ModuleCommon.getApplication() as Context
                val upgradeResult = DraftUpgradeHelper.upgradeFromJson(context, json, effectService, false)
                val isSuccess = (upgradeResult.errorCode == 0)
                // Only code 0 counts as success, and any code without a case here, such as 5, gets
                // the generic message.
                val errorMsg = when (upgradeResult.errorCode) {
                    0 -> ""
                    1 -> "old project dir not exist"
                    2 -> "old project json file not exist"
                    3 -> "old json transform failed"
                    4 -> "new project extension field write file failed"
                    6 -> "effect download error"
                    else -> "unknown error"
                }
                UpdateJsonResult(isSuccess, errorMsg, upgradeResult.upgradeJson)
            } catch (e: Throwable) {
                UpdateJsonResult(false, "local exception: ${e.message}", "")
            }
        }
        return result
    }
}
