/*
 * Java handle for a native matting request struct, built on ReqStruct through an upcast pointer.
 * Owning handles, including those from the no-argument constructor, register a static
 * CustomCleanupWrapper with the Cleaner. delete() runs that wrapper early, so the native struct is
 * freed at most once. swigSetCMemOwn updates the wrapper's owned flag when ownership moves, and
 * getObjPointer reports the current native address, which is 0 after deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PrepareMattingReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * This class's own ownership flag, separate from ReqStruct's. It decides whether delete() runs
    * the wrapper.
    */
   private transient boolean swigCMemOwn;
   private transient PrepareMattingReqStruct.CustomCleanupWrapper cleanupWrap;

   public PrepareMattingReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct receives the upcast address, computed before any field in this class is set.
      super(PrepareMattingModuleJNI.PrepareMattingReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239279).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Borrowed pointers get no wrapper, so this class never frees them.
         if (cMemoryOwn) {
            this.cleanupWrap = new PrepareMattingReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PrepareMattingModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(PrepareMattingReqStruct struct) {
      // Owned handles report the wrapper's pointer and borrowed ones report swigCPtr. Both read 0
      // after delete(), and null gives 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.ptr : struct.swigCPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 239287).a) {
         this.swigCMemOwn = own;
         // Without this step, the Cleaner would still free a struct whose ownership had passed
         // elsewhere. For example, own=false leaves run() only zeroing ptr.
         if (this.cleanupWrap != null) {
            this.cleanupWrap.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 239283).a) {
         PrepareMattingModuleJNI.delete_PrepareMattingReqStruct(ptr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239285);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239288).a) {
         if (this.swigCPtr != 0L) {
            // The wrapper frees the struct first, then the flag is cleared. Because swigCPtr is
            // also zeroed, a second delete() goes straight to super.delete().
            if (this.swigCMemOwn) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public PrepareMattingReqStruct() {
      this(PrepareMattingModuleJNI.new_PrepareMattingReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 239290).a) {
            ;
         }
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long ptr;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 239277).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239278).a) {
            // ptr is zeroed even when not owned, so after ownership is given up a run still stops
            // getCPtr from reporting the old address.
            if (this.ptr != 0L) {
               // owned is cleared before deleting, so a second run cannot free the same struct.
               if (this.owned) {
                  this.owned = false;
                  PrepareMattingReqStruct.deleteInner(this.ptr);
               }

               this.ptr = 0L;
            }

         }
      }
   }
}
