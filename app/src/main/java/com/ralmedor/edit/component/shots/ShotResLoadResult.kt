/*
 * Records the load outcome for one shot's resources: which shot, its load state, and an optional
 * error code and message. It is a value type with field-wise equals and hashCode. Each member
 * first defers to the companion redirect and only then runs its plain logic in a local function.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ShotResLoadResult {
  lateinit var shotId: String
    private set
  lateinit var state: ShotResLoadState
    private set
  var errorCode: Int = 0
    private set
  var errorMsg: String? = null
    private set

  /**
   * errorCode defaults to 0 and errorMsg to null, so a result can be built from shotId and state
   * alone; the defaults are filled in before the proxy call, so the redirect sees them as real
   * arguments.
   */
  constructor(
    shotId: String,
    state: ShotResLoadState,  
    errorCode: Int = 0,
    errorMsg: String? = null) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.a(shotId, state, errorCode, errorMsg, this, redirect, false, 103100).a) {
      return}
    fun __constructor__(
      shotId: String,
      state: ShotResLoadState,
      errorCode: Int,
      errorMsg: String?
    ) {
      this.shotId = shotId
      this.state = state
      this.errorCode = errorCode
      this.errorMsg = errorMsg
    }
    __constructor__(
      shotId = shotId,    
      state = state,    
      errorCode = errorCode,    
      errorMsg = errorMsg    
    )
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 103099)
      if (proxyResult.a) {
        return proxyResult.e}
    }
    fun __equals__(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShotResLoadResult) return false

    if (shotId != other.shotId) return false
    if (state != other.state) return false
    if (errorCode != other.errorCode) return false
    if (errorMsg != other.errorMsg) return false

    return true
}
    return __equals__(other)
}
override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103098)
      if (proxyResult.a) {
        return proxyResult.g}
    }
    fun __hashCode__(): Int {
    // errorCode is added directly and a null errorMsg adds 0; with code 0 and no message, the last
    // two steps only multiply by 31 twice, giving 961 times the result after state.
    var result = shotId.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + errorCode
    result = 31 * result + (errorMsg?.hashCode() ?: 0)
    return result
}
    return __hashCode__()
}
override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103101)
      if (proxyResult.a) {
        return proxyResult.b as String}
    }
    fun __toString__(): String {
    return "ShotResLoadResult(shotId=$shotId, state=$state, errorCode=$errorCode, errorMsg=$errorMsg)"
}
    return __toString__()
}
  companion object {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
}
