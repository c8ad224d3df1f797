/*
 * Wraps a native music change-speed request struct as a DraftReqStruct, keeping its raw pointer
 * and an ownership flag. An owning instance registers a CustomCleanupWrapper through
 * AdCubeMusicChangeSpeedModuleJNI.registerCleaner, so sun.misc.Cleaner frees the struct when the
 * Java object becomes unreachable. delete() can run the same wrapper earlier, and the wrapper
 * zeroes itself after its first run, so the struct is freed at most once. getParams and setParams
 * go through native calls on the saved pointer. Most methods defer to PatchProxy through
 * changeQuickRedirect and skip their body when its result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdCubeMusicChangeSpeedReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * The derived pointer used for params access. The parent gets the upcast pointer instead.
    * delete() zeroes it.
    */
   private transient long swigCPtr;
   /**
    * Whether this object still owns the struct. It is mirrored into the wrapper's flag.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only when constructed owning. It is also the object registered with the Cleaner.
    */
   private transient AdCubeMusicChangeSpeedReqStruct.CustomCleanupWrapper cleanupWrap;

   public AdCubeMusicChangeSpeedReqStruct() {
      // Allocates a new native struct owned by this object.
      this(AdCubeMusicChangeSpeedModuleJNI.new_AdCubeMusicChangeSpeedReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The result is ignored, because construction is already complete.
      if (redirect != null && PatchProxy.a(this, redirect, false, 183475).a) {
         ;
      }
   }

   public AdCubeMusicChangeSpeedReqStruct(long cPtr) {
      // Treats the given pointer as owned, so the Cleaner will eventually delete it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 183471).a) {
         ;
      }
   }

   public AdCubeMusicChangeSpeedReqStruct(long cPtr, boolean cMemoryOwn) {
      // The parent is built from the upcast pointer before the patch check, so that part always
      // runs.
      super(AdCubeMusicChangeSpeedModuleJNI.AdCubeMusicChangeSpeedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 183469).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Non-owning objects register no cleaner and leave the pointer to its owner.
         if (cMemoryOwn) {
            this.cleanupWrap = new AdCubeMusicChangeSpeedReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdCubeMusicChangeSpeedModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Null gives 0. An owning object reports the wrapper's pointer, which becomes 0 once run() has
    * freed it.
    */
   public static long getCPtr(AdCubeMusicChangeSpeedReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         AdCubeMusicChangeSpeedReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Deletes unconditionally. Callers must already know ownership is held, as run() checks.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 183472).a) {
         AdCubeMusicChangeSpeedModuleJNI.delete_AdCubeMusicChangeSpeedReqStruct(ptr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183474);
         if (result.a) {
            // A patch returns the pointer through the result's h field.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public MediaChangeSpeedParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      MediaChangeSpeedParam params;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183473);
         if (result.a) {
            params = (MediaChangeSpeedParam)result.b;
            return params;
         }
      }

      // Calls the native getter with the derived pointer. A 0 result becomes null.
      long paramsPtr = AdCubeMusicChangeSpeedModuleJNI.AdCubeMusicChangeSpeedReqStruct_params_get(this.swigCPtr, this);
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // The false ownership flag leaves the member's memory with this struct.
         params = new MediaChangeSpeedParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(MediaChangeSpeedParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 183476).a) {
         // getCPtr maps a null param to 0 before the native setter is called.
         AdCubeMusicChangeSpeedModuleJNI.AdCubeMusicChangeSpeedReqStruct_params_set(this.swigCPtr, this, MediaChangeSpeedParam.getCPtr(param), param);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 183470).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AdCubeMusicChangeSpeedReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 183468).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         AdCubeMusicChangeSpeedReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static, so it holds no reference to the outer object. Otherwise the Cleaner's owner would
    * stay reachable and never be cleaned.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 183466).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 183467).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdCubeMusicChangeSpeedReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }

      }
   }
}
