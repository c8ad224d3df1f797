/*
 * Keeps the guard and fuse source names, defaulting to "guard" and "guard_fuse", and installs
 * hard-coded validators into RulerSDK.
 */
package com.bytedance.timon.ruler.adapter

import com.bytedance.ruler.RulerSDK
import com.bytedance.ruler.base.models.AbsValidator
import com.bytedance.timon.ruler.adapter.impl.IRulerHardCodeValidatorService
import com.bytedance.timonbase.TMEnv

class RulerHardCodeValidatorServiceImpl : IRulerHardCodeValidatorService {

   private var guardSource = "guard"

   private var fuseSource = "guard_fuse"

   override fun getFuseSource(): String {
      return fuseSource
   }

   override fun getGuardSource(): String {
      return guardSource
   }

   override fun setFuseSource(fuseSource: String) {
      this.fuseSource = fuseSource;
   }

   override fun setGuardSource(guardSource: String) {
      this.guardSource = guardSource
   }

   /**
    * Turns on result caching, registers each validator under its map key, then enables RulerSDK
    * debug and marks Ruler enabled in TMEnv; the flags are set on every call, even with an empty
    * map.
    */
   override fun setHarCodeValidator(map: Map<String, AbsValidator>) {

      //结果缓存开关
      RulerSDK.setHitCacheFlag(true)

      // 注册规则
      for (entry in map) {
         RulerSDK.registerValidator(entry.key, entry.value);
      }

      // 是否开启ruler debug
      RulerSDK.setDebugFlag(true)
      TMEnv.setRulerEnabled(true)
   }
}
