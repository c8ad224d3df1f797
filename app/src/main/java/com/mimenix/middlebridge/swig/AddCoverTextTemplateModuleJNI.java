/*
 * Declares the JNI entry points for the add-cover-text-template request and response structs:
 * creation, deletion, upcast to the base struct, the request's param getter and setter, and a
 * string accessor. The static initializer loads the middle-bridge native library before any of
 * them is called, and registerCleaner ties a Runnable to an object's reachability for the struct
 * wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCoverTextTemplateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kAddCoverTextTemplate_get();

   public static final native long AddCoverTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AddCoverTextTemplateReqStruct(long cPtr);

   public static final native long new_AddCoverTextTemplateReqStruct();

   public static final native long AddCoverTextTemplateReqStruct_param_get(long cPtr, AddCoverTextTemplateReqStruct self);

   public static final native void AddCoverTextTemplateReqStruct_param_set(long cPtr, AddCoverTextTemplateReqStruct self, long paramPtr, AddTextTemplateParam param);

   public static final native long AddCoverTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_AddCoverTextTemplateRespStruct();

   public static final native void delete_AddCoverTextTemplateRespStruct(long cPtr);

   static {
      // A load failure is swallowed so class initialization still succeeds; the native methods
      // then throw UnsatisfiedLinkError when called.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 184583).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public AddCoverTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 184584).a) {
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 184582).a) {
         // The Cleaner holds the owner only through a phantom reference, so the cleanup Runnable
         // must not refer to the owner, or it never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
