/*
 * Wraps a native response object in a Java handle that stores the object's raw address and whether
 * Java owns it. An owned instance registers a static nested cleanup Runnable with a Cleaner. The
 * native object is then freed either by an explicit delete() or, failing that, after the handle
 * becomes unreachable. Whichever path runs first clears the wrapper's flag, so the other path
 * frees nothing. The base class gets the upcast address and is torn down last in delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutFragmentRespStruct extends RespStruct {
  /**
   * This class's raw address for the native object. It is zero after delete(), and it stays zero
   * when the redirect check ends the constructor early.
   */
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public static ChangeQuickRedirect changeQuickRedirect;

  public CutFragmentRespStruct() {
    this(CutFragmentModuleJNI.new_CutFragmentRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CutFragmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206107).a) {
    }
  }
  
  /**
   * Synchronized, so two callers cannot both enter the owned branch. A repeated call sees swigCPtr
   * at zero and only forwards to super.delete(). The wrapper clears its own flag before freeing,
   * so a later Cleaner run only zeroes its pointer.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206106).a)
      return; 
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        swigCMemOwn = false;
      } 
      swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206097).a)
      return; 
    CutFragmentModuleJNI.delete_CutFragmentRespStruct(cPtr);
  }
  
  /**
   * With cMemOwn true, this handle must free cPtr. With false, it registers no cleaner and never
   * frees the object. The superclass gets the upcast address, while this class keeps the raw one.
   */
  public CutFragmentRespStruct(long cPtr, boolean cMemOwn) {
    super(CutFragmentModuleJNI.CutFragmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = CutFragmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 206094).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      CutFragmentModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Static, so it holds no reference to the outer handle. A Cleaner thunk that pointed back at its
   * referent would keep that referent reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206093).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CutFragmentRespStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 206092).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
  }
}
