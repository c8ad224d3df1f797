/*
 * Java side of a native callback object with a SWIG director link. The default constructor creates
 * the native object, takes ownership of it and connects this Java instance, so native code can
 * call back into it. clearUselessTransition() forwards to the native implementation through the
 * stored pointer. Ownership is recorded twice, in this object's flag and in the cleanup wrapper's
 * copy, and swigSetCMemOwn keeps the two in step. The custom ownership methods flip both flags and
 * tell the native side. delete() and the wrapper's run() free the native object only while
 * ownership is held.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearUselessTransitionCallback {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Created only when this object owns the native callback. It carries the pointer that getCPtr
    * reports and the flag that run() checks.
    */
   private transient CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;

   public void clearUselessTransition() {
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201859).a) {
         return;
      }
      // Uses swigCPtr directly, so after delete() the native call receives 0.
      LVVEModuleJNI.ClearUselessTransitionCallback_clearUselessTransition(this.swigCPtr, this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201861);
         if (result.a) {
            return (SWIGTYPE_p_void) result.b;
         }
      }

      // Passes false as ownership, so the returned void-pointer view is not given responsibility
      // for this callback's native object.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public ClearUselessTransitionCallback() {
      this(LVVEModuleJNI.new_ClearUselessTransitionCallback(), true);
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201865).a) {
         return;
      }
      // Runs after the delegated constructor has stored swigCPtr, which the connect call needs.
      LVVEModuleJNI.ClearUselessTransitionCallback_director_connect(this, this.swigCPtr, true, false);
   }

   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201864);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201858).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         // This flag is cleared first, but run() checks the wrapper's own copy, so the wrapper
         // still frees the object while it holds ownership.
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               cleanupWrap.run();
            }
         }

         // No super call follows, because this class extends no wrapper base that holds a pointer
         // of its own.
         this.swigCPtr = 0L;
      }
   }

   /**
    * Returns the wrapper's pointer when a wrapper exists, otherwise this object's pointer. A null
    * argument gives 0.
    */
   public static long getCPtr(ClearUselessTransitionCallback callback) {
      long ptr;
      if (callback == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper cleanupWrap = callback.cleanupWrap;
         ptr = cleanupWrap != null ? cleanupWrap.swigCPtr : callback.swigCPtr;
      }

      return ptr;
   }

   /**
    * Has no patch hook, unlike the other instance methods, so it always updates both flags.
    */
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      this.swigCMemOwn = swigCMemOwn;
      CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.swigCMemOwn = swigCMemOwn;
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 201860).a) {
         return;
      }
      LVVEModuleJNI.delete_ClearUselessTransitionCallback(cPtr);
   }

   public ClearUselessTransitionCallback(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null
            && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 201857).a) {
         return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
      if (swigCMemOwn) {
         this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
         // The wrapper is handed to LVVEModuleJNI.setupCleanup together with this object.
         LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Gives up Java-side ownership, so neither delete() nor the wrapper will then free the native
    * object. The native side is told through change_ownership with false.
    */
   public void customReleaseOwnership() {
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201866).a) {
         return;
      }
      this.swigSetCMemOwn(false);
      LVVEModuleJNI.ClearUselessTransitionCallback_change_ownership(this, this.swigCPtr, false);
   }

   public void customDirectorDisconnect() {
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201863).a) {
         return;
      }
      // Clearing ownership first means the following delete() only zeroes swigCPtr and frees
      // nothing. The wrapper keeps its pointer, so getCPtr still returns it.
      this.swigSetCMemOwn(false);
      this.delete();
   }

   /**
    * The reverse of customReleaseOwnership: it sets both flags so delete() or the wrapper will
    * free the object, and tells the native side with true.
    */
   public void customTakeOwnership() {
      ChangeQuickRedirect changeQuickRedirect = ClearUselessTransitionCallback.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201862).a) {
         return;
      }
      this.swigSetCMemOwn(true);
      LVVEModuleJNI.ClearUselessTransitionCallback_change_ownership(this, this.swigCPtr, true);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201856).a) {
            return;
         }
         if (this.swigCPtr != 0L) {
            // Clearing the flag before deleteInner keeps a second run() from freeing the object
            // twice. The pointer is zeroed either way.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               ClearUselessTransitionCallback.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 201855).a) {
            return;
         }
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
      }
   }
}
