/*
 * Declares the native entry points of the empty-commit module: creation, deletion and
 * smart-pointer upcasts for its request and response structs, plus a string constant getter. It
 * loads the shared middle-bridge library when the class initializes, and registerCleaner ties a
 * struct wrapper's cleanup runnable to that wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeEmptyCommitModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long SeEmptyCommitReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SeEmptyCommitRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SeEmptyCommitReqStruct(long cPtr);

   public static final native void delete_SeEmptyCommitRespStruct(long cPtr);

   public static final native String kSeEmptyCommit_get();

   public static final native long new_SeEmptyCommitReqStruct();

   public static final native long new_SeEmptyCommitRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 251167).a) {
         try {
            // Loaded in the static block so the library is in place before any native method above
            // is first called; a load failure is swallowed and shows up later as
            // UnsatisfiedLinkError from those calls.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SeEmptyCommitModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 251168).a) {
      }

   }

   // Runs the given cleanup when the owner object becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 251166).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
