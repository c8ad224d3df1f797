/*
 * When the host reaches onCreate, this launches a lifecycle-bound coroutine that compares the
 * sharing permission from NativeSettingsUtils with the cached ReleaseSP.allowShareWork value. On a
 * mismatch it overwrites the cache, logs the change and asks the view model to show the main page
 * again.
 */
package com.bytedance.nativesettings.delegate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.nativesettings.utils.NativeSettingsUtils
import com.bytedance.nativesettings.viewmodel.SettingsViewModelIntent
import com.mimenix.log.BLog

/**
 * 创建时同步作品分享开关状态，状态变化时刷新主页面
 */
class ShareWorkDelegate(host: AppCompatActivity) : SettingsDelegate(host) {

    companion object {
        private const val TAG = "ShareWorkDelegate"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        launchInLifecycle {
            val currentStatus = NativeSettingsUtils.isSharingWorkAllowed()
            val allowToShareWork = ReleaseSP.allowShareWork.get() as Boolean
            // When the values are equal, both the write and the page refresh are skipped.
            if (currentStatus != allowToShareWork) {
                ReleaseSP.allowShareWork.set(currentStatus)
                BLog.i(TAG, "[onCreate] isSharingWorkAllowed:" + currentStatus)
                viewModel.sendIntent(SettingsViewModelIntent.ShowMainPage)
            }
        }
    }
}
