/*
 * Declares the native entry points for the undo/redo-clearing request and response structs:
 * construction, deletion and a smart-pointer upcast for each, plus a getter for a string constant.
 * The static block loads the middle-bridge library before any of these is used, unless a patch
 * hook handles class initialisation.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearUndoRedoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public ClearUndoRedoModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = ClearUndoRedoModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201836).a) {
         return;
      }
   }

   public static final native String kClearUndoRedo_get();

   public static final native long new_ClearUndoRedoReqStruct();

   public static final native void delete_ClearUndoRedoReqStruct(long cPtr);

   public static final native long ClearUndoRedoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_ClearUndoRedoRespStruct();

   public static final native void delete_ClearUndoRedoRespStruct(long cPtr);

   public static final native long ClearUndoRedoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect changeQuickRedirect = ClearUndoRedoModuleJNI.changeQuickRedirect;
      // A load failure is swallowed, so the class still initialises. The error only surfaces
      // later, as UnsatisfiedLinkError, when a native method is called.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201835).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }
      }
   }
}
