/*
 * Hands the stored enableCDNCache flag to f on every RequestParams it receives.
 */
package com.bytedance.android.anniex.ui

import com.bytedance.forest.model.RequestParams

internal class AnnieXLynxViewLoadTemplateWithUrl1OnRequestParamsBuilt1(private val enableCDNCache: Boolean) :
  (RequestParams) -> Unit {
  override operator fun invoke(params: RequestParams) {
    params.f(enableCDNCache)
  }
}
