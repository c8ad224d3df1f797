/*
 * Declares the static native entry points for a segment-copy request and its response: create,
 * delete, upcast and the segment_id accessors. The native library is loaded when the class
 * initializes. CopyVideoSegmentReqStruct calls these entries with its raw pointer and itself.
 * registerCleaner ties a cleanup Runnable to an owner's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyVideoSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Converts a request pointer into the pointer its parent type expects; the result goes to the
    * superclass constructor.
    */
   public static final native long CopyVideoSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String CopyVideoSegmentReqStruct_segment_id_get(long cPtr, CopyVideoSegmentReqStruct struct);

   public static final native void CopyVideoSegmentReqStruct_segment_id_set(long cPtr, CopyVideoSegmentReqStruct struct, String value);

   public static final native long CopyVideoSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_CopyVideoSegmentReqStruct(long cPtr);

   public static final native void delete_CopyVideoSegmentRespStruct(long cPtr);

   public static final native String kCopyVideoSegment_get();

   public static final native long new_CopyVideoSegmentReqStruct();

   public static final native long new_CopyVideoSegmentRespStruct();

   /**
    * The cleanup must not hold a reference to owner, or owner would stay reachable and the cleanup
    * would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 204779);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   public CopyVideoSegmentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204781);
         if (result.a) {
            return;
         }
      }

   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded unless a redirect handles static initialization. If loading fails,
      // the error is swallowed and each native method throws UnsatisfiedLinkError when it is first
      // called.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 204780).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed library load is ignored here
         }
      }

   }
}
