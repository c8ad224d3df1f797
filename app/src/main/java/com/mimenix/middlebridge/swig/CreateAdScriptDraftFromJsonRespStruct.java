/*
 * Wraps a native response object for creating an ad script draft from JSON. An owned pointer gets
 * a CustomCleanupWrapper registered as a cleaner. Explicit delete() and the cleaner both free
 * through that wrapper's run(), which frees the native object at most once and then zeroes its
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAdScriptDraftFromJsonRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient CreateAdScriptDraftFromJsonRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean swigCMemOwn;

   public CreateAdScriptDraftFromJsonRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is given the upcast pointer, while swigCPtr keeps the pointer that was
      // passed in.
      super(CreateAdScriptDraftFromJsonModuleJNI.CreateAdScriptDraftFromJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 205033).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // A borrowed pointer (cMemoryOwn false) gets no wrapper and is never freed from this
         // class.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CreateAdScriptDraftFromJsonRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CreateAdScriptDraftFromJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Frees without any check of its own. Within this class it is reached only from run(), which
    * first tests the pointer and the ownership flag.
    */
   public static void destroyPointer(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, (Object)null, quickRedirect, true, 205037).a) {
         CreateAdScriptDraftFromJsonModuleJNI.delete_CreateAdScriptDraftFromJsonRespStruct(cPtr);
      }
   }

   public CreateAdScriptDraftFromJsonRespStruct() {
      // Takes ownership of a newly allocated native response, so it will be freed by delete() or
      // the cleaner.
      this(CreateAdScriptDraftFromJsonModuleJNI.new_CreateAdScriptDraftFromJsonRespStruct(), true);
      if (quickRedirect != null) {
         PatchProxy.a(this, quickRedirect, false, 205040);
      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 205035).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Holds no reference to the response struct, so registering it as that struct's cleanup does
    * not keep the struct alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 205031).a) {
            // After the first pass the pointer is 0, so a later run from the cleaner or from
            // delete() does nothing.
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  CreateAdScriptDraftFromJsonRespStruct.destroyPointer(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 205030).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
