/*
 * Declares native getters and setters for GameplayBachInfo's four string fields, plus its
 * allocation and deletion. The class loads "middle-bridge" once, when it is initialized. It also
 * provides registerCleaner, which GameplayBachInfo calls only for records it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayBachInfoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String GameplayBachInfo_cache_dir_get(long swigCPtr, GameplayBachInfo info);

   public static final native void GameplayBachInfo_cache_dir_set(long swigCPtr, GameplayBachInfo info, String value);

   public static final native String GameplayBachInfo_config_path_get(long swigCPtr, GameplayBachInfo info);

   public static final native void GameplayBachInfo_config_path_set(long swigCPtr, GameplayBachInfo info, String value);

   public static final native String GameplayBachInfo_host_get(long swigCPtr, GameplayBachInfo info);

   public static final native void GameplayBachInfo_host_set(long swigCPtr, GameplayBachInfo info, String value);

   public static final native String GameplayBachInfo_model_dir_get(long swigCPtr, GameplayBachInfo info);

   public static final native void GameplayBachInfo_model_dir_set(long swigCPtr, GameplayBachInfo info, String value);

   /**
    * Returns the pointer of a newly allocated record; GameplayBachInfo adopts it with ownership
    * true.
    */
   public static final native long new_GameplayBachInfo();

   public static final native void delete_GameplayBachInfo(long swigCPtr);

   static {

      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213053)
              .a) {
         // An UnsatisfiedLinkError here is swallowed, so any failure surfaces later, when a native
         // method is first called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public GameplayBachInfoModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213054).a) {
         return;
      }
   }

   /**
    * The runnable is run once, after the object becomes phantom reachable, so it must not hold a
    * reference to that object.
    */
   public static void registerCleaner(Object object, Runnable runnable) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 213052).a) {
         Cleaner.create(object, runnable);
      }
   }
}
