/*
 * Wraps a native matting-progress callback held by raw address, so a Java subclass can override
 * onMattingProgress and be called from native code once the no-arg constructor has connected the
 * director. Ownership lives both in swigCMemOwn and in a CustomCleanupWrapper registered with
 * PlayerManagerModuleJNI.setupCleanup. The wrapper's run() frees the native object through
 * deleteInner, and delete() triggers that run() directly. swigSetCMemOwn keeps both flags equal,
 * and the custom ownership methods report changes to native code. Most methods skip their body
 * when changeQuickRedirect is set and the proxy result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingProgressCallback {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * True while Java is responsible for freeing the native object; delete() clears it before
    * freeing, so a repeated call cannot free twice.
    */
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Set only when built with ownership; being a static nested class, it keeps its own address and
    * flag copy instead of a reference back to this callback.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   /**
    * Adopts an existing native address. Without cMemoryOwn no cleanup runnable exists, so delete()
    * can later only zero the address and never frees the object.
    */
   public MattingProgressCallback(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 233165).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrap = new MattingProgressCallback.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Runs the cleanup only while owned, clearing the flag first; the address is zeroed either way,
    * so a second call finds 0 and does nothing.
    */
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233166).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }
      }
   }

   /**
    * With a cleanup wrapper, its address is reported rather than this.swigCPtr, and the two can
    * differ: after swigSetCMemOwn(false) then delete(), swigCPtr is 0 while the wrapper still
    * holds the old address.
    */
   public static long getCPtr(MattingProgressCallback callback) {
      long cPtr;
      if (callback == null) {
         cPtr = 0L;
      } else if (callback.cleanupWrap != null) {
         cPtr = callback.cleanupWrap.swigCPtr;
      } else {
         cPtr = callback.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Setting false stops both delete() and the registered cleanup from freeing the native object.
    * Setting true frees nothing later unless a cleanup wrapper exists.
    */
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = cMemoryOwn;
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 233167).a) {
         PlayerManagerModuleJNI.delete_MattingProgressCallback(cPtr);
      }
   }

   /**
    * Ownership is dropped first, so the delete() that follows zeroes the address without freeing
    * the native object.
    */
   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233171).a) {
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   /**
    * Java stops being responsible for freeing, and false is passed to the native change_ownership;
    * swigCPtr stays set.
    */
   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233174).a) {
         this.swigSetCMemOwn(false);
         PlayerManagerModuleJNI.MattingProgressCallback_change_ownership(this, this.swigCPtr, false);
      }
   }

   /**
    * Java becomes responsible again and native code is told, but actual freeing still needs the
    * cleanup wrapper made by an owning constructor.
    */
   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233170).a) {
         this.swigSetCMemOwn(true);
         PlayerManagerModuleJNI.MattingProgressCallback_change_ownership(this, this.swigCPtr, true);
      }
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 233168);
         if (result.a) {
            return (SWIGTYPE_p_void) result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 233172);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Creates a fresh native object owned by this wrapper, then connects it to this Java instance.
    * Only director_connect can be guarded by the redirect check, because this(...) must be the
    * first statement.
    */
   public MattingProgressCallback() {
      this(PlayerManagerModuleJNI.new_MattingProgressCallback(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233173).a) {
         PlayerManagerModuleJNI.MattingProgressCallback_director_connect(this, this.swigCPtr, true, false);
      }
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_float_intF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null
         || !PatchProxy.a(functor, null, redirect, true, 233169).a) {
         PlayerManagerModuleJNI.MattingProgressCallback_destroyFunctor(
            SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_float_intF_t.getCPtr(functor)
         );
      }
   }

   public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_float_intF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 233175);
         if (result.a) {
            return (SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_float_intF_t) result.b;
         }
      }
      // The functor type is a std::function taking a const string reference, two floats and an
      // int, matching onMattingProgress's parameters.
      return new SWIGTYPE_p_std__functionT_void_fstd__string_const_R_float_float_intF_t(
         PlayerManagerModuleJNI.MattingProgressCallback_createFunctor(this.swigCPtr, this), true
      );
   }

   /**
    * The base body passes the update back to native code; subclasses override it to receive
    * progress from native callers.
    */
   public void onMattingProgress(String id, float progress, float total, int state) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null
         || !PatchProxy.a(
               new Object[]{id, new Float(progress), new Float(total), new Integer(state)}, this, redirect, false, 233164
            )
            .a) {
         // Subclasses dispatch through the explicit variant so the native side calls back into Java
         if (this.getClass() == MattingProgressCallback.class) {
            PlayerManagerModuleJNI.MattingProgressCallback_onMattingProgress(this.swigCPtr, this, id, progress, total, state);
         } else {
            PlayerManagerModuleJNI.MattingProgressCallback_onMattingProgressSwigExplicitMattingProgressCallback(
               this.swigCPtr, this, id, progress, total, state
            );
         }
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null
            || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 233162).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 233163).a) {
            // Clears ownership before deleteInner and zeroes the address afterwards, so a second
            // run, such as delete() followed by the registered cleanup, does nothing.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  MattingProgressCallback.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
