/*
 * Node subclass whose node name is read from native code through
 * GameplayAdjustableConfigModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayAdjustableConfig extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;

   /**
    * Gives Node a zero pointer without ownership, so this constructor adopts no native object.
    */
   protected GameplayAdjustableConfig() {
      super(0L, false);
   }

   @Override
   public String getNodeName() {
      PatchProxyResult result;
      return (changeQuickRedirect == null
              || !(result = PatchProxy.a(this, changeQuickRedirect, false, 213005))
              .a)
              ? GameplayAdjustableConfigModuleJNI.GameplayAdjustableConfig_getNodeName(this.swigCPtr, this) : (String) result.b;
   }
}
