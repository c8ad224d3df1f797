/*
 * Presents a native vector of ScanResultWrapper elements as a Java List, forwarding element reads
 * and writes through QuickEditResultParamModuleJNI with the stored native handle. The List methods
 * get, add, set and remove delegate to public helpers (getAt, addItem, setItem, removeAt), which
 * call private native wrappers; each step first offers the call to the PatchProxy redirect hook. A
 * vector built by the no-argument constructor owns its native storage, and a static cleanup
 * runnable registered at construction deletes it at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfScanResultWrapper extends AbstractList<ScanResultWrapper> implements RandomAccess {
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * True when this object is responsible for deleting the native vector; set in the two-argument
   * constructor and copied into the cleanup runnable.
   */
  protected transient boolean ownsNative;
  private transient long nativeHandle;
  // Java-side references to every element handed to the native vector
  private transient ArrayList items;

  // Deletes the native vector once, if this wrapper owns it
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Copies of the outer handle and ownership flag, needed because a static nested class holds no
     * reference to its outer instance.
     */
    protected transient boolean ownsNative;
    public transient long nativeHandle;

    /**
     * Clears ownsNative before releasing and zeroes the handle afterwards, so a second run sees
     * handle 0 and does nothing; an unowned handle is zeroed without being deleted. As everywhere
     * here, a non-null quickRedirect whose PatchProxy result has flag a set skips the body.
     */
    public final void run()
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 284530).a))
      {
        long handle = nativeHandle;
        if (handle != 0L)
        {
          if (ownsNative)
          {
            ownsNative = false;
            VectorOfScanResultWrapper.releaseNative(handle);
          }
          nativeHandle = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long handle, boolean owns)
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect != null) && (PatchProxy.a(handle, owns, this, redirect, false, 284529).a))
      {
        return;
      }
      ownsNative = owns;
      nativeHandle = handle;
    }
  }

  /**
   * Passes both the element's native pointer and the Java object itself to the append overload of
   * doAdd.
   */
  private void addNative(ScanResultWrapper wrapper)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null) || (!PatchProxy.a(wrapper, this, redirect, false, 284548).a))
    {
      QuickEditResultParamModuleJNI.VectorOfScanResultWrapper_doAdd__SWIG_0(nativeHandle, this, ScanResultWrapper.getCPointer(wrapper), wrapper);
    }
  }

  /**
   * Builds the wrapper with false as the second argument, whereas removeNative and setNative pass
   * true; the index reaches native code with no Java-side bounds check.
   */
  private ScanResultWrapper getNative(int index)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284541);
      if (result.a) {
        return (ScanResultWrapper)result.b;
      }
    }
    return new ScanResultWrapper(QuickEditResultParamModuleJNI.VectorOfScanResultWrapper_doGet(nativeHandle, this, index), false);
  }

  /**
   * Uses the indexed overload doAdd__SWIG_1, unlike addNative's append overload.
   */
  private void insertNative(int index, ScanResultWrapper wrapper)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null) || (!PatchProxy.a(index, wrapper, this, redirect, false, 284534).a))
    {
      QuickEditResultParamModuleJNI.VectorOfScanResultWrapper_doAdd__SWIG_1(nativeHandle, this, index, ScanResultWrapper.getCPointer(wrapper), wrapper);
    }
  }

  /**
   * A patched result supplies the count in its int field g.
   */
  private int nativeSize()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 284545);
      if (result.a) {
        return result.g;
      }
    }
    return QuickEditResultParamModuleJNI.VectorOfScanResultWrapper_doSize(nativeHandle, this);
  }

  private ScanResultWrapper removeNative(int index)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284550);
      if (result.a) {
        return (ScanResultWrapper)result.b;
      }
    }
    return new ScanResultWrapper(QuickEditResultParamModuleJNI.VectorOfScanResultWrapper_doRemove(nativeHandle, this, index), true);
  }

  private ScanResultWrapper setNative(int index, ScanResultWrapper wrapper)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, wrapper, this, redirect, false, 284543);
      if (result.a) {
        return (ScanResultWrapper)result.b;
      }
    }
    return new ScanResultWrapper(QuickEditResultParamModuleJNI.VectorOfScanResultWrapper_doSet(nativeHandle, this, index, ScanResultWrapper.getCPointer(wrapper), wrapper), true);
  }

  /**
   * Creates a fresh native vector and takes ownership through the two-argument constructor; the
   * later PatchProxy call is only a hook and its result is ignored.
   */
  public VectorOfScanResultWrapper()
  {
    this(QuickEditResultParamModuleJNI.new_VectorOfScanResultWrapper(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect == null) {
      return;
    }
    PatchProxy.a(this, redirect, false, 284556);
  }

  /**
   * Clears only the native vector; items and modCount are left unchanged.
   */
  public void clear()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 284537).a)) {
      return;
    }
    QuickEditResultParamModuleJNI.VectorOfScanResultWrapper_clear(nativeHandle, this);
  }

  /**
   * Queries native code directly rather than comparing size() with 0; a patch answers through
   * field e.
   */
  public boolean isEmpty()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 284540);
      if (result.a) {
        return result.e;
      }
    }
    return QuickEditResultParamModuleJNI.VectorOfScanResultWrapper_isEmpty(nativeHandle, this);
  }

  public int size()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 284553);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  /**
   * The standard List methods route through the public helpers, so each helper's hook also covers
   * the List API.
   */
  public ScanResultWrapper get(int index)
  {
    return getAt(index);
  }

  public ScanResultWrapper remove(int index)
  {
    return removeAt(index);
  }

  public boolean add(ScanResultWrapper element)
  {
    return addItem((ScanResultWrapper)element);
  }

  /**
   * When owns is false no cleanup is registered and the native vector must be deleted elsewhere.
   * If the hook intercepts, items, nativeHandle and ownsNative all stay unset.
   */
  public VectorOfScanResultWrapper(long handle, boolean owns)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect != null) && (PatchProxy.a(handle, owns, this, redirect, false, 284542).a)) {
      return;
    }
    items = new ArrayList();
    nativeHandle = handle;
    ownsNative = owns;
    if (ownsNative)
    {
      cleanupWrapper = new CustomCleanupWrapper(handle, ownsNative);
      QuickEditResultParamModuleJNI.registerCleanup(this, cleanupWrapper);
      return;
    }
    cleanupWrapper = null;
  }

  /**
   * Static so the cleanup runnable can call it without an outer instance; the hook call therefore
   * passes null as the target and true as the static flag.
   */
  public static void releaseNative(long handle)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect != null) && (PatchProxy.a(handle, null, redirect, true, 284536).a)) {
      return;
    }
    QuickEditResultParamModuleJNI.delete_VectorOfScanResultWrapper(handle);
  }

  public ScanResultWrapper getAt(int index)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284538);
      if (result.a) {
        return (ScanResultWrapper)result.b;
      }
    }
    return getNative(index);
  }

  /**
   * Bumps AbstractList's modCount so its iterators notice the change, appends natively, then
   * records the element in items; returns true as Collection.add requires.
   */
  public boolean addItem(ScanResultWrapper wrapper)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(wrapper, this, redirect, false, 284533);
      if (result.a) {
        return result.e;
      }
    }
    modCount += 1;
    addNative(wrapper);
    items.add(wrapper);
    return true;
  }

  public void add(int index, ScanResultWrapper element)
  {
    insertItem(index, (ScanResultWrapper)element);
  }

  /**
   * Counts as a structural change; the removed element stays in items.
   */
  public ScanResultWrapper removeAt(int index)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284547);
      if (result.a) {
        return (ScanResultWrapper)result.b;
      }
    }
    modCount += 1;
    return removeNative(index);
  }

  /**
   * Records in items before inserting natively, the reverse of addItem's order. items is appended,
   * not indexed: inserting X at 1 after adding A and B gives native [A, X, B] but items [A, B, X].
   */
  public void insertItem(int index, ScanResultWrapper wrapper)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect != null) && (PatchProxy.a(index, wrapper, this, redirect, false, 284539).a)) {
      return;
    }
    modCount += 1;
    items.add(wrapper);
    insertNative(index, wrapper);
  }

  public ScanResultWrapper set(int index, ScanResultWrapper element)
  {
    return setItem(index, (ScanResultWrapper)element);
  }

  /**
   * Leaves modCount alone, as AbstractList treats set as non-structural; the new element is
   * appended to items and the old one stays there.
   */
  public ScanResultWrapper setItem(int index, ScanResultWrapper wrapper)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, wrapper, this, redirect, false, 284531);
      if (result.a) {
        return (ScanResultWrapper)result.b;
      }
    }
    items.add(wrapper);
    return setNative(index, wrapper);
  }
}
