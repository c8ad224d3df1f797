/*
 * Exposes a native vector of QEILAAutoCutClipFeatureInfo as a java.util.List. The generic get,
 * set, add and remove overrides cast their arguments and forward to getAt, replaceAt, insertAt,
 * removeAt and addElement. Those methods reach private native helpers, which pass nativePointer
 * and this to QuickEditResultParamModuleJNI. When the list owns its vector, a CustomCleanupWrapper
 * registered at construction deletes the vector through releaseNative once that cleanup runs. Each
 * method first offers the call to changeQuickRedirect, and it returns the patched result whenever
 * PatchProxy marks the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfQEILAAutoCutClipFeatureInfo extends AbstractList implements RandomAccess {
  // Hotfix redirect; when set and a patch handles the call, the patched result is used instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Wraps the existing native vector at cPtr. With cMemoryOwn true, this list becomes responsible
   * for deleting the vector, so a cleanup is registered. With false, cleanupWrapper stays null and
   * nothing here ever frees the vector. If a patch handles the call, none of the fields are set.
   */
  public VectorOfQEILAAutoCutClipFeatureInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 283730).a) {
      return;
    }
    elements = new java.util.ArrayList();
    nativePointer = cPtr;
    ownsNative = cMemoryOwn;
    if (ownsNative)
      QuickEditResultParamModuleJNI.registerCleanup(this, cleanupWrapper = new CustomCleanupWrapper(nativePointer, ownsNative));
    else
      cleanupWrapper = null;
  }

  /**
   * Allocates a fresh native vector and owns it. The patch check in this constructor runs only
   * after the delegated constructor has finished.
   */
  public VectorOfQEILAAutoCutClipFeatureInfo() {
    this(QuickEditResultParamModuleJNI.new_VectorOfQEILAAutoCutClipFeatureInfo(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 283748).a) {
      return;
    }
  }

  /**
   * Reads the element count from the native vector. If a patch handles the call, the int in field
   * g is returned instead.
   */
  private int nativeSize() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 283734);
      if (result.a) {
        return result.g;
      }
    }
    return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutClipFeatureInfo_doSize(nativePointer, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 283728).a) {
      return;
    }
    // Empties only the native vector; the elements list is not touched.
    QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutClipFeatureInfo_clear(nativePointer, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 283729);
      if (result.a) {
        return result.e;
      }
    }
    return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutClipFeatureInfo_isEmpty(nativePointer, this);
  }

  private QEILAAutoCutClipFeatureInfo nativeRemove(int i) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283732);
      if (result.a) {
        return (QEILAAutoCutClipFeatureInfo) result.b;
      }
    }
    // The removed element's address is wrapped with ownership true, so the returned object becomes
    // responsible for that native element.
    return new QEILAAutoCutClipFeatureInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutClipFeatureInfo_doRemove(nativePointer, this, i), true);
  }

  private QEILAAutoCutClipFeatureInfo nativeGet(int i) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283737);
      if (result.a) {
        return (QEILAAutoCutClipFeatureInfo) result.b;
      }
    }
    // The address is wrapped with ownership false, because the element still sits inside the
    // vector and this wrapper must not delete it.
    return new QEILAAutoCutClipFeatureInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutClipFeatureInfo_doGet(nativePointer, this, i), false);
  }

  private QEILAAutoCutClipFeatureInfo nativeReplace(int i, QEILAAutoCutClipFeatureInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, x, this, redirect, false, 283741);
      if (result.a) {
        return (QEILAAutoCutClipFeatureInfo) result.b;
      }
    }
    // Passes x both as its native address, taken from QEILAAutoCutClipFeatureInfo.getPointer, and
    // as an object. The value returned from doSet is wrapped as an owner.
    return new QEILAAutoCutClipFeatureInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutClipFeatureInfo_doSet(nativePointer, this, i, QEILAAutoCutClipFeatureInfo.getPointer(x), x), true);
  }

  private void nativeAdd(QEILAAutoCutClipFeatureInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(x, this, redirect, false, 283726).a) {
      return;
    }
    // Appends x's native address to the vector through the index-free __SWIG_0 overload.
    QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutClipFeatureInfo_doAdd__SWIG_0(nativePointer, this, QEILAAutoCutClipFeatureInfo.getPointer(x), x);
  }

  private void nativeInsert(int i, QEILAAutoCutClipFeatureInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(i, x, this, redirect, false, 283731).a) {
      return;
    }
    // Uses the __SWIG_1 overload, which also receives the target index i.
    QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutClipFeatureInfo_doAdd__SWIG_1(nativePointer, this, i, QEILAAutoCutClipFeatureInfo.getPointer(x), x);
  }

  @Override
  public int size() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 283744);
      if (result.a) {
        return result.g;
      }
    }
    // Two patch hooks are consulted in turn, first the one for size and then the one inside
    // nativeSize.
    return nativeSize();
  }

  public QEILAAutoCutClipFeatureInfo getAt(int i) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283727);
      if (result.a) {
        return (QEILAAutoCutClipFeatureInfo) result.b;
      }
    }
    return nativeGet(i);
  }

  public QEILAAutoCutClipFeatureInfo replaceAt(int i, QEILAAutoCutClipFeatureInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, x, this, redirect, false, 283740);
      if (result.a) {
        return (QEILAAutoCutClipFeatureInfo) result.b;
      }
    }
    // elements gains a reference to x, but the replaced element is not removed from it. Across all
    // methods shown, that list is only ever appended to.
    elements.add(x);
    return nativeReplace(i, x);
  }

  public void insertAt(int i, QEILAAutoCutClipFeatureInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(i, x, this, redirect, false, 283739).a) {
      return;
    }
    // Insertion changes the size, so modCount is bumped to let AbstractList iterators detect
    // concurrent modification.
    modCount++;
    elements.add(x);
    nativeInsert(i, x);
  }

  public QEILAAutoCutClipFeatureInfo removeAt(int i) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283735);
      if (result.a) {
        return (QEILAAutoCutClipFeatureInfo) result.b;
      }
    }
    // Removal also changes the size, so modCount is incremented before the native call.
    modCount++;
    return nativeRemove(i);
  }

  /**
   * Deletes the native vector at the given address. The cleanup wrapper calls this with the
   * address it captured at construction.
   */
  public static void releaseNative(long nativePointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(nativePointer, null, redirect, true, 283725).a) {
      return;
    }
    QuickEditResultParamModuleJNI.delete_VectorOfQEILAAutoCutClipFeatureInfo(nativePointer);
  }

  @Override
  public java.lang.Object get(int i) {
    return getAt(i);
  }

  @Override
  public java.lang.Object set(int i, java.lang.Object x) {
    return replaceAt(i, (QEILAAutoCutClipFeatureInfo) x);
  }

  @Override
  public void add(int i, java.lang.Object x) {
    insertAt(i, (QEILAAutoCutClipFeatureInfo) x);
  }

  @Override
  public java.lang.Object remove(int i) {
    return removeAt(i);
  }

  @Override
  public boolean add(java.lang.Object x) {
    return addElement((QEILAAutoCutClipFeatureInfo) x);
  }

  public boolean addElement(QEILAAutoCutClipFeatureInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(x, this, redirect, false, 283747);
      if (result.a) {
        return result.e;
      }
    }
    // Unlike insertAt, the native append happens before x is recorded in elements. Whenever no
    // patch intervenes, the method returns true, as Collection.add requires for lists.
    modCount++;
    nativeAdd(x);
    elements.add(x);
    return true;
  }

  /**
   * Raw address of the native vector, which every JNI call receives together with this.
   */
  private transient long nativePointer;
  /**
   * Holds Java references to each element passed through addElement, insertAt or replaceAt.
   */
  private transient ArrayList elements;
  /**
   * True when this list must delete its native vector, as decided by the constructor.
   */
  protected transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Keeps its own copies of the address and the ownership flag, so running the cleanup needs no
   * reference back to the list.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(nativePointer, ownsNative, this, redirect, false, 283721).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativePointer = nativePointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 283722).a) {
        return;
      }
      // Zeroing the pointer makes any later run a no-op. For example, with pointer p and ownership
      // true, the first run clears the flag, releases p and stores 0, and a second run sees 0 and
      // returns. With ownership false, the pointer is zeroed without deleting anything.
      if (this.nativePointer != 0) {
        if (ownsNative) {
          ownsNative = false;
          VectorOfQEILAAutoCutClipFeatureInfo.releaseNative(nativePointer);
        }
        this.nativePointer = 0;
      }
    }

    public transient long nativePointer;
    protected transient boolean ownsNative;
  }
}
