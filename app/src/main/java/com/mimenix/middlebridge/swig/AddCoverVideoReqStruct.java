/*
 * Wraps a native add-cover-video request so Java code can create it, get and set its
 * VideoAddParam, and release it. The two-argument constructor, which the others delegate to, keeps
 * the raw pointer, gives DraftReqStruct the native upcast, and for owned memory registers a
 * CustomCleanupWrapper with the cleaner. delete() and the cleaner share that wrapper, which clears
 * its pointer and flag when used, so the native request is freed at most once. Most methods first
 * check the hotfix PatchProxy hook and skip their own body when it reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCoverVideoReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Exists only for owning instances; it holds what the cleaner frees and is the pointer source
    * getCPtr prefers.
    */
   private transient AddCoverVideoReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Raw pointer to the native request, distinct from the upcast pointer held by the base class;
    * cleared by delete().
    */
   private transient long swigCPtr;
   /**
    * Whether this subclass must free the native request; kept matched with the wrapper's flag by
    * swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;

   /**
    * Allocates a new native request and takes ownership, so the delegated constructor registers a
    * cleaner.
    */
   public AddCoverVideoReqStruct() {
      this(AddCoverVideoModuleJNI.new_AddCoverVideoReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184620);
         if (result.a) {
         }
      }
   }

   /**
    * Returns result.h if the hook handles the call; otherwise returns getCPtr(this), which is 0
    * once an owning instance's native object is freed.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184619);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Synchronized so the native object cannot be freed twice by concurrent calls. An owning
    * instance runs the wrapper now, and the wrapper zeroes itself so the eventual cleaner run does
    * nothing; a non-owning instance only clears its pointer. DraftReqStruct.delete then runs for
    * the base-class state.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 184616).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AddCoverVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

   /**
    * The VideoAddParam is built with memOwn false, so it never frees the native field it views; a
    * zero pointer from native gives null.
    */
   public VideoAddParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184614);
         if (result.a) {
            return (VideoAddParam)result.b;
         }
      }

      long paramPtr = AddCoverVideoModuleJNI.AddCoverVideoReqStruct_params_get(this.swigCPtr, this);
      VideoAddParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         param = new VideoAddParam(paramPtr, false);
      }

      return param;
   }

   /**
    * Null yields 0; a non-owning instance has no wrapper, so swigCPtr is returned.
    */
   public static long getCPtr(AddCoverVideoReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // The cleanup wrapper's pointer is zeroed once the native object has been freed.
         AddCoverVideoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Static nested so it keeps no reference to the outer struct, which would otherwise stay
    * reachable and never be cleaned; it needs only the pointer and ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean memOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * Clears memOwn before freeing and cPtr after, so running twice is harmless. Example:
       * pointer p with memOwn true is freed on the first run and cPtr set to 0; the next run finds
       * 0 and returns; with memOwn false p is only cleared.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 184611).a) {
            if (this.cPtr != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  AddCoverVideoReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 184610).a) {
            this.memOwn = memOwn;
            this.cPtr = cPtr;
         }
      }
   }

   /**
    * Static so the cleanup wrapper can free the native request with nothing but its pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 184618).a) {
         AddCoverVideoModuleJNI.delete_AddCoverVideoReqStruct(cPtr);
      }
   }

   /**
    * Sets the request's native params field to the pointer from VideoAddParam.getCPtr, passing the
    * Java param alongside.
    */
   public void setParams(VideoAddParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 184615).a) {
         AddCoverVideoModuleJNI.AddCoverVideoReqStruct_params_set(this.swigCPtr, this, VideoAddParam.getCPtr(param), param);
      }
   }

   /**
    * Keeps this class, the wrapper and the base class in agreement on ownership, so handing
    * ownership away also stops the cleaner from freeing the object. An instance created non-owning
    * has no wrapper, so switching to true later only changes flags and registers no cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(memOwn, this, redirect, false, 184612).a) {
         this.swigCMemOwnDerived = memOwn;
         AddCoverVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.memOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   /**
    * Adopts an existing native pointer and assumes ownership.
    */
   public AddCoverVideoReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 184617);
         if (result.a) {
         }
      }
   }

   /**
    * The base class is given the native upcast of cPtr while this class keeps cPtr as is. Owning
    * instances create and register a cleanup wrapper; non-owning ones leave cleanupWrap null, so
    * getCPtr uses swigCPtr.
    */
   public AddCoverVideoReqStruct(long cPtr, boolean memOwn) {
      super(AddCoverVideoModuleJNI.AddCoverVideoReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 184613).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = memOwn;
         if (memOwn) {
            AddCoverVideoModuleJNI.registerCleaner(this, this.cleanupWrap = new AddCoverVideoReqStruct.CustomCleanupWrapper(cPtr, memOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }
}
