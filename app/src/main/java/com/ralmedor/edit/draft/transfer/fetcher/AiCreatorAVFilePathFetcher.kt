package com.ralmedor.edit.draft.transfer.fetcher

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.middlebridge.swig.IAVFilePathFetcher
import com.mimenix.middlebridge.swig.MapOfStringString
import com.mimenix.middlebridge.swig.SetOfString
import java.util.Locale

//Ai创作业务的文件路径
class AiCreatorAVFilePathFetcher : IAVFilePathFetcher() {
    private fun isFontFile(filePath: String): Boolean {
        val fontExtList = listOf("ttf", "otf")
        return fontExtList.contains(filePath.substringAfterLast('.').lowercase(Locale.ROOT))
    }

    private fun isAccessiblePath(path: String): Boolean {
        if (path.isBlank()) {
            return false
        }
        if (path.indexOf("content://") == 0) {
            return true
        }
        return PolarisFileWrapper(path).exists()
    }

    override fun getAVFilePathMap(workspace: String, path_set: SetOfString): MapOfStringString {
        val map = MapOfStringString()
        path_set.forEach {
            // Example: workspace "/w" and a missing "fonts/a.TTF" give "/w/fonts/a.TTF", while a
            // missing "song.mp3" stays "song.mp3" because it is not a font.
            if (it.isNotEmpty() && !isAccessiblePath(it) && !it.startsWith(workspace) && isFontFile(it)) {
                map[it] = "$workspace/$it"
            } else {
                map[it] = it
            }
        }
        return map
    }
}
