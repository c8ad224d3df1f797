/*
 * A developer-settings button that opens CreateMyRoleDebugActivity from the Context the tap
 * delivers.
 */
package com.bytedance.dreamina.developer.config.debug

import android.app.Activity
import android.content.Context
import com.bytedance.dreamina.developer.debug.CreateMyRoleDebugActivity
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class CreateMyRoleDebugConfig : ButtonConfig {
    override val title: String
    override val key: String

    /**
     * The safe cast makes a tap do nothing when the Context is not an Activity, for example an
     * application Context.
     */
    override fun onClick(context: Context) {
        (context as? Activity)?.let {
            CreateMyRoleDebugActivity.start(it)
        }
    }

    init {
        title = "创建真人角色测试"
        key = "create_my_role_debug"
    }
}
