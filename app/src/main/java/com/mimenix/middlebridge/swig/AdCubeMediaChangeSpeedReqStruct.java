/*
 * Wraps a native change-speed request struct as a DraftReqStruct, holding its raw pointer and
 * whether Java owns that memory. When it owns the memory, the constructor builds a
 * CustomCleanupWrapper and passes it, with this object, to
 * AdCubeMediaChangeSpeedModuleJNI.setupCleanup. An explicit delete() runs the same wrapper, which
 * zeroes its pointer and flag on the first run so that a later run deletes nothing. getParams and
 * setParams reach the params member through native calls on the saved pointer. Most methods first
 * call PatchProxy through the static changeQuickRedirect and skip their own body when the returned
 * result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdCubeMediaChangeSpeedReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived native struct. The parent gets a separately upcast pointer, so this
    * one is kept for this class's own native calls. delete() zeroes it.
    */
   private transient long swigCPtr;
   /**
    * True while this object is responsible for freeing the native struct. Cleared by delete()
    * after the wrapper runs.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when the object was built owning its memory. getCPtr reads its pointer in
    * preference to swigCPtr.
    */
   private transient AdCubeMediaChangeSpeedReqStruct.CustomCleanupWrapper cleanupWrap;

   public AdCubeMediaChangeSpeedReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(AdCubeMediaChangeSpeedModuleJNI.new_AdCubeMediaChangeSpeedReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The redirect result changes nothing here, because the delegated constructor has already
      // done all the work.
      if (redirect != null && PatchProxy.a(this, redirect, false, 183450).a) {
         ;
      }
   }

   public AdCubeMediaChangeSpeedReqStruct(long cPtr) {
      // Takes ownership of an existing pointer, so this object's cleanup will delete that native
      // struct.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 183446).a) {
         ;
      }
   }

   public AdCubeMediaChangeSpeedReqStruct(long cPtr, boolean cMemoryOwn) {
      // super must come first, so the upcast and parent setup always happen, even when the patch
      // check below skips the rest.
      super(AdCubeMediaChangeSpeedModuleJNI.AdCubeMediaChangeSpeedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 183444).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning object gets a cleanup wrapper. A borrowed pointer is not deleted by this
         // class.
         if (cMemoryOwn) {
            this.cleanupWrap = new AdCubeMediaChangeSpeedReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdCubeMediaChangeSpeedModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null. With a wrapper it reads the wrapper's pointer, which run() zeroes after
    * freeing, so callers get 0 once the struct is gone. Without a wrapper it reads swigCPtr.
    * Unlike the other methods, there is no patch redirect here.
    */
   public static long getCPtr(AdCubeMediaChangeSpeedReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         AdCubeMediaChangeSpeedReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native struct directly, with no ownership check. CustomCleanupWrapper.run supplies
    * that guard.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 183447).a) {
         AdCubeMediaChangeSpeedModuleJNI.delete_AdCubeMediaChangeSpeedReqStruct(ptr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183449);
         if (result.a) {
            // A patched implementation supplies the pointer in the result's h field.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public MediaChangeSpeedParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      MediaChangeSpeedParam params;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 183448);
         if (result.a) {
            params = (MediaChangeSpeedParam)result.b;
            return params;
         }
      }

      // Reads the member through the derived pointer and maps 0 to null.
      long paramsPtr = AdCubeMediaChangeSpeedModuleJNI.AdCubeMediaChangeSpeedReqStruct_params_get(this.swigCPtr, this);
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // The wrapper is built with false as its ownership flag, so it is not set up to free this
         // memory.
         params = new MediaChangeSpeedParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(MediaChangeSpeedParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 183451).a) {
         // getCPtr turns a null param into pointer 0. The Java object is passed as well as its
         // pointer.
         AdCubeMediaChangeSpeedModuleJNI.AdCubeMediaChangeSpeedReqStruct_params_set(this.swigCPtr, this, MediaChangeSpeedParam.getCPtr(param), param);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 183445).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AdCubeMediaChangeSpeedReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 183443).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         AdCubeMediaChangeSpeedReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static nested class with its own copy of the pointer and flag, so it can free the struct
    * without referring to the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 183441).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 183442).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdCubeMediaChangeSpeedReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }

      }
   }
}
