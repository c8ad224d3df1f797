/*
 * Declares the native entry points for the request and response structs that carry the global
 * cache file directory, and loads the middle-bridge library when the class is initialized. The
 * response's cache_file_dir field is read and written as a Java String. Wrappers use
 * registerCleaner to free their native struct once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetGlobalCacheFileDirModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public final static native String kGetGlobalCacheFileDir_get();
   public final static native long new_GetGlobalCacheFileDirReqStruct();
   public final static native long GetGlobalCacheFileDirReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native void delete_GetGlobalCacheFileDirReqStruct(long jarg1);
   public final static native long new_GetGlobalCacheFileDirRespStruct();
   public final static native long GetGlobalCacheFileDirRespStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * The directory crosses the boundary as a Java String, so the caller receives a String value
    * rather than a native address.
    */
   public final static native String GetGlobalCacheFileDirRespStruct_cache_file_dir_get(long jarg1, GetGlobalCacheFileDirRespStruct jarg1_);
   public final static native void GetGlobalCacheFileDirRespStruct_cache_file_dir_set(long jarg1, GetGlobalCacheFileDirRespStruct jarg1_, String jarg2);
   public final static native void delete_GetGlobalCacheFileDirRespStruct(long jarg1);

   public GetGlobalCacheFileDirModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216774).a) {
    }
  }

   public static void registerCleaner(java.lang.Object parent, java.lang.Runnable r) {
    if (changeQuickRedirect != null && PatchProxy.a(parent, r, null, changeQuickRedirect, true, 216772).a) {
      return;
    }
    // The Cleaner runs r once parent becomes phantom-reachable, and at most once.
    Cleaner.create(parent, r);
  }

   static {
    // Load the native bridge unless a hotfix patch handles this initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216773).a) {
      try {
        // A failed load is swallowed here, and the UnsatisfiedLinkError appears on the first
        // native call instead.
        System.loadLibrary("middle-bridge");
      }
      catch(UnsatisfiedLinkError e) {}
    }
  }

}
