/*
 * Registers the application and a SkillDetailSchemaInterceptor with SmartRouter on the main
 * thread, after CorePreInitTask; the task is declared with enabled = false.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.router.SmartRouter
import com.ralmedor.host.deeplink.SkillDetailSchemaInterceptor
import java.util.Locale

@TaskParams(
    name = "InitSmartRouterTask",
    dispatcher = TaskDispatcher.MAIN,
    dependencies = ["CorePreInitTask"],
    enabled = false,
)
class InitSmartRouterTask : LaunchTask() {
    override suspend fun runTask() {
        SmartRouter.a(application)
        SmartRouter.a(SkillDetailSchemaInterceptor())
        // Only the first string passed to a is lowercased with the default locale; the other four
        // are passed as written.
        SmartRouter.b("snssdk8700").a("pippit".lowercase(Locale.getDefault()), "dreamina", "sslocal", "http", "https")
    }
}
