/*
 * Java proxy for a native keyframe text object that keeps the object's native address. When the
 * proxy owns that memory, it registers a CustomCleanupWrapper so that deleteInner frees the native
 * object once the proxy becomes unreachable. The parent Keyframe receives the upcast form of the
 * same pointer, while getNodeName forwards this class's own address to the native getter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeText extends Keyframe {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;

  public KeyframeText(long cPtr, boolean cMemOwn) {
    // super must receive the address converted by the upcast call, while this class keeps the
    // unconverted cPtr for its own native calls.
    super(KeyframeTextModuleJNI.KeyframeText_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = KeyframeText.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 225847).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    // Only an owning proxy gets a cleaner. A borrowed pointer leaves cleanupWrap null, so Java
    // never frees it.
    if (cMemOwn) {
      KeyframeTextModuleJNI.registerCleaner(this, (cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn)));
    } else {
      cleanupWrap = null;
    }
  }

  public static long getCPtr(KeyframeText obj) {
    // A null obj gives 0. When a wrapper exists its address wins, so after cleanup has run this
    // returns 0 even though the cPtr field still holds the old value.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.cPtr);
  }

  /**
   * Holds its own copy of the address and ownership flag, so the Cleaner can free the native
   * object without reaching the proxy.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean cMemOwn;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 225830).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225831).a) {
        return;
      }

      // Clearing cMemOwn and zeroing cPtr makes a second run a no-op, so this wrapper deletes the
      // native object at most once.
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          KeyframeText.deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  public static void deleteInner(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeText.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, null, changeQuickRedirect, true, 225837).a) {
      return;
    }

    KeyframeTextModuleJNI.delete_KeyframeText(jarg1);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeText.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 225840);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }

    // Uses the raw cPtr field rather than getCPtr, so it keeps passing the old address even after
    // the wrapper has zeroed its copy.
    return KeyframeTextModuleJNI.KeyframeText_getNodeName(cPtr, this);
  }

}
