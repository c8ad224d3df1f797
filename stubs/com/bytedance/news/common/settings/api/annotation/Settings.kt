// Stand-in for the settings framework's @Settings annotation
// (com.bytedance.news.common.settings.api.annotation): names the storage a settings interface keeps
// its values in. Callers write the storage name as `a`, `storageKey` or positionally.
package com.bytedance.news.common.settings.api.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Settings(
    val a: String = "",
    val c: String = "",
    val storageKey: String = "",
    val key: String = ""
)
