/*
 * Declares the native functions for a draft-detection request struct with one string field,
 * draft_path, and for a response struct with only create, free and upcast. Like the other module
 * class, it loads middle-bridge on class initialization and offers registerCleaner to tie native
 * frees to wrapper reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DetectDraftModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * jarg1 is the struct address and jarg1_ its Java wrapper; the setter writes jarg2 into
    * draft_path.
    */
   public static final native String DetectDraftReqStruct_draft_path_get(long jarg1, DetectDraftReqStruct jarg1_);

   public static final native void DetectDraftReqStruct_draft_path_set(long jarg1, DetectDraftReqStruct jarg1_, String jarg2);

   public static final native long DetectDraftReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native long new_DetectDraftReqStruct();

   public static final native void delete_DetectDraftReqStruct(long jarg1);

   public static final native String kDetectDraft_get();

   public static final native long DetectDraftRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native long new_DetectDraftRespStruct();

   public static final native void delete_DetectDraftRespStruct(long jarg1);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207187).a) {
         try {
            // Load failures are swallowed, so a later native call throws UnsatisfiedLinkError
            // instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored
         }

      }
   }

   public DetectDraftModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207188).a) {
      }
   }

   // runs the cleanup once the object is no longer reachable
   public static void registerCleaner(Object object, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 207186).a) {
         // cleanup must not reference object, or the phantom reference that Cleaner keeps never
         // clears.
         Cleaner.create(object, cleanup);
      }
   }
}
