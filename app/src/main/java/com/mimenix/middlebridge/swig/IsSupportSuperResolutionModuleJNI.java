/*
 * Declares the native entry points for the super-resolution support query. They cover construction
 * and deletion of the request and response structs, an upcast call for each, the request's
 * combination flag and segmentVideo field accessors, the response's enable flag, and a getter for
 * a string constant. The static initializer loads the shared library when the class is first
 * initialized. register ties a cleanup Runnable to an object's reachability through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsSupportSuperResolutionModuleJNI {
   // Hotfix hook; when a patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;

   public static final native long IsSupportSuperResolutionReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Accessors take the raw struct pointer plus its Java wrapper, which stays reachable for the
    * whole native call.
    */
   public static final native boolean IsSupportSuperResolutionReqStruct_enable_combination_get(long ptr, IsSupportSuperResolutionReqStruct self);

   public static final native void IsSupportSuperResolutionReqStruct_enable_combination_set(long ptr, IsSupportSuperResolutionReqStruct self, boolean value);

   /**
    * Returns only a raw pointer; wrapping it in a Java object is left to the caller.
    */
   public static final native long IsSupportSuperResolutionReqStruct_segmentVideo_get(long ptr, IsSupportSuperResolutionReqStruct self);

   /**
    * The setter takes both the raw pointer of the SegmentVideo and its wrapper object.
    */
   public static final native void IsSupportSuperResolutionReqStruct_segmentVideo_set(long ptr, IsSupportSuperResolutionReqStruct self, long valuePtr, SegmentVideo value);

   public static final native long IsSupportSuperResolutionRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native boolean IsSupportSuperResolutionRespStruct_enable_get(long ptr, IsSupportSuperResolutionRespStruct self);

   public static final native void IsSupportSuperResolutionRespStruct_enable_set(long ptr, IsSupportSuperResolutionRespStruct self, boolean value);

   public static final native void delete_IsSupportSuperResolutionReqStruct(long ptr);

   public static final native void delete_IsSupportSuperResolutionRespStruct(long ptr);

   public static final native String kIsSupportSuperResolution_get();

   public static final native long new_IsSupportSuperResolutionReqStruct();

   public static final native long new_IsSupportSuperResolutionRespStruct();

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 225485).a) {
         try {
            // A failed load is swallowed, so every later native call throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // A failed load is ignored here.
         }
      }

   }

   public IsSupportSuperResolutionModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 225486);
         if(result.a) {
            return;
         }
      }

   }

   /**
    * cleanable runs once, after obj becomes phantom reachable. It must not strongly reference obj,
    * or obj is never collected and the cleanup never runs.
    */
   public static void register(Object obj, Runnable cleanable) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(obj, cleanable, null, redirect, true, 225484).a) {
         Cleaner.create(obj, cleanable);
      }
   }
}
