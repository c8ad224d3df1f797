/*
 * Routes Fresco's native library loading through Librarian with the application context, logging
 * each attempt when the splash optimization flag is on.
 */
package com.ralmedor.host.init.module

import com.bytedance.librarian.Librarian
import com.bytedance.services.apm.api.EnsureManager
import com.facebook.imageutils.FrescoSoLoader
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class FrescoSoLoaderHandler: FrescoSoLoader.SoLoaderHandler {

        override fun loadLibrary(libName: String) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("FrescoModule", "FrescoSoLoader try load so: $libName")
            }
            // Failures are logged and reported but not rethrown, so loadLibrary returns normally
            // even when the library did not load.
            runCatching { Librarian.loadLibrary(libName, ModuleCommon.getApplication()) }.onFailure {
                BLog.e("FrescoModule", "FrescoSoLoader load so $libName fail: $it", it)
                EnsureManager.reportThrowable(it, "fresco load so fail");
            }
        }
    }
