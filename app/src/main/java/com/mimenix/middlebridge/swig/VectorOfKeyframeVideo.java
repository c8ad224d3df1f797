/*
 * Wraps a native vector of KeyframeVideo as a java.util.List. Each List operation delegates
 * through a public method (getAt, addItem, insertAt, setAt, removeAt) to a private helper that
 * calls VectorOfKeyframeVideoModuleJNI with the stored handle. Element results come back as
 * addresses, and a zero address becomes null rather than a wrapper. No element count is cached, so
 * size and emptiness are asked of the native side each time. An owning instance registers a
 * Cleaner action at construction, which deletes the native vector once this object is unreachable;
 * most methods first check the static redirect and may return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfKeyframeVideo extends AbstractList<KeyframeVideo> implements RandomAccess {
  public static ChangeQuickRedirect redirect;
  
  // Holds Java references to elements handed to the native vector.
  private transient ArrayList javaList;
  
  /**
   * Native vector address used by every JNI call below; it is set once, in the constructor.
   */
  private transient long nativeHandle;
  
  /**
   * Chosen in the constructor; it decides whether a Cleaner action is registered to delete the
   * native vector.
   */
  protected transient boolean ownsNative;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public VectorOfKeyframeVideo() {
    // new_VectorOfKeyframeVideo allocates the vector, and true marks this instance as its owner.
    this(VectorOfKeyframeVideoModuleJNI.new_VectorOfKeyframeVideo(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281671).a)
      return; 
  }
  
  private int getNativeSize() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281662);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return VectorOfKeyframeVideoModuleJNI.VectorOfKeyframeVideo_doSize(this.nativeHandle, this);
  }
  
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281654).a)
      return; 
    // Clears the vector natively in one call. AbstractList's own clear would instead remove the
    // elements one at a time through remove(int).
    VectorOfKeyframeVideoModuleJNI.VectorOfKeyframeVideo_clear(this.nativeHandle, this);
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281656);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return VectorOfKeyframeVideoModuleJNI.VectorOfKeyframeVideo_isEmpty(this.nativeHandle, this);
  }
  
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 281667);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    // Delegates to getNativeSize, so every size() call is a JNI round trip, including the one
    // AbstractList's iterator makes on each hasNext.
    return getNativeSize();
  }
  
  @Override
  public KeyframeVideo get(int paramInt) {
    return getAt(paramInt);
  }
  
  @Override
  public KeyframeVideo remove(int paramInt) {
    return removeAt(paramInt);
  }
  
  @Override
  public boolean add(KeyframeVideo paramObject) {
    return addItem((KeyframeVideo)paramObject);
  }
  
  private void appendNative(KeyframeVideo paramKeyframeVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramKeyframeVideo, this, changeQuickRedirect, false, 281652).a)
      return; 
    VectorOfKeyframeVideoModuleJNI.VectorOfKeyframeVideo_doAdd__SWIG_0(this.nativeHandle, this, KeyframeVideo.getCPtr(paramKeyframeVideo), paramKeyframeVideo);
  }
  
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 281651).a)
      return; 
    VectorOfKeyframeVideoModuleJNI.delete_VectorOfKeyframeVideo(paramLong);
  }
  
  private KeyframeVideo removeNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281670);
      if (patchProxyResult.a)
        return (KeyframeVideo)patchProxyResult.b; 
    } 
    long l = VectorOfKeyframeVideoModuleJNI.VectorOfKeyframeVideo_doRemove(this.nativeHandle, this, paramInt);
    // A zero address from doRemove yields null; any other address is wrapped with the flag true.
    return (l == 0L) ? null : new KeyframeVideo(l, true);
  }
  
  private KeyframeVideo getNative(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281649);
      if (patchProxyResult.a)
        return (KeyframeVideo)patchProxyResult.b; 
    } 
    long l = VectorOfKeyframeVideoModuleJNI.VectorOfKeyframeVideo_doGet(this.nativeHandle, this, paramInt);
    // Follows the same zero-to-null rule as removeNative, so get(i) can return null without
    // throwing.
    return (l == 0L) ? null : new KeyframeVideo(l, true);
  }
  
  public KeyframeVideo removeAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281657);
      if (patchProxyResult.a)
        return (KeyframeVideo)patchProxyResult.b; 
    } 
    // This is a structural change, so bumping modCount makes live iterators throw
    // ConcurrentModificationException on their next step.
    this.modCount++;
    return removeNative(paramInt);
  }
  
  public KeyframeVideo getAt(int paramInt) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, this, changeQuickRedirect, false, 281658);
      if (patchProxyResult.a)
        return (KeyframeVideo)patchProxyResult.b; 
    } 
    return getNative(paramInt);
  }
  
  public boolean addItem(KeyframeVideo paramKeyframeVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramKeyframeVideo, this, changeQuickRedirect, false, 281664);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    this.modCount++;
    // The native append happens before javaList records the element, and addItem always returns
    // true.
    appendNative(paramKeyframeVideo);
    this.javaList.add(paramKeyframeVideo);
    return true;
  }
  
  @Override
  public void add(int paramInt, KeyframeVideo paramObject) {
    insertAt(paramInt, (KeyframeVideo)paramObject);
  }
  
  @Override
  public KeyframeVideo set(int paramInt, KeyframeVideo paramObject) {
    return setAt(paramInt, (KeyframeVideo)paramObject);
  }
  
  public VectorOfKeyframeVideo(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 281660).a)
      return; 
    // javaList must exist before any add, insert or set runs, because each of them appends to it.
    this.javaList = new ArrayList<>();
    this.ownsNative = paramBoolean;
    this.nativeHandle = paramLong;
    // A non-owning instance gets no cleanup action, and nothing else in this class deletes the
    // vector, so its lifetime is the owner's concern.
    if (this.ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      // The Runnable holds only the address and the flag, never this list. If it held the list,
      // the list would stay reachable from the Cleaner and never be cleaned up.
      VectorOfKeyframeVideoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  private void insertNative(int paramInt, KeyframeVideo paramKeyframeVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramKeyframeVideo, this, changeQuickRedirect, false, 281655).a)
      return; 
    VectorOfKeyframeVideoModuleJNI.VectorOfKeyframeVideo_doAdd__SWIG_1(this.nativeHandle, this, paramInt, KeyframeVideo.getCPtr(paramKeyframeVideo), paramKeyframeVideo);
  }
  
  private KeyframeVideo setNative(int paramInt, KeyframeVideo paramKeyframeVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramKeyframeVideo, this, changeQuickRedirect, false, 281659);
      if (patchProxyResult.a)
        return (KeyframeVideo)patchProxyResult.b; 
    } 
    long l = VectorOfKeyframeVideoModuleJNI.VectorOfKeyframeVideo_doSet(this.nativeHandle, this, paramInt, KeyframeVideo.getCPtr(paramKeyframeVideo), paramKeyframeVideo);
    // setNative follows the same zero-to-null rule, so set(i, v) may return null for the replaced
    // element.
    return (l == 0L) ? null : new KeyframeVideo(l, true);
  }
  
  public void insertAt(int paramInt, KeyframeVideo paramKeyframeVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramInt, paramKeyframeVideo, this, changeQuickRedirect, false, 281673).a)
      return; 
    this.modCount++;
    // javaList grows at its end regardless of the index. For example, insertAt(1, v) on a
    // two-element vector puts v at native index 1 but at javaList index 2, so javaList order is
    // unrelated to native order.
    this.javaList.add(paramKeyframeVideo);
    insertNative(paramInt, paramKeyframeVideo);
  }
  
  public KeyframeVideo setAt(int paramInt, KeyframeVideo paramKeyframeVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramInt, paramKeyframeVideo, this, changeQuickRedirect, false, 281653);
      if (patchProxyResult.a)
        return (KeyframeVideo)patchProxyResult.b; 
    } 
    // modCount is left unchanged here, because replacing an element is not a structural change
    // under AbstractList's rules.
    this.javaList.add(paramKeyframeVideo);
    return setNative(paramInt, paramKeyframeVideo);
  }
  
  /**
   * Static nested Runnable handed to the Cleaner. Because it is static, it carries no hidden
   * reference to the enclosing list.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281647).a)
        return; 
      long l = this.pointer;
      // A zero pointer means the action has already run or never held a vector, so nothing
      // happens.
      if (l != 0L) {
        // owned is cleared before deleteNative, so even if deleteNative throws before pointer is
        // zeroed, a later run will not delete the same address again.
        if (this.owned) {
          this.owned = false;
          VectorOfKeyframeVideo.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 281646).a)
        return; 
      this.owned = param1Boolean;
      this.pointer = param1Long;
    }
  }
}
