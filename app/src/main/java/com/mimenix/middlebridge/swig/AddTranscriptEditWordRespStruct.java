/*
 * Wraps a native response object for adding a transcript word edit, and adds no field accessors of
 * its own. The default constructor allocates and owns a new native object, while the two-argument
 * one adopts a pointer and hands its upcast form to the base. When the object owns its memory, a
 * CustomCleanupWrapper carrying the same pointer is registered with a cleaner. delete() runs that
 * same wrapper before calling the base's delete(), so the native object is freed once by whichever
 * runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTranscriptEditWordRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Static so the cleanup wrapper can free the native object while holding only its address.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (!(redirect != null && PatchProxy.a(paramLong, null, redirect, true, 187189).a))
      AddTranscriptEditWordModuleJNI.delete_AddTranscriptEditWordRespStruct(paramLong); 
  }
  
  public AddTranscriptEditWordRespStruct() {
    // Allocates a fresh native object and owns it; the redirect check must follow the this(...)
    // call.
    this(AddTranscriptEditWordModuleJNI.new_AddTranscriptEditWordRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 187192).a);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 187187).a)
      return;
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public AddTranscriptEditWordRespStruct(long paramLong, boolean paramBoolean) {
    // The base gets the pointer returned by the upcast call, while this class keeps paramLong.
    super(AddTranscriptEditWordModuleJNI.AddTranscriptEditWordRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, redirect, false, 187186);
      // When a redirect handles the call, the pointer stays 0 and no cleaner is registered.
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      // Being a static nested class, the wrapper holds no reference to this object, so registering
      // it does not keep this object alive.
      this.cleanupWrap = customCleanupWrapper;
      AddTranscriptEditWordModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native object at most once, whether run by the cleaner or by delete().
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187184).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        // Clearing the flag first means delete() followed by the cleaner frees once, because the
        // second run finds the pointer at 0.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddTranscriptEditWordRespStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, redirect, false, 187183);
        if (patchProxyResult.a)
          return; 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
