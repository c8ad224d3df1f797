/*
 * Declares the native calls behind the forward-delete-text-layer request and response structs, and
 * loads the middle-bridge library when the class is initialized. The request struct reads and
 * writes its params as a TextForwardDeleteCmdParam. Both structs use the new_, upcast and delete_
 * calls, together with registerCleaner, to allocate and free their native objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ForwardDeleteTextLayerCmdModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ForwardDeleteTextLayerCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ForwardDeleteTextLayerCmdReqStruct_params_get(long cPtr, ForwardDeleteTextLayerCmdReqStruct self);

   public static final native void ForwardDeleteTextLayerCmdReqStruct_params_set(long cPtr, ForwardDeleteTextLayerCmdReqStruct self, long paramPtr, TextForwardDeleteCmdParam param);

   public static final native long ForwardDeleteTextLayerCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ForwardDeleteTextLayerCmdReqStruct(long cPtr);

   public static final native void delete_ForwardDeleteTextLayerCmdRespStruct(long cPtr);

   public static final native String kForwardDeleteTextLayerCmd_get();

   public static final native long new_ForwardDeleteTextLayerCmdReqStruct();

   public static final native long new_ForwardDeleteTextLayerCmdRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A load failure is swallowed, so the first native call then fails with an
      // UnsatisfiedLinkError instead.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212625).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a missing library is tolerated here
         }
      }
   }

   public ForwardDeleteTextLayerCmdModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 212626);
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 212624).a) {
         // The Cleaner runs cleanup once, after owner becomes phantom reachable. If cleanup held a
         // reference to owner, owner would never reach that state.
         Cleaner.create(owner, cleanup);
      }
   }
}
