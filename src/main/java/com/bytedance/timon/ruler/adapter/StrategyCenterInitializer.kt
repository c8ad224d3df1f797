/*
 * Chooses how StrategyCenter gets its strategies, then loads them once the providers are
 * registered.
 */
package com.bytedance.timon.ruler.adapter

import android.content.Context
import com.bytedance.ruler.RulerSDK
import com.bytedance.ruler.strategy.StrategyCenter
import com.bytedance.timon.ruler.adapter.provider.LocalStrategyProvider
import com.bytedance.timon.ruler.adapter.provider.SettingsAndLocalStrategyProvider
import com.bytedance.timon.ruler.adapter.provider.SettingsStrategyProvider
import com.google.gson.JsonObject

object StrategyCenterInitializer {
   fun initialize(context: Context, configFileName: String, strategiesGetter: () -> JsonObject?) {
      // With FFF, one combined settings-and-local provider is initialized with the context and
      // config file before registration; otherwise a local-file provider and a provider backed by
      // strategiesGetter are registered separately, local first.
      if (RulerSDK.isUseFFF()) {
         //直接使用fff
         SettingsAndLocalStrategyProvider.initialize(context, configFileName)
         StrategyCenter.registerProvider(SettingsAndLocalStrategyProvider)
         StrategyCenter.loadStrategies()
      } else {
         StrategyCenter.registerProvider(LocalStrategyProvider(context, configFileName))
         StrategyCenter.registerProvider(SettingsStrategyProvider(strategiesGetter))
         StrategyCenter.loadStrategies()
      }
   }
}
