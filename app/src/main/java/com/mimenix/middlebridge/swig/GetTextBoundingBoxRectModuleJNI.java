/*
 * Declares the native entry points for the text bounding-box request and response objects, and
 * loads middle-bridge when the class is initialised. GetTextBoundingBoxRectRespStruct uses new_,
 * delete_ and _SWIGSmartPtrUpcast to manage its lifecycle. The response's rect field is exchanged
 * as a native address alongside an LVVERectF wrapper. registerCleaner attaches a cleanup Runnable
 * to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTextBoundingBoxRectModuleJNI {
   public static ChangeQuickRedirect redirector;

   public final static native long new_GetTextBoundingBoxRectReqStruct();

   public final static native void delete_GetTextBoundingBoxRectReqStruct(long cPtr);

   public final static native long GetTextBoundingBoxRectReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public final static native long new_GetTextBoundingBoxRectRespStruct();

   public final static native void delete_GetTextBoundingBoxRectRespStruct(long cPtr);

   public final static native long GetTextBoundingBoxRectRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The getter returns a native address rather than a Java copy of the rect. The setter takes
    * both the address and its LVVERectF wrapper.
    */
   public final static native long GetTextBoundingBoxRectRespStruct_rect_get(long cPtr, GetTextBoundingBoxRectRespStruct struct);

   public final static native void GetTextBoundingBoxRectRespStruct_rect_set(long cPtr, GetTextBoundingBoxRectRespStruct struct, long rectPtr, LVVERectF rect);

   public final static native String kGetTextBoundingBoxRect_get();

   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 220248).a) {
         try {
            // A failed load is ignored here and shows up later as UnsatisfiedLinkError on the
            // first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public GetTextBoundingBoxRectModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220249).a) {
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 220247).a) {
         // Cleanup runs after owner becomes phantom reachable, so the Runnable must not keep a
         // reference to owner.
         Cleaner.create(owner, cleanup);
      }
   }
}
