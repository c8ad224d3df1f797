/*
 * Wraps a native result callback. The no-argument constructor creates the native object and
 * connects this Java object to it through director_connect. After that, onCallback carries a flag,
 * a keyframe vector and error info. Ownership is tracked both in the wrapper's flag and in the
 * cleanup wrapper's flag, and swigSetCMemOwn sets both so that delete() and the cleaner agree on
 * whether to free. createFunctor and destroyFunctor hand out and release a native function object
 * built from this callback.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ObjectLockedResultCallback {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public ObjectLockedResultCallback(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 237369).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // Cleanup is registered through PlayerManagerModuleJNI, the same class whose delete
            // entry point deleteInner calls.
            PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Runs only when not redirected and the pointer is still set, so a second call does nothing.
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 237372).a) && this.swigCPtr != 0L) {
         // When the wrapper does not own the memory, only the pointer is zeroed and the native
         // object is left in place.
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }
         }

         this.swigCPtr = 0L;
      }

   }

   /**
    * Prefers the cleanup wrapper's pointer, which reads 0 after the cleaner or delete() has freed
    * the object. A null argument gives 0.
    */
   public static long getCPtr(ObjectLockedResultCallback obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else if (obj.cleanupWrap != null) {
         ptr = obj.cleanupWrap.swigCPtr;
      } else {
         ptr = obj.swigCPtr;
      }

      return ptr;
   }

   /**
    * Sets both flags so delete() and the cleaner see the same ownership. Unlike the other methods,
    * this one has no redirect check.
    */
   public void swigSetCMemOwn(boolean own) {
      this.swigCMemOwn = own;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = own;
      }

   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 237374).a) {
         PlayerManagerModuleJNI.delete_ObjectLockedResultCallback(ptr);
      }
   }

   /**
    * Ownership is cleared first, so the delete that follows only zeroes the pointer. The native
    * object is then not freed from Java, either now or by the cleaner.
    */
   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 237377).a) {
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 237380).a) {
         this.swigSetCMemOwn(false);
         // Tells the native side that Java no longer owns the object. After this call, neither
         // delete() nor the cleaner frees it.
         PlayerManagerModuleJNI.ObjectLockedResultCallback_change_ownership(this, this.swigCPtr, false);
      }
   }

   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 237376).a) {
         this.swigSetCMemOwn(true);
         // Restores Java ownership on both the Java flags and the native side, so delete() or the
         // cleaner will free the object again.
         PlayerManagerModuleJNI.ObjectLockedResultCallback_change_ownership(this, this.swigCPtr, true);
      }
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         if ((result = PatchProxy.a(this, redirect, false, 237375)).a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      // The void-pointer wrapper is built with ownership false, so dropping it never frees this
      // callback's native object.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         if ((result = PatchProxy.a(this, redirect, false, 237378)).a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public ObjectLockedResultCallback() {
      this(PlayerManagerModuleJNI.new_ObjectLockedResultCallback(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 237379).a) {
         // Must follow the delegating constructor, because it uses the swigCPtr stored there.
         PlayerManagerModuleJNI.ObjectLockedResultCallback_director_connect(this, this.swigCPtr, true, false);
      }
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__TimeKeyframe_t_const_R_lvve__LockErrorInfo_const_RF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(functor, null, redirect, true, 237373).a) {
         PlayerManagerModuleJNI.ObjectLockedResultCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__TimeKeyframe_t_const_R_lvve__LockErrorInfo_const_RF_t.getCPtr(functor));
      }
   }

   public SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__TimeKeyframe_t_const_R_lvve__LockErrorInfo_const_RF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         if ((result = PatchProxy.a(this, redirect, false, 237370)).a) {
            return (SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__TimeKeyframe_t_const_R_lvve__LockErrorInfo_const_RF_t)result.b;
         }
      }

      // The returned functor wrapper is marked as owning its native pointer.
      return new SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__TimeKeyframe_t_const_R_lvve__LockErrorInfo_const_RF_t(PlayerManagerModuleJNI.ObjectLockedResultCallback_createFunctor(this.swigCPtr, this), true);
   }

   public void onCallback(boolean timelineMaterial, VectorOfTimeKeyframe keyframe, LockErrorInfo info) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(timelineMaterial, keyframe, info, this, redirect, false, 237371).a) {
         // An exact ObjectLockedResultCallback uses the normal native call. A subclass uses the
         // explicit entry point instead, so a subclass override that calls super.onCallback
         // reaches the native base implementation rather than being routed back to itself.
         if (this.getClass() == ObjectLockedResultCallback.class) {
            // Both the raw pointers and the Java objects for keyframe and info are passed,
            // alongside this wrapper's own pointer.
            PlayerManagerModuleJNI.ObjectLockedResultCallback_onCallback(this.swigCPtr, this, timelineMaterial, VectorOfTimeKeyframe.getCPointer(keyframe), keyframe, LockErrorInfo.getCPtr(info), info);
         } else {
            PlayerManagerModuleJNI.ObjectLockedResultCallback_onCallbackSwigExplicitObjectLockedResultCallback(this.swigCPtr, this, timelineMaterial, VectorOfTimeKeyframe.getCPointer(keyframe), keyframe, LockErrorInfo.getCPtr(info), info);
         }

      }
   }

   // Frees the native object once, whether run by the cleaner or by delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 237367).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if ((redirect == null || !PatchProxy.a(this, redirect, false, 237368).a) && this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               ObjectLockedResultCallback.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
