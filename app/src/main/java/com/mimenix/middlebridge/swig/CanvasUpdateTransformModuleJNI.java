/*
 * Declares the native entry points for the canvas-update-transform request and response structs,
 * and loads the library that binds them. Each field accessor takes the raw pointer together with
 * its Java wrapper, and getters of object fields return addresses for the caller to wrap.
 * registerCleaner ties a cleanup Runnable to a wrapper's reachability. The static block loads the
 * library when the class initializes, unless a patch takes that step over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasUpdateTransformModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Converts a request-struct pointer into the pointer form the ReqStruct base expects.
    */
   public static final native long CanvasUpdateTransformReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native int CanvasUpdateTransformReqStruct_action_id_get(long ptr, CanvasUpdateTransformReqStruct obj);

   public static final native void CanvasUpdateTransformReqStruct_action_id_set(long ptr, CanvasUpdateTransformReqStruct obj, int value);

   /**
    * Returns the address of the Video.Transform field rather than a Java object.
    */
   public static final native long CanvasUpdateTransformReqStruct_transform_get(long ptr, CanvasUpdateTransformReqStruct obj);

   /**
    * A setter for an object field takes both the value's raw pointer and its wrapper.
    */
   public static final native void CanvasUpdateTransformReqStruct_transform_set(long ptr, CanvasUpdateTransformReqStruct obj, long valuePtr, Video.Transform value);

   public static final native long CanvasUpdateTransformRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_CanvasUpdateTransformReqStruct(long ptr);

   public static final native void delete_CanvasUpdateTransformRespStruct(long ptr);

   public static final native String kCanvasUpdateTransform_get();

   public static final native long new_CanvasUpdateTransformReqStruct();

   public static final native long new_CanvasUpdateTransformRespStruct();

   public CanvasUpdateTransformModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200460);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(target, cleanup, null, redirect, true, 200458);
         if (result.a) {
            return;
         }
      }

      // Runs cleanup once target becomes phantom reachable. If cleanup held a reference to target,
      // target could never reach that state.
      Cleaner.create(target, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200459).a) {
         try {
            // A load failure is caught and not rethrown, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
