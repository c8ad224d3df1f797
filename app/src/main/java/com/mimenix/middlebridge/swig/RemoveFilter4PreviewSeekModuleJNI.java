/*
 * Declares native entry points for the request and response structs of a preview-seek filter
 * removal: allocation, deletion, upcast, and an info field read and written by raw pointer, with
 * the setter also given the Java info object. A native getter returns the operation's name string.
 * The static block loads the shared native library the first time the class is used, and
 * registerCleaner ties native frees to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveFilter4PreviewSeekModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kRemoveFilter4PreviewSeek_get();

   public static final native long new_RemoveFilter4PreviewSeekReqStruct();

   public static final native void delete_RemoveFilter4PreviewSeekReqStruct(long cPtr);

   public static final native long RemoveFilter4PreviewSeekReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void RemoveFilter4PreviewSeekReqStruct_info_set(long cPtr, RemoveFilter4PreviewSeekReqStruct self, long infoPtr, AlgorithmInfo4PreviewSeek info);

   public static final native long RemoveFilter4PreviewSeekReqStruct_info_get(long cPtr, RemoveFilter4PreviewSeekReqStruct self);

   public static final native long new_RemoveFilter4PreviewSeekRespStruct();

   public static final native void delete_RemoveFilter4PreviewSeekRespStruct(long cPtr);

   public static final native long RemoveFilter4PreviewSeekRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243963).a) {
         try {
            // This is the same library the other modules load; repeated loadLibrary calls for an
            // already-loaded library have no further effect.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // The error is dropped here; the native methods then throw UnsatisfiedLinkError on
            // their first call.
            ;
         }

      }
   }

   public static void registerCleaner(Object o, Runnable runnable) {
      if (changeQuickRedirect == null || !PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 243962).a) {
         // Runs the runnable once after the object becomes phantom reachable, so the runnable must
         // not reference that object.
         Cleaner.create(o, runnable);
      }
   }

   public RemoveFilter4PreviewSeekModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243964).a) {
         ;
      }
   }
}
