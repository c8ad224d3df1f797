/*
 * Declares the native functions for the exit-transcript-edit command: creating, freeing and
 * upcasting its request and response objects, and reading its command-name constant. The static
 * block loads "middle-bridge" so these natives can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExitTranscriptEditModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      // Skipped only when a patch handles it; a failed load is swallowed rather than stopping
      // class initialization.
      if(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 211108).a) {
         ;
      } else {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public ExitTranscriptEditModuleJNI() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211109).a) {
         ;
      }
   }

   public static final native String kExitTranscriptEdit_get();

   /**
    * Each upcast returns the address that the matching struct's superclass wrapper stores.
    */
   public static final native long ExitTranscriptEditReqStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native long ExitTranscriptEditRespStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native void delete_ExitTranscriptEditReqStruct(long structPtr);

   public static final native void delete_ExitTranscriptEditRespStruct(long structPtr);

   public static final native long new_ExitTranscriptEditReqStruct();

   public static final native long new_ExitTranscriptEditRespStruct();
}
