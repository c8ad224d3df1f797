/*
 * Wraps a native remove-tag-for-words request by holding its address and a flag for whether Java
 * owns it. An owning instance builds a CustomCleanupWrapper on the same address and registers it
 * with the module's Cleaner. The struct is then freed by whichever comes first, an explicit
 * delete() or collection of the Java object, and only once. The base ReqStruct gets the upcast
 * address and the same ownership flag, and ownership changes and delete() are passed on to it
 * after this class updates its own fields.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTagForWordsReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Address of the derived native struct, reset to 0 by delete().
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Non-null only when the instance was built owning its memory. Its fields, not this object's,
    * are what the Cleaner acts on.
    */
   private transient RemoveTagForWordsReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveTagForWordsReqStruct(long cPtr, boolean cMemoryOwn) {
      super(RemoveTagForWordsModuleJNI.RemoveTagForWordsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244617).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // A borrowed address (cMemoryOwn false) gets no cleaner, so collecting this object never
         // frees memory it does not own.
         if (cMemoryOwn) {
            this.cleanupWrap = new RemoveTagForWordsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RemoveTagForWordsModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * A null struct yields 0. When a wrapper exists its address is preferred, because run() zeroes
    * it on free; for example, after delete() on an owning instance this returns 0, not the freed
    * address.
    */
   public static long getCPtr(RemoveTagForWordsReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.swigCPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 244624);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Updates the wrapper's flag too, because the Cleaner reads that flag, not this object's.
    * Calling with false on an owning instance means neither delete() nor collection frees the
    * struct.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 244616).a) {
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Synchronized per instance. Running the wrapper here clears its flag and address, so a later
    * Cleaner run finds nothing to free.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 244619).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // The base class's delete() runs on every call, even when this object's address is
         // already 0.
         super.delete();
      }
   }

   /**
    * Frees the derived struct at the given address. In this class it is called only from the
    * wrapper's run().
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 244622).a) {
         RemoveTagForWordsModuleJNI.delete_RemoveTagForWordsReqStruct(cPtr);
      }
   }

   public RemoveTagForWordsReqStruct() {
      // Allocates a fresh native request and takes ownership, so a cleaner is registered for it.
      this(RemoveTagForWordsModuleJNI.new_RemoveTagForWordsReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 244625).a) {
            return;
         }
      }

   }

   // Frees the native struct at most once, either on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Set to 0 after the first run() so getCPtr and any repeat run see the struct as gone.
       */
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244614).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      /**
       * The flag is cleared before the native delete, and the address is zeroed even when not
       * owned, so a second call is always a no-op.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 244615).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveTagForWordsReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
