/*
 * Receives the result of a model download as a typed Outcome and turns it into caller callbacks.
 * dispatchOutcome matches the outcome: a map from model name to local path leads to notifySuccess,
 * and an error leads to notifyFailure. Both log the requested model names and the log ID, and the
 * success side also logs each map entry. The caller's lambdas get no paths and no error:
 * onDownloadSuccess takes nothing and onDownloadFailed takes only the return data.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog

/**
 * Callback for downloadModels
 *
 * @param modelNames List of model names that were downloaded
 * @param onDownloadSuccess Callback when download succeeds
 * @param onDownloadFailed Callback when download fails
 */
internal class ModelsDownloadCallback(
    private val modelNames: ArrayList<String>,
    private val onDownloadSuccess: () -> Unit,
    private val onDownloadFailed: (RequestCommonRet) -> Unit
) : OutcomeCallback<HashMap<String, String>, RequestError, RequestCommonRet>() {

    /**
     * The success value is a map from model name to local path.
     */
    override fun callback(outcome: Outcome<HashMap<String, String>, RequestError>, ret: RequestCommonRet) {
        dispatchOutcome(
            outcome,
            ret
        )
    }

    fun dispatchOutcome(
        outcome: Outcome<HashMap<String, String>, RequestError>,
        ret: RequestCommonRet
    ) {
        outcome.match(
            { modelNameToLocalPath: HashMap<String, String> ->
                notifySuccess(modelNames, ret, onDownloadSuccess, modelNameToLocalPath)
            },
            { error: RequestError ->
                notifyFailure(modelNames, ret, onDownloadFailed, error)
            }
        )
    }

    companion object {
        private fun notifySuccess(
            modelNames: ArrayList<String>,
            ret: RequestCommonRet,
            block: () -> Unit,
            modelNameToLocalPath: HashMap<String, String>,
        ) {
            BLog.info("ResPoolRepository",
                "material load: downloadModels success " +
                        "[modelNames=${modelNames}]" +
                        "[logId=${ret.logId}]"
            )
            // Logs one debug line per entry in the form name -> path, so two downloaded models
            // give two lines. An empty map logs nothing beyond the summary above.
            modelNameToLocalPath.forEach {
                BLog.debug("ResPoolRepository", "material load: downloadModels success: ${it.key} -> ${it.value}")
            }
            block.invoke()
        }

        private fun notifyFailure(
            modelNames: ArrayList<String>,
            ret: RequestCommonRet,
            block: (RequestCommonRet) -> Unit,
            error: RequestError,
        ) {
            BLog.debug(
                "ResPoolRepository",
                "material load: downloadModels failed" +
                        "[modelNames=${modelNames}]" +
                        "[msg=${error.msg}]" +
                        "[logId=${ret.logId}]"
            )
            // error is used only in the log message, so the caller learns of the failure through
            // ret alone.
            block.invoke(ret)
        }
    }
}
