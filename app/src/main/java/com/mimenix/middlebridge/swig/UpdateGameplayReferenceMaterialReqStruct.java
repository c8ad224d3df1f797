/*
 * Wraps a native gameplay-reference-material request so Java code can create it, read its pointer
 * and free it. Each instance keeps the raw native pointer and an ownership flag. When it owns the
 * memory, a CustomCleanupWrapper holding its own copy of both is registered with the module's
 * cleaner, so the native object is freed either by an explicit delete() or after the Java object
 * is collected. delete() and the cleaner both go through the wrapper's run(), which zeroes the
 * pointer, so together they run the native delete at most once. Most methods first check
 * changeQuickRedirect and return early when the patch result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGameplayReferenceMaterialReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * True while this level must free the native object; delete() clears it and swigSetCMemOwn
    * overwrites it.
    */
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Set only for owned pointers; null for borrowed ones, which makes getCPtr fall back to
    * swigCPtr.
    */
   private transient UpdateGameplayReferenceMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateGameplayReferenceMaterialReqStruct() {
      // Allocates a fresh native struct and takes ownership, so a cleaner is registered for it.
      this(UpdateGameplayReferenceMaterialModuleJNI.new_UpdateGameplayReferenceMaterialReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 270100);
      }

   }

   public UpdateGameplayReferenceMaterialReqStruct(long cPtr, boolean cMemOwn) {
      // The base constructor receives the pointer after the native upcast, while this class keeps
      // the unconverted cPtr in swigCPtr.
      super(UpdateGameplayReferenceMaterialModuleJNI.UpdateGameplayReferenceMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270092).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemOwn;
      // Only owned pointers get a cleaner; a borrowed pointer passed with cMemOwn false is never
      // freed from Java.
      if(cMemOwn) {
         // The wrapper is a static nested class holding only the pointer and flag, so the cleaner
         // keeps no reference to this object and can fire once it is collected.
         UpdateGameplayReferenceMaterialReqStruct.CustomCleanupWrapper wrapper = new UpdateGameplayReferenceMaterialReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
         this.cleanupWrap = wrapper;
         UpdateGameplayReferenceMaterialModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Returns 0 for null, else the wrapper's pointer when one exists, else the field; after
    * delete() or a cleaner run both are 0, so a freed struct reports 0 rather than the old
    * address.
    */
   public static long getCPtr(UpdateGameplayReferenceMaterialReqStruct struct) {
      Object cPtr;
      if(struct == null) {
         cPtr = Long.valueOf(0L);
      } else {
         UpdateGameplayReferenceMaterialReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            cPtr = Long.valueOf(wrapper.swigCPtr);
         } else {
            cPtr = Long.valueOf(struct.swigCPtr);
         }
      }

      return ((Long)cPtr).longValue();
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, null, redirect, true, 270097).a) {
            return;
         }
      }

      UpdateGameplayReferenceMaterialModuleJNI.delete_UpdateGameplayReferenceMaterialReqStruct(cPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270099);
         if(result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 270095).a) {
            return;
         }
      }

      // A zero pointer means already deleted or never allocated, so a second delete() only reaches
      // super.delete().
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwn) {
            UpdateGameplayReferenceMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               // Freeing through the wrapper clears its own flag and pointer too, which turns the
               // later cleaner call into a no-op.
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cMemOwn, this, redirect, false, 270091).a) {
            return;
         }
      }

      // The wrapper's flag has to follow, because the cleaner reads the wrapper and not this
      // field; with cMemOwn false a later collection leaves the native object alone.
      this.swigCMemOwn = cMemOwn;
      UpdateGameplayReferenceMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if(wrapper != null) {
         wrapper.swigCMemOwn = cMemOwn;
      }

      super.swigSetCMemOwn(cMemOwn);
   }

   /**
    * Cleanup action shared by delete() and the registered cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270089).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(this, redirect, false, 270090).a) {
               return;
            }
         }

         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
               // Cleared before the native delete so a second run cannot free the same pointer
               // again.
               this.swigCMemOwn = false;
               UpdateGameplayReferenceMaterialReqStruct.deleteInner(this.swigCPtr);
            }

            // Zeroed even when not owned, so getCPtr reports 0 afterwards.
            this.swigCPtr = 0L;
         }

      }
   }
}
