/*
 * Wraps a native add-part-to-draft request so Java code can read and write its track id, part
 * parameter and part index through AddPartToDraftModuleJNI calls. Each instance keeps the raw
 * native address, and the superclass gets an upcast form of it with the same ownership flag. When
 * the instance owns the memory, a CustomCleanupWrapper holding only the address and a flag is
 * registered as a cleaner. Both delete() and that cleaner end in the wrapper's run(), which frees
 * the native struct at most once. Every method first checks the static changeQuickRedirect and may
 * return early through PatchProxy before its own body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddPartToDraftReqStruct extends DraftReqStruct {
   /**
    * Static hook checked at the top of every method; while it is null, each method runs its own
    * body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Raw native address passed by every field accessor; delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Whether this object must free the native struct; delete() clears it once the struct is
    * released.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only when the object was built owning its memory; getCPtr reads this wrapper's pointer
    * before swigCPtr.
    */
   private transient AddPartToDraftReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185896);
         if (result.a) {
            return result.h;
         }
      }

      // For an owned object this is the wrapper's pointer, so it reads 0 once cleanup has run.
      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(memOwn, this, redirect, false, 185897).a) {
         return;
      }

      // Copied into the wrapper so a later run(), from delete() or from the cleaner, frees the
      // struct only if ownership is still held; with false, run() just zeroes its pointer.
      this.swigCMemOwnDerived = memOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.memOwn = memOwn;
      }

      // The superclass tracks ownership of the upcast pointer separately, so it must be told too.
      super.swigSetCMemOwn(memOwn);
   }

   public AddPartToDraftReqStruct(long cPtr, boolean memOwn) {
      // The superclass receives the upcast address, while the original cPtr is stored below for
      // this class's own accessors.
      super(AddPartToDraftModuleJNI.AddPartToDraftReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, memOwn, this, redirect, false, 185893).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = memOwn;
      // The wrapper is a static nested class that holds only the address and flag and never this
      // object, so the cleaner does not keep the owner reachable and the cleanup can still fire.
      if (memOwn) {
         AddPartToDraftReqStruct.CustomCleanupWrapper wrapper = new AddPartToDraftReqStruct.CustomCleanupWrapper(cPtr, memOwn);
         this.cleanupWrap = wrapper;
         AddPartToDraftModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   public static long getCPtr(AddPartToDraftReqStruct struct) {
      // Null maps to 0. Example: an owning instance built with cPtr 42 returns 42 from its wrapper
      // until run() zeroes it, then 0; a non-owning one returns swigCPtr.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.pointer : struct.swigCPtr);
   }

   /**
    * Frees the native struct at cPtr; within this class only CustomCleanupWrapper.run() calls it.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 185895).a) {
         return;
      }

      AddPartToDraftModuleJNI.delete_AddPartToDraftReqStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185900).a) {
         return;
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public void setTrack_id(String trackId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(trackId, this, redirect, false, 185898).a) {
         return;
      }

      // Passing this with the raw address keeps the wrapper reachable for the whole native call,
      // so its cleaner cannot fire mid-call; after delete() the address passed is 0.
      AddPartToDraftModuleJNI.AddPartToDraftReqStruct_track_id_set(this.swigCPtr, this, trackId);
   }

   public String getTrack_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185902);
         if (result.a) {
            return (String) result.b;
         }
      }

      return AddPartToDraftModuleJNI.AddPartToDraftReqStruct_track_id_get(this.swigCPtr, this);
   }

   public void setPart_param(AdCubePartParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 185903).a) {
         return;
      }

      // The param object is passed along with its address, which keeps it reachable during the
      // call.
      AddPartToDraftModuleJNI.AddPartToDraftReqStruct_part_param_set(this.swigCPtr, this, AdCubePartParam.getCPtr(param), param);
   }

   public AdCubePartParam getPart_param() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185892);
         if (result.a) {
            return (AdCubePartParam) result.b;
         }
      }

      long paramPtr = AddPartToDraftModuleJNI.AddPartToDraftReqStruct_part_param_get(this.swigCPtr, this);
      // A 0 address becomes null; otherwise every call builds a new wrapper with memOwn false, so
      // the caller does not take ownership.
      return paramPtr == 0L ? null : new AdCubePartParam(paramPtr, false);
   }

   public void setPart_index(long partIndex) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(partIndex, this, redirect, false, 185899).a) {
         return;
      }

      AddPartToDraftModuleJNI.AddPartToDraftReqStruct_part_index_set(this.swigCPtr, this, partIndex);
   }

   public long getPart_index() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185901);
         if (result.a) {
            return result.h;
         }
      }

      return AddPartToDraftModuleJNI.AddPartToDraftReqStruct_part_index_get(this.swigCPtr, this);
   }

   public AddPartToDraftReqStruct(long cPtr) {
      // Defaults to taking ownership of cPtr, so delete() or the cleaner will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 185894).a) {
      }

   }

   public AddPartToDraftReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(AddPartToDraftModuleJNI.new_AddPartToDraftReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185904).a) {
      }

   }

   /**
    * Carries the address and ownership flag apart from the owner so it can serve as the cleaner's
    * action.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean memOwn;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 185891).a) {
            return;
         }

         if (this.pointer != 0L) {
            if (this.memOwn) {
               // Ownership is dropped before the native free and the pointer is zeroed afterwards,
               // so any later run() finds pointer 0 and does nothing.
               this.memOwn = false;
               AddPartToDraftReqStruct.deleteInner(this.pointer);
            }

            this.pointer = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean memOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, memOwn, this, redirect, false, 185890).a) {
            return;
         }

         this.memOwn = memOwn;
         this.pointer = pointer;
      }
   }
}
