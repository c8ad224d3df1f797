/*
 * Declares the native methods behind the LyricVideoEffect vector and loads the library that
 * provides them. The per-vector methods receive the raw vector pointer plus its Java wrapper, and
 * the item methods also receive the item's pointer and object. Class initialization performs the
 * load, so it completes before any native method here is invoked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfLyricVideoEffectModuleJNI {
   public static ChangeQuickRedirect redirect;

   /**
    * Each pointer travels with its Java object, and that object stays reachable for the duration
    * of the call, so its cleaner cannot free the memory mid-call.
    */
   public static final native long VectorOfLyricVideoEffect_capacity(long selfPtr, VectorOfLyricVideoEffect self);

   public static final native void VectorOfLyricVideoEffect_clear(long selfPtr, VectorOfLyricVideoEffect self);

   public static final native void VectorOfLyricVideoEffect_doAdd__SWIG_0(
      long selfPtr, VectorOfLyricVideoEffect self, long itemPtr, LyricVideoEffect item
   );

   public static final native void VectorOfLyricVideoEffect_doAdd__SWIG_1(
      long selfPtr, VectorOfLyricVideoEffect self, int index, long itemPtr, LyricVideoEffect item
   );

   public static final native long VectorOfLyricVideoEffect_doGet(long selfPtr, VectorOfLyricVideoEffect self, int index);

   public static final native long VectorOfLyricVideoEffect_doRemove(long selfPtr, VectorOfLyricVideoEffect self, int index);

   public static final native void VectorOfLyricVideoEffect_doRemoveRange(long selfPtr, VectorOfLyricVideoEffect self, int fromIndex, int toIndex);

   public static final native long VectorOfLyricVideoEffect_doSet(long selfPtr, VectorOfLyricVideoEffect self, int index, long itemPtr, LyricVideoEffect item);

   public static final native int VectorOfLyricVideoEffect_doSize(long selfPtr, VectorOfLyricVideoEffect self);

   public static final native boolean VectorOfLyricVideoEffect_isEmpty(long selfPtr, VectorOfLyricVideoEffect self);

   public static final native void VectorOfLyricVideoEffect_reserve(long selfPtr, VectorOfLyricVideoEffect self, long count);

   public static final native void delete_VectorOfLyricVideoEffect(long selfPtr);

   public static final native long new_VectorOfLyricVideoEffect();

   static {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282230).a) {
         try {
            // On failure, calls to the native methods of this class throw UnsatisfiedLinkError
            // when they are reached.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // load failures are ignored
         }
      }
   }

   public VectorOfLyricVideoEffectModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282231).a) {
         return;
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup after target becomes phantom reachable, so cleanup must not
    * hold target. The returned Cleaner is not kept, so the cleanup cannot be run early from here.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 282229).a) {
         Cleaner.create(target, cleanup);
      }
   }
}
