/*
 * Contract for a debug tool: init, entrance registration, start/stop and reset calls, plus
 * nullable home and edit request handlers and draft callback reports.
 */
package com.ralmedor.editapi

import com.mimenix.container.session.ext.DraftCallbackResult

interface IAirPlaneDebugTools {

    fun init()

    fun registerDebugEntrance()

    fun startDebugTools()

    fun stopDebugTools()

    /**
     * Both setters take nullable handlers, so the signature allows passing null.
     */
    fun setHomeRequestHandler(handler: IHomeRequestHandler?)

    fun setEditRequestHandler(handler: IEditRequestHandler?)

    fun reportDraftCallback(draftCallbackResult: DraftCallbackResult?, text: String?, extra: String?)

    fun resetDebugTools()
}
