package com.ralmedor.host.lynx.method

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.component.ActivityResultProxy
import com.mimenix.log.BLog

/**
 * 打开创建角色页并处理返回结果
 */
internal suspend fun createMyRole(activity: FragmentActivity, intent: Intent) {
    // On null, this logs and looks the proxy up once more. A second null skips the launch.
    val activityResultProxy = ActivityResultProxy.get(activity) ?: run {
        BLog.e("CommonMethods", "activity is not register, 需调用 ActivityResultProxy.register(this)")
        ActivityResultProxy.get(activity)
    }
    val resultCode = activityResultProxy?.startActivityForResult(
        intent = intent
    )
    // Without a proxy or a result, this still runs, with -1 and null data.
    CommonMethods.handleCreateMyRoleResult(10086, resultCode?.resultCode ?: -1, resultCode?.data)
}
