/*
 * Wraps a native request that carries a segment_id string and manages the lifetime of that native
 * memory. Construction stores the pointer and an ownership flag. Owning instances also create a
 * CustomCleanupWrapper and register it with a Cleaner, so the memory is freed either by delete()
 * or once the object is unreachable. swigSetCMemOwn keeps this class's flag and the wrapper's flag
 * equal, and both delete paths go through the wrapper's run(), which frees at most once.
 * getObjPointer and getCPtr report the live pointer, which is 0 after deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTextToVideoSegmentAlgorithmReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;
  
  /**
   * super gets the smart-pointer upcast of the pointer, while swigCPtr keeps the original for
   * getCPtr and the segment_id accessors.
   */
  public RemoveTextToVideoSegmentAlgorithmReqStruct(long paramLong, boolean paramBoolean) {
    super(RemoveTextToVideoSegmentAlgorithmModuleJNI.RemoveTextToVideoSegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 244896).a)
      return; 
    this.swigCMemOwnDerived = paramBoolean;
    this.swigCPtr = paramLong;
    if (paramBoolean) {
      // Non-owning instances never get a wrapper, and swigSetCMemOwn does not add one later, so
      // they are never freed here.
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      RemoveTextToVideoSegmentAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native object at most once, either from delete() or from the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    
    /**
     * Updated by swigSetCMemOwn, and cleared before deleteInner, so a second run() frees nothing.
     */
    protected transient boolean swigCMemOwnDerived;

    /**
     * Copies the values instead of linking to the outer object, because a Cleaner action that
     * reaches its referent keeps it reachable.
     */
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 244893).a)
        return; 
      this.swigCMemOwnDerived = param1Boolean;
      this.swigCPtr = param1Long;
    }
    /**
     * Public so that getCPtr can read it; run() zeroes it.
     */
    public transient long swigCPtr;
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 244894).a)
          return; 
      } 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          RemoveTextToVideoSegmentAlgorithmReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    } }
  /**
   * Example: for an owning instance on pointer P, run() frees P and zeroes its copy, then this
   * object's flag and pointer are cleared and super.delete() runs. A second delete() or a later
   * Cleaner run sees 0 and frees nothing. A non-owning instance only zeroes its pointer.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 244897).a)
        return; 
    } 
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
  
  /**
   * Null yields 0. With a wrapper present, the wrapper's copy is used, because run() zeroes it
   * when freeing.
   */
  public static long getCPtr(RemoveTextToVideoSegmentAlgorithmReqStruct paramRemoveTextToVideoSegmentAlgorithmReqStruct) {
    long l;
    if (paramRemoveTextToVideoSegmentAlgorithmReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramRemoveTextToVideoSegmentAlgorithmReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramRemoveTextToVideoSegmentAlgorithmReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Example: swigSetCMemOwn(false) on an owning instance clears both flags. Later deletion or
   * collection zeroes the pointer without calling deleteInner.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 244895).a)
      return; 
    this.swigCMemOwnDerived = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwnDerived = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Static, so the wrapper can free a pointer without an instance.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, null, changeQuickRedirect, true, 244899).a)
      return; 
    RemoveTextToVideoSegmentAlgorithmModuleJNI.delete_RemoveTextToVideoSegmentAlgorithmReqStruct(paramLong);
  }
  
  /**
   * Takes ownership of an existing native pointer.
   */
  public RemoveTextToVideoSegmentAlgorithmReqStruct(long paramLong) {
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, this, changeQuickRedirect, false, 244898).a)
      return; 
  }
  
  /**
   * Returns the unconverted pointer through getCPtr, so it is 0 once deleted.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244901);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Allocates a new native request and owns it.
   */
  public RemoveTextToVideoSegmentAlgorithmReqStruct() {
    this(RemoveTextToVideoSegmentAlgorithmModuleJNI.new_RemoveTextToVideoSegmentAlgorithmReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 244902).a)
      return; 
  }
  
  /**
   * Passes the string and this Java object along with the native pointer.
   */
  public void setSegment_id(String paramString) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramString, this, changeQuickRedirect, false, 244903).a)
      return; 
    RemoveTextToVideoSegmentAlgorithmModuleJNI.RemoveTextToVideoSegmentAlgorithmReqStruct_segment_id_set(this.swigCPtr, this, paramString);
  }
  
  /**
   * Reads the field from the native object each time, with no caching on the Java side.
   */
  public String getSegment_id() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244900);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return RemoveTextToVideoSegmentAlgorithmModuleJNI.RemoveTextToVideoSegmentAlgorithmReqStruct_segment_id_get(this.swigCPtr, this);
  }
}
