/*
 * Wraps a native resource-ID mapper that Java code can subclass, using a native pointer plus an
 * ownership flag kept in step with a CustomCleanupWrapper. The no-argument constructor creates and
 * owns the native object, then connects it as a director so native code can call into this Java
 * instance. mapResourceID forwards to MigrationModuleJNI, picking the plain or explicit native
 * entry from the runtime class, and create hands out an owned native functor that destroyFunctor
 * releases. delete, customDirectorDisconnect and the ownership methods decide whether the native
 * mapper is freed. Every public method first lets the installed ChangeQuickRedirect take the call
 * through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectResourceIDMapperWrapper {
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   /**
    * Shared patch redirect; while it is null every method runs its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public EffectResourceIDMapperWrapper() {
      // Ownership true here makes the two-argument constructor create the cleanup wrapper before
      // the director is connected.
      this(MigrationModuleJNI.new_EffectResourceIDMapperWrapper(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210050).a) {
         MigrationModuleJNI.EffectResourceIDMapperWrapper_director_connect(this, this.swigCPtr, true, false);
      }
   }

   /**
    * If the patch proxy handles this call, fields keep their defaults: pointer 0, ownership false,
    * no wrapper. With ownership, the wrapper goes to MigrationModuleJNI.setupCleanup with this
    * object. Without it, delete() never frees the native mapper, since freeing runs only through
    * the wrapper.
    */
   public EffectResourceIDMapperWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 210042).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MigrationModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Returns the native mapping of the resource id and path as a String, unless the patch proxy
    * supplies the result.
    */
   public String mapResourceID(String resourceId, String resourcePath) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(resourceId, resourcePath, this, redirect, false, 210051);
         if (proxy.a) {
            return (String)proxy.b;
         }
      }
      // Subclasses go through the explicit call so the native side does not dispatch back into Java.
      return this.getClass() == EffectResourceIDMapperWrapper.class ? MigrationModuleJNI.EffectResourceIDMapperWrapper_mapResourceID(this.swigCPtr, this, resourceId, resourcePath) : MigrationModuleJNI.EffectResourceIDMapperWrapper_mapResourceIDSwigExplicitEffectResourceIDMapperWrapper(this.swigCPtr, this, resourceId, resourcePath);
   }

   /**
    * Returns an opaque handle to a native functor that this mapper produces; it is wrapped with
    * ownership true.
    */
   public SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t create() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 210044);
         if (proxy.a) {
            return (SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t)proxy.b;
         }
      }
      // The handle is built around the pointer returned by the native create call; pass it to
      // destroyFunctor to release the native functor.
      return new SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t(MigrationModuleJNI.EffectResourceIDMapperWrapper_create(this.swigCPtr, this), true);
   }

   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210048).a) {
         // Clearing ownership before delete() means only the Java pointer is zeroed and the native
         // mapper stays alive.
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210052).a) {
         // Both the Java flag and the wrapper's flag become false before the native side is told,
         // so no Java cleanup path frees the mapper afterwards.
         this.swigSetCMemOwn(false);
         MigrationModuleJNI.EffectResourceIDMapperWrapper_change_ownership(this, this.swigCPtr, false);
      }
   }

   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210047).a) {
         // Both flags become true so delete() or the wrapper can free the mapper; with no wrapper
         // present nothing is freed.
         this.swigSetCMemOwn(true);
         MigrationModuleJNI.EffectResourceIDMapperWrapper_change_ownership(this, this.swigCPtr, true);
      }
   }

   /**
    * Gives 0 for null; when a wrapper exists its pointer is used instead of swigCPtr, so an owned
    * instance reads 0 after its wrapper ran.
    */
   public static long getCPtr(EffectResourceIDMapperWrapper obj) {
      long cPtr;
      if (obj == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper w = obj.cleanupWrap;
         cPtr = w != null ? w.cPtr : obj.swigCPtr;
      }

      return cPtr;
   }

   /**
    * The wrapper consults its own flag when it runs, so both copies must change together.
    */
   public void swigSetCMemOwn(boolean own) {
      this.swigCMemOwn = own;
      CustomCleanupWrapper w = this.cleanupWrap;
      if (w != null) {
         w.cMemOwn = own;
      }

   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 210049);
         if (proxy.a) {
            return proxy.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 210046);
         if (proxy.a) {
            return (SWIGTYPE_p_void)proxy.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Synchronized so repeated delete() calls on one instance free at most once: the owned path
    * clears the flag, runs the wrapper and zeroes swigCPtr, and a later call finds 0 and returns.
    */
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 210043).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            // The native object is freed through the cleanup wrapper so it is released only once.
            CustomCleanupWrapper w = this.cleanupWrap;
            if (w != null) {
               w.run();
            }
         }
         this.swigCPtr = 0L;
      }
   }

   /**
    * Frees the native mapper directly; the wrapper calls it only after clearing its own flag, so a
    * pointer is not freed twice through this class.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 210045).a) {
         MigrationModuleJNI.delete_EffectResourceIDMapperWrapper(cPtr);
      }
   }

   /**
    * Frees the native functor behind a handle from create(); the handle's own getCPtr supplies the
    * raw pointer.
    */
   public static void destroyFunctor(SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(functor, (Object)null, redirect, true, 210041).a) {
         MigrationModuleJNI.EffectResourceIDMapperWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_std__string_fstd__string_const_R_std__string_const_RF_t.getCPtr(functor));
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean cMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         // Ownership is cleared before the free and the pointer zeroed after it, so running twice
         // frees once and the second run is a no-op.
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 210040).a) {
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  EffectResourceIDMapperWrapper.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 210039).a) {
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
         }
      }
   }
}
