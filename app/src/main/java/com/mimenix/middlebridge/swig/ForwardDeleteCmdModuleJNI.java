/*
 * Declares the native entry points for the forward-delete command's request and response structs,
 * and loads the middle-bridge library that provides them. The struct classes call these statics to
 * allocate native objects, upcast them, read and write fields, and free them. They also call
 * registerCleaner so that each owned native object is freed once its Java owner becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ForwardDeleteCmdModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ForwardDeleteCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ForwardDeleteCmdReqStruct_params_get(long cPtr, ForwardDeleteCmdReqStruct self);

   public static final native void ForwardDeleteCmdReqStruct_params_set(long cPtr, ForwardDeleteCmdReqStruct self, long paramPtr, TextForwardDeleteCmdParam param);

   public static final native long ForwardDeleteCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ForwardDeleteCmdRespStruct_rect_get(long cPtr, ForwardDeleteCmdRespStruct self);

   public static final native void ForwardDeleteCmdRespStruct_rect_set(long cPtr, ForwardDeleteCmdRespStruct self, long rectPtr, LVVERectF rect);

   public static final native void delete_ForwardDeleteCmdReqStruct(long cPtr);

   public static final native void delete_ForwardDeleteCmdRespStruct(long cPtr);

   public static final native String kForwardDeleteCmd_get();

   public static final native long new_ForwardDeleteCmdReqStruct();

   public static final native long new_ForwardDeleteCmdRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded unless a redirect is installed and the proxy result's a flag is set.
      // A failed load is swallowed, so the problem first shows up as an UnsatisfiedLinkError from
      // the first native call.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212573).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a missing library is tolerated here
         }
      }
   }

   public ForwardDeleteCmdModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 212574);
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 212572).a) {
         // sun.misc.Cleaner runs cleanup once, after owner becomes phantom reachable. For that to
         // happen, cleanup must not hold a reference back to owner.
         Cleaner.create(owner, cleanup);
      }
   }
}
