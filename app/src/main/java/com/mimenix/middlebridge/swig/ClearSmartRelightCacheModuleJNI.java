/*
 * Declares the native entry points for a request and response struct pair: pointer upcasts, field
 * getters and setters, constructors, destructors and a string constant, all served by the
 * middle-bridge library loaded in the static block. The struct classes call the new_ functions to
 * allocate. They call the upcast functions when handing a pointer to their base class, and
 * registerCleaner to tie native cleanup to their collection. Their cleanup wrappers reach the
 * delete_ functions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearSmartRelightCacheModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ClearSmartRelightCacheReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Getters and setters take the raw pointer together with the Java wrapper that holds it.
    */
   public static final native String ClearSmartRelightCacheReqStruct_cache_path_get(long cPtr, ClearSmartRelightCacheReqStruct self);

   public static final native void ClearSmartRelightCacheReqStruct_cache_path_set(long cPtr, ClearSmartRelightCacheReqStruct self, String value);

   public static final native boolean ClearSmartRelightCacheReqStruct_only_clear_framecache_get(long cPtr, ClearSmartRelightCacheReqStruct self);

   public static final native void ClearSmartRelightCacheReqStruct_only_clear_framecache_set(long cPtr, ClearSmartRelightCacheReqStruct self, boolean value);

   public static final native long ClearSmartRelightCacheRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean ClearSmartRelightCacheRespStruct_success_get(long cPtr, ClearSmartRelightCacheRespStruct self);

   public static final native void ClearSmartRelightCacheRespStruct_success_set(long cPtr, ClearSmartRelightCacheRespStruct self, boolean value);

   public static final native void delete_ClearSmartRelightCacheReqStruct(long cPtr);

   public static final native void delete_ClearSmartRelightCacheRespStruct(long cPtr);

   public static final native String kClearSmartRelightCache_get();

   /**
    * Returns the raw pointer of a newly allocated native struct; the shown no-argument
    * constructors wrap it with ownership true.
    */
   public static final native long new_ClearSmartRelightCacheReqStruct();

   public static final native long new_ClearSmartRelightCacheRespStruct();

   // Runs the cleanup once the target becomes unreachable.
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 201782).a) {
         // The Cleaner holds the target only through a phantom reference, so the cleanup must not
         // refer back to the target or it can never run.
         Cleaner.create(target, cleanup);
      }
   }

   /**
    * Instances carry no state; every member used by the struct classes is static.
    */
   public ClearSmartRelightCacheModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201784).a) {
         ;
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 201783).a) {
         try {
            // Runs on first use of the class, which the struct constructors trigger through their
            // upcast call, so the library is loaded before any native method is reached. A load
            // failure is caught and ignored.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
