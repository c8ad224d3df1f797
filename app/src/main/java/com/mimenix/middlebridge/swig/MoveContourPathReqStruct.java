/*
 * Wraps a native move-contour-path request so Java code can create it, read and write its parent
 * info and its vector of contour points, and free it. The constructor keeps the derived native
 * pointer, passes the upcast base pointer to DraftReqStruct, and, when the instance owns the
 * memory, registers a CustomCleanupWrapper with a Cleaner so the native object is freed once the
 * Java object is unreachable. delete() frees it sooner through that same wrapper. The wrapper
 * zeroes its pointer after freeing, so a later Cleaner run does nothing. Most methods first pass
 * their arguments to PatchProxy.a when the static changeQuickRedirect is set, and return at once
 * if the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveContourPathReqStruct extends DraftReqStruct {
  /**
   * Static hook. While it is null, every method below skips PatchProxy entirely and runs its own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Derived-type native pointer exactly as passed to the constructor, as opposed to the upcast
   * pointer held by the superclass. The field accessors use it, and delete() zeroes it.
   */
  private transient long swigCPtr;
  /**
   * Whether this instance must free the derived native object. delete() runs the wrapper only
   * while this is true.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for an owning instance. The same object is registered with the Cleaner, so
   * delete() and garbage collection share one pointer and one ownership flag.
   */
  private transient MoveContourPathReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public MoveContourPathReqStruct(long paramLong, boolean paramBoolean) {
    // The superclass gets MoveContourPathReqStruct_SWIGSmartPtrUpcast(paramLong), not the raw
    // pointer, so base-class calls work on the base view while this class keeps the derived
    // address.
    super(MoveContourPathModuleJNI.MoveContourPathReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 234881);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    // Only an owning instance gets a cleanup. With false, cleanupWrap stays null, getCPtr falls
    // back to swigCPtr, and this class never frees the memory.
    if (paramBoolean) {
      MoveContourPathReqStruct.CustomCleanupWrapper customCleanupWrapper = new MoveContourPathReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      // The wrapper is a static nested class and holds no reference back to this object. That lets
      // the Cleaner fire once the struct becomes unreachable.
      MoveContourPathModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Returns 0 for null. Otherwise the wrapper's copy is preferred when a wrapper exists: it reads
   * 0 once the wrapper has freed the object, so a freed owning struct reports 0 instead of a
   * dangling address.
   */
  public static long getCPtr(MoveContourPathReqStruct paramMoveContourPathReqStruct) {
    long l;
    if (paramMoveContourPathReqStruct == null) {
      l = 0L;
    } else {
      MoveContourPathReqStruct.CustomCleanupWrapper customCleanupWrapper = paramMoveContourPathReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramMoveContourPathReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234883).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        MoveContourPathReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Static, so the wrapper can free from a raw pointer without holding the struct. It frees
   * unconditionally, so callers check for a non-zero pointer and for ownership first, as
   * CustomCleanupWrapper.run does.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 234886);
      if (patchProxyResult.a)
        return; 
    } 
    MoveContourPathModuleJNI.delete_MoveContourPathReqStruct(paramLong);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 234880).a)
      return; 
    this.swigCMemOwnDerived = paramBoolean;
    MoveContourPathReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Takes ownership of an existing native pointer.
   */
  public MoveContourPathReqStruct(long paramLong) {
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, this, changeQuickRedirect, false, 234884).a);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 234888);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Allocates a fresh native request and owns it, so delete() or the Cleaner frees it.
   */
  public MoveContourPathReqStruct() {
    this(MoveContourPathModuleJNI.new_MoveContourPathReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234889).a);
  }
  
  public void setParentInfo(ContourPathParentInfo paramContourPathParentInfo) {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramContourPathParentInfo, this, changeQuickRedirect, false, 234887).a)
      return; 
    // The native setter receives both pointers along with both Java objects; the parent info's
    // pointer comes from ContourPathParentInfo.getCPointer.
    MoveContourPathModuleJNI.MoveContourPathReqStruct_parentInfo_set(this.swigCPtr, this, ContourPathParentInfo.getCPointer(paramContourPathParentInfo), paramContourPathParentInfo);
  }
  
  public ContourPathParentInfo getParentInfo() {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 234885);
      if (patchProxyResult.a)
        return (ContourPathParentInfo)patchProxyResult.b; 
    } 
    long l = MoveContourPathModuleJNI.MoveContourPathReqStruct_parentInfo_get(this.swigCPtr, this);
    // A 0 pointer from native code becomes null; otherwise a new wrapper is built on every call,
    // with the ownership flag false.
    return (l == 0L) ? null : new ContourPathParentInfo(l, false);
  }
  
  public void setAllContourPoints(VectorOfContourPointParam paramVectorOfContourPointParam) {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramVectorOfContourPointParam, this, changeQuickRedirect, false, 234882).a)
      return; 
    // The vector's pointer comes from VectorOfContourPointParam.getCPtr and is passed together
    // with the vector object itself.
    MoveContourPathModuleJNI.MoveContourPathReqStruct_allContourPoints_set(this.swigCPtr, this, VectorOfContourPointParam.getCPtr(paramVectorOfContourPointParam), paramVectorOfContourPointParam);
  }
  
  public VectorOfContourPointParam getAllContourPoints() {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 234890);
      if (patchProxyResult.a)
        return (VectorOfContourPointParam)patchProxyResult.b; 
    } 
    long l = MoveContourPathModuleJNI.MoveContourPathReqStruct_allContourPoints_get(this.swigCPtr, this);
    // Same rule as getParentInfo: 0 gives null, anything else gives a new wrapper with ownership
    // false.
    return (l == 0L) ? null : new VectorOfContourPointParam(l, false);
  }
  
  /**
   * Carries only the pointer and the ownership flag, never the outer struct, so registering it
   * does not keep the struct reachable. delete() and the Cleaner both call run().
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 234878);
        if (patchProxyResult.a)
          return; 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = MoveContourPathReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234879).a)
        return; 
      // Ownership is cleared before deleteInner and the pointer zeroed after it. A second run,
      // such as the Cleaner after an explicit delete(), then finds 0 and frees nothing; a
      // non-owned pointer is just zeroed.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MoveContourPathReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
}
