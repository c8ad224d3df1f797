/*
 * Declares the native entry points for a native MultiUpdateTimeRangeParam: allocation, freeing, a
 * base-type upcast, and getters and setters for its linkage flag and its vector of segment
 * entries. Each accessor takes the struct's native address plus its Java wrapper. A static block
 * loads middle-bridge when the class is first initialized, and registerCleaner ties a cleanup task
 * to an owner's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiUpdateTimeRangeParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns the address converted to the base type's pointer, for handing to a superclass
    * wrapper.
    */
   public static final native long MultiUpdateTimeRangeParam_SWIGUpcast(long ptr);

   public static final native boolean MultiUpdateTimeRangeParam_linkage_type_get(long ptr, MultiUpdateTimeRangeParam obj);

   public static final native void MultiUpdateTimeRangeParam_linkage_type_set(long ptr, MultiUpdateTimeRangeParam obj, boolean value);

   public static final native long MultiUpdateTimeRangeParam_segment_infos_get(long ptr, MultiUpdateTimeRangeParam obj);

   public static final native void MultiUpdateTimeRangeParam_segment_infos_set(long ptr, MultiUpdateTimeRangeParam obj, long valuePtr, VectorOfUpdateTimeRangeParam value);

   public static final native void delete_MultiUpdateTimeRangeParam(long ptr);

   public static final native long new_MultiUpdateTimeRangeParam();

   static {
      // The load runs unless changeQuickRedirect is set and the PatchProxy result flag is true; an
      // UnsatisfiedLinkError is caught, so class initialization still completes.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 236119).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public MultiUpdateTimeRangeParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 236120).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 236118).a) {
         // Cleaner runs cleanup once owner becomes phantom reachable; cleanup must hold no
         // reference to owner, or owner never becomes unreachable and the task never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
