/*
 * Resolves a Compose resource string synchronously by blocking the calling thread until the
 * suspending lookup finishes.
 */
package com.lemon.clipmonetize.infra.ui

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

fun resolveString(resource: StringResource): String {
	return runBlocking { getString(resource) }
}
