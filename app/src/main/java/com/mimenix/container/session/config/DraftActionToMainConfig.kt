/*
 * Holds the single flag read from the JSON key save_draft_load_draft_enable. It is an IConfig
 * whose interceptor and create simply return the interface defaults.
 */
package com.mimenix.container.session.config

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class DraftActionToMainConfig(
    @SerializedName("save_draft_load_draft_enable")
    val saveDraftLoadDraftEnable: Boolean
) : IConfig<DraftActionToMainConfig> {
    /**
     * Defaults the flag to true. Gson builds through this constructor, so JSON without the key
     * still yields true.
     */
    constructor() : this(true)

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun create(): DraftActionToMainConfig {
        return super.create()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
