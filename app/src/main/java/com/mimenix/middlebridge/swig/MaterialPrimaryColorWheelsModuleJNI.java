/*
 * Declares the native entry points for the primary color wheels material. It has string getters
 * for node name, panel, paths and resource id, long-valued getters for lift, gain, gamma and
 * offset, and scalar getters for source platform, visibility and intensity. It also declares diff
 * restoration, dirty-flag reset, deletion and smart-pointer upcasting, and its static initializer
 * loads the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialPrimaryColorWheelsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Every getter takes the raw pointer together with the Java object, which stays reachable for
    * the length of the native call.
    */
   public static final native String MaterialPrimaryColorWheels_getNodeName(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native String MaterialPrimaryColorWheels_getPanel(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native String MaterialPrimaryColorWheels_getPath(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native String MaterialPrimaryColorWheels_getLumiHubPath(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native String MaterialPrimaryColorWheels_getResourceId(long jarg1, MaterialPrimaryColorWheels jarg1_);

   /**
    * Lift, gain, gamma and offset are returned as raw long values, not as Java objects.
    */
   public static final native long MaterialPrimaryColorWheels_getLift(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native long MaterialPrimaryColorWheels_getGain(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native long MaterialPrimaryColorWheels_getGamma(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native long MaterialPrimaryColorWheels_getOffset(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native int MaterialPrimaryColorWheels_getSourcePlatform(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native boolean MaterialPrimaryColorWheels_getVisible(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native double MaterialPrimaryColorWheels_getIntensity(long jarg1, MaterialPrimaryColorWheels jarg1_);

   /**
    * Takes the native pointer and the Java object, followed by six further long arguments passed
    * straight through to native code.
    */
   public static final native void MaterialPrimaryColorWheels_restoreByDiff(long jarg1, MaterialPrimaryColorWheels jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

   public static final native void MaterialPrimaryColorWheels_resetIsDirty(long jarg1, MaterialPrimaryColorWheels jarg1_);

   public static final native void delete_MaterialPrimaryColorWheels(long jarg1);

   /**
    * Converts a smart-pointer handle of this type into a handle of its base type.
    */
   public static final native long MaterialPrimaryColorWheels_SWIGSmartPtrUpcast(long jarg1);

   public MaterialPrimaryColorWheelsModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232399).a) {
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 232398).a) {
         try {
            // A failed load is swallowed, leaving the native methods unlinked until a call throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
