/*
 * Fills a scene config template with a comma-separated threshold string for the model stored under
 * the nodehub_c3_300_ilasdk key. fillCvSceneConfig looks up that model's file path, and
 * getC300Threshold turns the path into a version through parseC300Version and picks the threshold
 * configured for that version. The result is then inserted into the template with String.format. A
 * version miss or a caught exception falls back to a built-in threshold list.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.cv.domain.StrategyEntity
import cn.lorriren.cv.domain.people.repository.CvStrategyEntityRepository
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.monitor.MonitorKit
import cn.lorriren.utils.orDefault
import java.util.regex.Pattern

class CvStrategyEntityC300ThresholdImpl(val config: StrategyEntity) :
    CvStrategyEntityRepository {

    companion object {
        private const val TAG = "CvStrategyEntityC300ThresholdImpl"

        private const val nodehubC3300Ilasdk = "nodehub_c3_300_ilasdk"
    }

    private fun getC300Threshold(modelFilePath: String?): String {
        try {
            val thresholdConfigVersion = parseC300Version(modelFilePath)
            val thresholdConfig = config.c300ModelConfig?.c300ThresholdConfig

            // The first entry whose version equals the parsed one wins, and returning inside
            // forEach leaves getC300Threshold at once, so later duplicates are ignored. Versions
            // compare as exact strings, so "3.1" does not match "3.10".
            thresholdConfig?.forEach {
                val (configVersion, threshold) = it
                if (configVersion == thresholdConfigVersion) {
                    return threshold.orDefault()
                }
            }
            // Reached when no entry matched, including when no threshold config is set.
            LogUtils.error(TAG, "match no version, get configs: $thresholdConfig")

        } catch (e: Exception) {
            LogUtils.logException(TAG, e)
            MonitorKit.logError(TAG, "$e")
        }
        // Default thresholds used when no configured version matches
        return "0.89, 0.72, 0.95, 0.89, 0.88, 0.95, 0.9, 0.75, 0.95, 0.95, 0.73, 0.84, 0.75, 0.82, 0.73, 0.9, 0.74, 0.95, 0.95, 0.93, 0.89, 0.95, 0.78, 0.78, 0.95, 0.95, 0.95, 0.65, 0.95, 0.95, 0.95, 0.94, 0.82, 0.86, 0.93, 0.74, 0.71, 0.87, 0.92, 0.77, 0.81, 0.86, 0.76, 0.67, 0.8, 0.78, 0.92, 0.85, 0.76, 0.82, 0.69, 0.91, 0.95, 0.65, 0.89, 0.88, 0.88, 0.83, 0.74, 0.65, 0.68, 0.91, 0.79, 0.94, 0.67, 0.95, 0.95, 0.88, 0.94, 0.76, 0.65, 0.65, 0.86, 0.65, 0.7, 0.95, 0.95, 0.67, 0.79, 0.65, 0.65, 0.95, 0.95, 0.76, 0.95, 0.65, 0.92, 0.65, 0.65, 0.74, 0.81, 0.74, 0.7, 0.65, 0.65, 0.65, 0.9, 0.65, 0.86, 0.65, 0.69, 0.88, 0.86, 0.77, 0.65, 0.94, 0.89, 0.65, 0.94, 0.82, 0.79, 0.94, 0.78, 0.83, 0.95, 0.79, 0.85, 0.65, 0.95, 0.9, 0.88, 0.9, 0.65, 0.89, 0.81, 0.65, 0.65, 0.87, 0.95, 0.93, 0.81, 0.65, 0.65, 0.93, 0.85, 0.9, 0.81, 0.65, 0.76, 0.81, 0.91, 0.91, 0.92, 0.67, 0.9, 0.95, 0.75, 0.65, 0.78, 0.92, 0.65, 0.82, 0.9, 0.92, 0.95, 0.84, 0.65, 0.65, 0.65, 0.65, 0.88, 0.84, 0.77, 0.69, 0.95, 0.88, 0.74, 0.88, 0.89, 0.74, 0.65, 0.95, 0.95, 0.9, 0.79, 0.69, 0.94, 0.8, 0.65, 0.65, 0.87, 0.65, 0.65, 0.65, 0.75, 0.86, 0.82, 0.65, 0.74, 0.65, 0.65, 0.71, 0.65, 0.72, 0.9, 0.65, 0.65, 0.65, 0.94, 0.65, 0.95, 0.68, 0.65, 0.65, 0.65, 0.65, 0.65, 0.65, 0.9, 0.85, 0.9, 0.9, 0.9, 1, 1, 0.9, 0.9, 0.9, 0.9, 0.9, 0.9, 0.9, 0.9, 1, 0.9, 0.9"
    }

    /**
     * Keeps the text after the first '/', or the whole string when there is none, since indexOf
     * gives -1 and -1 + 1 = 0. It then takes the digits between the upgrade_v prefix and the
     * _size…_md5…_model suffix. For example, nodehub_c3_300_upgrade_v3_1_size12_md5ab_model yields
     * 3_1, returned as 3.1, and a name that does not match yields 3.0.
     */
    private fun parseC300Version(c300Path: String?) =
        c300Path?.indexOf('/')?.plus(1).orDefault().let { c300Path?.substring(it) }
            .orDefault()
            .let { modelFileName ->
                val pattern = "(?<=nodehub_c3_300_upgrade_v)(\\d+_\\d+)(?=_size(\\d+)_md5.*_model)"
                val matcher = Pattern.compile(pattern).matcher(modelFileName)
                if (matcher.find()) {
                    matcher.group().replace('_', '.')
                } else {
                    "3.0"
                }
            }

    override fun fillCvSceneConfig(origin: String, modelNamePathMap: Map<String, String>): String {
        val c300Threshold = getC300Threshold(modelNamePathMap[nodehubC3300Ilasdk])
        // origin needs one format specifier for the threshold string. With none, the argument is
        // ignored, and a second specifier makes String.format throw.
        val thresholdConfig = String.format(
            origin,
            c300Threshold
        )
        return thresholdConfig
    }
}
