/*
 * Declares the abstract bridge method "sendCustomPerfMetric" with private access. Its parameter
 * model carries a metric name string and a numeric value, and its result model is empty. Concrete
 * subclasses supply the handling.
 */
package com.bytedance.ies.bullet.monitor.reliability

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsSendCustomPerfMetricMethodIDL : XCoreIDLBridgeMethod<AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricParamModel, AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricResultModel>() {

  /**
   * The annotation lists the two parameter keys, "name" and "value", on the field that holds the
   * method's name.
   */
  @XBridgeMethodName(a = arrayOf("name", "value"))
  private val methodName: String = "sendCustomPerfMetric"
  override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

  /**
   * The getter returns the annotated field, so the registered name is defined in one place.
   */
  override val name: String get() {
    return this.methodName
  }

  @XBridgeParamModel
  interface SendCustomPerfMetricParamModel : XBaseParamModel {
    /**
     * The key string "name" matches the JSON field this getter is read from.
     */
    @XBridgeParamField(a = true, b = "name", f = true)
    fun getName(): String

    @XBridgeParamField(a = true, b = "value", f = true)
    fun getValue(): Number
  }

  @XBridgeResultModel
  interface SendCustomPerfMetricResultModel : XBaseResultModel {

  }

  companion object {
    @JvmField
    val defaultParams: Map<String, Any> =
      mapOf(Pair("TicketID","30870"))
  }

}
