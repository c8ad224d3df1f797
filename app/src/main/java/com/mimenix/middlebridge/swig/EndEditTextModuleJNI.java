/*
 * Declares the native entry points for the end-edit-text request and response structs, and loads
 * middle-bridge once during class initialization. The request's seg_id field crosses the boundary
 * as a Java String rather than a wrapped pointer, and registerCleaner binds a cleanup Runnable to
 * an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndEditTextModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      // A failed load is caught, so the class still initializes; native methods then throw
      // UnsatisfiedLinkError when called.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 210646).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public static final native String kEndEditText_get();

   public static final native long new_EndEditTextReqStruct();

   public static final native long EndEditTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the seg_id as a Java String produced by the native side.
    */
   public static final native String EndEditTextReqStruct_seg_id_get(long cPtr, EndEditTextReqStruct struct);

   /**
    * Takes segId as a plain String, with no native pointer or ownership involved.
    */
   public static final native void EndEditTextReqStruct_seg_id_set(long cPtr, EndEditTextReqStruct struct, String segId);

   public static final native void delete_EndEditTextReqStruct(long cPtr);

   public static final native long new_EndEditTextRespStruct();

   public static final native long EndEditTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_EndEditTextRespStruct(long cPtr);

   /**
    * sun.misc.Cleaner invokes cleanup once owner is phantom reachable. A cleanup that references
    * owner would prevent that.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 210645);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   public EndEditTextModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 210647);
         if (result.a) {
            return;
         }
      }

   }
}
