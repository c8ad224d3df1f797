/*
 * Wraps a native reverse-video-path request behind a raw pointer, with VideoReverseParam as its
 * params type. The constructor records the pointer and, when owning, creates a
 * CustomCleanupWrapper registered as a cleaner. Both delete() and that cleaner go through the
 * wrapper's run(), which frees the native object only on its first effective call. getParams and
 * setParams use the stored pointer in module calls. A hotfix redirect check precedes every body
 * and can replace it entirely.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetReverseVideoPathReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Present only for owning instances and shared with the cleaner. getCPtr prefers its pointer
    * over swigCPtr.
    */
   private transient SetReverseVideoPathReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public SetReverseVideoPathReqStruct() {
      this(SetReverseVideoPathModuleJNI.new_SetReverseVideoPathReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 257856).a) {
      }
   }

   /**
    * Hands the upcast pointer to the base class but stores cPtr unchanged here. The field setup
    * runs only when no patch handles the constructor.
    */
   public SetReverseVideoPathReqStruct(long cPtr, boolean cMemoryOwn) {
      super(SetReverseVideoPathModuleJNI.SetReverseVideoPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      boolean register = true;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 257850).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (!cMemoryOwn) {
            register = false;
         }

         // An owning instance frees its native object through a cleaner once it becomes unreachable.
         if (register) {
            SetReverseVideoPathReqStruct.CustomCleanupWrapper wrap = new SetReverseVideoPathReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrap;
            SetReverseVideoPathModuleJNI.registerCleaner(this, wrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Assumes ownership of the given pointer, so a cleaner is registered for it.
    */
   public SetReverseVideoPathReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 257853).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 257855);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * A zero native pointer gives null. Any other value is wrapped as a VideoReverseParam with
    * ownership false over the same native memory.
    */
   public VideoReverseParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 257857);
         if (result.a) {
            return (VideoReverseParam)result.b;
         }
      }

      long ptr = SetReverseVideoPathModuleJNI.SetReverseVideoPathReqStruct_params_get(this.swigCPtr, this);
      VideoReverseParam params;
      if (ptr == 0L) {
         params = null;
      } else {
         params = new VideoReverseParam(ptr, false);
      }

      return params;
   }

   /**
    * Reads the wrapper's pointer when a wrapper exists, and that pointer is zero once the object
    * is freed. Otherwise it reads swigCPtr, and a null argument yields 0. Example: an owning
    * instance that has been deleted reports 0.
    */
   public static long getCPtr(SetReverseVideoPathReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetReverseVideoPathReqStruct.CustomCleanupWrapper wrap = struct.cleanupWrap;
         if (wrap != null) {
            ptr = wrap.cPointer;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Performs the native delete without checking ownership. CustomCleanupWrapper.run decides
    * beforehand whether this is due.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 257854).a) {
         SetReverseVideoPathModuleJNI.delete_SetReverseVideoPathReqStruct(ptr);
      }
   }

   /**
    * Passes the param's native pointer from VideoReverseParam.getCPtr along with the param object.
    */
   public void setParams(VideoReverseParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 257851).a) {
         SetReverseVideoPathModuleJNI.SetReverseVideoPathReqStruct_params_set(this.swigCPtr, this, VideoReverseParam.getCPtr(params), params);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 257852).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetReverseVideoPathReqStruct.CustomCleanupWrapper wrap = this.cleanupWrap;
               if (wrap != null) {
                  wrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 257849).a) {
         this.swigCMemOwnDerived = own;
         SetReverseVideoPathReqStruct.CustomCleanupWrapper wrap = this.cleanupWrap;
         if (wrap != null) {
            wrap.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Keeps copies of the pointer and flag instead of a reference to the struct, because
    * referencing the watched object would keep it reachable and stop the cleaner from ever
    * running.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPointer;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 257848).a) {
            long ptr = this.cPointer;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  SetReverseVideoPathReqStruct.deleteInner(ptr);
               }

               this.cPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, own, this, redirect, false, 257847).a) {
            this.ownsMemory = own;
            this.cPointer = cPtr;
         }
      }
   }
}
