/*
 * Adapts a native vector of QEILAAutoCutContentInfo to the java.util.List interface. The generic
 * List overrides cast their Object arguments and call the typed getAt, replaceAt, insertAt,
 * removeAt and addElement. These delegate to private helpers that invoke
 * QuickEditResultParamModuleJNI with nativePointer and this. Ownership decided at construction
 * determines whether a registered CustomCleanupWrapper later frees the vector through
 * releaseNative. Before doing its own work, each method lets changeQuickRedirect intercept the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfQEILAAutoCutContentInfo extends AbstractList implements RandomAccess {
  // Hotfix redirect; when set and a patch handles the call, the patched result is used instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Adopts the native vector at cPtr. Passing cMemoryOwn true registers a cleanup that will delete
   * the vector, while false leaves cleanupWrapper null so this list never frees it. A patch that
   * handles the call leaves every field at its default.
   */
  public VectorOfQEILAAutoCutContentInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 283764).a) {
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
   * Creates a new native vector owned by this list. The patch hook here fires only after the
   * delegated constructor has run.
   */
  public VectorOfQEILAAutoCutContentInfo() {
    this(QuickEditResultParamModuleJNI.new_VectorOfQEILAAutoCutContentInfo(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 283776).a) {
      return;
    }
  }

  /**
   * Returns the native element count, or the int in the patch result's g field when a patch
   * handles the call.
   */
  private int nativeSize() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 283766);
      if (result.a) {
        return result.g;
      }
    }
    return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutContentInfo_doSize(nativePointer, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 283758).a) {
      return;
    }
    // Clears the native vector through JNI, leaving the elements list as it was.
    QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutContentInfo_clear(nativePointer, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 283761);
      if (result.a) {
        return result.e;
      }
    }
    return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutContentInfo_isEmpty(nativePointer, this);
  }

  private QEILAAutoCutContentInfo nativeRemove(int i) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283775);
      if (result.a) {
        return (QEILAAutoCutContentInfo) result.b;
      }
    }
    // The detached element is returned as an owning wrapper (true), which takes over
    // responsibility for its native memory.
    return new QEILAAutoCutContentInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutContentInfo_doRemove(nativePointer, this, i), true);
  }

  private QEILAAutoCutContentInfo nativeGet(int i) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283756);
      if (result.a) {
        return (QEILAAutoCutContentInfo) result.b;
      }
    }
    // A non-owning wrapper (false) is used because the element remains in the vector, which still
    // holds it.
    return new QEILAAutoCutContentInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutContentInfo_doGet(nativePointer, this, i), false);
  }

  private QEILAAutoCutContentInfo nativeReplace(int i, QEILAAutoCutContentInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, x, this, redirect, false, 283760);
      if (result.a) {
        return (QEILAAutoCutContentInfo) result.b;
      }
    }
    // Sends x's address from QEILAAutoCutContentInfo.getPointer together with x. The element
    // handed back by doSet is wrapped with ownership true.
    return new QEILAAutoCutContentInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutContentInfo_doSet(nativePointer, this, i, QEILAAutoCutContentInfo.getPointer(x), x), true);
  }

  private void nativeAdd(QEILAAutoCutContentInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(x, this, redirect, false, 283774).a) {
      return;
    }
    // Appends x at the end of the vector using the index-free __SWIG_0 overload.
    QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutContentInfo_doAdd__SWIG_0(nativePointer, this, QEILAAutoCutContentInfo.getPointer(x), x);
  }

  private void nativeInsert(int i, QEILAAutoCutContentInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(i, x, this, redirect, false, 283759).a) {
      return;
    }
    // Inserts using the __SWIG_1 overload, which takes the position i in addition to the element.
    QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutContentInfo_doAdd__SWIG_1(nativePointer, this, i, QEILAAutoCutContentInfo.getPointer(x), x);
  }

  @Override
  public int size() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 283771);
      if (result.a) {
        return result.g;
      }
    }
    // The size patch hook is checked first, and nativeSize then checks its own hook.
    return nativeSize();
  }

  public QEILAAutoCutContentInfo getAt(int i) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283753);
      if (result.a) {
        return (QEILAAutoCutContentInfo) result.b;
      }
    }
    return nativeGet(i);
  }

  public QEILAAutoCutContentInfo replaceAt(int i, QEILAAutoCutContentInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, x, this, redirect, false, 283762);
      if (result.a) {
        return (QEILAAutoCutContentInfo) result.b;
      }
    }
    // Records x in elements without dropping the element it replaces. In the code shown, elements
    // only grows.
    elements.add(x);
    return nativeReplace(i, x);
  }

  public void insertAt(int i, QEILAAutoCutContentInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(i, x, this, redirect, false, 283767).a) {
      return;
    }
    // A structural change, so modCount increases and AbstractList iterators can report concurrent
    // modification.
    modCount++;
    elements.add(x);
    nativeInsert(i, x);
  }

  public QEILAAutoCutContentInfo removeAt(int i) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283763);
      if (result.a) {
        return (QEILAAutoCutContentInfo) result.b;
      }
    }
    // modCount is raised before removal because the list size shrinks.
    modCount++;
    return nativeRemove(i);
  }

  /**
   * Frees the native vector at nativePointer. The cleanup wrapper invokes this with its captured
   * address.
   */
  public static void releaseNative(long nativePointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(nativePointer, null, redirect, true, 283755).a) {
      return;
    }
    QuickEditResultParamModuleJNI.delete_VectorOfQEILAAutoCutContentInfo(nativePointer);
  }

  @Override
  public java.lang.Object get(int i) {
    return getAt(i);
  }

  @Override
  public java.lang.Object set(int i, java.lang.Object x) {
    return replaceAt(i, (QEILAAutoCutContentInfo) x);
  }

  @Override
  public void add(int i, java.lang.Object x) {
    insertAt(i, (QEILAAutoCutContentInfo) x);
  }

  @Override
  public java.lang.Object remove(int i) {
    return removeAt(i);
  }

  @Override
  public boolean add(java.lang.Object x) {
    return addElement((QEILAAutoCutContentInfo) x);
  }

  public boolean addElement(QEILAAutoCutContentInfo x) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(x, this, redirect, false, 283757);
      if (result.a) {
        return result.e;
      }
    }
    // The native append comes first and the Java-side record second, which is the reverse of
    // insertAt. Without a patch the result is always true.
    modCount++;
    nativeAdd(x);
    elements.add(x);
    return true;
  }

  /**
   * Native vector address, supplied with this on each JNI call.
   */
  private transient long nativePointer;
  /**
   * Stores Java references to elements added, inserted or set through this list.
   */
  private transient ArrayList elements;
  /**
   * Set from cMemoryOwn, and determines whether a cleanup that deletes the vector is registered.
   */
  protected transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Copies the pointer and the ownership flag, so the cleanup can run without touching the list
   * object.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(nativePointer, ownsNative, this, redirect, false, 283749).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativePointer = nativePointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 283750).a) {
        return;
      }
      // The first run on pointer p with ownership true clears the flag, deletes p and stores 0,
      // and any later run finds 0 and does nothing. A non-owning wrapper only zeroes its pointer.
      if (this.nativePointer != 0) {
        if (ownsNative) {
          ownsNative = false;
          VectorOfQEILAAutoCutContentInfo.releaseNative(nativePointer);
        }
        this.nativePointer = 0;
      }
    }

    public transient long nativePointer;
    protected transient boolean ownsNative;
  }
}
