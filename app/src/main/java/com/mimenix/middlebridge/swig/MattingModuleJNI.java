/*
 * Declares the static native bindings for Matting objects. Each getter takes the native address
 * plus the Java wrapper and returns a string, flag, int or long straight from native code.
 * registerCleanup ties a cleanup runnable to an object's reachability through sun.misc.Cleaner. A
 * static initializer loads the middle-bridge library first unless a patch redirect takes over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MattingModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long Matting_SWIGSmartPtrUpcast(long jarg1);

   public static final native String Matting_getBlendColor(long jarg1, Matting jarg1_);

   public static final native int Matting_getBlendMode(long jarg1, Matting jarg1_);

   public static final native String Matting_getCopiedSegmentId(long jarg1, Matting jarg1_);

   public static final native String Matting_getCustomMattingId(long jarg1, Matting jarg1_);

   public static final native boolean Matting_getEnableMattingStroke(long jarg1, Matting jarg1_);

   public static final native long Matting_getExpansion(long jarg1, Matting jarg1_);

   public static final native long Matting_getFeather(long jarg1, Matting jarg1_);

   public static final native int Matting_getFlag(long jarg1, Matting jarg1_);

   public static final native boolean Matting_getHasUseQuickBrush(long jarg1, Matting jarg1_);

   public static final native boolean Matting_getHasUseQuickEraser(long jarg1, Matting jarg1_);

   public static final native long Matting_getInteractiveTime(long jarg1, Matting jarg1_);

   public static final native boolean Matting_getIsCopiedMask(long jarg1, Matting jarg1_);

   public static final native String Matting_getNodeName(long jarg1, Matting jarg1_);

   public static final native String Matting_getPath(long jarg1, Matting jarg1_);

   public static final native boolean Matting_getReverse(long jarg1, Matting jarg1_);

   public static final native long Matting_getStrokes(long jarg1, Matting jarg1_);

   public static final native void Matting_resetIsDirty(long jarg1, Matting jarg1_);

   public static final native void Matting_restoreByDiff(
      long jarg1, Matting jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7
   );

   public static final native void delete_Matting(long jarg1);

   /**
    * Cleaner runs runnable once target becomes phantom-reachable, so runnable must not reference
    * target; otherwise target stays reachable and the cleanup never runs.
    */
   public static void registerCleanup(Object target, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, runnable, null, redirect, true, 233159).a) {
         // The returned Cleaner is not kept because Cleaner.create links it into its own internal
         // list, which keeps it registered.
         Cleaner.create(target, runnable);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // An UnsatisfiedLinkError from loading is swallowed, letting initialization complete while
      // calls to the natives above would then fail.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 233160).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public MattingModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 233161).a) {
      }
   }
}
