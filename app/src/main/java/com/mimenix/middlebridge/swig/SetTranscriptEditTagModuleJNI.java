/*
 * Declares the native entry points for the tag-edit request and response structs: field getters
 * and setters, allocation and deletion, the SWIGSmartPtrUpcast conversions and a constant getter.
 * All of them bind to the "middle-bridge" library, which the static initializer loads.
 * registerCleaner ties a Java owner to the cleanup action the struct classes supply.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTranscriptEditTagModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long SetTranscriptEditTagReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String SetTranscriptEditTagReqStruct_paragraph_id_get(long cPtr, SetTranscriptEditTagReqStruct self);

   public static final native void SetTranscriptEditTagReqStruct_paragraph_id_set(long cPtr, SetTranscriptEditTagReqStruct self, String value);

   /**
    * Returns a raw pointer rather than an object; SetTranscriptEditTagReqStruct wraps it in
    * VectorOfString and turns 0 into null.
    */
   public static final native long SetTranscriptEditTagReqStruct_word_ids_get(long cPtr, SetTranscriptEditTagReqStruct self);

   /**
    * Takes both the vector's pointer and its Java wrapper, so the wrapper stays referenced while
    * the native call runs.
    */
   public static final native void SetTranscriptEditTagReqStruct_word_ids_set(long cPtr, SetTranscriptEditTagReqStruct self, long valuePtr, VectorOfString value);

   public static final native String SetTranscriptEditTagReqStruct_tag_get(long cPtr, SetTranscriptEditTagReqStruct self);

   public static final native void SetTranscriptEditTagReqStruct_tag_set(long cPtr, SetTranscriptEditTagReqStruct self, String value);

   public static final native void delete_SetTranscriptEditTagReqStruct(long cPtr);

   public static final native long new_SetTranscriptEditTagReqStruct();

   public static final native long SetTranscriptEditTagRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int SetTranscriptEditTagRespStruct_status_get(long cPtr, SetTranscriptEditTagRespStruct self);

   public static final native void SetTranscriptEditTagRespStruct_status_set(long cPtr, SetTranscriptEditTagRespStruct self, int value);

   public static final native void delete_SetTranscriptEditTagRespStruct(long cPtr);

   public static final native long new_SetTranscriptEditTagRespStruct();

   public static final native String kSetTranscriptEditTag_get();

   static {
      // The library load is skipped only when a redirect is installed and reports the call
      // handled.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 258774).a) {
         try {
            // A failed load is caught, so class initialization still completes; any native method
            // called afterwards throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }

   }

   public SetTranscriptEditTagModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 258775).a) {
         ;
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once owner becomes phantom reachable; the cleanup must not
    * refer to owner, or that never happens.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 258773).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
