/*
 * Exposes a primary color wheels material whose node name is read from native code through the
 * matching JNI class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialPrimaryColorWheels extends Material {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;

   protected MaterialPrimaryColorWheels() {
      super(0L, false);
   }

   @Override
   public String getNodeName() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 232386);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Hands the stored pointer and this object to native code and returns its string, unless the
      // redirect already supplied result.b.
      return MaterialPrimaryColorWheelsModuleJNI.MaterialPrimaryColorWheels_getNodeName(this.swigCPtr, this);
   }
}
