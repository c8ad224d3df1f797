package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.android.broker.Broker
import com.mimenix.core.api.LoginService

/**
 * Runs the Broker chain on every call; a result that isn't a LoginService throws.
 */
internal val loginServiceProvider: () -> LoginService = {
  Broker.b.a().a(LoginService::class.java).e() as LoginService
}
