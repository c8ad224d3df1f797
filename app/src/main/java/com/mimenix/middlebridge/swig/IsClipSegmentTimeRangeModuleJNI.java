/*
 * Groups the native functions behind the clip-segment time-range check. They allocate and delete
 * its request and response structs, upcast pointers, get and set the response's isClip flag, and
 * read a string constant. The static initializer loads middle-bridge before any of these can be
 * called. registerCleaner is how response wrappers arrange for native memory to be freed after
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsClipSegmentTimeRangeModuleJNI {
   // Hotfix hook: when set and a patch handles the method, the original body is skipped.
   public static ChangeQuickRedirect redirectHook;

   /**
    * The action runs at most once, after referent is only phantom-reachable; an action that
    * referenced referent would keep it alive.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(referent, action, null, hook, true, 225045).a) {
         Cleaner.create(referent, action);
      }
   }

   public final static native long IsClipSegmentTimeRangeReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public final static native long IsClipSegmentTimeRangeRespStruct_SWIGSmartPtrUpcast(long jarg1);

   /**
    * Each accessor takes the pointer plus the wrapper object that holds it.
    */
   public final static native boolean IsClipSegmentTimeRangeRespStruct_isClip_get(long jarg1, IsClipSegmentTimeRangeRespStruct jarg1_);

   public final static native void IsClipSegmentTimeRangeRespStruct_isClip_set(long jarg1, IsClipSegmentTimeRangeRespStruct jarg1_, boolean jarg2);

   public final static native void delete_IsClipSegmentTimeRangeReqStruct(long jarg1);

   public final static native void delete_IsClipSegmentTimeRangeRespStruct(long jarg1);

   public final static native String kIsClipSegmentTimeRange_get();

   public final static native long new_IsClipSegmentTimeRangeReqStruct();

   public final static native long new_IsClipSegmentTimeRangeRespStruct();

   public IsClipSegmentTimeRangeModuleJNI() {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225047).a) {

      }
   }

   static {
      ChangeQuickRedirect hook = redirectHook;
      // The library load is skipped when a patch handles the initializer.
      if (hook == null || !PatchProxy.a(null, hook, true, 225046).a) {
         try {
            // UnsatisfiedLinkError is swallowed here, so native calls fail when first invoked
            // rather than at class load.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
