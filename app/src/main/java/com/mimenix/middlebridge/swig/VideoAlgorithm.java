/*
 * Exposes a native video algorithm node to Java as a Node subclass, with read accessors for its
 * path, node name, algorithm list and gameplay configs. Each accessor passes the stored derived
 * pointer and this object to VideoAlgorithmModuleJNI. List results are wrapped as
 * VectorOfAlgorithm or VectorOfGameplay with the ownership flag set to false. An owning instance
 * registers a CustomCleanupWrapper through VideoAlgorithmModuleJNI.registerCleaner, which calls
 * deleteInner once the instance becomes unreachable; this class defines no delete() of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAlgorithm extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient VideoAlgorithm.CustomCleanupWrapper cleanupWrap;

   public VideoAlgorithm(long cPtr, boolean cMemoryOwn) {
      // The Node base class gets the pointer returned by the upcast call, while swigCPtr below
      // keeps cPtr unchanged.
      super(VideoAlgorithmModuleJNI.VideoAlgorithm_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When the redirect handles construction, swigCPtr stays 0, and every getter then hands 0 to
      // native code.
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 287977).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // the native object is released once this wrapper becomes unreachable
         this.cleanupWrap = new VideoAlgorithm.CustomCleanupWrapper(cPtr, cMemoryOwn);
         VideoAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public String getPath() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 287990);
         if (result.a) {
            return (String) result.b;
         }
      }

      // The string arrives as a Java string, so nothing here needs freeing.
      return VideoAlgorithmModuleJNI.VideoAlgorithm_getPath(this.swigCPtr, this);
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 287969);
         if (result.a) {
            return (String) result.b;
         }
      }

      return VideoAlgorithmModuleJNI.VideoAlgorithm_getNodeName(this.swigCPtr, this);
   }

   /**
    * The returned vector wrapper is created with ownership false, so it is not handed
    * responsibility for freeing the native vector.
    */
   public VectorOfAlgorithm getAlgorithms() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 287975);
         if (result.a) {
            return (VectorOfAlgorithm) result.b;
         }
      }

      return new VectorOfAlgorithm(VideoAlgorithmModuleJNI.VideoAlgorithm_getAlgorithms(this.swigCPtr, this), false);
   }

   public VectorOfGameplay getGameplayConfigs() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 287988);
         if (result.a) {
            return (VectorOfGameplay) result.b;
         }
      }

      return new VectorOfGameplay(VideoAlgorithmModuleJNI.VideoAlgorithm_getGameplayConfigs(this.swigCPtr, this), false);
   }

   /**
    * Frees the node with no ownership check; the cleanup wrapper calls it only when its own flag
    * is set.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 287967).a) {
         return;
      }
      VideoAlgorithmModuleJNI.delete_VideoAlgorithm(cPtr);
   }

   /**
    * Keeps copies of the pointer and flag rather than a reference to the node, so the node can
    * become unreachable and trigger this cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 287963).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 287964).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            // The flag is cleared first and the pointer zeroed afterwards, so running twice frees
            // at most once.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VideoAlgorithm.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
