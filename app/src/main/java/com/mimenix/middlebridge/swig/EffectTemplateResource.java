/*
 * Represents a native effect template resource as a Node subclass, reached through
 * EffectTemplateResourceModuleJNI. The constructor passes an upcast pointer to Node and keeps the
 * original pointer, plus a CustomCleanupWrapper when owning, in this class. getNodeName reads the
 * name from the native object, and deleteInner, run through the wrapper, frees it at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectTemplateResource extends Node {
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 210108);
         if (proxy.a) {
            return (String)proxy.b;
         }
      }
      return EffectTemplateResourceModuleJNI.EffectTemplateResource_getNodeName(this.swigCPtr, this);
   }

   /**
    * Returns 0 for null; a wrapper's pointer takes precedence over swigCPtr, so an owned resource
    * reads 0 once the wrapper has run.
    */
   public static long getCPtr(EffectTemplateResource obj) {
      long cPtr;
      if (obj == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper w = obj.cleanupWrap;
         cPtr = w != null ? w.cPtr : obj.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Frees the native resource at the pointer; the wrapper clears its flag before calling this, so
    * one pointer is freed once.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 210103).a) {
         EffectTemplateResourceModuleJNI.delete_EffectTemplateResource(cPtr);
      }
   }

   public EffectTemplateResource(long cPtr, boolean cMemoryOwn) {
      // Node receives the pointer after the native upcast, while this class keeps the original
      // pointer in its own swigCPtr below.
      super(EffectTemplateResourceModuleJNI.EffectTemplateResource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When the patch proxy takes this call, this class's fields stay at pointer 0 and no
      // wrapper, though Node has already been given the upcast pointer.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 210099).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Only an owning instance gets a wrapper, and it is handed to createCleaner together
            // with this object.
            EffectTemplateResourceModuleJNI.createCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean cMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 210097).a) {
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  EffectTemplateResource.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 210096).a) {
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
         }
      }
   }
}
