/*
 * Declares the JNI entry points for the split-string request and response structs: create, delete,
 * upcast, string field getters and setters, and a constant getter. The getters and setters take
 * the raw pointer plus its Java wrapper. Calling any static native method here first initializes
 * the class, so the static initializer's library load precedes every native call. The struct
 * wrappers use registerCleaner to free owned native memory once their Java object becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitStringModuleJNI {
   // Hotfix redirect; when an installed patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;

   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(referent, cleanup, null, redirect, true, 260995).a) {
         return;
      }
      // sun.misc.Cleaner runs cleanup once the referent becomes phantom-reachable; the Runnable
      // must not hold the referent, or it would never be collected.
      Cleaner.create(referent, cleanup);
   }

   public static final native String SplitStringReqStruct_origin_str_get(long cPtr, SplitStringReqStruct self);

   public static final native void SplitStringReqStruct_origin_str_set(long cPtr, SplitStringReqStruct self, String value);

   public static final native String SplitStringReqStruct_separator_get(long cPtr, SplitStringReqStruct self);

   public static final native void SplitStringReqStruct_separator_set(long cPtr, SplitStringReqStruct self, String value);

   public static final native long SplitStringReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SplitStringReqStruct(long cPtr);

   public static final native long new_SplitStringReqStruct();

   public static final native String SplitStringRespStruct_first_str_get(long cPtr, SplitStringRespStruct self);

   public static final native void SplitStringRespStruct_first_str_set(long cPtr, SplitStringRespStruct self, String value);

   public static final native String SplitStringRespStruct_second_str_get(long cPtr, SplitStringRespStruct self);

   public static final native void SplitStringRespStruct_second_str_set(long cPtr, SplitStringRespStruct self, String value);

   public static final native long SplitStringRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SplitStringRespStruct(long cPtr);

   public static final native long new_SplitStringRespStruct();

   public static final native String kSplitString_get();

   public SplitStringModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260997).a) {
      }

   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 260996).a) {
         try {
            // A load failure is caught, so class initialization completes without the library.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }
}
