/*
 * Declares the native entry points for the rough-cut support query. They cover construction and
 * deletion of the request and response structs, an upcast call for each, the response's error and
 * flag accessors, and a getter for a string constant. The static initializer loads the shared
 * library when the class is first initialized, and native methods work only if that load
 * succeeded. register attaches a cleanup Runnable to an object through sun.misc.Cleaner;
 * IsSupportRoughCutRespStruct uses it for the native structs it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsSupportRoughCutModuleJNI {
   // Hotfix hook; when a patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;

   public static final native long IsSupportRoughCutReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long IsSupportRoughCutRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Accessors take the raw pointer together with the Java wrapper. The wrapper, as an argument,
    * stays reachable for the whole native call.
    */
   public static final native void IsSupportRoughCutRespStruct_addErrorInfo(long ptr, IsSupportRoughCutRespStruct self, int code, String message);

   public static final native int IsSupportRoughCutRespStruct_error_code_get(long ptr, IsSupportRoughCutRespStruct self);

   public static final native void IsSupportRoughCutRespStruct_error_code_set(long ptr, IsSupportRoughCutRespStruct self, int value);

   public static final native String IsSupportRoughCutRespStruct_error_msg_get(long ptr, IsSupportRoughCutRespStruct self);

   public static final native void IsSupportRoughCutRespStruct_error_msg_set(long ptr, IsSupportRoughCutRespStruct self, String value);

   public static final native boolean IsSupportRoughCutRespStruct_is_contain_info_get(long ptr, IsSupportRoughCutRespStruct self);

   public static final native void IsSupportRoughCutRespStruct_is_contain_info_set(long ptr, IsSupportRoughCutRespStruct self, boolean value);

   public static final native boolean IsSupportRoughCutRespStruct_is_support_get(long ptr, IsSupportRoughCutRespStruct self);

   public static final native void IsSupportRoughCutRespStruct_is_support_set(long ptr, IsSupportRoughCutRespStruct self, boolean value);

   public static final native void delete_IsSupportRoughCutReqStruct(long ptr);

   public static final native void delete_IsSupportRoughCutRespStruct(long ptr);

   public static final native String kIsSupportRoughCut_get();

   public static final native long new_IsSupportRoughCutReqStruct();

   public static final native long new_IsSupportRoughCutRespStruct();

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 225453).a) {
         try {
            // If loading fails, the error is swallowed and the natives stay unbound, so the first
            // native call throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // A failed load is ignored here.
         }
      }

   }

   /**
    * Every member is static, so instances carry no state.
    */
   public IsSupportRoughCutModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 225454);
         if(result.a) {
            return;
         }
      }

   }

   /**
    * Cleaner.create runs cleanable once, after obj becomes phantom reachable. cleanable must not
    * hold a strong reference to obj, or obj is never collected and cleanup never runs.
    */
   public static void register(Object obj, Runnable cleanable) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(obj, cleanable, null, redirect, true, 225452).a) {
         // The returned Cleaner is not kept here; the Cleaner class holds its own reference until
         // the cleaner runs.
         Cleaner.create(obj, cleanable);
      }
   }
}
