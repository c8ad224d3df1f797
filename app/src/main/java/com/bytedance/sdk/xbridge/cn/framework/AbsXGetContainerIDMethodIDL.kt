/*
 * Declares the bridge contract for x.getContainerID, which takes no parameters and returns one
 * required string under the containerID key. The result model exposes a getter and setter pair on
 * that key, so an implementation sets the value and the framework reads it back. handle is left to
 * subclasses.
 */
package com.bytedance.sdk.xbridge.cn.framework

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/* ktlint-disable */
@Suppress("UNCHECKED_CAST", "ClassName", "PropertyName")
abstract class AbsXGetContainerIDMethodIDL : XCoreIDLBridgeMethod<AbsXGetContainerIDMethodIDL.XGetContainerIDParamModel, AbsXGetContainerIDMethodIDL.XGetContainerIDResultModel>() {

  /**
   * Has no fields, so the annotation on methodName lists only results.
   */
  @XBridgeParamModel
  interface XGetContainerIDParamModel : XBaseParamModel {
  }

  @XBridgeResultModel
  interface XGetContainerIDResultModel : XBaseResultModel {
    @XBridgeParamField(isRequired = true, keyPath = "containerID", isGetter = true)
    fun getContainerID(): String

    @XBridgeParamField(isRequired = true, keyPath = "containerID", isGetter = false)
    fun setContainerID(`value`: String)

  }

  @XBridgeMethodName(results = ["containerID"])
  private val methodName: String = "x.getContainerID"

  /**
   * Marked PUBLIC, while the sibling declarations use PRIVATE and PROTECT.
   */
  override val access: IDLXBridgeMethod.Access
    get() = IDLXBridgeMethod.Access.PUBLIC

  override val name: String
    get() = methodName

  companion object {
    @JvmField
    val defaultParams: Map<String, Any> = mapOf(
      "IDLVersion" to "1000",
      "UID" to "61c19803bba65f0063ad9701",
      "TicketID" to "16580"
    )
  }
}
