package com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

object BusinessMarkUtil {
    /**
     * Blocks the calling thread until the string resource has loaded.
     */
    internal fun getStringBlocking(
        resource: StringResource,
        args: Array<Any> = emptyArray<Any>()
    ): String = runBlocking {
        getString(resource, *args)
    }
}
