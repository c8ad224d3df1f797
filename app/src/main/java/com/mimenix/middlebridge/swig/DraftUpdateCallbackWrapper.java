/*
 * Wraps a native update-callback object in a Java handle and tracks who owns its memory in two
 * places: the wrapper's own swigCPtr and swigCMemOwn, and a static nested CustomCleanupWrapper
 * that is registered with a Cleaner when the wrapper owns the memory. An explicit delete() and the
 * Cleaner both end in CustomCleanupWrapper.run. That method zeroes its copied address after the
 * first call, so the native object is freed at most once. The no-argument constructor allocates
 * the native object and then passes this instance to director_connect. customTakeOwnership and
 * customReleaseOwnership update the Java flags before they pass the new flag to native code. Most
 * methods first consult the static changeQuickRedirect hook, and when that check succeeds they
 * skip their body or return the hook's result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftUpdateCallbackWrapper {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Native address of the wrapped object; 0 means there is none or it was already released, and
    * every release path tests it before acting.
    */
   private transient long swigCPtr;

   private transient boolean swigCMemOwn;
   /**
    * Non-null only when this wrapper was built owning the native memory; getCPtr reads the address
    * from here first, so it reports 0 once the cleanup has run.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   public DraftUpdateCallbackWrapper(long cPtr, boolean cMemoryOwn) {
     ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
     if (changeQuickRedirect != null
             && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209627).a) {
         return;
     }
     // Fields are assigned only after the redirect check, so a short-circuited constructor leaves
     // swigCPtr at 0 and cleanupWrap null.
     swigCMemOwn = cMemoryOwn;
     swigCPtr = cPtr;
     if (cMemoryOwn) {
         // The Cleaner holds the runnable, not this wrapper; the runnable copies only the address
         // and flag, so this wrapper can still become unreachable and trigger the cleanup.
         cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         DraftManagerModuleJNI.setupCleanup(this, cleanupWrap);
     } else {
         cleanupWrap = null;
     }
   }

   /**
    * Static nested class with no reference to the outer wrapper, as a Cleaner action requires so
    * that it does not keep its referent alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
       public static ChangeQuickRedirect changeQuickRedirect;
       protected transient boolean swigCMemOwn;
       public transient long swigCPtr;

       public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
           ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
           if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209625).a) {
               return;
           }
           swigCMemOwn = cMemoryOwn;
           swigCPtr = cPtr;
       }

       @Override
       public final void run() {
           ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
           if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209626).a) {
               return;
           }
           // Clearing the flag and zeroing the address make this idempotent: after delete() has
           // called it, the Cleaner's later call finds 0 and frees nothing.
           if (swigCPtr != 0) {
               if (swigCMemOwn) {
                   swigCMemOwn = false;
                   DraftUpdateCallbackWrapper.deleteInner(swigCPtr);
               }
               swigCPtr = 0;
           }
       }
   }

   /**
    * Returns 0 for null; otherwise prefers the cleanup wrapper's address (0 after delete() ran the
    * cleanup) and falls back to swigCPtr when there is no cleanup wrapper.
    */
   public static long getCPtr(DraftUpdateCallbackWrapper obj) {
     long refId = 0;
     if (obj == null) {
         refId = 0;
     } else {
         if (obj.cleanupWrap != null) {
             refId = obj.cleanupWrap.swigCPtr;
         } else {
             refId = obj.swigCPtr;
         }
     }
     return refId;
   }

   /**
    * Keeps both flags in step; with own false, a later run() only zeroes the address and never
    * calls deleteInner.
    */
   public void swigSetCMemOwn(boolean own) {
       swigCMemOwn = own;
       if (cleanupWrap != null) {
           cleanupWrap.swigCMemOwn = own;
       }
   }

   public synchronized void delete() {
     ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
     if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209628).a) {
         return;
     }
     // The outer flag is cleared before run(), but run() checks its own copy, so the native object
     // is still freed when both flags were true.
     if (swigCPtr != 0) {
       if (swigCMemOwn) {
         swigCMemOwn = false;
         if (cleanupWrap != null) {
             cleanupWrap.run();
         }
       }
       // Zeroed even when this wrapper does not own the memory, so a second delete() does nothing.
       swigCPtr = 0;
     }
   }

   public void customReleaseOwnership() {
       ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209637).a) {
           return;
       }
       // The Java flags change first, so a Cleaner run after this point no longer frees the
       // object; the native call then receives false for the same address.
       swigSetCMemOwn(false);
       DraftManagerModuleJNI.DraftUpdateCallbackWrapper_change_ownership(this, swigCPtr, false);
   }

   public void onUpdate(EditResult result) {
     ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
     if (changeQuickRedirect != null && PatchProxy.a(result, this, changeQuickRedirect, false, 209629).a) {
         return;
     }
     // Forwards this wrapper with its address, and the result object with the address from
     // EditResult.getCPointer.
     DraftManagerModuleJNI.DraftUpdateCallbackWrapper_onUpdate(swigCPtr, this, EditResult.getCPointer(result), result);
   }

   public SWIGTYPE_p_void getVoidPointer() {
       ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null) {
           PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209631);
           if (result.a) {
               return (SWIGTYPE_p_void) result.b;
           }
       }
       // Wraps the current address (0 after release) with false as the second argument, unlike
       // createFunctor, which passes true.
       return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public void customTakeOwnership() {
       ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209632).a) {
           return;
       }
       // Mirror of customReleaseOwnership: the Java flags become true, so the cleanup will free
       // the object, and then native code receives true.
       swigSetCMemOwn(true);
       DraftManagerModuleJNI.DraftUpdateCallbackWrapper_change_ownership(this, swigCPtr, true);
   }

   /**
    * Static so that the cleanup runnable can free the object through its copied address without
    * holding this wrapper.
    */
   public static void deleteInner(long cPtr) {
       ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209630).a) {
           return;
       }
       DraftManagerModuleJNI.delete_DraftUpdateCallbackWrapper(cPtr);
   }

 public void customDirectorDisconnect() {
     ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
     if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209634).a) {
         return;
     }
     // Ownership is dropped before delete(), so delete() only zeroes swigCPtr and frees nothing;
     // the cleanup wrapper keeps its address.
     swigSetCMemOwn(false);
     delete();
 }

 public long getObjPointer() {
     ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
     if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209635);
         if (result.a) {
             return result.h;
         }
     }
     return getCPtr(this);
 }


 public DraftUpdateCallbackWrapper() {
   this(DraftManagerModuleJNI.new_DraftUpdateCallbackWrapper(), true);
   ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
   if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209636).a) {
       return;
   }
   // director_connect receives swigCPtr, which the two-argument constructor has already set to the
   // newly allocated owned object.
   DraftManagerModuleJNI.DraftUpdateCallbackWrapper_director_connect(this, swigCPtr, true, false);
 }

 public SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t createFunctor() {
     ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
     if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209633);
         if (result.a) {
             return (SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t) result.b;
         }
     }
     // Each call builds a new functor from this object's address; destroyFunctor takes that
     // functor's native address.
     return new SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t(DraftManagerModuleJNI.DraftUpdateCallbackWrapper_createFunctor(swigCPtr, this), true);
 }

 public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t functor) {
     ChangeQuickRedirect changeQuickRedirect = DraftUpdateCallbackWrapper.changeQuickRedirect;
     if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 209638).a) {
         return;
     }
     DraftManagerModuleJNI.DraftUpdateCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__EditResult_pF_t.getCPtr(functor));
 }

}
