/*
 * Wraps a native result object built from a state, an int, a string and a vector of audio fetch
 * outputs, as a subclass of DraftCrossResultBase. It keeps two views of the same native object.
 * Its own pointer is kept in swigCPtr, and the base class receives the pointer converted by a
 * native upcast call. Ownership is tracked in swigCMemOwnDerived and mirrored in a static cleanup
 * wrapper, so delete(), swigSetCMemOwn and the collection-time cleanup agree on who frees the
 * memory. The result vector is read and written through native accessors using this class's
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfDraftCrossResultAudioResourceFetchOutput extends DraftCrossResultBase {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership flag for this class's own pointer, kept apart from the base class's flag.
   * swigSetCMemOwn sets both.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only when this object was constructed as owner. getCPtr reads the pointer from it
   * first.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static, so it holds no reference to the outer object. run() frees memory through deleteInner
   * only while its own flag is set.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public final void run() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (!(changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 280557).a)) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            // The flag is cleared before deleting, so a repeated run, first from delete() and
            // later from the registered cleanup, frees the native object only once.
            this.swigCMemOwn = false;
            VectorOfDraftCrossResultAudioResourceFetchOutput.deleteInner(ptr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (!(changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 280556).a)) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 280566);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // Returns this class's own pointer, not the upcast value that was passed to the base
    // constructor.
    return getCPtr(this);
  }

  @Override
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 280564);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    // The void wrapper is built with ownership false, which leaves freeing to this object.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 280563).a) {
      FetcherModuleJNI.delete_VectorOfDraftCrossResultAudioResourceFetchOutput(cPtr);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (!(changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 280562).a)) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            // Running the wrapper frees the native object and zeroes the wrapper's pointer, so the
            // registered cleanup later finds nothing to do.
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      // The base class's delete runs even when this object's pointer was already 0.
      super.delete();
    }
  }

  public VectorOfDraftCrossResultAudioResourceFetchOutput() {
    this(FetcherModuleJNI.new_VectorOfDraftCrossResultAudioResourceFetchOutput__SWIG_1(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 280567).a) {
    }
  }

  public static long getCPtr(VectorOfDraftCrossResultAudioResourceFetchOutput vectorOfDraftCrossResultAudioResourceFetchOutput) {
    if (vectorOfDraftCrossResultAudioResourceFetchOutput == null) {
      // A null argument maps to pointer 0. The wrapper's pointer is preferred when present, and
      // delete() zeroes both, so afterwards either path gives 0.
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = vectorOfDraftCrossResultAudioResourceFetchOutput.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : vectorOfDraftCrossResultAudioResourceFetchOutput.swigCPtr;
  }

  public VectorAudioResourceFetchOutput getResult() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 280565);
      if (dispatch.a) {
        return (VectorAudioResourceFetchOutput) dispatch.b;
      }
    }
    long VectorOfDraftCrossResultAudioResourceFetchOutput_result_get = FetcherModuleJNI.VectorOfDraftCrossResultAudioResourceFetchOutput_result_get(this.swigCPtr, this);
    // The returned vector is created with ownership false, so it reads the native result in place
    // and does not free it. A zero pointer gives null.
    return VectorOfDraftCrossResultAudioResourceFetchOutput_result_get == 0 ? null : new VectorAudioResourceFetchOutput(VectorOfDraftCrossResultAudioResourceFetchOutput_result_get, false);
  }

  public void setResult(VectorAudioResourceFetchOutput vectorAudioResourceFetchOutput) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(vectorAudioResourceFetchOutput, this, changeQuickRedirect2, false, 280560).a) {
      FetcherModuleJNI.VectorOfDraftCrossResultAudioResourceFetchOutput_result_set(this.swigCPtr, this, VectorAudioResourceFetchOutput.getCPtr(vectorAudioResourceFetchOutput), vectorAudioResourceFetchOutput);
    }
  }

  @Override // com.mimenix.middlebridge.swig.DraftCrossResultBase
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 280558).a) {
      // Updating the wrapper's flag as well keeps the cleanup in step: passing false means neither
      // delete() nor the cleanup frees the object. When the object was built without ownership
      // there is no wrapper, so only the flags change.
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  public VectorOfDraftCrossResultAudioResourceFetchOutput(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer returned by the native upcast call, while this class
    // stores the original cPtr for its own native calls.
    super(FetcherModuleJNI.VectorOfDraftCrossResultAudioResourceFetchOutput_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (!(changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 280559).a)) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        // Cleanup is registered only for owning instances, and the wrapper gets its own copies of
        // cPtr and the ownership flag.
        FetcherModuleJNI.setupCleanup(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }

  public VectorOfDraftCrossResultAudioResourceFetchOutput(DraftCrossResultState draftCrossResultState, int i, String str, VectorAudioResourceFetchOutput vectorAudioResourceFetchOutput) {
    // draftCrossResultState must be non-null, because swigValue() is called on it. The new native
    // object is owned by this wrapper (true).
    this(FetcherModuleJNI.new_VectorOfDraftCrossResultAudioResourceFetchOutput__SWIG_0(draftCrossResultState.swigValue(), i, str, VectorAudioResourceFetchOutput.getCPtr(vectorAudioResourceFetchOutput), vectorAudioResourceFetchOutput), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(draftCrossResultState, i, str, vectorAudioResourceFetchOutput, this, changeQuickRedirect2, false, 280561).a) {
    }
  }
}
