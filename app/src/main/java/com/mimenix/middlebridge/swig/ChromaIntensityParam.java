/*
 * Java handle for a native chroma intensity action parameter layered on ActionParam. An owning
 * instance builds a CustomCleanupWrapper with copies of the handle and ownership flag, and passes
 * it with this object to ChromaIntensityParamModuleJNI.registerCleanup. delete() runs the same
 * wrapper, whose run() calls deleteInner at most once and zeroes its pointer, so getCPtr then
 * reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChromaIntensityParam extends ActionParam {
   private transient long swigCPtr;
   
   public static ChangeQuickRedirect changeQuickRedirect;
   
   /**
    * Null yields 0. With a wrapper, the wrapper's pointer is returned, and it drops to 0 after
    * run(); without one, swigCPtr is returned. Example: an owned param at handle H reports H until
    * delete(), then 0.
    */
   public static long getCPtr(ChromaIntensityParam paramChromaIntensityParam) {
     long l;
     if (paramChromaIntensityParam == null) {
       l = 0L;
     } else {
       CustomCleanupWrapper customCleanupWrapper = paramChromaIntensityParam.cleanupWrap;
       l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : paramChromaIntensityParam.swigCPtr;
     } 
     return l;
   }
   
   private transient CustomCleanupWrapper cleanupWrap;
   
   /**
    * Allocates a fresh native parameter and takes ownership of it.
    */
   public ChromaIntensityParam() {
     this(ChromaIntensityParamModuleJNI.new_ChromaIntensityParam(), true);
     ChangeQuickRedirect changeQuickRedirect = ChromaIntensityParam.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(this, changeQuickRedirect, false, 201279).a); 
   }
   
   /**
    * Frees the native parameter; reached from CustomCleanupWrapper.run.
    */
   public static void deleteInner(long paramLong) {
     ChangeQuickRedirect changeQuickRedirect = ChromaIntensityParam.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(paramLong, null, changeQuickRedirect, true, 201265).a)
       return; 
     ChromaIntensityParamModuleJNI.delete_ChromaIntensityParam(paramLong);
   }
   
   /**
    * Proceeds only for a non-zero pointer with the inherited swigCMemOwn set. That flag is cleared
    * first, but the wrapper checks its own flag, so the native object is still freed. The pointer
    * is zeroed afterwards, and the parent's delete runs last.
    */
   @Override
   public synchronized void delete() {
     ChangeQuickRedirect changeQuickRedirect = ChromaIntensityParam.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(this, changeQuickRedirect, false, 201276).a)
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
    * The parent is given the upcast handle and ownership; this class keeps the derived handle. A
    * redirect-handled call leaves the pointer at 0 and no wrapper.
    */
   public ChromaIntensityParam(long paramLong, boolean paramBoolean) {
     super(ChromaIntensityParamModuleJNI.ChromaIntensityParam_SWIGUpcast(paramLong), paramBoolean, false);
     ChangeQuickRedirect changeQuickRedirect = ChromaIntensityParam.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 201261).a)
         return;  
     this.swigCPtr = paramLong;
     // Only owning instances create and register a wrapper; a non-owning instance never frees the
     // native parameter itself.
     if (paramBoolean) {
       this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
       ChromaIntensityParamModuleJNI.registerCleanup(this, this.cleanupWrap);
     } else {
       this.cleanupWrap = null;
     } 
   }
   
   /**
    * Static, so it keeps no reference to the ChromaIntensityParam it cleans up.
    */
   private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect changeQuickRedirect;
     
     protected transient boolean swigCMemOwn;
     
     public transient long swigCPtr;
     
     @Override
     public final void run() {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null && 
         PatchProxy.a(this, changeQuickRedirect, false, 201260).a)
         return; 
       // The flag is cleared before deleteInner and the pointer zeroed after, making repeated runs
       // harmless; without ownership, run only drops the pointer.
       long l = this.swigCPtr;
       if (l != 0L) {
         if (this.swigCMemOwn) {
           this.swigCMemOwn = false;
           ChromaIntensityParam.deleteInner(l);
         } 
         this.swigCPtr = 0L;
       } 
     }
     
     public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null)
         if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 201259).a)
           return; 
       this.swigCMemOwn = param1Boolean;
       this.swigCPtr = param1Long;
     }
   }
}
