/*
 * Declares the native entry points for the back-delete-text-layer command. For the request these
 * cover allocation, upcast, deletion and a params field of type TextBackDeleteCmdParam; for the
 * response, allocation, upcast and deletion. A static block loads the middle-bridge library when
 * the class initializes. registerCleaner attaches a cleanup Runnable to an object through
 * sun.misc.Cleaner, which runs it once the object becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BackDeleteTextLayerCmdModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kBackDeleteTextLayerCmd_get();

   public static final native long new_BackDeleteTextLayerCmdReqStruct();

   /**
    * Converts a request pointer to its base-class view, which is what a superclass constructor
    * would receive.
    */
   public static final native long BackDeleteTextLayerCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_BackDeleteTextLayerCmdReqStruct(long cPtr);

   /**
    * The params accessors take both the raw pointer and the Java object that holds it.
    */
   public static final native long BackDeleteTextLayerCmdReqStruct_params_get(long cPtr, BackDeleteTextLayerCmdReqStruct self);

   public static final native void BackDeleteTextLayerCmdReqStruct_params_set(long cPtr, BackDeleteTextLayerCmdReqStruct self, long paramCPtr, TextBackDeleteCmdParam param);

   public static final native long new_BackDeleteTextLayerCmdRespStruct();

   public static final native long BackDeleteTextLayerCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_BackDeleteTextLayerCmdRespStruct(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197928).a) {
         // A missing native library is ignored here
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public BackDeleteTextLayerCmdModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197929).a) {
      }
   }

   /**
    * The Runnable runs at most once, on the reference-handler thread. It must not refer to target,
    * or target stays reachable and cleanup never happens.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 197927).a) {
         Cleaner.create(target, cleanup);
      }
   }
}
