/*
 * Holds a handle to a native child-info object for new text templates, built either fresh or from
 * an existing handle. When the instance owns the memory, a CustomCleanupWrapper carrying copies of
 * the handle and flag is handed to AdapterParamModuleJNI.setupCleanup. Within this class, release
 * happens only through that wrapper's run(), which calls deleteInner at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChildInfoInNewTextTemplate {
   private transient long swigCPtr;
   
   public static ChangeQuickRedirect changeQuickRedirect;
   
   protected transient boolean swigCMemOwn;
   
   private transient CustomCleanupWrapper cleanupWrap;
   
   /**
    * Allocates a new native object and takes ownership of it.
    */
   public ChildInfoInNewTextTemplate() {
     this(AdapterParamModuleJNI.new_ChildInfoInNewTextTemplate(), true);
     ChangeQuickRedirect changeQuickRedirect = ChildInfoInNewTextTemplate.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(this, changeQuickRedirect, false, 201212).a); 
   }
   
   /**
    * Frees the native object at the given address, unless the redirect handles the call.
    */
   public static void deleteInner(long paramLong) {
     ChangeQuickRedirect changeQuickRedirect = ChildInfoInNewTextTemplate.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(paramLong, null, changeQuickRedirect, true, 201184).a)
       return; 
     AdapterParamModuleJNI.delete_ChildInfoInNewTextTemplate(paramLong);
   }
   
   /**
    * Records the handle and ownership. With ownership, a wrapper is registered; without it, none
    * is created, so a non-owning instance never frees the native object. If the redirect handles
    * the call, all three fields keep their defaults.
    */
   public ChildInfoInNewTextTemplate(long paramLong, boolean paramBoolean) {
     ChangeQuickRedirect changeQuickRedirect = ChildInfoInNewTextTemplate.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 201195).a)
         return;  
     this.swigCPtr = paramLong;
     this.swigCMemOwn = paramBoolean;
     if (paramBoolean) {
       this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
       AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrap);
     } else {
       this.cleanupWrap = null;
     } 
   }
   
   /**
    * Static, so it keeps no reference to the outer object whose cleanup it performs.
    */
   private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect changeQuickRedirect;
     
     protected transient boolean swigCMemOwn;
     
     public transient long swigCPtr;
     
     @Override
     public final void run() {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null && 
         PatchProxy.a(this, changeQuickRedirect, false, 201181).a)
         return; 
       // The flag is cleared before deleteInner and the pointer zeroed after, so repeated runs
       // free nothing twice; a non-owning run just drops the pointer.
       long l = this.swigCPtr;
       if (l != 0L) {
         if (this.swigCMemOwn) {
           this.swigCMemOwn = false;
           ChildInfoInNewTextTemplate.deleteInner(l);
         } 
         this.swigCPtr = 0L;
       } 
     }
     
     public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null)
         if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 201180).a)
           return; 
       this.swigCMemOwn = param1Boolean;
       this.swigCPtr = param1Long;
     }
   }
}
