/*
 * Declares the JNI entry points for the add-template-combination request and response structs:
 * construction, deletion, upcasting, and getting or setting the request's params. The params cross
 * as a raw pointer plus a SegmentCombinationParam wrapper. The static initializer loads the native
 * library on first use of the class, and registerCleaner attaches a native-memory cleanup task to
 * a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTemplateCombinationModuleJNI {
   public static ChangeQuickRedirect quickRedirect;
   public static final native long AddTemplateCombinationReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns the params as a raw pointer. AddTemplateCombinationReqStruct wraps it with the
    * ownership flag false.
    */
   public static final native long AddTemplateCombinationReqStruct_params_get(long selfPtr, AddTemplateCombinationReqStruct self);

   public static final native void AddTemplateCombinationReqStruct_params_set(long selfPtr, AddTemplateCombinationReqStruct self, long valuePtr, SegmentCombinationParam value);

   public static final native long AddTemplateCombinationRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_AddTemplateCombinationReqStruct(long ptr);

   public static final native void delete_AddTemplateCombinationRespStruct(long ptr);

   public static final native String kAddTemplateCombination_get();

   public static final native long new_AddTemplateCombinationReqStruct();

   public static final native long new_AddTemplateCombinationRespStruct();

   // Loads the native bridge unless a hotfix patch takes over this initializer.
   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 186595).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public AddTemplateCombinationModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 186596);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object obj, Runnable runnable) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(obj, runnable, null, quickRedirect, true, 186594);
         if (result.a) {
            return;
         }
      }

      // The task runs once, after obj becomes phantom-reachable. Because it must not refer to obj,
      // the wrapper classes use static nested runnables.
      Cleaner.create(obj, runnable);
   }
}
