/*
 * A background launch task, ordered after CoreInitTask, that takes the first BachApi that Broker
 * supplies. It initializes that BachApi and then installs a reporter on it. The reporter is built
 * lazily the first time it is used. It turns each detection callback into a BachDetect event and
 * reports that event.
 */
package com.ralmedor.host.start.task

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.utils.bach.BachApi
import com.bytedance.dreamina.report.tech.reporter.generate.BachDetect
import com.bytedance.dreamina.utils.bach.report.IBachReporter
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.hotfix.PatchProxy
import com.mimenix.core.context.SPIService

@TaskParams(
    dispatcher = TaskDispatcher.BG,
    name = "BachInitTask",
    dependencies = ["CoreInitTask"],
    priority = 99
)
class BachInitTask : LaunchTask() {

    companion object {

        @JvmField
var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    /**
     * The reporter is created once per task instance. Every detection result then goes through
     * this single object.
     */
    private val reporter: IBachReporter by lazy {
        object : IBachReporter {
            override fun reportDetect(
                detectResultGender: Int,
                detectResultSkeleton: Int,
                detectResultFace: Int,
                errorMsg: String?,
                errorCode: Int?,
                status: String,
                costTime: Int,
                imageHeight: Int,
                imageWidth: Int,
                detectType: String
            ) {
                // When PatchProxy reports the call as supported, it returns early, so no event is
                // built or reported.
                if (PatchProxy.proxy(
                        arrayOf<Any?>(detectResultGender, detectResultSkeleton, detectResultFace, errorMsg, errorCode, status, costTime, imageHeight, imageWidth, detectType), this, changeQuickRedirect, false, 18956).isSupported) {
                    return
                }
                // The ten callback arguments are passed straight through to the event, in the same
                // order.
                BachDetect(
                    detectResultGender,
                    detectResultSkeleton,
                    detectResultFace,
                    errorMsg,
                    errorCode,
                    status,
                    costTime,
                    imageHeight,
                    imageWidth,
                    detectType
                ).report()
            }

        }
    }

    override suspend fun run() {
        var bachApi: BachApi
        val asService = SPIService
        // Only the first BachApi from Broker is used. init() runs before setReporter, so the
        // reporter is attached to an instance that is already initialized.
        Broker.getInstance().with(BachApi::class.java).first().also {
            bachApi = it as BachApi
            bachApi.init()
            bachApi.setReporter(reporter)
        }
    }
}
