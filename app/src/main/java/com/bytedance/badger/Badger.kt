/*
 * Serves as the process-wide entry point: it forwards every IBadger and IBadgerLoginHandler call
 * to an implementation obtained from getCore and keeps no state of its own. General calls go to
 * core. The four handler calls (checkUnfinishedTasks, handleResponse, invalidateRecord,
 * sendFollowUpRequest) go to a login handler taken from that core when the object is first
 * touched. Both fields are filled during object initialization, so the core must be resolvable by
 * the first access to Badger.
 */
package com.bytedance.badger

import android.content.Context
import com.bytedance.badger.config.BadgerDefaultConfig
import com.bytedance.badger.data.BadgerUserAction
import com.bytedance.badger.data.LoginBadgerRequest
import com.bytedance.badger.data.ReportCallback
import com.bytedance.badger.data.ReportMode
import com.bytedance.badger.module.BadgerModuleBase
import com.bytedance.badger.network.IBadgerLoginHandler
import com.bytedance.badger.network.IBadgerNetRequest
import org.json.JSONObject

object Badger : IBadger, IBadgerLoginHandler {
    /**
     * Resolved on first access to Badger; getCore caches its result, so this is the same instance
     * that every later getCore call returns.
     */
    private val core: IBadger = getCore()
    /**
     * Captured once here, whereas getLoginHandler below asks core again on every call.
     */
    private val loginDelegate: IBadgerLoginHandler = getCore().getLoginHandler()

    override fun addInitListener(listener: () -> Unit) {
        return core.addInitListener(listener)
    }

    override fun checkUnfinishedTasks(): Boolean {
        return loginDelegate.checkUnfinishedTasks()
    }

    override fun doBadgerReport(sceneId: Int, reportMode: ReportMode, callback: ReportCallback) {
        core.doBadgerReport(sceneId, reportMode, callback)
    }

    @Throws(IllegalStateException::class)
    override fun getContext(): Context {
        return core.getContext()
    }

    override fun getLoginHandler(): IBadgerLoginHandler {
        return core.getLoginHandler()
    }

    @Throws(IllegalStateException::class)
    override fun getNetRequestInterface(): IBadgerNetRequest {
        return core.getNetRequestInterface()
    }

    /**
     * Either header list may be null, and both are passed through unchanged.
     */
    override fun handleResponse(
        url: String,
        requestStartTime: Long,
        requestHeaders: List<Pair<String, String>>?,
        responseHeaders: List<Pair<String, String>>?
    ) {
        loginDelegate.handleResponse(url, requestStartTime, requestHeaders, responseHeaders)
    }

    override fun init(initParams: BadgerInitParams): Boolean {
        return core.init(initParams)
    }

    override fun invalidateRecord(): Boolean {
        return loginDelegate.invalidateRecord()
    }

    override fun isInitialized(): Boolean {
        return core.isInitialized()
    }

    override fun log(level: Int, tag: String, msg: String, tr: Throwable?) {
        core.log(level, tag, msg, tr)
    }

    override fun notifyUserAction(action: BadgerUserAction) {
        return core.notifyUserAction(action)
    }

    override fun registerBadgerModule(featureId: Int, badgerModule: BadgerModuleBase): Boolean {
        return core.registerBadgerModule(featureId, badgerModule)
    }

    override fun sendFollowUpRequest(request: LoginBadgerRequest, delayMs: Long) {
        loginDelegate.sendFollowUpRequest(request, delayMs)
    }

    override fun setDefaultConfig(defaultConfig: BadgerDefaultConfig) {
        core.setDefaultConfig(defaultConfig)
    }

    override fun setServerTS(timestamp: String) {
        core.setServerTS(timestamp)
    }

    override fun startBootReport() {
        core.startBootReport()
    }

    override fun updateConfig(config: JSONObject?) {
        core.updateConfig(config)
    }
}
