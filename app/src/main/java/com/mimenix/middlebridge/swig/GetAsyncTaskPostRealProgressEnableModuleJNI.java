/*
 * Binds static native methods that create, delete and upcast native request and response objects,
 * and that get or set a boolean field on the response. The class initializer loads the
 * middle-bridge library so those bindings can link. registerCleaner attaches a cleanup Runnable to
 * an object through sun.misc.Cleaner; GetAsyncTaskPostRealProgressEnableRespStruct uses it for the
 * native memory it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAsyncTaskPostRealProgressEnableModuleJNI {
   // Hotfix redirect; a handled dispatch skips the original method body.
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 214450).a) {
         try {
            // A load failure is swallowed, so the class still initialises and the first native
            // call throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }
      }

   }

   public static final native long GetAsyncTaskPostRealProgressEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_GetAsyncTaskPostRealProgressEnableReqStruct(long cPtr);

   public static final native String kGetAsyncTaskPostRealProgressEnable_get();

   public static final native long new_GetAsyncTaskPostRealProgressEnableReqStruct();

   public static final native long new_GetAsyncTaskPostRealProgressEnableRespStruct();

   public static final native void delete_GetAsyncTaskPostRealProgressEnableRespStruct(long cPtr);

   /**
    * The field accessors take the raw pointer plus the Java wrapper object.
    */
   public static final native boolean GetAsyncTaskPostRealProgressEnableRespStruct_enableSmartPack_get(long cPtr, GetAsyncTaskPostRealProgressEnableRespStruct self);

   public static final native void GetAsyncTaskPostRealProgressEnableRespStruct_enableSmartPack_set(long cPtr, GetAsyncTaskPostRealProgressEnableRespStruct self, boolean value);

   public static final native long GetAsyncTaskPostRealProgressEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public GetAsyncTaskPostRealProgressEnableModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 214451).a)) {
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 214449).a) {
         // The Runnable must not reference owner, or owner stays reachable and the cleanup never
         // fires.
         Cleaner.create(owner, cleanup);
      }
   }
}
