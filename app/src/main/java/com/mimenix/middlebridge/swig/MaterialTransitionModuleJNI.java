/*
 * Static JNI entry points for transition materials. The class initializer loads the middle-bridge
 * native library, and all the static methods are implemented natively. Each getter takes the raw
 * native address first and the Java wrapper second, and MaterialTransition passes its own
 * nativePointer and this.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialTransitionModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // The library is loaded only when no patch redirect is installed or the redirect does not
      // claim this initializer. An UnsatisfiedLinkError is swallowed, so class initialization
      // still succeeds, but the native methods stay unlinked and throw when first called.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 232853).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored here.
         }
      }
   }

   public MaterialTransitionModuleJNI() {
      // The patch dispatch is only run for its effect.
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 232854).a) {
      }
   }

   public static final native long MaterialTransition_SWIGSmartPtrUpcast(long nativePointer);

   /**
    * Passing the wrapper object along with its address keeps that object reachable for the whole
    * native call, so its cleanup cannot run in the middle of the call.
    */
   public static final native String MaterialTransition_getCategoryId(long nativePointer, MaterialTransition self);

   public static final native String MaterialTransition_getCategoryName(long nativePointer, MaterialTransition self);

   public static final native long MaterialTransition_getDuration(long nativePointer, MaterialTransition self);

   public static final native String MaterialTransition_getEffectId(long nativePointer, MaterialTransition self);

   public static final native boolean MaterialTransition_getIsOverlap(long nativePointer, MaterialTransition self);

   public static final native String MaterialTransition_getName(long nativePointer, MaterialTransition self);

   public static final native String MaterialTransition_getNodeName(long nativePointer, MaterialTransition self);

   public static final native String MaterialTransition_getPath(long nativePointer, MaterialTransition self);

   public static final native String MaterialTransition_getPlatform(long nativePointer, MaterialTransition self);

   public static final native String MaterialTransition_getRequestId(long nativePointer, MaterialTransition self);

   public static final native String MaterialTransition_getResourceId(long nativePointer, MaterialTransition self);

   public static final native int MaterialTransition_getSourcePlatform(long nativePointer, MaterialTransition self);

   public static final native String MaterialTransition_getThirdResourceId(long nativePointer, MaterialTransition self);

   /**
    * Takes six long values besides the target's address. Their meaning is set by the native side,
    * and this class only forwards them.
    */
   public static final native void MaterialTransition_restoreByDiff(
      long nativePointer, MaterialTransition self, long pointer1, long pointer2, long pointer3, long pointer4, long pointer5, long pointer6
   );

   public static final native void delete_MaterialTransition(long nativePointer);
}
