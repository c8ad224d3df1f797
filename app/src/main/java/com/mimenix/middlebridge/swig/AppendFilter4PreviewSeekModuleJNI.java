/*
 * Declares the native entry points for the preview seek filter request and response structs. These
 * cover allocation, deletion, pointer upcast, and a string constant getter. They also cover get
 * and set of the request's info field, where the setter takes the value as a raw pointer plus its
 * Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AppendFilter4PreviewSeekModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long AppendFilter4PreviewSeekReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long AppendFilter4PreviewSeekReqStruct_info_get(long cPtr, AppendFilter4PreviewSeekReqStruct self);

   public static final native void AppendFilter4PreviewSeekReqStruct_info_set(long cPtr, AppendFilter4PreviewSeekReqStruct self, long valuePtr, AlgorithmInfo4PreviewSeek value);

   public static final native long AppendFilter4PreviewSeekRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AppendFilter4PreviewSeekReqStruct(long cPtr);

   public static final native void delete_AppendFilter4PreviewSeekRespStruct(long cPtr);

   public static final native String kAppendFilter4PreviewSeek_get();

   public static final native long new_AppendFilter4PreviewSeekReqStruct();

   public static final native long new_AppendFilter4PreviewSeekRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 189444).a) {
      } else {
         // Registers cleanup to run after owner becomes phantom reachable; a cleanup that held
         // owner would keep it alive, and the cleanup would never run.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // The shared library is loaded during class initialization unless the redirect reports the
      // step handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 189445).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * Holds no state; every member of this class is static.
    */
   public AppendFilter4PreviewSeekModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189446).a) {
      }

   }
}
