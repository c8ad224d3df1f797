/*
 * Declares the native entry points for the replace-video request and response structs and loads
 * the middle-bridge library when the class is first initialised. TemplateReplaceVideoReqStruct
 * uses these entry points to allocate its native object, upcast it, read and write its params, and
 * free it. It passes its cleanup runnable to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateReplaceVideoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public final static native String kTemplateReplaceVideo_get();
   public final static native long new_TemplateReplaceVideoReqStruct();
   public final static native long TemplateReplaceVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);
   public final static native void delete_TemplateReplaceVideoReqStruct(long jarg1);
   public final static native long TemplateReplaceVideoReqStruct_params_get(long jarg1, TemplateReplaceVideoReqStruct jarg1_);
   public final static native void TemplateReplaceVideoReqStruct_params_set(long jarg1, TemplateReplaceVideoReqStruct jarg1_, long jarg2, VideoReplaceParam jarg2_);
   public final static native long new_TemplateReplaceVideoRespStruct();
   public final static native long TemplateReplaceVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);
   public final static native void delete_TemplateReplaceVideoRespStruct(long jarg1);

   static
   {
       ChangeQuickRedirect changeQuickRedirect = TemplateReplaceVideoModuleJNI.changeQuickRedirect;
       // The library is not loaded only when changeQuickRedirect is set and the PatchProxy.a
       // result's flag is true. A load failure is caught, so class initialisation completes, and
       // the first native call then throws UnsatisfiedLinkError.
       if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264403).a) {
           try {
               System.loadLibrary("middle-bridge");
           } catch (UnsatisfiedLinkError unused) {
           }
       }
   }

   public TemplateReplaceVideoModuleJNI() {
       ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
       if (changeQuickRedirect2 != null) {
           PatchProxy.a(this, changeQuickRedirect2, false, 264404);
       }
   }

   public static void registerCleaner(Object obj, Runnable runnable) {
       ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
       if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 264402).a) {
           // Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
           // hold no reference to obj.
           Cleaner.create(obj, runnable);
       }
   }
}
