/*
 * Keeps the latest VAP settings model and refreshes it by starting a MetaVapApiThread. The thread
 * reports back through a WeakHandler on the main looper.
 */
package com.ss.android.metaplayer.vap

import android.os.Looper
import android.os.Message
import com.ss.android.ttvideoplayer.utils.WeakHandler

object MetaVapApiHelper : WeakHandler.IHandler {

    /**
     * Null until a message with what 1 carries a model. After that it is written only in
     * handleMsg, on the main looper.
     */
    var metaVapSettingsModel: MetaVapSettingsModel? = null

    @Volatile
    private var metaVapApiThread: MetaVapApiThread? = null

    private val mHandler = WeakHandler(Looper.getMainLooper(), this)

    fun queryVapSettings() {
        // Each query starts a fresh thread, and any previous one is cancelled rather than reused.
        metaVapApiThread?.cancel()

        metaVapApiThread = null

        metaVapApiThread = MetaVapApiThread(mHandler)

        metaVapApiThread?.start()
    }


    /**
     * Messages with what 0, sent on failure, and objects that are not models are ignored, so the
     * previous model stays in place.
     */
    override fun handleMsg(msg: Message?) {
        if (msg == null) return
        when (msg.what) {
            1 -> {
                val localMetaVapSettingsModel = msg.obj
                if (localMetaVapSettingsModel is MetaVapSettingsModel) {
                    metaVapSettingsModel = localMetaVapSettingsModel
                }
            }
        }
    }
}
