/*
 * Declares the native functions behind split-script video part requests and responses, and loads
 * the native library that holds them. The static block runs once, when the class is first
 * initialized. Request handles call the allocate, delete and upcast functions through here, read
 * and write fields through the get/set pairs, and register cleanup through createCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScriptVideoPartModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = SplitScriptVideoPartModuleJNI.changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 260942).a) {
         try {
            // A failed load is swallowed here, so it surfaces only as an UnsatisfiedLinkError from
            // the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored here.
         }
      }
   }

   public SplitScriptVideoPartModuleJNI() {
      ChangeQuickRedirect redirect = SplitScriptVideoPartModuleJNI.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260943).a) {
      }
   }

   /**
    * Accessors take the raw pointer plus the Java object; passing the object keeps it reachable
    * during the call, so its cleaner cannot run while the call is in progress.
    */
   public static final native void SplitScriptVideoPartReqStruct_part_id_set(long cPtr, SplitScriptVideoPartReqStruct self, String value);

   public static final native String SplitScriptVideoPartReqStruct_part_id_get(long cPtr, SplitScriptVideoPartReqStruct self);

   public static final native void SplitScriptVideoPartReqStruct_word_id_set(long cPtr, SplitScriptVideoPartReqStruct self, String value);

   public static final native String SplitScriptVideoPartReqStruct_word_id_get(long cPtr, SplitScriptVideoPartReqStruct self);

   public static final native String kSplitScriptVideoPart_get();

   public static final native long new_SplitScriptVideoPartReqStruct();

   public static final native void delete_SplitScriptVideoPartReqStruct(long cPtr);

   public static final native long SplitScriptVideoPartReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_SplitScriptVideoPartRespStruct();

   public static final native void delete_SplitScriptVideoPartRespStruct(long cPtr);

   public static final native long SplitScriptVideoPartRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The Cleaner runs runnable once after obj becomes phantom-reachable; runnable must not refer
    * to obj, or obj never becomes unreachable.
    */
   public static void createCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = SplitScriptVideoPartModuleJNI.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 260941).a) {
         return;
      }
      Cleaner.create(obj, runnable);
   }
}
