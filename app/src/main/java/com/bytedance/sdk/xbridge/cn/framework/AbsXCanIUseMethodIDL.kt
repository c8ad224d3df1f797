/*
 * Declares the bridge contract for x.canIUse, which takes one required method string. It answers
 * with a required availability flag plus optional params and results string lists. Each result
 * property has a getter and setter pair sharing one keyPath, so an implementation fills the result
 * model through the setters and the framework reads the values back through the getters. The
 * concrete handle logic is left to subclasses.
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
abstract class AbsXCanIUseMethodIDL : XCoreIDLBridgeMethod<AbsXCanIUseMethodIDL.XCanIUseParamModel, AbsXCanIUseMethodIDL.XCanIUseResultModel>() {

  @XBridgeParamModel
  interface XCanIUseParamModel : XBaseParamModel {
    /**
     * Required string key, and the only input this method declares.
     */
    @XBridgeParamField(isRequired = true, keyPath = "method", isGetter = true)
    fun getMethod(): String

  }

  @XBridgeResultModel
  interface XCanIUseResultModel : XBaseResultModel {
    /**
     * nestedClassType tells the framework the list elements are strings; the setter below writes
     * the same params key.
     */
    @XBridgeParamField(isRequired = false, keyPath = "params", nestedClassType = String::class, isGetter = true)
    fun getParams(): List<String>

    @XBridgeParamField(isRequired = false, keyPath = "params", nestedClassType = String::class, isGetter = false)
    fun setParams(`value`: List<String>)

    @XBridgeParamField(isRequired = false, keyPath = "results", nestedClassType = String::class, isGetter = true)
    fun getResults(): List<String>

    @XBridgeParamField(isRequired = false, keyPath = "results", nestedClassType = String::class, isGetter = false)
    fun setResults(`value`: List<String>)

    /**
     * Marked required in the annotation, even though both the getter and the setter use a nullable
     * Boolean.
     */
    @XBridgeParamField(isRequired = true, keyPath = "isAvailable", isGetter = true)
    fun isAvailable(): Boolean?

    @XBridgeParamField(isRequired = true, keyPath = "isAvailable", isGetter = false)
    fun setAvailable(`value`: Boolean?)

  }

  /**
   * results lists every key the result model defines, while params lists the single input key.
   */
  @XBridgeMethodName(
    params = [
      "method"
    ],
    results = [
      "isAvailable",
      "params",
      "results"
    ]
  )
  private val methodName: String = "x.canIUse"

  override val name: String
    get() = methodName

  override val access: IDLXBridgeMethod.Access
    get() = IDLXBridgeMethod.Access.PROTECT

  companion object {
    @JvmField
    val defaultParams: Map<String, Any> = mapOf(
      "TicketID" to "16579"
    )
  }
}
