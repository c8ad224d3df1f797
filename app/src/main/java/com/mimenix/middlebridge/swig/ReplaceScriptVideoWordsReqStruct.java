/*
 * Wraps a native ReplaceScriptVideoWords request so Java code can read and write its part id,
 * text, word id and list of word ids to delete. Every accessor forwards the stored pointer and
 * this object to ReplaceScriptVideoWordsModuleJNI. The native object is freed by delete() or by
 * the registered cleaner, whichever runs first. Ownership is tracked in this class, in its
 * CustomCleanupWrapper and in the base class, and swigSetCMemOwn keeps the three in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Request body of the ReplaceScriptVideoWords operation.
 */
public class ReplaceScriptVideoWordsReqStruct extends DraftReqStruct {
  /**
   * Holds ownership of the derived object, separate from whatever ownership the base class keeps
   * for the upcast pointer.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds only the pointer and a mutable ownership flag, with no reference back to the struct, so
   * the cleaner can run it after the struct is unreachable.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246089).a)
        return;
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @SuppressWarnings({"deprecation", "removal"})
    public final void run()
    {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246090).a)
        return;
      // Clearing the flag before the delete and zeroing the pointer make a second run a no-op, for
      // example a delete() followed later by the cleaner.
      if (this.swigCPtr != 0)
        if (this.swigCMemOwn) { this.swigCMemOwn = false; ReplaceScriptVideoWordsReqStruct.deleteInner(this.swigCPtr); }
        this.swigCPtr = 0;
    }
  }

  public ReplaceScriptVideoWordsReqStruct(long cPtr, boolean cMemoryOwn) {
    super(ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246091).a)
      return;
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) { cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn); ReplaceScriptVideoWordsModuleJNI.registerCleaner(this, cleanupWrap); } else { cleanupWrap = null; }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 246101).a)
      return;
    this.swigCMemOwnDerived = own;
    if (cleanupWrap != null) cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246104).a)
      return;
    // Frees through the wrapper so its flag and pointer are cleared too, then lets the base class
    // release its own state.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
          cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Allocates a fresh native request and takes ownership of it.
   */
  public ReplaceScriptVideoWordsReqStruct() {
    this(ReplaceScriptVideoWordsModuleJNI.new_ReplaceScriptVideoWordsReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246105).a)
      return;
  }

  public String getPart_id() {
    if (changeQuickRedirect != null) {
    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246103);
    if (proxy.a) {
      return ((String)(proxy.b));
    }
  }
    return ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsReqStruct_part_id_get(swigCPtr, this);
  }

  public void setPart_id(String val) {
    if (changeQuickRedirect != null && PatchProxy.a(val, this, changeQuickRedirect, false, 246100).a)
      return;
    ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsReqStruct_part_id_set(swigCPtr, this, val);
  }

  public String getText() {
    if (changeQuickRedirect != null) {
    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246099);
    if (proxy.a) {
      return ((String)(proxy.b));
    }
  }
    return ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsReqStruct_text_get(swigCPtr, this);
  }

  public void setText(String val) {
    if (changeQuickRedirect != null && PatchProxy.a(val, this, changeQuickRedirect, false, 246098).a)
      return;
    ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsReqStruct_text_set(swigCPtr, this, val);
  }

  public String getWord_id() {
    if (changeQuickRedirect != null) {
    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246097);
    if (proxy.a) {
      return ((String)(proxy.b));
    }
  }
    return ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsReqStruct_word_id_get(swigCPtr, this);
  }

  public void setWord_id(String val) {
    if (changeQuickRedirect != null && PatchProxy.a(val, this, changeQuickRedirect, false, 246093).a)
      return;
    ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsReqStruct_word_id_set(swigCPtr, this, val);
  }

  /**
   * Returns a non-owning view of the struct's vector, so dropping the view does not free the
   * vector. A zero pointer gives null.
   */
  public VectorOfString getDel_word_ids() {
    if (changeQuickRedirect != null) {
    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246095);
    if (proxy.a) {
      return ((VectorOfString)(proxy.b));
    }
  }
    long cPtr = ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsReqStruct_del_word_ids_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorOfString(cPtr, false);
  }

  public void setDel_word_ids(VectorOfString val) {
    if (changeQuickRedirect != null && PatchProxy.a(val, this, changeQuickRedirect, false, 246102).a)
      return;
    // VectorOfString.getCPtr supplies the raw pointer, and val is passed alongside it, just as the
    // other accessors pass this.
    ReplaceScriptVideoWordsModuleJNI.ReplaceScriptVideoWordsReqStruct_del_word_ids_set(swigCPtr, this, VectorOfString.getCPtr(val), val);
  }

  /**
   * Prefers the wrapper's pointer when a wrapper exists, so once the wrapper has run the result is
   * 0. A non-owning instance has no wrapper and returns its own field, and a null obj gives 0.
   */
  public static long getCPtr(ReplaceScriptVideoWordsReqStruct obj) {
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246094).a)
      return;
    ReplaceScriptVideoWordsModuleJNI.delete_ReplaceScriptVideoWordsReqStruct(cPtr);
  }

  /**
   * Reports the same pointer as getCPtr, not the upcast pointer that was handed to the base
   * constructor.
   */
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246096);
    if (proxy.a) {
      return proxy.h;
    }
  }
    return getCPtr(this);
  }

  /**
   * Takes ownership of cPtr, so that pointer must not be freed elsewhere.
   */
  public ReplaceScriptVideoWordsReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246092).a)
      return;
  }

  public transient volatile Object robustFieldMap;
}
