/*
 * Declares the Badger core's service contract, which extends IService. It covers initialization
 * and init listeners, module registration by feature id, and config and server-timestamp updates.
 * It also covers user-action notification, per-scene reports with a mode and a callback, and
 * access to the context, the login handler and the network request interface.
 */
package com.bytedance.badger

import android.content.Context
import com.bytedance.badger.config.BadgerDefaultConfig
import com.bytedance.badger.data.BadgerUserAction
import com.bytedance.badger.data.ReportCallback
import com.bytedance.badger.data.ReportMode
import com.bytedance.badger.module.BadgerModuleBase
import com.bytedance.badger.network.IBadgerLoginHandler
import com.bytedance.badger.network.IBadgerNetRequest
import com.bytedance.news.common.service.manager.IService
import org.json.JSONObject

interface IBadger : IService {

    fun registerBadgerModule(featureId: Int, badgerModule: BadgerModuleBase): Boolean

    @Throws(IllegalStateException::class)
    fun getContext(): Context

    fun isInitialized(): Boolean

    fun notifyUserAction(action: BadgerUserAction)

    fun getLoginHandler(): IBadgerLoginHandler

    fun setServerTS(timestamp: String)

    fun setDefaultConfig(defaultConfig: BadgerDefaultConfig)

    fun init(initParams: BadgerInitParams): Boolean

    fun startBootReport()

    @Throws(IllegalStateException::class)
    fun getNetRequestInterface(): IBadgerNetRequest

    fun doBadgerReport(sceneId: Int, reportMode: ReportMode, callback: ReportCallback)

    fun updateConfig(config: JSONObject?)

    fun log(level: Int, tag: String, msg:String, tr: Throwable?)

    fun addInitListener(listener: () -> Unit)
}
