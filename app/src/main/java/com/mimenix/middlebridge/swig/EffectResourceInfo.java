/*
 * Exposes a native effect-resource record created through FetcherModuleJNI, whose path can be read
 * and written and whose panel can be read, each call going straight to the native fields.
 * Construction from nine strings builds and owns a new native record, while construction from a
 * pointer can also wrap a record owned elsewhere. An owned record is freed only through its
 * CustomCleanupWrapper, which runs deleteInner at most once. Each method first offers the call to
 * the installed ChangeQuickRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectResourceInfo {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Reads the native path field on every call; nothing is cached in Java.
    */
   public String getPath() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 210091);
         if (proxy.a) {
            return (String)proxy.b;
         }
      }
      return FetcherModuleJNI.EffectResourceInfo_path_get(this.swigCPtr, this);
   }

   /**
    * Like getPath, reads the native panel field on each call.
    */
   public String getPanel() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 210094);
         if (proxy.a) {
            return (String)proxy.b;
         }
      }
      return FetcherModuleJNI.EffectResourceInfo_panel_get(this.swigCPtr, this);
   }

   /**
    * Gives 0 for null; when a wrapper exists its pointer is used rather than swigCPtr, so an owned
    * record reads 0 once the wrapper has freed it.
    */
   public static long getCPtr(EffectResourceInfo obj) {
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
    * Frees the native record at the pointer; the wrapper is its caller within this class and
    * clears its own flag first.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 210071).a) {
         FetcherModuleJNI.delete_EffectResourceInfo(cPtr);
      }
   }

   /**
    * Writes straight to the native path field, so a later getPath on the same record returns the
    * new value.
    */
   public void setPath(String path) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(path, this, redirect, false, 210077).a) {
         FetcherModuleJNI.EffectResourceInfo_path_set(this.swigCPtr, this, path);
      }
   }

   /**
    * If the patch proxy takes this call, pointer and wrapper keep their defaults. Only an owning
    * instance gets a wrapper, which is handed to FetcherModuleJNI.setupCleanup with this object.
    */
   public EffectResourceInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 210080).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * All nine strings go to the native constructor in order; the record is then owned by this Java
    * object via the two-argument constructor.
    */
   public EffectResourceInfo(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, String sixthValue, String seventhValue, String eighthValue, String ninthValue) {
      this(FetcherModuleJNI.new_EffectResourceInfo__SWIG_0(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue, eighthValue, ninthValue), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch proxy only observes this call; its result is ignored, so the native record is
         // already built and owned by this point.
         PatchProxy.a(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue, eighthValue, ninthValue, this, redirect, false, 210070);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean cMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 210067).a) {
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  EffectResourceInfo.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 210066).a) {
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
         }
      }
   }
}
