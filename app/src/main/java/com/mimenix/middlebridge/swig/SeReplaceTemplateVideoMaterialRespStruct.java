/*
 * Wraps a native response struct for replacing a template's video material and ties its native
 * lifetime to this Java object. The constructors keep the raw pointer and hand the base response
 * wrapper a pointer converted by the native upcast. When the object owns the memory, a cleanup
 * runnable is registered with the module's cleaner, so the struct is freed once this object
 * becomes unreachable. delete() runs that same runnable early and then lets the base class release
 * its part. Every method first asks the patch redirect and skips its own body when the redirect
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeReplaceTemplateVideoMaterialRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw pointer to the derived native struct; delete() sets it to zero, which lets a repeated
    * delete() skip straight to the base class.
    */
   private transient long swigCPtr;
   /**
    * True only while this wrapper is responsible for freeing the derived native struct.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when constructed without ownership; otherwise the same runnable handed to the cleaner,
    * so delete() and garbage collection share one release path that frees at most once.
    */
   private transient SeReplaceTemplateVideoMaterialRespStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Allocates a fresh native struct and takes ownership (true), so a cleaner is registered for
    * it.
    */
   public SeReplaceTemplateVideoMaterialRespStruct() {
      this(SeReplaceTemplateVideoMaterialModuleJNI.new_SeReplaceTemplateVideoMaterialRespStruct(), true);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 251242);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 251236);
         if (result.a) {
            return;
         }
      }

      // Clearing the flag and pointer before super.delete() means a second delete() finds zero and
      // only reaches the base release.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            SeReplaceTemplateVideoMaterialRespStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Frees the native struct behind a raw pointer; the cleanup runnable calls it only after
    * clearing its own ownership flag.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 251239).a) {
         SeReplaceTemplateVideoMaterialModuleJNI.delete_SeReplaceTemplateVideoMaterialRespStruct(cPtr);
      }
   }

   public SeReplaceTemplateVideoMaterialRespStruct(long cPtr, boolean cMemOwn) {
      // The base class gets the pointer converted to its own type by the native upcast, while this
      // class keeps the original pointer for its own calls.
      super(SeReplaceTemplateVideoMaterialModuleJNI.SeReplaceTemplateVideoMaterialRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 251233).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            SeReplaceTemplateVideoMaterialModuleJNI.registerCleaner(this, this.cleanupWrap = new SeReplaceTemplateVideoMaterialRespStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Static, so it holds no reference to the outer wrapper; a cleaner action that reached its
    * referent would keep it reachable and never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251231).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               // Ownership is cleared before freeing, so repeated runs are harmless: delete()
               // frees pointer p and zeroes it, then the cleaner's later run sees 0 and does
               // nothing.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  SeReplaceTemplateVideoMaterialRespStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 251230).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
