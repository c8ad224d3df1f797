package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.api.IVerifyConfig

/**
 * The app's verify config: keeps the base's paywall handling, benefit filter and interceptors.
 */
object VerifyConfig : IVerifyConfig()
