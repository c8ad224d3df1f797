/*
 * Wraps a native AttachmentScriptLine as a Node that either owns or borrows its native address.
 * Owning instances hand a CustomCleanupWrapper to the JNI class's cleaner, and it deletes the
 * native object after this wrapper is collected. getCPtr is the way other code obtains the
 * address, and it prefers the cleanup wrapper's copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptLine extends Node {
  /**
   * When a redirect is installed and reports the call handled, each method returns early;
   * getNodeName then returns the proxy's b value.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null for borrowed addresses; otherwise it holds the address that will be deleted.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  private transient boolean memoryOwned;

  /**
   * The address given to the constructor, used for this class's own native calls; Node receives an
   * upcast address instead.
   */
  private transient long nativePtr;

  /**
   * Creates and owns a new native object from the no-argument native constructor.
   */
  public AttachmentScriptLine() {
    this(AttachmentScriptLineModuleJNI.new_AttachmentScriptLine__SWIG_3(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194875);
      if (patchProxyResult.a)
        return; 
    } 
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194865);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return AttachmentScriptLineModuleJNI.AttachmentScriptLine_getNodeName(this.nativePtr, this);
  }

  // Native pointer of the object, taken from its cleanup wrapper when present; 0 for null.
  public static long getCPtr(AttachmentScriptLine line) {
    long l;
    if (line == null) {
      l = 0L;
    } else {
      // The wrapper's address becomes 0 after cleanup, so the result is then 0 although nativePtr
      // keeps the old value.
      CustomCleanupWrapper customCleanupWrapper = line.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.nativePtr;
      } else {
        l = line.nativePtr;
      } 
    } 
    return l;
  }

  /**
   * Only CustomCleanupWrapper.run calls this in the shown code, after clearing its owned flag.
   */
  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(ptr, null, changeQuickRedirect, true, 194862);
      if (patchProxyResult.a)
        return; 
    } 
    AttachmentScriptLineModuleJNI.delete_AttachmentScriptLine(ptr);
  }

  public AttachmentScriptLine(long nativePtr, boolean memoryOwned) {
    // The upcast address goes to Node; the raw one is stored below.
    super(AttachmentScriptLineModuleJNI.AttachmentScriptLine_SWIGSmartPtrUpcast(nativePtr), memoryOwned);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(nativePtr, memoryOwned, this, changeQuickRedirect, false, 194860);
      if (patchProxyResult.a)
        return; 
    } 
    this.nativePtr = nativePtr;
    this.memoryOwned = memoryOwned;
    // A borrowed address gets no cleaner and is never deleted from Java. For example, (p, true)
    // registers a wrapper that deletes p, while (p, false) only records p.
    if (memoryOwned) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, memoryOwned);
      this.cleanupWrapper = customCleanupWrapper;
      AttachmentScriptLineModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }

  /**
   * Static and holding just the address and flag, so the cleaner's action keeps no path back to
   * the line object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean owned;

    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194859);
        if (patchProxyResult.a)
          return; 
      } 
      // A first run with owned true deletes the address, clears owned and zeroes the address, and
      // any later run finds 0 and does nothing, so the object is freed once.
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          AttachmentScriptLine.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 194858);
        if (patchProxyResult.a)
          return; 
      } 
      // The two values fully decide what run does.
      this.owned = owned;
      this.nativePtr = nativePtr;
    }
  }
}
