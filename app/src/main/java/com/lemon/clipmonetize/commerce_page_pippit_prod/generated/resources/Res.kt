/*
 * Maps module-relative resource paths onto the fixed
 * composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/ prefix,
 * then either reads the file's bytes or returns its URI. The nested drawable and string objects
 * declare only their own redirect field and init check. Every init block and both methods consult
 * redirect first and fall back to the built-in behaviour.
 */
@file:OptIn(InternalResourceApi::class)

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi

@OptIn(ExperimentalResourceApi::class)
object Res {

  object drawable {
    @JvmField
    var redirect: ChangeQuickRedirect? = null
    init {
      // Copies the mutable field into a local so the null check and the call see the same value.
      val redirect = redirect
      if(redirect != null) {
        PatchProxy.a(this, redirect, false, 128629)
      }
    }


  }

  object string {
    @JvmField
    var redirect: ChangeQuickRedirect? = null
    init {
      val redirect = redirect
      if(redirect != null) {
        PatchProxy.a(this, redirect, false, 128635)
      }
    }


  }

  // Hotfix hook: when a patch is installed, calls are routed through it.
  @JvmField
  var redirect: ChangeQuickRedirect? = null
  init {
    val redirect = redirect
    if(redirect != null) {
      PatchProxy.a(this, redirect, false, 128639)
    }
  }
  suspend fun readBytes(path: String): ByteArray {
    val redirect = redirect
    if (redirect != null) {
      val result = PatchProxy.a(path, this, redirect, false, 128636)
      // Only when the result's a flag is true is its b value returned; otherwise the normal read
      // runs.
      if (result.a) {
        return result.b as ByteArray
      }
    }
    return org.jetbrains.compose.resources.readResourceBytes("composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/$path")
  }

  fun resolvePath(path: String): String {
    val redirect = redirect
    if (redirect != null) {
      val result = PatchProxy.a(path, this, redirect, false, 128637)
      if (result.a) {
        return result.b as String
      }
    }
    return org.jetbrains.compose.resources.getResourceUri("composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/$path")
  }
}
