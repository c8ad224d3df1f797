/*
 * Wraps a native add-audio-beat request struct for Java callers by holding its pointer and reading
 * or writing its params field through AddAudioBeatModuleJNI. When the wrapper owns the memory, the
 * constructor registers a CustomCleanupWrapper. The native struct is then freed either by an
 * explicit delete() or, if that never happens, by the cleaner once the object becomes unreachable.
 * The wrapper's zeroed pointer stops a second free. Every method except getCPtr first offers the
 * call to changeQuickRedirect through PatchProxy and skips its own body when the result reports
 * the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAudioBeatReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Set only for owning instances; getCPtr reads the pointer from it, so once the native struct
    * has been freed the reported pointer is 0.
    */
   private transient AddAudioBeatReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * This subclass's own ownership flag, kept alongside the base class's flag; swigSetCMemOwn
    * updates both together.
    */
   private transient boolean swigCMemOwnDerived;

   public AddAudioBeatReqStruct() {
      // Wraps a freshly allocated native struct and takes ownership of it, so delete() or the
      // registered cleaner frees it.
      this(AddAudioBeatModuleJNI.new_AddAudioBeatReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 184070).a) {
      }
   }

   public AddAudioBeatReqStruct(long cPtr) {
      // Defaults to owning the pointer, so the cleaner will free it and the caller must not free
      // it separately.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 184066).a) {
      }
   }

   public AddAudioBeatReqStruct(long cPtr, boolean ownMemory) {
      // The base class receives the pointer as upcast by native code, while this class keeps the
      // original cPtr for its own field calls.
      super(AddAudioBeatModuleJNI.AddAudioBeatReqStruct_SWIGSmartPtrUpcast(cPtr), ownMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownMemory, this, redirect, false, 184063).a) {
         this.swigCMemOwnDerived = ownMemory;
         this.swigCPtr = cPtr;
         if (ownMemory) {
            AddAudioBeatReqStruct.CustomCleanupWrapper wrapper = new AddAudioBeatReqStruct.CustomCleanupWrapper(cPtr, ownMemory);
            this.cleanupWrap = wrapper;
            // Only the wrapper is handed over as the cleanup, and it holds the raw pointer rather
            // than this object, so this object can still become unreachable.
            AddAudioBeatModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public static long getCPtr(AddAudioBeatReqStruct struct) {
      if (struct == null) {
         return 0L;
      } else {
         // An instance built with ownMemory false has no wrapper, so its swigCPtr is returned; a
         // null struct maps to 0.
         return struct.cleanupWrap != null ? struct.cleanupWrap.cPtr : struct.swigCPtr;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // A patch that handled the call supplies the pointer from its result instead of getCPtr.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184069);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 184065).a) {
         // A zero pointer means the struct was already deleted, so repeated calls skip the free
         // and go straight to the base class.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Runs the same once-only free the cleaner would, leaving the wrapper's pointer
                  // at 0 so a later cleaner run does nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Base-class cleanup runs on every call, even when this class's pointer is already 0.
         super.delete();
      }
   }

   /**
    * Frees a native struct by raw pointer; within this file it is called only from
    * CustomCleanupWrapper.run, which checks first that the pointer is non-zero and owned.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 184067).a) {
         AddAudioBeatModuleJNI.delete_AddAudioBeatReqStruct(cPtr);
      }
   }

   public AddAudioBeatParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184068);
         if (result.a) {
            return (AddAudioBeatParam)result.b;
         }
      }

      long paramsPtr = AddAudioBeatModuleJNI.AddAudioBeatReqStruct_params_get(this.swigCPtr, this);
      AddAudioBeatParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // The returned param is built with ownMemory false, so it registers no cleaner and its
         // own wrapper will not free the native params.
         params = new AddAudioBeatParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(AddAudioBeatParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 184064).a) {
         AddAudioBeatModuleJNI.AddAudioBeatReqStruct_params_set(this.swigCPtr, this, AddAudioBeatParam.getCPointer(params), params);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ownMemory, this, redirect, false, 184062).a) {
         // The wrapper's flag must change with this one: clearing ownership here stops the already
         // registered cleaner from freeing memory that now belongs elsewhere.
         this.swigCMemOwnDerived = ownMemory;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownMemory = ownMemory;
         }

         super.swigSetCMemOwn(ownMemory);
      }
   }

   // Frees the native struct at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownMemory;

      public CustomCleanupWrapper(long cPtr, boolean ownMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownMemory, this, redirect, false, 184060).a) {
            this.ownMemory = ownMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 184061).a) {
            long pointer = this.cPtr;
            if (pointer != 0L) {
               if (this.ownMemory) {
                  // Ownership is cleared before the free, so a second run, such as delete()
                  // followed by the cleaner, cannot free again.
                  this.ownMemory = false;
                  AddAudioBeatReqStruct.deleteInner(pointer);
               }

               // The pointer is zeroed even when not owned, which is how getCPtr reports 0 after
               // this has run.
               this.cPtr = 0L;
            }
         }
      }
   }
}
