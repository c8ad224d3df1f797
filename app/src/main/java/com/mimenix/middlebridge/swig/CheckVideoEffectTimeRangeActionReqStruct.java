/*
 * Wraps a native request struct for checking a video effect's time range, so Java code can create
 * it, read and replace its SegmentIdsParam, and free it. The native handle is kept in swigCPtr
 * and, when this instance owns the memory, also in a CustomCleanupWrapper registered at
 * construction. delete(), swigSetCMemOwn and the wrapper's run() all work on that one wrapper, so
 * the native struct goes through deleteInner at most once, whichever path fires first. Most
 * methods first ask PatchProxy through the static changeQuickRedirect hook and return early when
 * the result reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckVideoEffectTimeRangeActionReqStruct extends DraftReqStruct {
   /**
    * Handle of the native struct as this derived type; delete() zeroes it, so later accessors hand
    * 0 to native code.
    */
   private transient long swigCPtr;
   
   public static ChangeQuickRedirect changeQuickRedirect;
   
   public transient volatile Object robustFieldMap;
   
   /**
    * Wraps an existing handle and takes ownership of it (true), so a cleanup wrapper is created
    * and registered for it.
    */
   public CheckVideoEffectTimeRangeActionReqStruct(long paramLong) {
     this(paramLong, true);
     ChangeQuickRedirect changeQuickRedirect = CheckVideoEffectTimeRangeActionReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(paramLong, this, changeQuickRedirect, false, 201166).a); 
   }
   
   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() zeroes, so an
    * owned struct whose memory was released reports 0 even before its own swigCPtr is cleared.
    * Example: an owned struct at handle H reports H, and after delete() it reports 0. A non-owning
    * instance has no wrapper and reports swigCPtr directly.
    */
   public static long getCPtr(CheckVideoEffectTimeRangeActionReqStruct paramCheckVideoEffectTimeRangeActionReqStruct) {
     long l;
     if (paramCheckVideoEffectTimeRangeActionReqStruct == null) {
       l = 0L;
     } else {
       CustomCleanupWrapper customCleanupWrapper = paramCheckVideoEffectTimeRangeActionReqStruct.cleanupWrap;
       l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : paramCheckVideoEffectTimeRangeActionReqStruct.swigCPtr;
     } 
     return l;
   }
   
   /**
    * True while this instance is responsible for freeing the native struct; kept apart from the
    * state that super.swigSetCMemOwn updates, and mirrored into cleanupWrap by swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;
   
   /**
    * Non-null only for owning instances. It holds its own copies of the pointer and ownership
    * flag, so it can free the memory without referring back to this object.
    */
   private transient CustomCleanupWrapper cleanupWrap;
   
   /**
    * Allocates a fresh native struct and takes ownership of it.
    */
   public CheckVideoEffectTimeRangeActionReqStruct() {
     this(CheckVideoEffectTimeRangeActionModuleJNI.new_CheckVideoEffectTimeRangeActionReqStruct(), true);
     ChangeQuickRedirect changeQuickRedirect = CheckVideoEffectTimeRangeActionReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(this, changeQuickRedirect, false, 201169).a); 
   }
   
   /**
    * Returns null when the native getter yields a zero handle. Otherwise it wraps the handle with
    * ownership argument false, the same flag this class's constructor uses to skip creating a
    * cleanup wrapper.
    */
   public SegmentIdsParam getParams() {
     ChangeQuickRedirect changeQuickRedirect = CheckVideoEffectTimeRangeActionReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null) {
       PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 201164);
       if (patchProxyResult.a)
         return (SegmentIdsParam)patchProxyResult.b; 
     } 
     long l = CheckVideoEffectTimeRangeActionModuleJNI.CheckVideoEffectTimeRangeActionReqStruct_params_get(this.swigCPtr, this);
     return (l == 0L) ? null : new SegmentIdsParam(l, false);
   }
   
   /**
    * Frees the native struct at the given address; CustomCleanupWrapper.run reaches it at most
    * once per owned handle.
    */
   public static void deleteInner(long paramLong) {
     ChangeQuickRedirect changeQuickRedirect = CheckVideoEffectTimeRangeActionReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(paramLong, null, changeQuickRedirect, true, 201167).a)
       return; 
     CheckVideoEffectTimeRangeActionModuleJNI.delete_CheckVideoEffectTimeRangeActionReqStruct(paramLong);
   }
   
   /**
    * Frees native memory only if this instance owns it, by running the shared wrapper. It then
    * clears the ownership flag and the pointer, so a repeated call skips this block, and finally
    * passes on to the parent's delete. Synchronized so two threads cannot interleave these steps
    * on one instance.
    */
   @Override
   public synchronized void delete() {
     ChangeQuickRedirect changeQuickRedirect = CheckVideoEffectTimeRangeActionReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(this, changeQuickRedirect, false, 201165).a)
       return; 
     if (this.swigCPtr != 0L) {
       if (this.swigCMemOwnDerived) {
         CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
         // The wrapper's own flag decides whether deleteInner really runs; after
         // swigSetCMemOwn(false) it is false, and the wrapper only zeroes its pointer.
         if (customCleanupWrapper != null)
           customCleanupWrapper.run(); 
         this.swigCMemOwnDerived = false;
       } 
       this.swigCPtr = 0L;
     } 
     super.delete();
   }
   
   /**
    * Reports the same value as getCPtr(this), so it is 0 once the wrapper has released the struct.
    */
   @Override
   public long getObjPointer() {
     ChangeQuickRedirect changeQuickRedirect = CheckVideoEffectTimeRangeActionReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null) {
       PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 201168);
       if (patchProxyResult.a)
         return patchProxyResult.h; 
     } 
     return getCPtr(this);
   }
   
   public void setParams(SegmentIdsParam paramSegmentIdsParam) {
     ChangeQuickRedirect changeQuickRedirect = CheckVideoEffectTimeRangeActionReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(paramSegmentIdsParam, this, changeQuickRedirect, false, 201170).a)
       return; 
     // Passes both the raw handle of the new params (0 for null, via SegmentIdsParam.getCPtr) and
     // the Java object to the native setter.
     CheckVideoEffectTimeRangeActionModuleJNI.CheckVideoEffectTimeRangeActionReqStruct_params_set(this.swigCPtr, this, SegmentIdsParam.getCPtr(paramSegmentIdsParam), paramSegmentIdsParam);
   }
   
   /**
    * The parent receives the handle converted by the upcast call, while this class keeps the
    * unconverted one in swigCPtr. If the redirect handles the call, the fields keep their
    * defaults: pointer 0, no ownership, no wrapper.
    */
   public CheckVideoEffectTimeRangeActionReqStruct(long paramLong, boolean paramBoolean) {
     super(CheckVideoEffectTimeRangeActionModuleJNI.CheckVideoEffectTimeRangeActionReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
     ChangeQuickRedirect changeQuickRedirect = CheckVideoEffectTimeRangeActionReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null)
       if (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 201163).a)
         return;  
     this.swigCPtr = paramLong;
     this.swigCMemOwnDerived = paramBoolean;
     // Only owning instances get a wrapper registered against this object; a non-owning view never
     // frees the native struct itself.
     if (paramBoolean) {
       this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
       CheckVideoEffectTimeRangeActionModuleJNI.registerCleaner(this, this.cleanupWrap);
     } else {
       this.cleanupWrap = null;
     } 
   }
   
   /**
    * Keeps three flags in step: this class's flag, the wrapper's flag that gates deleteInner, and
    * the parent's. Example: after swigSetCMemOwn(false) on an owned struct, delete() runs the
    * wrapper, which finds its flag false, skips deleteInner and only zeroes its pointer. Passing
    * true to a struct built without ownership sets the flags but creates no wrapper.
    */
   @Override
   public void swigSetCMemOwn(boolean paramBoolean) {
     ChangeQuickRedirect changeQuickRedirect = CheckVideoEffectTimeRangeActionReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null && 
       PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 201162).a)
       return; 
     this.swigCMemOwnDerived = paramBoolean;
     CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
     if (customCleanupWrapper != null)
       customCleanupWrapper.swigCMemOwn = paramBoolean; 
     super.swigSetCMemOwn(paramBoolean);
   }
   
   /**
    * Static nested class, so it holds no reference to the outer struct; it carries only what it
    * needs to free the native memory.
    */
   private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect changeQuickRedirect;
     
     protected transient boolean swigCMemOwn;
     
     public transient long swigCPtr;
     
     @Override
     public final void run() {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null && 
         PatchProxy.a(this, changeQuickRedirect, false, 201161).a)
         return; 
       // Clears the flag before deleting and zeroes the pointer afterwards, so a second run does
       // nothing. A run without ownership only forgets the pointer.
       long l = this.swigCPtr;
       if (l != 0L) {
         if (this.swigCMemOwn) {
           this.swigCMemOwn = false;
           CheckVideoEffectTimeRangeActionReqStruct.deleteInner(l);
         } 
         this.swigCPtr = 0L;
       } 
     }
     
     public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
       ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
       if (changeQuickRedirect != null)
         if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 201160).a)
           return; 
       this.swigCMemOwn = param1Boolean;
       this.swigCPtr = param1Long;
     }
   }
}
