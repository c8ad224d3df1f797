/*
 * Declares the native entry points for the LyricVideoCapacity vector and loads the native library
 * that implements them. Each per-vector method takes the raw vector pointer together with its Java
 * wrapper, and the item methods also take the item's pointer and object. The static initializer
 * runs on first use of the class, before any native method here can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfLyricVideoCapacityModuleJNI {
   public static ChangeQuickRedirect redirect;

   /**
    * Passing the Java object next to its pointer keeps that object reachable during the native
    * call, so its cleaner cannot delete the memory while the call is running.
    */
   public static final native long VectorOfLyricVideoCapacity_capacity(long selfPtr, VectorOfLyricVideoCapacity self);

   public static final native void VectorOfLyricVideoCapacity_clear(long selfPtr, VectorOfLyricVideoCapacity self);

   public static final native void VectorOfLyricVideoCapacity_doAdd__SWIG_0(
      long selfPtr, VectorOfLyricVideoCapacity self, long itemPtr, LyricVideoCapacity item
   );

   public static final native void VectorOfLyricVideoCapacity_doAdd__SWIG_1(
      long selfPtr, VectorOfLyricVideoCapacity self, int index, long itemPtr, LyricVideoCapacity item
   );

   public static final native long VectorOfLyricVideoCapacity_doGet(long selfPtr, VectorOfLyricVideoCapacity self, int index);

   public static final native long VectorOfLyricVideoCapacity_doRemove(long selfPtr, VectorOfLyricVideoCapacity self, int index);

   public static final native void VectorOfLyricVideoCapacity_doRemoveRange(long selfPtr, VectorOfLyricVideoCapacity self, int fromIndex, int toIndex);

   public static final native long VectorOfLyricVideoCapacity_doSet(long selfPtr, VectorOfLyricVideoCapacity self, int index, long itemPtr, LyricVideoCapacity item);

   public static final native int VectorOfLyricVideoCapacity_doSize(long selfPtr, VectorOfLyricVideoCapacity self);

   public static final native boolean VectorOfLyricVideoCapacity_isEmpty(long selfPtr, VectorOfLyricVideoCapacity self);

   public static final native void VectorOfLyricVideoCapacity_reserve(long selfPtr, VectorOfLyricVideoCapacity self, long count);

   public static final native void delete_VectorOfLyricVideoCapacity(long selfPtr);

   public static final native long new_VectorOfLyricVideoCapacity();

   static {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282199).a) {
         try {
            // If loading fails, any later call to a native method of this class throws
            // UnsatisfiedLinkError at that call instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // load failures are ignored
         }
      }
   }

   public VectorOfLyricVideoCapacityModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282200).a) {
         return;
      }
   }

   /**
    * Uses sun.misc.Cleaner to run cleanup once target becomes phantom reachable. cleanup must not
    * reference target, or it never runs. The returned Cleaner is discarded, so nothing here can
    * trigger the cleanup early.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 282198).a) {
         Cleaner.create(target, cleanup);
      }
   }
}
