/*
 * Wraps a native delete-part request so Java code can set and read its part id, and ties the
 * native struct's lifetime to this object. When the constructor is told it owns the memory, it
 * hands a CustomCleanupWrapper to DeletePartModuleJNI.registerCleaner so the struct is freed once
 * this object is unreachable. delete() and that cleaner share the same wrapper, and because the
 * wrapper zeroes its pointer, whichever of them runs second does nothing. Every method except
 * getCPtr first checks changeQuickRedirect and runs its own body only when no redirect is set or
 * the PatchProxy result does not take over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeletePartReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient DeletePartReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Ownership decides cleanup. With cMemOwn true, a wrapper holding the same pointer is
    * registered. Otherwise cleanupWrap stays null and this object never frees the struct. The base
    * class gets the upcast pointer, while swigCPtr keeps cPtr for this class's own native calls.
    */
   public DeletePartReqStruct(long cPtr, boolean cMemOwn) {
      super(DeletePartModuleJNI.DeletePartReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 206749).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            this.cleanupWrap = new DeletePartReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            DeletePartModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Always claims ownership of the given pointer, the same as calling this(n, true).
    */
   public DeletePartReqStruct(long n) {
      this(n, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(n, this, redirect, false, 206752).a) {
      }
   }

   public DeletePartReqStruct() {
      this(DeletePartModuleJNI.new_DeletePartReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206755).a) {
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 206753).a) {
         DeletePartModuleJNI.delete_DeletePartReqStruct(cPtr);
      }
   }

   // Prefers the pointer held by the cleanup wrapper when one is registered.
   public static long getCPtr(DeletePartReqStruct struct) {
      // A null struct gives 0. If the struct still owns its memory when delete() runs, both
      // pointers become 0, so 0 is returned afterwards.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
   }

   public void setPart_id(String partId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(partId, this, redirect, false, 206756).a) {
         // Uses swigCPtr directly, so after delete() the native setter receives 0.
         DeletePartModuleJNI.DeletePartReqStruct_part_id_set(this.swigCPtr, this, partId);
      }
   }

   public String getPart_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206750);
         if (result.a) {
            return (String) result.b;
         }
      }
      return DeletePartModuleJNI.DeletePartReqStruct_part_id_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206754);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206751).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               DeletePartReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 206748).a) {
         this.swigCMemOwnDerived = cMemOwn;
         DeletePartReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwnDerived = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * A static class with its own copy of the pointer and flag, so it holds no reference to the
    * owner. A cleanup action that held the owner would keep it reachable, and the cleaner would
    * never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwnDerived;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 206747).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwnDerived) {
                  // The flag is cleared before freeing, so a repeat run from delete() or the
                  // cleaner cannot free the same pointer twice.
                  this.swigCMemOwnDerived = false;
                  DeletePartReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 206746).a) {
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
