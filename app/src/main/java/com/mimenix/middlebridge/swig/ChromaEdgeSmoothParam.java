/*
 * Java handle for a native chroma edge-smooth action parameter built on ActionParam. An owning
 * instance creates a CustomCleanupWrapper holding the handle and flag, and registers it through
 * ChromaEdgeSmoothParamModuleJNI.setupCleanup so a Cleaner runs it after this object is
 * unreachable. Whichever comes first, delete() or the Cleaner, runs the wrapper, which calls
 * deleteInner once and zeroes its pointer. getCPtr then reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChromaEdgeSmoothParam extends ActionParam {
   private transient long swigCPtr;
   
   public static ChangeQuickRedirect changeQuickRedirect;
   
   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() resets to 0, over
    * swigCPtr. Example: an owned param at handle H reports H, then 0 once freed; a non-owning one
    * always reports its own swigCPtr.
    */
   public static long getCPtr(ChromaEdgeSmoothParam paramChromaEdgeSmoothParam) {
     long l;
     if (paramChromaEdgeSmoothParam == null) {
       l = 0L;
     } else {
       CustomCleanupWrapper customCleanupWrapper = paramChromaEdgeSmoothParam.cleanupWrap;
       l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : paramChromaEdgeSmoothParam.swigCPtr;
     } 
     return l;
   }
   
   private transient CustomCleanupWrapper cleanupWrap;
   
   /**
    * Allocates a new native parameter and owns it.
    */
   public ChromaEdgeSmoothParam() {
     this(ChromaEdgeSmoothParamModuleJNI.new_ChromaEdgeSmoothParam(), true);
     ChangeQuickRedirect changeQuickRedirect = ChromaEdgeSmoothParam.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(this, changeQuickRedirect, false, 201253).a); 
   }
   
   /**
    * Frees the native parameter at the given address; CustomCleanupWrapper.run calls it at most
    * once per handle.
    */
   public static void deleteInner(long paramLong) {
     ChangeQuickRedirect changeQuickRedirect = ChromaEdgeSmoothParam.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(paramLong, null, changeQuickRedirect, true, 201240).a)
       return; 
     ChromaEdgeSmoothParamModuleJNI.delete_ChromaEdgeSmoothParam(paramLong);
   }
   
   /**
    * Acts only while swigCPtr is non-zero and the inherited swigCMemOwn is set. It clears that
    * flag, runs the wrapper (whose own flag gates the actual free), then zeroes the pointer and
    * calls the parent's delete. Synchronized so concurrent calls on one instance do not overlap.
    */
   @Override
   public synchronized void delete() {
     ChangeQuickRedirect changeQuickRedirect = ChromaEdgeSmoothParam.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(this, changeQuickRedirect, false, 201248).a)
       return; 
     if (this.swigCPtr != 0L) {
       if (this.swigCMemOwn) {
         this.swigCMemOwn = false;
         CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
         if (customCleanupWrapper != null)
           customCleanupWrapper.run(); 
       } 
       this.swigCPtr = 0L;
     } 
     super.delete();
   }
   
   /**
    * The parent receives the upcast handle; this class stores the derived handle. A
    * redirect-handled call leaves the pointer at 0 with no wrapper.
    */
   public ChromaEdgeSmoothParam(long paramLong, boolean paramBoolean) {
     super(ChromaEdgeSmoothParamModuleJNI.ChromaEdgeSmoothParam_SWIGUpcast(paramLong), paramBoolean, false);
     ChangeQuickRedirect changeQuickRedirect = ChromaEdgeSmoothParam.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 201237).a)
         return;  
     this.swigCPtr = paramLong;
     // Only owning instances get a wrapper registered with the Cleaner; a non-owning instance
     // never frees the native object.
     if (paramBoolean) {
       this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
       ChromaEdgeSmoothParamModuleJNI.setupCleanup(this, this.cleanupWrap);
     } else {
       this.cleanupWrap = null;
     } 
   }
   
   /**
    * Static, so the Runnable given to the Cleaner does not keep the outer parameter reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect changeQuickRedirect;
     
     protected transient boolean swigCMemOwn;
     
     public transient long swigCPtr;
     
     @Override
     public final void run() {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null && 
         PatchProxy.a(this, changeQuickRedirect, false, 201236).a)
         return; 
       // Clears the flag before deleteInner and zeroes the pointer after, so later runs do
       // nothing; a non-owning run just drops the pointer.
       long l = this.swigCPtr;
       if (l != 0L) {
         if (this.swigCMemOwn) {
           this.swigCMemOwn = false;
           ChromaEdgeSmoothParam.deleteInner(l);
         } 
         this.swigCPtr = 0L;
       } 
     }
     
     public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null)
         if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 201235).a)
           return; 
       this.swigCMemOwn = param1Boolean;
       this.swigCPtr = param1Long;
     }
   }
}
