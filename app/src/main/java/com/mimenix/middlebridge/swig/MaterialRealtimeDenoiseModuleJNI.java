/*
 * Declares the native entry points for the realtime denoise material. These are getters for node
 * name, path, the Sami type, name and version, the denoise switch, rate and mode, plus diff
 * restoration, deletion and smart-pointer upcasting. The static initializer loads middle-bridge,
 * which backs all of these methods.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialRealtimeDenoiseModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String MaterialRealtimeDenoise_getNodeName(long jarg1, MaterialRealtimeDenoise jarg1_);

   public static final native String MaterialRealtimeDenoise_getPath(long jarg1, MaterialRealtimeDenoise jarg1_);

   public static final native int MaterialRealtimeDenoise_getSamiType(long jarg1, MaterialRealtimeDenoise jarg1_);

   public static final native boolean MaterialRealtimeDenoise_getIsDenoise(long jarg1, MaterialRealtimeDenoise jarg1_);

   public static final native double MaterialRealtimeDenoise_getDenoiseRate(long jarg1, MaterialRealtimeDenoise jarg1_);

   public static final native String MaterialRealtimeDenoise_getSamiName(long jarg1, MaterialRealtimeDenoise jarg1_);

   public static final native String MaterialRealtimeDenoise_getSamiVersion(long jarg1, MaterialRealtimeDenoise jarg1_);

   /**
    * Unlike getSamiType, the denoise mode comes back as a double rather than an int.
    */
   public static final native double MaterialRealtimeDenoise_getDenoiseMode(long jarg1, MaterialRealtimeDenoise jarg1_);

   /**
    * Takes the native pointer and the Java object, followed by six further long arguments passed
    * straight through to native code.
    */
   public static final native void MaterialRealtimeDenoise_restoreByDiff(long jarg1, MaterialRealtimeDenoise jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

   public static final native void delete_MaterialRealtimeDenoise(long jarg1);

   public static final native long MaterialRealtimeDenoise_SWIGSmartPtrUpcast(long jarg1);

   public MaterialRealtimeDenoiseModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232419).a) {
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 232418).a) {
         try {
            // A failed load is swallowed; the native methods then throw UnsatisfiedLinkError when
            // first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
