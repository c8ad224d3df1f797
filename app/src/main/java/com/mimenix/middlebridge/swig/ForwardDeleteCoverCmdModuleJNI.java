/*
 * Declares the native calls behind the forward-delete-cover request and response structs, and
 * loads the middle-bridge library when the class is initialized. The request struct reads and
 * writes its params through these calls as a TextForwardDeleteCmdParam. Both structs rely on the
 * new_, upcast and delete_ calls, plus registerCleaner, to manage their native lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ForwardDeleteCoverCmdModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ForwardDeleteCoverCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ForwardDeleteCoverCmdReqStruct_params_get(long cPtr, ForwardDeleteCoverCmdReqStruct self);

   public static final native void ForwardDeleteCoverCmdReqStruct_params_set(long cPtr, ForwardDeleteCoverCmdReqStruct self, long paramPtr, TextForwardDeleteCmdParam param);

   public static final native long ForwardDeleteCoverCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ForwardDeleteCoverCmdReqStruct(long cPtr);

   public static final native void delete_ForwardDeleteCoverCmdRespStruct(long cPtr);

   public static final native String kForwardDeleteCoverCmd_get();

   public static final native long new_ForwardDeleteCoverCmdReqStruct();

   public static final native long new_ForwardDeleteCoverCmdRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Load failures are swallowed, so a missing library shows up instead as an
      // UnsatisfiedLinkError at the first native call.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212600).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a missing library is tolerated here
         }
      }
   }

   public ForwardDeleteCoverCmdModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 212601);
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 212599).a) {
         // The Cleaner runs cleanup once, after owner becomes phantom reachable. If cleanup refers
         // to owner, that never happens.
         Cleaner.create(owner, cleanup);
      }
   }
}
