/*
 * Declares the native functions for MergeDraftParam: allocation, deletion, the upcast to the
 * ActionParam address, and getters and setters for main_sid, merge_type and session_id. Loading
 * the library at class initialization makes these natives callable, and setupCleanup attaches a
 * wrapper's cleanup runnable to its owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeDraftParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233607).a) {
         // A load failure is swallowed; the first native call then throws UnsatisfiedLinkError.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }

   }

   public MergeDraftParamModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233608).a);
   }

   public static final native long MergeDraftParam_SWIGUpcast(long cPtr);

   /**
    * Field accessors take the struct address and its wrapper, which stays reachable for the call.
    */
   public static final native long MergeDraftParam_main_sid_get(long cPtr, MergeDraftParam self);

   public static final native void MergeDraftParam_main_sid_set(long cPtr, MergeDraftParam self, long mainSid);

   public static final native int MergeDraftParam_merge_type_get(long cPtr, MergeDraftParam self);

   public static final native void MergeDraftParam_merge_type_set(long cPtr, MergeDraftParam self, int mergeType);

   public static final native long MergeDraftParam_session_id_get(long cPtr, MergeDraftParam self);

   public static final native void MergeDraftParam_session_id_set(long cPtr, MergeDraftParam self, long sessionId);

   public static final native void delete_MergeDraftParam(long cPtr);

   public static final native long new_MergeDraftParam();

   public static void setupCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 233606);
         if (result.a) {
            return;
         }
      }

      // The cleanup runs once, after owner becomes phantom reachable, so the runnable must not
      // reference owner.
      Cleaner.create(owner, cleanup);
   }
}
