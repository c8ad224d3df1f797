/*
 * Wraps a native request struct that carries AI translate parameters and ties its native memory to
 * a Java object. Constructors allocate or adopt a native pointer and hand its upcast form to the
 * DraftReqStruct base. When the object owns the memory, they register a CustomCleanupWrapper, so
 * the struct is freed by delete() or, failing that, once the object is unreachable. The outer
 * object and the wrapper each keep the pointer and an ownership flag, and swigSetCMemOwn and
 * delete keep the two in step. All methods but getCPtr first let PatchProxy replace their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAITranslateTargetLanguageReqStruct extends DraftReqStruct {
  // @Nullable
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw native pointer as passed to the constructor, not the upcast value given to the base;
   * delete sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * True while this object is responsible for freeing the native struct; delete clears it and
   * swigSetCMemOwn changes it.
   */
  private transient boolean swigCMemOwnDerived;
  // @Nullable
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Allocates a fresh native struct and takes ownership, so it is freed on delete or by the
   * cleaner.
   */
  public SetAITranslateTargetLanguageReqStruct() {
    this(
        SetAITranslateTargetLanguageModuleJNI.
            new_SetAITranslateTargetLanguageReqStruct(),
        true);
    if (changeQuickRedirect != null
        && PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            253016
        ).a) {
    }
  }

  /**
   * Adopts an existing native pointer and always takes ownership; use the two-argument form with
   * false for a pointer that something else frees.
   */
  public SetAITranslateTargetLanguageReqStruct(long cPtr) {
    this(
        cPtr,
        true);
    if (changeQuickRedirect != null
        && PatchProxy.a(
            cPtr,
            this,
            changeQuickRedirect,
            false,
            253012
        ).a) {
    }
  }

  public SetAITranslateTargetLanguageReqStruct(
      long cPtr,
      boolean cMemoryOwn
  ) {
    super(
        SetAITranslateTargetLanguageModuleJNI.
            SetAITranslateTargetLanguageReqStruct_SWIGSmartPtrUpcast(
                cPtr),
        cMemoryOwn);
    // If a patch handles the call, construction ends here with swigCPtr at 0 and no cleaner
    // registered.
    if (changeQuickRedirect != null
        && PatchProxy.a(
            cPtr,
            cMemoryOwn,
            this,
            changeQuickRedirect,
            false,
            253009
        ).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only owners get a cleanup wrapper; it is a static nested class holding just the pointer and
    // flag, so registering it does not keep this object reachable.
    if (cMemoryOwn) {
      this.cleanupWrap =
          new CustomCleanupWrapper(
              cPtr,
              cMemoryOwn);
      SetAITranslateTargetLanguageModuleJNI.registerCleaner(
          this,
          this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          253015);
      if (result.a) {
        return result.h;
      }
    }
    // Returns the wrapper's pointer when owning, else the raw one, and 0 after delete.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            253011
        ).a) {
      return;
    }
    // Running the wrapper frees the native struct and zeroes the wrapper's pointer and flag, so a
    // later cleaner run of the same wrapper does nothing and the struct is never freed twice; on a
    // second delete this block is skipped because swigCPtr is already 0.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  // @Nullable
  public AiTranslateParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          253010);
      if (result.a) {
        return (AiTranslateParam) result.b;
      }
    }
    // Reads the params member from native memory; a 0 pointer means none is set and yields null.
    long j =
        SetAITranslateTargetLanguageModuleJNI.
            SetAITranslateTargetLanguageReqStruct_params_get(
                this.swigCPtr,
                this);
    // The returned wrapper is created with ownership false, so dropping or deleting it never frees
    // the native params.
    return j == 0 ? null : new AiTranslateParam(j, false);
  }

  // Prefers the pointer held by the cleanup wrapper when one exists
  public static long getCPtr(SetAITranslateTargetLanguageReqStruct struct) {
    if (struct == null) {
      return 0L;
    }
    CustomCleanupWrapper wrapper = struct.cleanupWrap;
    // After delete both pointers are 0, so this returns 0 either way.
    return wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
  }

  /**
   * Frees the native struct directly; the wrapper's run calls it only after checking and clearing
   * ownership.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            cPtr,
            null,
            changeQuickRedirect,
            true,
            253014
        ).a) {
      return;
    }
    SetAITranslateTargetLanguageModuleJNI.
        delete_SetAITranslateTargetLanguageReqStruct(
            cPtr);
  }

  public void setParams(AiTranslateParam aiTranslateParam) {
    // Writes the native pointer of the given params into this struct's params member, passing the
    // Java objects alongside the raw pointers.
    if (changeQuickRedirect == null
        || !PatchProxy.a(
            aiTranslateParam,
            this,
            changeQuickRedirect,
            false,
            253013
        ).a) {
      SetAITranslateTargetLanguageModuleJNI.
          SetAITranslateTargetLanguageReqStruct_params_set(
              this.swigCPtr,
              this,
              AiTranslateParam.
                  getCPtr(aiTranslateParam),
              aiTranslateParam);
    }
  }

  @Override
  public void swigSetCMemOwn(
      boolean cMemoryOwn
  ) {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            cMemoryOwn,
            this,
            changeQuickRedirect,
            false,
            253008
        ).a) {
      return;
    }
    // Keeps the wrapper's flag in step: after setting false, delete skips the wrapper entirely and
    // a cleaner run only zeroes the pointer without freeing the struct.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(
        cMemoryOwn);
  }

  /**
   * Holds only what the cleaner needs; run frees at most once because it clears the flag before
   * freeing and the pointer after.
   */
  private static
  final class CustomCleanupWrapper implements Runnable {
    // @Nullable
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null
          && PatchProxy.a(
              this,
              changeQuickRedirect,
              false,
              253007
          ).a) {
        return;
      }
      long j = this.swigCPtr;
      if (j != 0L) {
        if (this.swigCMemOwn) {
          // Cleared before freeing so that a repeated run cannot free the same struct again.
          this.swigCMemOwn = false;
          SetAITranslateTargetLanguageReqStruct.
              deleteInner(
                  j);
        }
        // Zeroed even when not owning, so getCPtr reports 0 after the wrapper has run.
        this.swigCPtr = 0L;
      }
    }

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(
        long cPtr,
        boolean cMemoryOwn
    ) {
      if (changeQuickRedirect != null
          && PatchProxy.a(
              cPtr,
              cMemoryOwn,
              this,
              changeQuickRedirect,
              false,
              253006
          ).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
