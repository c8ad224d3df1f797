/*
 * Adds IaC.getCoreConfigApi and the config property, which hand back the CoreConfigApi instance.
 * When patchRedirect is set, the call is first offered to PatchProxy, which may supply the result.
 * Otherwise the instance comes from Broker, looked up by the CoreConfigApi class.
 */
package com.mimenix.iac.autogen.api

import com.bytedance.android.broker.Broker
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.iac.service.IaC

@JvmField
var patchRedirect: ChangeQuickRedirect? = null

public fun IaC.getCoreConfigApi(): CoreConfigApi {
       if (patchRedirect != null) {
           val res = PatchProxy.a(this, null, patchRedirect, true, 169739)
           if (res.a) {
               return res.b as CoreConfigApi
           }
       }
      // If the Broker chain yields null or some other type, the cast throws instead of returning.
      return Broker.b.a().a(CoreConfigApi::class.java).e() as CoreConfigApi
  }

/** The core configuration, as [getCoreConfigApi] gives it. */
val IaC.config: CoreConfigApi
    get() = getCoreConfigApi()
