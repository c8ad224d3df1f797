/*
 * Wraps a native tone-modify request struct as a DraftReqStruct subclass and reaches its params
 * field through MediaToneModifyModuleJNI. Construction records the native address. When the object
 * owns that memory, it also registers a static CustomCleanupWrapper, so the struct is freed at
 * most once: either by an explicit delete() or later by the cleaner. getCPtr and getObjPointer
 * read the address from the wrapper when one exists, while the params accessors read the field.
 * delete() zeroes both.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MediaToneModifyReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Present only for owning instances; it shares the native address with swigCPtr and is what
    * actually frees it.
    */
   private transient MediaToneModifyReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * Kept separately from the ownership flag in DraftReqStruct; delete() and swigSetCMemOwn update
    * it alongside the base flag.
    */
   private transient boolean swigCMemOwnDerived;

   public MediaToneModifyReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast address from SWIGSmartPtrUpcast, while this class keeps
      // the original cPtr for its own native calls.
      super(MediaToneModifyModuleJNI.MediaToneModifyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233518);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only an owning wrapper gets a cleanup runnable; with cMemoryOwn false the native struct
      // stays with whoever created it.
      if (cMemoryOwn) {
         // The runnable is a static nested class holding just the address and a flag, so it keeps
         // no reference back to this object.
         this.cleanupWrap = new MediaToneModifyReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         MediaToneModifyModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233523);
         if (result.a) {
            return;
         }
      }

      MediaToneModifyModuleJNI.delete_MediaToneModifyReqStruct(cPtr);
   }

   public static long getCPtr(MediaToneModifyReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         // With a wrapper the address comes from it: for an owning struct built on address P this
         // returns P until delete() or the cleanup runs, then 0.
         MediaToneModifyReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            pointer = struct.cleanupWrap.swigCPtr;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   public MediaToneModifyParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233519);
         if (result.a) {
            return (MediaToneModifyParam)result.b;
         }
      }

      // Passing this next to the pointer keeps the wrapper reachable while the native call runs.
      long pointer = MediaToneModifyModuleJNI.MediaToneModifyReqStruct_params_get(this.swigCPtr, this);
      MediaToneModifyParam params;
      // A zero address from native becomes null; otherwise the param is a non-owning view whose
      // memory stays with this struct.
      if (pointer == 0L) {
         params = null;
      } else {
         params = new MediaToneModifyParam(pointer, false);
      }

      return params;
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233524);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public MediaToneModifyReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 233522).a);
   }

   public MediaToneModifyReqStruct() {
      this(MediaToneModifyModuleJNI.new_MediaToneModifyReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233525).a);
   }

   public void setParams(MediaToneModifyParam params) {
      if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 233520).a) {
         return;
      }
      // The new value is handed over as the param's native address, with params itself passed so
      // it stays reachable during the call.
      MediaToneModifyModuleJNI.MediaToneModifyReqStruct_params_set(this.swigCPtr, this, MediaToneModifyParam.getCPtr(params), params);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 233517).a) {
         return;
      }
      this.swigCMemOwnDerived = own;
      MediaToneModifyReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      // Updating the wrapper as well means that releasing ownership with false also stops the
      // later cleanup from freeing memory now owned elsewhere.
      if (wrapper != null) {
         this.cleanupWrap.owned = own;
      }

      super.swigSetCMemOwn(own);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233521);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         // Only owned memory is freed; a non-owning instance just forgets its address.
         if (this.swigCMemOwnDerived) {
            MediaToneModifyReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base class is cleared after this level.
      super.delete();
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean own) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 233515).a) {
            return;
         }
         this.owned = own;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233516).a) {
            return;
         }
         // Clearing owned before deleteInner and zeroing the address afterwards makes a second
         // run, such as the cleaner firing after delete(), do nothing.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               MediaToneModifyReqStruct.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
