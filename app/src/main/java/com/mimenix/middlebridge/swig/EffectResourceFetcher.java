/*
 * Wraps a native effect-resource fetcher in a Java object that holds the native pointer and a flag
 * for whether Java owns it. The no-argument constructor creates the native object, takes ownership
 * through a CustomCleanupWrapper, then connects it as a director so native code can reach this
 * Java instance. fetch and cancel forward to FetcherModuleJNI with the held pointer, while delete,
 * customDirectorDisconnect and the ownership methods decide who frees the native object. Each
 * public method first offers the call to the installed ChangeQuickRedirect and skips its own body
 * when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectResourceFetcher {
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   /**
    * Shared by all instances; while it is null every method runs its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public EffectResourceFetcher() {
      // Chains to the two-argument constructor with ownership true, so the cleanup wrapper exists
      // before the director is connected below.
      this(FetcherModuleJNI.new_EffectResourceFetcher(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210037).a) {
         FetcherModuleJNI.EffectResourceFetcher_director_connect(this, this.swigCPtr, true, false);
      }
   }

   /**
    * If the patch proxy handles this call, no field is set, leaving pointer 0, ownership false and
    * no wrapper. With ownership, the wrapper is handed to FetcherModuleJNI.setupCleanup together
    * with this object. Without it, no wrapper is made, and delete() can never free the native
    * object because freeing goes only through the wrapper.
    */
   public EffectResourceFetcher(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 210028).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public TemplateEffectFetchResult fetch(String modelPath, VectorOfTemplateEffectFetchParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(modelPath, params, this, redirect, false, 210030);
         if (proxy.a) {
            return (TemplateEffectFetchResult)proxy.b;
         }
      }
      // The result is wrapped with ownership true, so the returned TemplateEffectFetchResult is
      // responsible for its native result; params is passed both as its native handle and as the
      // Java object.
      return new TemplateEffectFetchResult(FetcherModuleJNI.EffectResourceFetcher_fetch(this.swigCPtr, this, modelPath, VectorOfTemplateEffectFetchParam.handleOf(params), params), true);
   }

   public void cancel() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210036).a) {
         // Uses swigCPtr as it stands, which is 0 once delete() has run.
         FetcherModuleJNI.EffectResourceFetcher_cancel(this.swigCPtr, this);
      }
   }

   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210034).a) {
         // Ownership is cleared first so the delete() below only zeroes the Java pointer and
         // leaves the native object alive; swapping the two steps would free it.
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210038).a) {
         // Sets the Java flag and the wrapper's copy to false before telling the native side, so
         // neither delete() nor the wrapper frees the object afterwards.
         this.swigSetCMemOwn(false);
         FetcherModuleJNI.EffectResourceFetcher_change_ownership(this, this.swigCPtr, false);
      }
   }

   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210033).a) {
         // Sets both flags true so delete() or the wrapper frees the object later; for an instance
         // built without ownership there is no wrapper, and the flag alone frees nothing.
         this.swigSetCMemOwn(true);
         FetcherModuleJNI.EffectResourceFetcher_change_ownership(this, this.swigCPtr, true);
      }
   }

   /**
    * Returns 0 for null; otherwise the wrapper's pointer is used whenever a wrapper exists, so an
    * owned instance reports 0 once its wrapper has run.
    */
   public static long getCPtr(EffectResourceFetcher obj) {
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
    * Keeps the instance flag and the wrapper's flag in step, because the wrapper decides from its
    * own copy whether to free.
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
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 210035);
         if (proxy.a) {
            return proxy.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 210032);
         if (proxy.a) {
            return (SWIGTYPE_p_void)proxy.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Synchronized so two delete() calls on one instance cannot both free. Example: for an owned
    * object the first call clears the flag, runs the wrapper, which frees and zeroes its pointer,
    * then zeroes swigCPtr; a second call sees 0 and does nothing. For an unowned object only
    * swigCPtr is zeroed.
    */
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 210029).a) {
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
    * Frees the native object at the given pointer directly; within this class it is reached only
    * from the wrapper, which runs it at most once per pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 210031).a) {
         FetcherModuleJNI.delete_EffectResourceFetcher(cPtr);
      }
   }

   /**
    * Holds its own copy of the pointer and the ownership flag, so the native object can be freed
    * without touching the fetcher instance.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean cMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 210027).a) {
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  EffectResourceFetcher.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 210026).a) {
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
         }
      }
   }
}
