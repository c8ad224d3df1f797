/*
 * Declares the native functions behind the select-to-position text request and response structs:
 * create, upcast and delete for each, get and set for the request's pos field, and a string
 * constant getter. The static block loads the middle-bridge library on first use of the class.
 * registerCleaner binds a cleanup Runnable to an owner object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SelectToPosTextModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kSelectToPosText_get();

   /**
    * Returns a native handle to the RichTextPos; the raw pointer and its Java struct are both
    * passed.
    */
   public static final native long SelectToPosTextReqStruct_pos_get(long ptr, SelectToPosTextReqStruct struct);

   public static final native void SelectToPosTextReqStruct_pos_set(long ptr, SelectToPosTextReqStruct struct, long posPtr, RichTextPos pos);

   public static final native long new_SelectToPosTextReqStruct();

   public static final native long SelectToPosTextReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SelectToPosTextReqStruct(long ptr);

   public static final native long new_SelectToPosTextRespStruct();

   public static final native long SelectToPosTextRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SelectToPosTextRespStruct(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // A load failure is swallowed, so the class still initializes and the first native call
      // throws UnsatisfiedLinkError instead.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 252570).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public SelectToPosTextModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252571).a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(owner, cleanup, null, redirect, true, 252569).a) {
            return;
         }
      }

      // sun.misc.Cleaner runs cleanup once after owner becomes phantom-reachable, so cleanup must
      // not reference owner or it never runs.
      Cleaner.create(owner, cleanup);
   }
}
