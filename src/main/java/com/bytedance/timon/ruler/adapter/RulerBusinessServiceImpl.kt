/*
 * Forwards rule-engine operations to RulerSDK, ParamRegistry and StrategyCenter under the business
 * name "ruler", keeping no state beyond fixed names. Registration calls for functions, operators
 * and parameter getters extend what strategies can use, and the validate overloads run strategies
 * against a params map.
 */
package com.bytedance.timon.ruler.adapter

import com.bytedance.ruler.RulerSDK
import com.bytedance.ruler.base.interfaces.Func
import com.bytedance.ruler.base.interfaces.IParamGetter
import com.bytedance.ruler.base.interfaces.Operator
import com.bytedance.ruler.base.models.StrategyExecuteResult
import com.bytedance.ruler.param.ParamRegistry
import com.bytedance.ruler.strategy.StrategyCenter
import com.bytedance.timon.ruler.adapter.impl.IRulerBusinessService

class RulerBusinessServiceImpl : IRulerBusinessService {

   override fun businessName(): String {
      return "ruler"
   }

   private val engineName = "RuleEngineServiceImpl"

   override fun getStrategySignature(): String {
      return StrategyCenter.getStrategySignature()
   }

   override fun allParamGetter(): Map<String, IParamGetter<*>>? {
      return try {
         // Any Throwable from the registry becomes a null result instead of reaching the caller.
         ParamRegistry.getAllParamGetters()
      } catch (e: Throwable) {
         null
      }
   }

   override fun addFunction(func: Func) {
      RulerSDK.registerFunc(func)
   }

   override fun addOperator(operator: Operator) {
      RulerSDK.registerOperator(operator)
   }

   override fun registerParamGetter(paramGetter: IParamGetter<*>) {
      RulerSDK.registerParamGetter(paramGetter)
   }

   override fun validate(source: String, params: Map<String, Any?>): StrategyExecuteResult {
      return StrategyCenter.validate(source, params)
   }

   /**
    * Unlike the overload above, no source is passed, leaving strategy source selection to
    * StrategyCenter.
    */
   override fun validate(params: Map<String, Any?>): StrategyExecuteResult {
      return StrategyCenter.validate(params)
   }
}
