/*
 * Java handle for a native delete-segment request whose one field is a vector of segment ID
 * strings, exposed as a VectorOfString. Owning handles hand their pointer to a nested Runnable
 * registered with the JNI module's cleaner. delete() and the cleaner both free through that
 * Runnable, which zeroes its pointer after running, so the native struct is freed at most once.
 * getCPtr and getObjPointer read the same state and return 0 after the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoPuzzlesDeleteSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public VideoPuzzlesDeleteSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, while swigCPtr keeps the original cPtr, which the
    // segmentIDs accessors use.
    super(VideoPuzzlesDeleteSegmentModuleJNI.VideoPuzzlesDeleteSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When a hotfix patch handles construction, the fields below stay at their defaults: pointer 0
    // and no cleaner.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289122).a)
      return;
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only an owning handle registers a cleaner; a borrowed pointer is never freed from Java.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      VideoPuzzlesDeleteSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Being static, the cleanup holds only the pointer and no reference to the handle, which is what
   * lets the handle become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 289118).a)
        return;
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289119).a) {
        long l = this.pointer;
        // A zero pointer means the object was already freed or never set, so a repeated run() from
        // delete() and then the cleaner does nothing.
        if (l != 0L) {
          if (this.ownsPointer) {
            // Ownership is cleared before the native delete, and the pointer is zeroed below
            // whether or not it was owned.
            this.ownsPointer = false;
            VideoPuzzlesDeleteSegmentReqStruct.deleteInner(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }
  
  /**
   * Example: an owning handle on pointer p yields p, then 0 once the wrapper has run; a non-owning
   * handle yields swigCPtr, which delete() zeroes; null yields 0.
   */
  public static long getCPtr(VideoPuzzlesDeleteSegmentReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289125).a) {
      VideoPuzzlesDeleteSegmentModuleJNI.delete_VideoPuzzlesDeleteSegmentReqStruct(cPtr);
    } 
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 289127);
      if (patchResult.a)
        return patchResult.h; 
    } 
    return getCPtr(this);
  }
  
  public VectorOfString getSegmentIDs() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 289126);
      if (patchResult.a)
        return (VectorOfString)patchResult.b; 
    } 
    // The native getter returns the address of the field inside this struct, not a new vector.
    long l = VideoPuzzlesDeleteSegmentModuleJNI.VideoPuzzlesDeleteSegmentReqStruct_segmentIDs_get(this.swigCPtr, this);
    if (l == 0L) {
      return null;
    } else {
      // The wrapper is built with ownership false, so it never frees the vector, and it refers to
      // memory owned by this request.
      return new VectorOfString(l, false);
    } 
  }
  
  public VideoPuzzlesDeleteSegmentReqStruct() {
    // Allocates a new native request and owns it.
    this(VideoPuzzlesDeleteSegmentModuleJNI.new_VideoPuzzlesDeleteSegmentReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 289128);
      if (patchResult.a)
        return; 
    } 
  }
  
  public void setSegmentIDs(VectorOfString segmentIDs) {
    if (changeQuickRedirect == null || !PatchProxy.a(segmentIDs, this, changeQuickRedirect, false, 289121).a) {
      // Passes both the raw pointer and the VectorOfString object, so the argument stays reachable
      // during the native call.
      VideoPuzzlesDeleteSegmentModuleJNI.VideoPuzzlesDeleteSegmentReqStruct_segmentIDs_set(this.swigCPtr, this, VectorOfString.getCPtr(segmentIDs), segmentIDs);
      return;
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 289120).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      // Keeping the wrapper's flag in step means the cleaner stops freeing once ownership is given
      // away; a handle created without ownership has no wrapper, so gaining ownership later adds
      // no cleaner.
      if (customCleanupWrapper != null)
        customCleanupWrapper.ownsPointer = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
      return;
    } 
  }
  
  public VideoPuzzlesDeleteSegmentReqStruct(long cPtr) {
    // The one-argument form always takes ownership of cPtr.
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289124);
      if (patchResult.a)
        return; 
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289123).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.swigCMemOwnDerived = false;
        } 
        this.swigCPtr = 0L;
      } 
      // Runs after local state is cleared so the base class can release its own upcast reference.
      super.delete();
      return;
    } 
  }
}
