/*
 * Wraps a Keva repository named by cacheId, fetched once at construction. While keva is null,
 * putString does nothing and getString returns defaultValue.
 */
package com.bytedance.anniex.bd.foundation.impl

import com.bytedance.keva.Keva

open class SLStorage(cacheId: String) {

  @JvmField
  var keva:Keva? = null

  companion object {
  }

  init {
    keva = Keva.getRepo(cacheId, 1)
  }

  open fun putString(key:String,value:String) {
    this.keva?.storeString(key,value);
  }

  open fun getString(key:String,defaultValue:String):String {
    return this.keva?.getString(key,defaultValue) ?: defaultValue
  }

}
