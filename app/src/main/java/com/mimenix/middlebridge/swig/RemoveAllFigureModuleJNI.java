/*
 * Declares the native entry points for the RemoveAllFigure request and response structs:
 * allocation, deletion, base-type upcast, the request's segment_id accessors and a constant string
 * getter. The static block loads middle-bridge once at class initialization unless the hotfix
 * redirect reports it handled. registerCleaner attaches a cleanup Runnable to a struct's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAllFigureModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long RemoveAllFigureReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Both segment_id natives take the raw address and the Java wrapper; RemoveAllFigureReqStruct
    * passes its swigCPtr.
    */
   public static final native String RemoveAllFigureReqStruct_segment_id_get(long cPtr, RemoveAllFigureReqStruct self);

   public static final native void RemoveAllFigureReqStruct_segment_id_set(long cPtr, RemoveAllFigureReqStruct self, String value);

   public static final native long RemoveAllFigureRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveAllFigureReqStruct(long cPtr);

   public static final native void delete_RemoveAllFigureRespStruct(long cPtr);

   public static final native String kRemoveAllFigure_get();

   public static final native long new_RemoveAllFigureReqStruct();

   public static final native long new_RemoveAllFigureRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 242990).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }

   }

   public RemoveAllFigureModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 242991).a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(owner, cleanup, null, redirect, true, 242989).a) {
            return;
         }
      }

      // The Runnable runs once owner is phantom-reachable. It must not reference owner, or owner
      // would stay reachable and the cleanup would never run, so the request struct passes a
      // static nested wrapper.
      Cleaner.create(owner, cleanup);
   }
}
