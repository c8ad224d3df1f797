/*
 * Wraps a native request struct, tracking its raw pointer and whether this object owns that
 * memory. An owned instance gives setCleaner a CustomCleanupWrapper, which frees the struct
 * through deleteStruct when delete() runs it or when the cleaner runs it later. swigSetCMemOwn
 * keeps the wrapper's flag in step with the outer one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertDraftToArticleVideoDraftReqStruct extends ReqStruct {
  /**
   * When this is set and PatchProxy.a reports a result, each guarded method returns early, or
   * returns that result's value, instead of running its own body.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public ConvertDraftToArticleVideoDraftReqStruct(long nativePointer, boolean owned) {
    // The base receives the pointer from the upcast call, while this class keeps the pointer
    // passed in.
    super(ConvertDraftToArticleVideoDraftModuleJNI.ConvertDraftToArticleVideoDraftReqStruct_SWIGSmartPtrUpcast(nativePointer), owned);
    // If this guard returns, the fields keep their defaults of 0, false and null.
    if (quickRedirect != null && PatchProxy.a(nativePointer, owned, this, quickRedirect, false, 204060).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.owned = owned;

    if (owned) {
      ConvertDraftToArticleVideoDraftModuleJNI.setCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, owned));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 204066);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Static, so it holds no reference to the outer object, which would otherwise stay reachable and
   * never be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    public transient long nativePointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long nativePointer, boolean owned) {
      if (quickRedirect != null && PatchProxy.a(nativePointer, owned, this, quickRedirect, false, 204058).a) {
        return;
      }
      this.owned = owned;
      this.nativePointer = nativePointer;
    }

    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204059).a) {
        return;
      }
      // Zeroing the pointer makes any later run do nothing, for example the cleaner's run after
      // delete().
      if (nativePointer != 0) {
        if (owned) {
          owned = false;
          deleteStruct(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204070).a) {
      return;
    }
    if (nativePointer != 0) {
      if (owned) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        owned = false;
      }
      nativePointer = 0;
    }
    super.delete();
  }

  /**
   * Null gives 0. For an owned object built on pointer P, this returns the wrapper's P, then 0
   * once delete() has run. Without a wrapper it returns the outer field.
   */
  public static long getCPtr(ConvertDraftToArticleVideoDraftReqStruct obj) {
    if (obj == null) {
      return 0;
    } else {
      long ptr = obj.nativePointer;
      if (obj.cleanupWrapper != null) {
        ptr = obj.cleanupWrapper.nativePointer;
      }
      return ptr;
    }
  }

  public static void deleteStruct(long pointer) {
    if (quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 204063).a) {
      return;
    }
    ConvertDraftToArticleVideoDraftModuleJNI.delete_ConvertDraftToArticleVideoDraftReqStruct(pointer);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (quickRedirect != null && PatchProxy.a(cMemOwn, this, quickRedirect, false, 204068).a) {
      return;
    }
    this.owned = cMemOwn;
    // run() checks the wrapper's flag before calling deleteStruct, so after swigSetCMemOwn(false)
    // neither delete() nor the cleaner frees the struct.
    if (this.cleanupWrapper != null) {
      cleanupWrapper.owned = cMemOwn;
    }
    super.swigSetCMemOwn(cMemOwn);
  }

  public ConvertDraftToArticleVideoDraftReqStruct() {
    // Allocates a new native struct and passes true, so this object owns it and its cleanup is
    // registered.
    this(ConvertDraftToArticleVideoDraftModuleJNI.new_ConvertDraftToArticleVideoDraftReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204072).a) {
      return;
    }
  }
}
