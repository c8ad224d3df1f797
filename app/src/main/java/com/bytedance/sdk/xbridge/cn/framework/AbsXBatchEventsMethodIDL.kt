/*
 * Declares the bridge contract for x.batchEvents. Its parameter model carries an action type and a
 * list of actions, where each action is a method name plus a parameter map, and its result model
 * is empty. Annotations on the getters bind each getter to a JSON key path. The abstract class
 * leaves handle to a subclass that consumes these models.
 */
package com.bytedance.sdk.xbridge.cn.framework

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/* ktlint-disable */
@Suppress("UNCHECKED_CAST", "ClassName", "PropertyName")
abstract class AbsXBatchEventsMethodIDL : XCoreIDLBridgeMethod<AbsXBatchEventsMethodIDL.XBatchEventsParamModel, AbsXBatchEventsMethodIDL.XBatchEventsResultModel>() {

  @XBridgeParamModel
  interface XBatchEventsParamModel : XBaseParamModel {
    /**
     * Required list; originType tells the framework which bean interface to build for each
     * element.
     */
    @XBridgeParamField(isRequired = true, keyPath = "actionList", originType = XBridgeBeanXBatchEventsActionList::class, isGetter = true)
    fun getActionList(): List<XBridgeBeanXBatchEventsActionList>

    /**
     * Required string that the enum annotation restricts to the single option closed.
     */
    @XBridgeParamField(isRequired = true, keyPath = "actionType", isEnum = true, isGetter = true)
    @XBridgeStringEnum(option = ["closed"])
    fun getActionType(): String

    companion object
  }

  @XBridgeResultModel
  interface XBatchEventsResultModel : XBaseResultModel {
  }

  /**
   * Element bean of actionList, whose two fields are both marked required.
   */
  interface XBridgeBeanXBatchEventsActionList : XBaseModel {
    @XBridgeParamField(isRequired = true, keyPath = "methodName", isGetter = true)
    fun getMethodName(): String

    @XBridgeParamField(isRequired = true, keyPath = "params", isGetter = true)
    fun getParams(): Map<String, Any>

  }

  @XBridgeMethodName(
    params = [
      "actionType",
      "actionList"
    ]
  )
  /**
   * The annotation lists the parameter keys, which match the keyPath values declared on the param
   * model getters.
   */
  private val methodName: String = "x.batchEvents"

  /**
   * Marked PRIVATE, unlike the PROTECT and PUBLIC levels used by the sibling x.canIUse and
   * x.getContainerID declarations.
   */
  override val access: IDLXBridgeMethod.Access
    get() = IDLXBridgeMethod.Access.PRIVATE

  override val name: String
    get() = methodName

  companion object {
    @JvmField
    val defaultParams: Map<String, Any> = mapOf(
      "TicketID" to "16578"
    )
  }
}
