/*
 * Declares the native entry points for the undo request and response structs: create, upcast,
 * delete, the response's brush_type accessors and the kUndo string. It loads the middle-bridge
 * library when the class is initialized, so the library is in place before these methods are
 * called. registerCleaner ties a runnable to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UndoModuleJNI {
   public static final native long new_UndoReqStruct();

   public static final native long UndoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UndoReqStruct(long cPtr);

   public static final native long new_UndoRespStruct();

   public static final native long UndoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UndoRespStruct(long cPtr);

   public static final native int UndoRespStruct_brush_type_get(long cPtr, UndoRespStruct self);

   public static final native void UndoRespStruct_brush_type_set(long cPtr, UndoRespStruct self, int value);

   public static final native String kUndo_get();
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect changeQuickRedirect = UndoModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 267610).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored here.
         }
      }

   }

   /**
    * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must not
    * hold obj, or obj would never be collected.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 267609).a) {
         Cleaner.create(obj, runnable);
      }
   }

   public UndoModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267611).a) {
      }
   }
}
