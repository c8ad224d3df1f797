// Stand-in for the editor's remote debug tools (com.mimenix.air.debugutils), a debug server that no registry
// serves: it keeps the request handlers and whether the tools run, and logs the draft callbacks it would send.
package com.mimenix.air.debugutils

import android.util.Log
import com.mimenix.container.session.ext.DraftCallbackResult
import com.ralmedor.editapi.IAirPlaneDebugTools
import com.ralmedor.editapi.IEditRequestHandler
import com.ralmedor.editapi.IHomeRequestHandler

class AirDebugToolsImpl : IAirPlaneDebugTools {
    @Volatile
    private var running = false
    private var homeRequestHandler: IHomeRequestHandler? = null
    private var editRequestHandler: IEditRequestHandler? = null

    override fun init() {
    }

    override fun registerDebugEntrance() {
    }

    override fun startDebugTools() {
        running = true
    }

    override fun stopDebugTools() {
        running = false
    }

    override fun setHomeRequestHandler(handler: IHomeRequestHandler?) {
        homeRequestHandler = handler
    }

    override fun setEditRequestHandler(handler: IEditRequestHandler?) {
        editRequestHandler = handler
    }

    override fun reportDraftCallback(draftCallbackResult: DraftCallbackResult?, text: String?, extra: String?) {
        if (running) {
            Log.d(TAG, "draft callback ${draftCallbackResult?.actionName} trace=$text draft=$extra")
        }
    }

    override fun resetDebugTools() {
        running = false
        homeRequestHandler = null
        editRequestHandler = null
    }

    companion object {
        private const val TAG = "AirDebugTools"
    }
}
