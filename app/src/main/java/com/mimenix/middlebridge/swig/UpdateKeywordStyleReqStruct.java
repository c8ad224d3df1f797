/*
 * Exposes the fields of a native keyword-style update request as Java getters and setters: two
 * font-size ratios, a subtitle-segment flag, a text-style param and an int-to-String style map.
 * Each getter and setter forwards the stored address and this object to
 * UpdateKeywordStyleModuleJNI. An owning constructor registers a CustomCleanupWrapper as the
 * cleaner, and delete runs that wrapper early. Both paths zero the stored addresses, so the native
 * free through the wrapper happens at most once. Object-valued getters wrap the returned address
 * without taking ownership. Most methods first check the static changeQuickRedirect hook and
 * return early, or return its result's value, when the result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * The base DraftReqStruct is built from the upcast address, while every accessor here uses this
 * class's own stored address.
 */
public class UpdateKeywordStyleReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Address passed by all accessors; delete sets it to 0, and accessors called afterwards pass 0
   * to the native side.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient UpdateKeywordStyleReqStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * Reads the value from native memory on every call, with nothing cached in Java; on the hook
   * path the result's i field is returned.
   */
  public double getFontSizeRatio() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270631);
      if (proxy.a) {
        return proxy.i;
      }
    }
    return UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_fontSizeRatio_get(this.swigCPtr, this);
  }

  public double getLastFontSizeRatio() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270638);
      if (proxy.a) {
        return proxy.i;
      }
    }
    return UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_lastFontSizeRatio_get(this.swigCPtr, this);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270632);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * On the hook path the result's e field is returned; otherwise the flag is read natively.
   */
  public boolean getUpdateSubtitleSegments() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270629);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_updateSubtitleSegments_get(this.swigCPtr, this);
  }

  /**
   * The wrapper runs only while this object owns the struct, then the address is zeroed. A
   * repeated call finds 0 and goes straight to the base delete.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270637).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A zero address from the native getter yields null. Otherwise each call builds a new
   * UpdateTextStyleParam with ownership false, so repeated calls give distinct Java objects.
   */
  public UpdateTextStyleParam getParam() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270636);
      if (proxy.a) {
        return (UpdateTextStyleParam) proxy.b;
      }
    }
    long UpdateKeywordStyleReqStruct_param_get = UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_param_get(this.swigCPtr, this);
    if (UpdateKeywordStyleReqStruct_param_get == 0) {
      return null;
    }
    return new UpdateTextStyleParam(UpdateKeywordStyleReqStruct_param_get, false);
  }

  /**
   * Same null and ownership rule as getParam, applied to the style map.
   */
  public MapOfIntString getStyleValue() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 270633);
      if (proxy.a) {
        return (MapOfIntString) proxy.b;
      }
    }
    long UpdateKeywordStyleReqStruct_styleValue_get = UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_styleValue_get(this.swigCPtr, this);
    if (UpdateKeywordStyleReqStruct_styleValue_get == 0) {
      return null;
    }
    return new MapOfIntString(UpdateKeywordStyleReqStruct_styleValue_get, false);
  }

  /**
   * Returns 0 for null, and otherwise prefers the wrapper's address. Example: an owning object
   * built with address A returns A until delete runs the wrapper, then 0. A borrowed object has no
   * wrapper and returns its own field, which delete also zeroes.
   */
  public static long getCPtr(UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct) {
    CustomCleanupWrapper customCleanupWrapper = null;
    if (updateKeywordStyleReqStruct == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper2 = updateKeywordStyleReqStruct.cleanupWrap;
    if (customCleanupWrapper2 != null) {
      customCleanupWrapper = customCleanupWrapper2;
    }
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateKeywordStyleReqStruct.swigCPtr;
  }

  /**
   * Static, so the cleanup action holds no reference to the outer object; otherwise that object
   * could never become unreachable and the cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270624).a) {
        return;
      }
      long j = this.swigCPtr;
      if (j != 0) {
        // Ownership is cleared before the native delete, and the address is zeroed after it, so a
        // second run skips the free.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateKeywordStyleReqStruct.deleteInner(j);
        }
        this.swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 270623).a) {
        return;
      }
      this.swigCMemOwn = z;
      this.swigCPtr = j;
    }
  }

  /**
   * Frees by address alone so the static wrapper can call it without an outer-object reference.
   */
  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 270630).a) {
      return;
    }
    UpdateKeywordStyleModuleJNI.delete_UpdateKeywordStyleReqStruct(j);
  }

  public void setFontSizeRatio(double d) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 270639).a) {
      UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_fontSizeRatio_set(this.swigCPtr, this, d);
    }
  }

  public void setLastFontSizeRatio(double d) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 270641).a) {
      UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_lastFontSizeRatio_set(this.swigCPtr, this, d);
    }
  }

  /**
   * Sends the param's address from getCPtr together with the param itself, keeping the param
   * reachable during the native call.
   */
  public void setParam(UpdateTextStyleParam updateTextStyleParam) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(updateTextStyleParam, this, changeQuickRedirect, false, 270626).a) {
      UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_param_set(this.swigCPtr, this, UpdateTextStyleParam.getCPtr(updateTextStyleParam), updateTextStyleParam);
    }
  }

  /**
   * The map's address comes from MapOfIntString.getNativeHandle rather than a getCPtr method.
   */
  public void setStyleValue(MapOfIntString mapOfIntString) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(mapOfIntString, this, changeQuickRedirect, false, 270635).a) {
      return;
    }
    UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_styleValue_set(this.swigCPtr, this, MapOfIntString.getNativeHandle(mapOfIntString), mapOfIntString);
  }

  public void setUpdateSubtitleSegments(boolean z) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 270627).a) {
      UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_updateSubtitleSegments_set(this.swigCPtr, this, z);
    }
  }

  /**
   * Keeps the ownership flags of this object, its wrapper and the base class in step; setting
   * false before collection stops the cleaner's run from freeing the struct.
   */
  @Override
  public void swigSetCMemOwn(boolean z) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 270634).a) {
      return;
    }
    this.swigCMemOwnDerived = z;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.swigCMemOwn = z;
    }
    super.swigSetCMemOwn(z);
  }

  /**
   * Takes ownership of an existing address, so this object frees it on delete or collection; the
   * caller must not free it separately.
   */
  public UpdateKeywordStyleReqStruct(long j) {
    this(j, true);
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 270628).a) {
    }
  }

  public UpdateKeywordStyleReqStruct() {
    // Allocates a fresh native struct and owns it.
    this(UpdateKeywordStyleModuleJNI.new_UpdateKeywordStyleReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      boolean supported = PatchProxy.a(this, changeQuickRedirect, false, 270640).a;
    }
  }

  public UpdateKeywordStyleReqStruct(long j, boolean z) {
    super(UpdateKeywordStyleModuleJNI.UpdateKeywordStyleReqStruct_SWIGSmartPtrUpcast(j), z);
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 270625).a) {
      this.swigCPtr = j;
      this.swigCMemOwnDerived = z;
      // Only owning instances get a wrapper and a registered cleaner; the wrapper captures the
      // address and flag, not this object.
      if (z) {
        this.cleanupWrap = new CustomCleanupWrapper(j, z);
        UpdateKeywordStyleModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
