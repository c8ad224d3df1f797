/*
 * Fetches a MemoryMarkdownApi from the Koin scope tied to the given component, using the optional
 * qualifier and parameters, and returns it untyped as Any.
 */
package com.bytedance.pippit.homepage.widget

import android.content.ComponentCallbacks
import com.bytedance.dreamina.storyapi.MemoryMarkdownApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MemoryMarkdownApiProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Function0<Any> {
  override fun invoke(): Any =
    callbacks.getKoinScope().get(MemoryMarkdownApi::class, qualifier, function)
}
