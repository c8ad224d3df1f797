/*
 * Wraps a native add-cover-text request so Java code can create it, read and replace its
 * AddTextParam, and release it. The constructors keep the raw native pointer, pass an upcast
 * pointer to DraftReqStruct, and, when this object owns the memory, register a
 * CustomCleanupWrapper so the native object is freed once this object becomes unreachable.
 * delete() and that cleanup share the wrapper's pointer and ownership flag, so the native object
 * is freed at most once, whichever runs first. Most methods first ask the hotfix PatchProxy hook
 * and skip their own body when it reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCoverTextReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Set only when this object owns its native memory; it holds the pointer the cleaner frees and
    * is the source getCPtr prefers.
    */
   private transient AddCoverTextReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Raw pointer to the native request, separate from the upcast pointer given to the base class;
    * delete() zeroes it.
    */
   private transient long swigCPtr;
   /**
    * Whether this subclass must free the native request; swigSetCMemOwn keeps it in step with the
    * wrapper's flag.
    */
   private transient boolean swigCMemOwnDerived;

   /**
    * Allocates a fresh native request and takes ownership of it, so the two-argument constructor
    * registers a cleaner for it.
    */
   public AddCoverTextReqStruct() {
      this(AddCoverTextModuleJNI.new_AddCoverTextReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184570);
         if (result.a) {
         }
      }
   }

   /**
    * Returns result.h when the hook handles the call; otherwise resolves through getCPtr, so an
    * owning instance reads 0 once its native object has been freed.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184569);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Synchronized so two concurrent delete calls cannot both free the native object. An owning
    * instance runs its cleanup wrapper directly, which frees the native request and zeroes the
    * wrapper so the later cleaner run does nothing; a non-owning instance only forgets its
    * pointer. DraftReqStruct.delete then handles the base-class state.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 184565).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AddCoverTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Wraps the native field in an AddTextParam built with memOwn false, so the returned view never
    * frees the field; a zero pointer from native yields null.
    */
   public AddTextParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184567);
         if (result.a) {
            return (AddTextParam)result.b;
         }
      }

      long paramPtr = AddCoverTextModuleJNI.AddCoverTextReqStruct_params_get(this.swigCPtr, this);
      AddTextParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         param = new AddTextParam(paramPtr, false);
      }

      return param;
   }

   /**
    * Null maps to 0, and a non-owning instance has no wrapper, so it falls back to swigCPtr.
    */
   public static long getCPtr(AddCoverTextReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // The cleanup wrapper's pointer is zeroed once the native object has been freed.
         AddCoverTextReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Static nested, so it holds no reference to the outer struct; such a reference would keep the
    * owner reachable and the cleaner could never fire. It carries only the pointer and ownership
    * flag needed to free the native object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean memOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * Clears memOwn before freeing and zeroes cPtr afterwards, so a repeat run does nothing.
       * Example: with pointer p and memOwn true the first run frees p and leaves cPtr 0; with
       * memOwn false it only sets cPtr to 0.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 184561).a) {
            if (this.cPtr != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  AddCoverTextReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 184560).a) {
            this.memOwn = memOwn;
            this.cPtr = cPtr;
         }
      }
   }

   /**
    * Static so the cleanup wrapper can free the native request from the pointer alone, without any
    * struct instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 184568).a) {
         AddCoverTextModuleJNI.delete_AddCoverTextReqStruct(cPtr);
      }
   }

   /**
    * Stores the param's native pointer, obtained through AddTextParam.getCPtr, into this request's
    * native field, passing the Java param alongside.
    */
   public void setParams(AddTextParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 184564).a) {
         AddCoverTextModuleJNI.AddCoverTextReqStruct_params_set(this.swigCPtr, this, AddTextParam.getCPtr(param), param);
      }
   }

   /**
    * Keeps this class, the cleanup wrapper and the base class agreeing on ownership, so giving
    * ownership away also stops the cleaner from freeing the object. An instance built without
    * ownership has no wrapper, so setting true later changes only the flags and registers no
    * cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(memOwn, this, redirect, false, 184562).a) {
         this.swigCMemOwnDerived = memOwn;
         AddCoverTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.memOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   /**
    * Adopts an existing native pointer and assumes ownership of it.
    */
   public AddCoverTextReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 184566);
         if (result.a) {
         }
      }
   }

   /**
    * The base class receives the native upcast of cPtr while this class keeps cPtr itself. Only an
    * owning instance creates and registers a cleanup wrapper; a non-owning one leaves cleanupWrap
    * null, so getCPtr reads swigCPtr.
    */
   public AddCoverTextReqStruct(long cPtr, boolean memOwn) {
      super(AddCoverTextModuleJNI.AddCoverTextReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 184563).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = memOwn;
         if (memOwn) {
            AddCoverTextModuleJNI.registerCleaner(this, this.cleanupWrap = new AddCoverTextReqStruct.CustomCleanupWrapper(cPtr, memOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }
}
