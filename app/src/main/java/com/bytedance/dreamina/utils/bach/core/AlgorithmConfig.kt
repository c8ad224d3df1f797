/*
 * Loads JSON config text from the app's bach_config asset folder and caches each file in its own
 * lazy holder, so each asset is read at most once through that holder.
 */
package com.bytedance.dreamina.utils.bach.core

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.ExceptionPrinter
import java.io.IOException
import java.io.InputStreamReader

object AlgorithmConfig {

    private val face106ConfigLazy = lazy {
        loadConfig("face106.json")
    }

    private val faceGenderConfigLazy = lazy {
        loadConfig("face_gender.json")
    }

    private val skeletonConfigLazy = lazy {
        loadConfig("skeleton.json")
    }

    // get face 106 config
    fun getFace106Config(): String {
        // The first call reads the asset, and later calls return the cached text, including the
        // empty result from a failed read.
        return face106ConfigLazy.value
    }

    // Reads a config file from assets/bach_config, returns "" on failure
    fun loadConfig(fileName: String): String {
        val prefix = "bach_config"
        return try {
            InputStreamReader(
                ModuleCommon.instance.application.assets.open("$prefix/$fileName")
            ).use {
                it.readText()
            }
        } catch (e: IOException) {
            ExceptionPrinter.printStackTrace(e)
            ""
        } catch (e: IndexOutOfBoundsException) {
            ExceptionPrinter.printStackTrace(e)
            ""
        }
    }
}
