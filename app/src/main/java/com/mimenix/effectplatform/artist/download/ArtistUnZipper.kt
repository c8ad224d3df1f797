/*
 * Extracts an effect's downloaded zip into its unZipPath, clearing what is already there and
 * deleting the zip afterwards.
 */
package com.mimenix.effectplatform.artist.download

import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.common.utils.FileUtils
import com.mimenix.effectplatform.artist.data.ArtistEffect
import com.mimenix.log.BLog

class ArtistUnZipper(private val effect: ArtistEffect) : IArtistUnZipper{

    override fun unZip(zipFilePath: String): Boolean {
        // Any Throwable is logged and reported as false, and an empty zip or target path also
        // gives false.
        return try {
            val unZipP = effect.unZipPath
            if (!TextUtils.isEmpty(zipFilePath) && !TextUtils.isEmpty(unZipP)) {
                val zipF = PolarisFileWrapper(unZipP)
                if (zipF.exists()) {
                    FileUtils.removeFile(unZipP)
                }
                FileUtils.unZip(zipFilePath, unZipP)
                // If extraction throws, this line is skipped and the zip is kept.
                FileUtils.removeFile(zipFilePath)
                true
            }else false
        }catch (t:Throwable){
            BLog.error("ArtistUnZipper","excecUnzip error = $t")
            false
        }
    }

    companion object

}
