/*
 * Wraps a native AttachmentScriptFragment as a Node, pairing its raw address with an ownership
 * flag. An owning instance registers a CustomCleanupWrapper with the JNI class's cleaner, which
 * deletes the native object after the Java wrapper becomes unreachable. Non-owning instances never
 * free the address. getCPtr supplies the address to native calls, reading it from the cleanup
 * wrapper when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptFragment extends Node {
  /**
   * When set and the proxy result reports the call handled, methods return early, and getNodeName
   * returns the proxy's b value instead of asking native code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set only for owning instances; it carries the address the cleaner deletes.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  private transient boolean memoryOwned;

  /**
   * Kept apart from the superclass because this class's own native calls use the address it was
   * given, not the upcast one passed to Node.
   */
  private transient long nativePtr;

  /**
   * Allocates a fresh native object through the no-argument native constructor and takes ownership
   * of it.
   */
  public AttachmentScriptFragment() {
    this(AttachmentScriptFragmentModuleJNI.new_AttachmentScriptFragment__SWIG_3(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194853);
      if (patchProxyResult.a)
        return; 
    } 
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194829);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return AttachmentScriptFragmentModuleJNI.AttachmentScriptFragment_getNodeName(this.nativePtr, this);
  }

  // Native pointer of the object, taken from its cleanup wrapper when present; 0 for null.
  public static long getCPtr(AttachmentScriptFragment fragment) {
    long l;
    if (fragment == null) {
      l = 0L;
    } else {
      // Once the wrapper has run, its address is 0, so this returns 0 even though the instance
      // field below still holds the old value.
      CustomCleanupWrapper customCleanupWrapper = fragment.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.nativePtr;
      } else {
        l = fragment.nativePtr;
      } 
    } 
    return l;
  }

  /**
   * Invoked by CustomCleanupWrapper.run, so it is reached at most once per owned address.
   */
  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(ptr, null, changeQuickRedirect, true, 194827);
      if (patchProxyResult.a)
        return; 
    } 
    AttachmentScriptFragmentModuleJNI.delete_AttachmentScriptFragment(ptr);
  }

  public AttachmentScriptFragment(long nativePtr, boolean memoryOwned) {
    // Node receives the upcast result, while the original address is stored in this class below.
    super(AttachmentScriptFragmentModuleJNI.AttachmentScriptFragment_SWIGSmartPtrUpcast(nativePtr), memoryOwned);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(nativePtr, memoryOwned, this, changeQuickRedirect, false, 194837);
      if (patchProxyResult.a)
        return; 
    } 
    this.nativePtr = nativePtr;
    this.memoryOwned = memoryOwned;
    // Only owners get a cleaner, so a borrowed address is never deleted from Java: (p, false)
    // leaves cleanupWrapper null, and getCPtr then returns p.
    if (memoryOwned) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, memoryOwned);
      this.cleanupWrapper = customCleanupWrapper;
      AttachmentScriptFragmentModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }

  /**
   * Static, so it holds no reference back to the fragment; such a reference would keep the
   * fragment reachable and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean owned;

    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194824);
        if (patchProxyResult.a)
          return; 
      } 
      // Clearing owned before the delete and zeroing the address after it make a repeat run do
      // nothing. With owned true and address p, the first run deletes p, and a second run sees 0.
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          AttachmentScriptFragment.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 194823);
        if (patchProxyResult.a)
          return; 
      } 
      // Plain field copy; cleanup behavior depends entirely on these two values.
      this.owned = owned;
      this.nativePtr = nativePtr;
    }
  }
}
