/*
 * Declares the native functions for the exit-cover-select command: creating, freeing and upcasting
 * its request and response objects, and reading its command-name constant. The static block loads
 * "middle-bridge" first so these natives can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExitCoverSelectModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      // Skipped only when a patch claims the initializer; a load failure is swallowed, so class
      // initialization still completes.
      if(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 211060).a) {
         ;
      } else {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public ExitCoverSelectModuleJNI() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211061).a) {
         ;
      }
   }

   public static final native String kExitCoverSelect_get();

   /**
    * Returns the address that each struct's superclass wrapper stores in place of the derived
    * pointer.
    */
   public static final native long ExitCoverSelectReqStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native long ExitCoverSelectRespStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native void delete_ExitCoverSelectReqStruct(long structPtr);

   public static final native void delete_ExitCoverSelectRespStruct(long structPtr);

   public static final native long new_ExitCoverSelectReqStruct();

   public static final native long new_ExitCoverSelectRespStruct();
}
