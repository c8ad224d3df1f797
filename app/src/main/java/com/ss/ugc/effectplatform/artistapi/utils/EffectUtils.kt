/*
 * Builds an effect's local path from the given directory, the platform separator and the effect's
 * identity ID.
 */
package com.ss.ugc.effectplatform.artistapi.utils

import belvanex.foundation.io.file.FileManager
import com.ss.ugc.effectplatform.artistapi.model.ArtistEffectModel

object EffectUtils {
    public fun updateFilePath(parentDir: String, effect: ArtistEffectModel){
        effect._filePath = parentDir + FileManager.separator() + effect.identityID
    }
}
