/*
 * Wraps a native request object for creating an ad script draft from JSON, and frees that native
 * object at most once. Construction either allocates a new native object and owns it, or adopts a
 * pointer it may or may not own. For an owned pointer, a CustomCleanupWrapper is registered as a
 * cleaner, so the native side is freed even if delete() is never called. delete(), the cleaner and
 * destroyPointer all meet in CustomCleanupWrapper.run(), which zeroes its pointer after the first
 * pass. Most methods skip their body when quickRedirect is set and the PatchProxy.a result has its
 * a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAdScriptDraftFromJsonReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Holds the pointer exactly as it was passed in, before the upcast. delete() zeroes it, so a
    * repeated delete() goes straight to super.delete().
    */
   private transient long swigCPtr;
   private transient CreateAdScriptDraftFromJsonReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean swigCMemOwn;

   public CreateAdScriptDraftFromJsonReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the pointer from the upcast call, while this class keeps the original
      // cPtr for its own calls and for freeing.
      super(CreateAdScriptDraftFromJsonModuleJNI.CreateAdScriptDraftFromJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 205020).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only an owned pointer gets a cleaner. A borrowed pointer is never freed from this side,
         // so cleanupWrapper stays null.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CreateAdScriptDraftFromJsonReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CreateAdScriptDraftFromJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public long getObjPointer() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 205027);
         if (result.a) {
            return result.h;
         }
      }
      return getCPointer(this);
   }

   /**
    * Returns 0 for a null struct. Otherwise it prefers the wrapper's pointer, which run() zeroes
    * after freeing, over swigCPtr. Example: an owned struct built on pointer 42 reports 42 before
    * delete() and 0 after it.
    */
   public static long getCPointer(CreateAdScriptDraftFromJsonReqStruct struct) {
      long pointer = 0L;
      if (struct != null) {
         if (struct.cleanupWrapper != null) {
            pointer = struct.cleanupWrapper.pointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   public static void destroyPointer(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, (Object)null, quickRedirect, true, 205026).a) {
         CreateAdScriptDraftFromJsonModuleJNI.delete_CreateAdScriptDraftFromJsonReqStruct(cPtr);
      }
   }

   public CreateAdScriptDraftFromJsonReqStruct() {
      // Allocates a fresh native object and takes ownership of it, so either delete() or the
      // cleaner will free it.
      this(CreateAdScriptDraftFromJsonModuleJNI.new_CreateAdScriptDraftFromJsonReqStruct(), true);
      if (quickRedirect != null) {
         PatchProxy.a(this, quickRedirect, false, 205028);
      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 205023).a) {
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

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 205019).a) {
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static, and it holds only the pointer and a flag, never the struct, so the cleaner's hold on
    * it does not keep the struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 205018).a) {
            // delete() and the cleaner both call this. A zero pointer makes later calls do
            // nothing, and a pointer that is no longer owned is dropped without being destroyed.
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  CreateAdScriptDraftFromJsonReqStruct.destroyPointer(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 205017).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
