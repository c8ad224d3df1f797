/*
 * Loads the middle-bridge native component and registers the session manager's native callbacks,
 * tracking progress in a shared volatile state flag. Because loadMiddleBridge is synchronized,
 * concurrent callers run one at a time, and any failure is caught and logged instead of being
 * thrown.
 */
package com.ralmedor.edit.ve

import android.app.Application
import com.bytedance.librarian.Librarian
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.container.session.core.SessionManager
import com.mimenix.start.LaunchLogger
import java.io.File

class PipelineInit {

    companion object {

        // 0: not loaded, 1: loading, 2: loaded, 3: load failed
        @Volatile
        var midSoLoadState = 0

        /**
         * 加载middle-bridge
         */
        @Synchronized
        fun loadMiddleBridge(context: Application) {
            // Only the loaded state (2) returns early, so a call made after a failure (3) tries
            // again.
            if (midSoLoadState == 2) {
                return
            }
            kotlin.runCatching {
                midSoLoadState = 1
                LaunchLogger.logInfo("PipelineInit", "load so ${"middle-bridge"} start")
                Librarian.a("middle-bridge", context)
                SessionManager.registerNativeCallbacks()
                midSoLoadState = 2
                LaunchLogger.logInfo("PipelineInit", "load so middle-bridge suc, midSoLoadState = $midSoLoadState")
            }.onFailure {
                midSoLoadState = 3
                // Builds the path <parent of filesDir>/lib/libmiddle-bridge.so and logs that
                // file's length to help diagnose the failure.
                val file = PolarisFileWrapper("${context.filesDir?.parentFile?.absolutePath}${File.separator}lib${File.separator}lib${"middle-bridge"}.so")
                LaunchLogger.logInfo("PipelineInit", "fail to load so, ${"middle-bridge"}, check $file, length: ${file.length()}")
                LaunchLogger.logError("PipelineInit", "Don't worry! It will not cause crash, load so failed", it)
            }
        }
    }

}
