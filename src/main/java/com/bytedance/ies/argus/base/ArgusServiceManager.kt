/*
 * Keeps one lazily created registry of web-secure services in a CopyOnWriteArrayList, so iterating
 * never throws ConcurrentModificationException.
 */
package com.bytedance.ies.argus.base

import com.bytedance.ies.argus.api.interfaces.service.IArgusWebSecureService

import java.util.concurrent.CopyOnWriteArrayList

class ArgusServiceManager {

  // WebSecureServices
  val webSecureServices = CopyOnWriteArrayList<IArgusWebSecureService>()

  companion object {
    val instance by lazy {
      ArgusServiceManager()
    }
  }

}
