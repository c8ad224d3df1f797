/*
 * Declares the native entry points for the undo-availability request and response objects, plus
 * the helper that ties a cleanup action to a Java owner. The struct classes call new_ to allocate,
 * the upcast function to get the pointer for their superclass, accessors to read or write fields,
 * and delete_ from their deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftCanUndoStructModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public DraftCanUndoStructModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 208221).a) {
      }
   }

   public static final native long DraftCanUndoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long DraftCanUndoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The proxy is passed along with its pointer; as a JNI argument it stays reachable for the
    * whole call, so its cleaner cannot free the pointer mid-call.
    */
   public static final native boolean DraftCanUndoRespStruct_canUndo_get(long cPtr, DraftCanUndoRespStruct self);

   public static final native void DraftCanUndoRespStruct_canUndo_set(long cPtr, DraftCanUndoRespStruct self, boolean value);

   public static final native void delete_DraftCanUndoReqStruct(long cPtr);

   public static final native void delete_DraftCanUndoRespStruct(long cPtr);

   public static final native String kDraftCanUndo_get();

   public static final native long new_DraftCanUndoReqStruct();

   public static final native long new_DraftCanUndoRespStruct();

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 208220).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
