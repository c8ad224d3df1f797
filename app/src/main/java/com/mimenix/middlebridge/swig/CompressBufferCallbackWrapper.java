/*
 * Java side of a native compress-buffer callback. The no-arg constructor allocates the native
 * object and connects this instance as its SWIG director, so onProcess overrides in subclasses can
 * receive native calls. Ownership is held in swigCMemOwn and mirrored into a CustomCleanupWrapper
 * registered through MuxerModuleJNI.setupCleanup. The custom* methods move ownership between Java
 * and native through change_ownership. createFunctor wraps the native object in a std::function
 * handle, and destroyFunctor hands one back for release. The class has no base class, so delete()
 * ends without a super call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompressBufferCallbackWrapper {
   private transient CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 203855).a) {
         MuxerModuleJNI.delete_CompressBufferCallbackWrapper(cPtr);
      }
   }

   /**
    * Gives the wrapper's pointer when one exists, so a cleaned-up owned object reports 0, and a
    * null argument also gives 0.
    */
   public static long getCPtr(CompressBufferCallbackWrapper wrapper) {
      if (wrapper == null) {
         return 0L;
      }
      CustomCleanupWrapper cleanup = wrapper.cleanupWrap;
      return cleanup != null ? cleanup.swigCPtr : wrapper.swigCPtr;
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 203859);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Returns a non-owning void handle over the same pointer, so dropping it never frees this
    * object.
    */
   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 203856);
         if (result.a) {
            return (SWIGTYPE_p_void) result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public CompressBufferCallbackWrapper() {
      this(MuxerModuleJNI.new_CompressBufferCallbackWrapper(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 203860).a) {
         // Runs after the delegated constructor has stored swigCPtr, because the connect call
         // needs that pointer.
         MuxerModuleJNI.CompressBufferCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
      }
   }

   /**
    * Adopting constructor: it connects no director and only records cPtr, registering cleanup when
    * it owns the object.
    */
   public CompressBufferCallbackWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 203852).a) {
         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
         if (cMemOwn) {
            CustomCleanupWrapper cleanup = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = cleanup;
            MuxerModuleJNI.setupCleanup(this, cleanup);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public void onProcess(SWIGTYPE_p_unsigned_char buffer, long size, int code, boolean flag) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The boolean is boxed as a Byte, 1 or 0, in the argument array given to PatchProxy.
      if (redirect == null || !PatchProxy.a(new Object[]{buffer, new Long(size), new Integer(code), new Byte(flag ? (byte) 1 : (byte) 0)}, this, redirect, false, 203853).a) {
         // An exact-class instance uses the plain native onProcess. A subclass uses the Explicit
         // variant, which reaches the native base behaviour directly instead of routing back into
         // the Java override.
         if (this.getClass() == CompressBufferCallbackWrapper.class) {
            MuxerModuleJNI.CompressBufferCallbackWrapper_onProcess(this.swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), size, code, flag);
         } else {
            MuxerModuleJNI.CompressBufferCallbackWrapper_onProcessSwigExplicitCompressBufferCallbackWrapper(this.swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), size, code, flag);
         }

      }
   }

   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 203854).a) {
      } else {
         // Only the first call frees anything, because swigCPtr is zeroed afterwards.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               CustomCleanupWrapper cleanup = this.cleanupWrap;
               if (cleanup != null) {
                  cleanup.run();
               }
            }

            this.swigCPtr = 0L;
         }

      }
   }

   /**
    * Has no PatchProxy check. It updates both flags, so the cleaner acts on the latest ownership.
    */
   public void swigSetCMemOwn(boolean cMemOwn) {
      this.swigCMemOwn = cMemOwn;
      CustomCleanupWrapper cleanup = this.cleanupWrap;
      if (cleanup != null) {
         cleanup.swigCMemOwn = cMemOwn;
      }

   }

   /**
    * Ownership is dropped first, so the delete() that follows only zeroes swigCPtr. The wrapper,
    * whose flag is now false, later forgets the pointer without freeing it.
    */
   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 203858).a) {
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   /**
    * The Java-side flags are set before native is told through change_ownership, so delete() or
    * the cleaner will free the object from then on.
    */
   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 203857).a) {
         this.swigSetCMemOwn(true);
         MuxerModuleJNI.CompressBufferCallbackWrapper_change_ownership(this, this.swigCPtr, true);
      }
   }

   /**
    * After this call, neither delete() nor the cleaner frees the native object; they only clear
    * the pointer.
    */
   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 203862).a) {
         this.swigSetCMemOwn(false);
         MuxerModuleJNI.CompressBufferCallbackWrapper_change_ownership(this, this.swigCPtr, false);
      }
   }

   public SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 203863);
         if (result.a) {
            return (SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t) result.b;
         }
      }
      // The returned handle is marked owning (true) over the pointer that native createFunctor
      // gives back.
      return new SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t(MuxerModuleJNI.CompressBufferCallbackWrapper_createFunctor(this.swigCPtr, this), true);
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(functor, null, redirect, true, 203861).a) {
         // Passes the handle's raw pointer to the native destroyFunctor.
         MuxerModuleJNI.CompressBufferCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t.getCPtr(functor));
      }
   }

   /**
    * Static, so holding it in the cleaner does not keep the outer callback reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 203851).a) {
            long cPtr = this.swigCPtr;
            // Zeroing the pointer makes a second run a no-op, and a wrapper that does not own the
            // object skips deleteInner.
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  CompressBufferCallbackWrapper.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 203850).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
