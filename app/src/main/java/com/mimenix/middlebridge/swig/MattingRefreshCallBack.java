/*
 * Wraps a native matting-refresh callback by raw address so a Java subclass can override
 * onMattingRefresh and be called from native code, which the no-arg constructor sets up through
 * director_connect. Freeing is delegated to a CustomCleanupWrapper registered with
 * PlayerManagerModuleJNI.setupCleanup. delete() runs that wrapper while owned, and its run() calls
 * deleteInner. swigSetCMemOwn updates both ownership flags, and the custom ownership methods also
 * tell native code. Most methods are skipped when a changeQuickRedirect hook is set and the proxy
 * result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingRefreshCallBack {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * delete() runs the cleanup only while this is true, and resets it to false before freeing.
    */
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Non-null only for owning instances. As a static nested class it keeps its own address and
    * flag rather than a reference to this object, so it does not keep the callback reachable.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   /**
    * Non-owning instances get no cleanup wrapper, so neither delete() nor a registered cleanup
    * ever frees their native object.
    */
   public MattingRefreshCallBack(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 233179).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrap = new MattingRefreshCallBack.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Synchronized. A second call sees swigCPtr 0 and returns, and a call while unowned only zeroes
    * the address.
    */
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233180).a) {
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
    * Reports the cleanup wrapper's address when one exists. After customDirectorDisconnect the
    * outer swigCPtr is 0, but this still returns the old address, since the wrapper never ran.
    */
   public static long getCPtr(MattingRefreshCallBack callback) {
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
    * Keeps both flags in step; false stops both delete() and the registered cleanup from freeing.
    */
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = cMemoryOwn;
      }
   }

   /**
    * Within this class, its only caller is the cleanup wrapper's run(), which frees by address
    * alone.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 233181).a) {
         PlayerManagerModuleJNI.delete_MattingRefreshCallBack(cPtr);
      }
   }

   /**
    * Clearing ownership before delete() means the native object survives and only the Java address
    * is dropped.
    */
   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233186).a) {
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   /**
    * Drops the Java flag, then passes false to native change_ownership; the address is kept.
    */
   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233189).a) {
         this.swigSetCMemOwn(false);
         PlayerManagerModuleJNI.MattingRefreshCallBack_change_ownership(this, this.swigCPtr, false);
      }
   }

   /**
    * Sets the flag and tells native code, but freeing on delete() still needs a cleanup wrapper
    * from an owning constructor.
    */
   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233185).a) {
         this.swigSetCMemOwn(true);
         PlayerManagerModuleJNI.MattingRefreshCallBack_change_ownership(this, this.swigCPtr, true);
      }
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 233182);
         if (result.a) {
            return (SWIGTYPE_p_void) result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Same value as getCPtr(this), so it may be the cleanup wrapper's address.
    */
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 233187);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * The new native object is owned here. Because this(...) must come first, the redirect can only
    * skip director_connect.
    */
   public MattingRefreshCallBack() {
      this(PlayerManagerModuleJNI.new_MattingRefreshCallBack(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233188).a) {
         PlayerManagerModuleJNI.MattingRefreshCallBack_director_connect(this, this.swigCPtr, true, false);
      }
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t functor) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null
         || !PatchProxy.a(functor, null, redirect, true, 233178).a) {
         PlayerManagerModuleJNI.MattingRefreshCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(functor));
      }
   }

   public SWIGTYPE_p_std__functionT_void_fF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 233183);
         if (result.a) {
            return (SWIGTYPE_p_std__functionT_void_fF_t) result.b;
         }
      }
      // The functor type stands for a std::function with no arguments and no result, matching
      // onMattingRefresh.
      return new SWIGTYPE_p_std__functionT_void_fF_t(
         PlayerManagerModuleJNI.MattingRefreshCallBack_createFunctor(this.swigCPtr, this), true
      );
   }

   /**
    * Subclasses override this to be told of refreshes; the base body forwards the call into native
    * code.
    */
   public void onMattingRefresh() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 233184).a) {
         // Subclasses dispatch through the explicit variant so the native side calls back into Java
         if (this.getClass() == MattingRefreshCallBack.class) {
            PlayerManagerModuleJNI.MattingRefreshCallBack_onMattingRefresh(this.swigCPtr, this);
         } else {
            PlayerManagerModuleJNI.MattingRefreshCallBack_onMattingRefreshSwigExplicitMattingRefreshCallBack(this.swigCPtr, this);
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
            || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 233176).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 233177).a) {
            // Ownership is cleared before deleteInner and the address zeroed afterwards, so
            // running twice frees only once.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  MattingRefreshCallBack.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
