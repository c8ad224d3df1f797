/*
 * Java handle for a native chroma color action parameter, layered on ActionParam. When the
 * two-argument constructor is given ownership, it registers a CustomCleanupWrapper through
 * ChromaColorParamModuleJNI.setupCleanup, whose Cleaner runs it once this object becomes phantom
 * reachable. delete() and that cleaner share the wrapper, and its run() frees the native object
 * through deleteInner at most once. getCPtr reads the wrapper first, so it reports 0 after
 * release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChromaColorParam extends ActionParam {
   private transient long swigCPtr;
   
   public static ChangeQuickRedirect changeQuickRedirect;
   
   /**
    * Null yields 0. An owning instance reports the wrapper's pointer, which becomes 0 once run()
    * has executed; a non-owning instance reports swigCPtr. Example: an owned param at handle H
    * reports H before delete() and 0 after.
    */
   public static long getCPtr(ChromaColorParam paramChromaColorParam) {
     long l;
     if (paramChromaColorParam == null) {
       l = 0L;
     } else {
       CustomCleanupWrapper customCleanupWrapper = paramChromaColorParam.cleanupWrap;
       l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : paramChromaColorParam.swigCPtr;
     } 
     return l;
   }
   
   private transient CustomCleanupWrapper cleanupWrap;
   
   /**
    * Allocates a fresh native parameter and takes ownership of it.
    */
   public ChromaColorParam() {
     this(ChromaColorParamModuleJNI.new_ChromaColorParam(), true);
     ChangeQuickRedirect changeQuickRedirect = ChromaColorParam.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(this, changeQuickRedirect, false, 201231).a); 
   }
   
   /**
    * Frees the native parameter; reached from CustomCleanupWrapper.run.
    */
   public static void deleteInner(long paramLong) {
     ChangeQuickRedirect changeQuickRedirect = ChromaColorParam.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(paramLong, null, changeQuickRedirect, true, 201218).a)
       return; 
     ChromaColorParamModuleJNI.delete_ChromaColorParam(paramLong);
   }
   
   /**
    * Uses the inherited swigCMemOwn. It is cleared before the wrapper runs, but the wrapper checks
    * its own separate flag, so the native object is still freed. The pointer is zeroed in either
    * case before the parent's delete runs.
    */
   @Override
   public synchronized void delete() {
     ChangeQuickRedirect changeQuickRedirect = ChromaColorParam.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(this, changeQuickRedirect, false, 201227).a)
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
    * The parent gets the upcast handle and the ownership flag, and this class keeps the derived
    * handle. A redirect-handled call leaves swigCPtr at 0 and no wrapper.
    */
   public ChromaColorParam(long paramLong, boolean paramBoolean) {
     super(ChromaColorParamModuleJNI.ChromaColorParam_SWIGUpcast(paramLong), paramBoolean, false);
     ChangeQuickRedirect changeQuickRedirect = ChromaColorParam.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 201215).a)
         return;  
     this.swigCPtr = paramLong;
     // Only owning instances register a wrapper with the Cleaner; non-owning ones never free the
     // native parameter.
     if (paramBoolean) {
       this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
       ChromaColorParamModuleJNI.setupCleanup(this, this.cleanupWrap);
     } else {
       this.cleanupWrap = null;
     } 
   }
   
   /**
    * Static, so the Cleaner's Runnable holds no reference to the ChromaColorParam it cleans up,
    * which would otherwise keep it reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect changeQuickRedirect;
     
     protected transient boolean swigCMemOwn;
     
     public transient long swigCPtr;
     
     @Override
     public final void run() {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null && 
         PatchProxy.a(this, changeQuickRedirect, false, 201214).a)
         return; 
       // Clearing the flag before deleteInner and zeroing the pointer after makes a second run,
       // from delete() or the Cleaner, a no-op.
       long l = this.swigCPtr;
       if (l != 0L) {
         if (this.swigCMemOwn) {
           this.swigCMemOwn = false;
           ChromaColorParam.deleteInner(l);
         } 
         this.swigCPtr = 0L;
       } 
     }
     
     public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null)
         if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 201213).a)
           return; 
       this.swigCMemOwn = param1Boolean;
       this.swigCPtr = param1Long;
     }
   }
}
