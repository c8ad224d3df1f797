/*
 * Declares the native entry points for the rich-text request and response structs, which are
 * loaded from the middle-bridge library during class initialization. It also provides
 * registerCleaner, which the wrappers use to tie a cleanup action to a Java object's lifetime.
 * Struct-valued fields cross the boundary as raw long addresses.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetRichTextModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 218985).a) {
         try {
            // A failed load is ignored so this class still initializes. Natives then throw
            // UnsatisfiedLinkError when called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public GetRichTextModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 218986);
      }
   }

   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(referent, cleanup, null, redirect, true, 218984).a)) {
         // sun.misc.Cleaner invokes cleanup once after referent becomes phantom reachable. cleanup
         // must therefore not reference referent.
         Cleaner.create(referent, cleanup);
      }
   }

   /**
    * Struct-valued setters take both the value's raw address and its Java wrapper. The matching
    * getters return only an address, leaving it to the caller to wrap.
    */
   public static final native void GetRichTextReqStruct_output_set(long cPtr, GetRichTextReqStruct owner, long valuePtr, StickerEditRichTextParam value);

   public static final native long GetRichTextReqStruct_output_get(long cPtr, GetRichTextReqStruct owner);

   public static final native void GetRichTextReqStruct_get_cmd_set(long cPtr, GetRichTextReqStruct owner, long valuePtr, StickerEditRichTextParam value);

   public static final native long GetRichTextReqStruct_get_cmd_get(long cPtr, GetRichTextReqStruct owner);

   public static final native long GetRichTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The owner argument keeps the Java struct reachable while native code reads its memory.
    */
   public static final native String GetRichTextReqStruct_seg_id_get(long cPtr, GetRichTextReqStruct owner);

   public static final native void GetRichTextReqStruct_seg_id_set(long cPtr, GetRichTextReqStruct owner, String value);

   public static final native void delete_GetRichTextRespStruct(long cPtr);

   public static final native long new_GetRichTextRespStruct();

   public static final native String kGetRichText_get();

   public static final native void delete_GetRichTextReqStruct(long cPtr);

   public static final native long new_GetRichTextReqStruct();

   public static final native long GetRichTextRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
