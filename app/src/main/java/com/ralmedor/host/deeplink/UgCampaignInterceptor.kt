/*
 * Claims deeplinks on the //ug/campaign path and does nothing with them but call openMainIfNoTask,
 * always reporting them as handled.
 */
package com.ralmedor.host.deeplink

import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.utils.deeplink.DeeplinkData

class UgCampaignInterceptor : HostAndPathInterceptorImpl() {
    override fun getName(): String {
        return "UgCampaignInterceptor"
    }

    override fun getPaths(): List<String> {
        return listOf("//ug/campaign")
    }

    /**
     * Accepts every matching deeplink without looking at its query parameters.
     */
    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        return true
    }

    override suspend fun doIntercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        openMainIfNoTask(activity)
        return true
    }

    companion object
}
