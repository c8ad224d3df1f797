@file:JvmName("SettingsMockViewModelKt")

package com.bytedance.dreamina.settingsmock

/**
 * Turns a descriptor such as "Lcom/a/B;" into "com.a.B" and loads it. Any failure loads
 * GenerateConfigSettings instead.
 */
fun String.descriptorToClass(): Class<*> {
    return try {
        // 移除开头的 "L" 和结尾的 ";"
        val className = this.removePrefix("L").removeSuffix(";")
            .replace('/', '.') // 将 / 替换为 .
        Class.forName(className)
    } catch (e: Exception) {
        Class.forName("com.bytedance.dreamina.settings.generate.GenerateConfigSettings")
    }
}

/** The descriptor's class under the plain-call form the mock dialog uses. */
@JvmName("descriptorToClassOf")
fun descriptorToClass(descriptor: String): Class<*> = descriptor.descriptorToClass()
