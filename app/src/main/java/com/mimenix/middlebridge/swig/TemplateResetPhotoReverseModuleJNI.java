/*
 * Declares the native functions behind the reset-photo-reverse request and response structs and
 * loads middle-bridge during static initialisation. TemplateResetPhotoReverseReqStruct calls them
 * to create, upcast, free and access the SegmentIdsParam params of its native struct, and
 * registers its cleanup runnable through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateResetPhotoReverseModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public final static native String kTemplateResetPhotoReverse_get();
   public final static native long new_TemplateResetPhotoReverseReqStruct();
   public final static native long TemplateResetPhotoReverseReqStruct_SWIGSmartPtrUpcast(long cPtr);
   public final static native void delete_TemplateResetPhotoReverseReqStruct(long jarg1);
   public final static native long TemplateResetPhotoReverseReqStruct_params_get(long jarg1, TemplateResetPhotoReverseReqStruct jarg1_);
   public final static native void TemplateResetPhotoReverseReqStruct_params_set(long jarg1, TemplateResetPhotoReverseReqStruct jarg1_, long jarg2, SegmentIdsParam jarg2_);
   public final static native long new_TemplateResetPhotoReverseRespStruct();
   public final static native long TemplateResetPhotoReverseRespStruct_SWIGSmartPtrUpcast(long cPtr);
   public final static native void delete_TemplateResetPhotoReverseRespStruct(long jarg1);

   static
   {
       ChangeQuickRedirect changeQuickRedirect = TemplateResetPhotoReverseModuleJNI.changeQuickRedirect;
       // Loading is bypassed only when changeQuickRedirect is set and the PatchProxy.a result's
       // flag is true. A caught UnsatisfiedLinkError lets initialisation finish; native calls then
       // fail when first made.
       if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264428).a) {
           try {
               System.loadLibrary("middle-bridge");
           } catch (UnsatisfiedLinkError unused) {
           }
       }
   }

   public TemplateResetPhotoReverseModuleJNI() {
       ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
       if (changeQuickRedirect2 != null) {
           PatchProxy.a(this, changeQuickRedirect2, false, 264429);
       }
   }

   public static void registerCleaner(Object obj, Runnable runnable) {
       ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
       if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 264427).a) {
           // Cleaner invokes the runnable after obj becomes phantom reachable, so the runnable
           // must not point back at obj.
           Cleaner.create(obj, runnable);
       }
   }
}
