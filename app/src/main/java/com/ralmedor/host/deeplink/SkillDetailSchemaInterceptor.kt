/*
 * Handles skill detail schemas on two paths: the router's intercept call and the deeplink
 * doIntercept call, each handing the URL to SkillDetailSchemaNavigator.openSchema. On the deeplink
 * path a live launcher activity is then finished, with openMainIfNoTask called first if nothing
 * was dispatched.
 */
package com.ralmedor.host.deeplink

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.ralmedor.skilldetail.SkillDetailSchemaNavigator
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.pippit.inputbox.skill.SkillDetailRouteRequest
import com.bytedance.router.RouteIntent
import com.bytedance.router.interceptor.IInterceptor
import com.ralmedor.host.launch.core.BaseLauncherActivity

class SkillDetailSchemaInterceptor : HostAndPathInterceptorImpl(), IInterceptor {
    override fun getName(): String = "SkillDetailSchemaInterceptor"

    override fun getPaths(): List<String> = listOf("//ralmedor/skill_detail")

    // Router-side match: only skill detail schemas are intercepted.
    private fun a(intent: RouteIntent?): Boolean =
        intent?.originUrl?.let { SkillDetailRouteRequest.isSkillDetailUrl(it) } == true

    override fun rewrite(routeIntent: RouteIntent?): Boolean = false

    override fun intercept(context: Context?, intent: RouteIntent?): Boolean {
        if (!a(intent)) return false
        // A matching URL with a null context or intent is still consumed: true is returned without
        // navigating.
        if (context == null || intent == null) return true
        SkillDetailSchemaNavigator.openSchema(context, intent.originUrl)
        return true
    }

    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean = true

    override suspend fun doIntercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        val dispatched = SkillDetailSchemaNavigator
            .openSchema(activity, data.uri.toString())
        // Only a BaseLauncherActivity that is not finishing or destroyed is closed; others stay
        // open, and true is returned either way.
        if (activity is BaseLauncherActivity && !activity.isFinishing && !activity.isDestroyed) {
            // openMainIfNoTask runs before finish only when openSchema reported no dispatch.
            if (!dispatched) {
                openMainIfNoTask(activity)
            }
            activity.finish()
        }
        return true
    }
}
