/*
 * Copies a bundled watermark asset named <name>.zip into filesDir/inner_resource on the IO
 * dispatcher. It returns the matching path without the .zip suffix. The type-based method only
 * reads the enum's watermarkName and delegates to the name-based one.
 */
package com.ralmedor.edit.utils

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.ve.innerresource.InnerResourceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WatermarkAssetManager {
    suspend fun unzipWatermarkByType(type: PippitWatermarkType): String {
        return unzipWatermarkResource(type.watermarkName)
    }

    suspend fun unzipWatermarkResource(watermarkName: String): String {
        return withContext(Dispatchers.IO) {
            // This is the destination of the copied zip. The returned path below differs from it
            // only by the missing suffix.
            val watermarkPath =
                PolarisFileWrapper(
                    ModuleCommon.application.filesDir,
                    "inner_resource/${watermarkName}.zip"
                ).absolutePath
            // This copy is blocking file work, which is why the whole body runs on Dispatchers.IO.
            InnerResourceHelper.copyAssetsFile(
                true, ModuleCommon.application,
                "${watermarkName}.zip", watermarkPath
            )
            return@withContext PolarisFileWrapper(
                ModuleCommon.application.filesDir,
                "inner_resource/${watermarkName}"
            ).absolutePath
        }
    }
}
