/*
 * Hands the praise dialog the config objects it depends on, built from four host values given at
 * construction. Each getter builds a new object on every call, so callers never share an instance
 * across calls. Only the app and UI configs receive constructor values.
 */
package com.bytedance.ralmedor.ugimpl.praise.config

import android.content.Context
import com.bytedance.praisedialoglib.depend.IPraiseDialogAppConfig
import com.bytedance.praisedialoglib.depend.IPraiseDialogAsyncThreadConfig
import com.bytedance.praisedialoglib.depend.IPraiseDialogConfig
import com.bytedance.praisedialoglib.depend.IPraiseDialogLocalConditionConfig
import com.bytedance.praisedialoglib.depend.IPraiseDialogNetworkConfig
import com.bytedance.praisedialoglib.depend.IPraiseDialogStartActivityConfig
import com.bytedance.praisedialoglib.depend.IPraiseDialogUIConfig
import com.mimenix.core.app.AppContext
import com.mimenix.kv.KvStorage
import org.json.JSONObject

/**
 * The four values are stored and only passed down to the configs below.
 */
class PraiseConfigImpl(private var appContext: AppContext, private var context: Context, private var appSettings: JSONObject, private var kvStorage: KvStorage): IPraiseDialogConfig {
    override fun getNetworkConfig(): IPraiseDialogNetworkConfig {
        return PraiseNetworkConfigImpl()
    }

    override fun getAppConfig(): IPraiseDialogAppConfig {
        // Only user of the app context and key-value store.
        return PraiseAppConfigImpl(appContext, kvStorage)
    }

    override fun getUiConfig(): IPraiseDialogUIConfig {
        // Only user of the Android context and settings JSON.
        return PraiseUiConfigImpl(context, appSettings)
    }

    override fun getLocalConditionConfig(): IPraiseDialogLocalConditionConfig {
        return PraiseLocalConditionImpl()
    }

    override fun getAsyncThreadConfig(): IPraiseDialogAsyncThreadConfig {
        return PraiseAsyncThreadConfigImpl()
    }

    override fun getStartActivityConfig(): IPraiseDialogStartActivityConfig {
        return PraiseDialogStartActivityConfigImpl()
    }

}
