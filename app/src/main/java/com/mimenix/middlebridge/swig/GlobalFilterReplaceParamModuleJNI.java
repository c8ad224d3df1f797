/*
 * Holds the native bridge for GlobalFilterReplaceParam. Its static block loads the middle-bridge
 * library, and registerCleaner binds a Runnable to an object's collection via sun.misc.Cleaner.
 * The native methods create, delete and upcast the object, and read or write its segment_id and
 * filter fields by raw pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GlobalFilterReplaceParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221689).a) {
         try {
            // A load failure is swallowed, so the class still initializes. Every native method
            // then throws UnsatisfiedLinkError on first use.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed library load is ignored
         }

      }
   }

   public GlobalFilterReplaceParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221690).a) {

      }
   }

   public static void registerCleaner(Object referent, Runnable action) {
      if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 221688).a) {
         // The action runs once after the referent becomes phantom-reachable, so it must not
         // itself refer to the referent.
         Cleaner.create(referent, action);
      }
   }

   public static final native long GlobalFilterReplaceParam_SWIGUpcast(long cPtr);

   public static final native String GlobalFilterReplaceParam_segment_id_get(long cPtr, GlobalFilterReplaceParam self);

   public static final native void GlobalFilterReplaceParam_segment_id_set(long cPtr, GlobalFilterReplaceParam self, String value);

   public static final native long GlobalFilterReplaceParam_filter_get(long cPtr, GlobalFilterReplaceParam self);

   /**
    * The object field is written from the value's raw pointer, with the Java object passed
    * alongside it.
    */
   public static final native void GlobalFilterReplaceParam_filter_set(long cPtr, GlobalFilterReplaceParam self, long valuePtr, MaterialEffectParam value);

   public static final native void delete_GlobalFilterReplaceParam(long cPtr);

   public static final native long new_GlobalFilterReplaceParam();
}
