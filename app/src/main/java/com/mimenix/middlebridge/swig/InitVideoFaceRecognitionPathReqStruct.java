/*
 * Wraps one native request object, reached through a long pointer, and controls when that object
 * is freed. The constructor keeps the raw pointer and passes the upcast pointer from the JNI
 * module to ReqStruct. For owned memory, it builds a CustomCleanupWrapper holding the same pointer
 * and hands it to registerCleaner together with this object. The native delete can then be reached
 * from an explicit delete() or from the wrapper's run(). Both paths end in that one run(), whose
 * cleared owned flag and zeroed pointer make the native delete happen at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitVideoFaceRecognitionPathReqStruct extends ReqStruct {
  /**
   * While this is null, every guarded method runs its normal body. When it is set and PatchProxy.a
   * returns a result whose flag is true, the body is skipped, or the patched result is returned
   * instead.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This is the pointer exactly as passed in, not the upcast one given to ReqStruct. delete()
   * resets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * This is non-null only for instances built as owners, and it starts with the same pointer as
   * swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public InitVideoFaceRecognitionPathReqStruct(long cPtr, boolean cMemoryOwn) {
    super(InitVideoFaceRecognitionPathModuleJNI.InitVideoFaceRecognitionPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = InitVideoFaceRecognitionPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224438).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      // Only an owning instance gets a wrapper. A pointer passed in with false is never freed
      // through this class.
      if (cMemoryOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        InitVideoFaceRecognitionPathModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;

    protected transient boolean owned;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = InitVideoFaceRecognitionPathReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224435).a) {
        this.owned = cMemoryOwn;
        this.pointer = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = InitVideoFaceRecognitionPathReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224436).a) || this.pointer == 0L)
        return; 
      // owned is cleared before deleteInner, and pointer is zeroed right after. A second run, for
      // example delete() followed by the registered cleanup, therefore hits the pointer-is-0 check
      // and does nothing.
      if (this.owned) {
        this.owned = false;
        InitVideoFaceRecognitionPathReqStruct.deleteInner(this.pointer);
      } 
      // The pointer is zeroed even when owned is false. An instance that gave up ownership
      // therefore drops its pointer without freeing the native object.
      this.pointer = 0L;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = InitVideoFaceRecognitionPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224441).a)
      return; 
    // Example: after new InitVideoFaceRecognitionPathReqStruct(), swigCPtr is non-zero and owned.
    // run() frees the native object and zeroes the wrapper's pointer, then swigCPtr becomes 0. A
    // second delete() skips straight to super.delete().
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

  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(InitVideoFaceRecognitionPathReqStruct struct) {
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

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = InitVideoFaceRecognitionPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 224437).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }

  /**
   * Being static, this lets the static wrapper free the native object using the pointer alone,
   * without holding this instance.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = InitVideoFaceRecognitionPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224444).a)
      return; 
    InitVideoFaceRecognitionPathModuleJNI.delete_InitVideoFaceRecognitionPathReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = InitVideoFaceRecognitionPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224446);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }

  /**
   * This allocates a fresh native object and takes ownership of it. The trailing PatchProxy call's
   * result is not used.
   */
  public InitVideoFaceRecognitionPathReqStruct() {
    this(InitVideoFaceRecognitionPathModuleJNI.new_InitVideoFaceRecognitionPathReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = InitVideoFaceRecognitionPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 224447); 
  }
}
