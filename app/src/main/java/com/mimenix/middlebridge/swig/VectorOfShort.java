/*
 * Exposes a native vector of 16-bit values as a java.util.List of Short by sending each read and
 * write through BasicJNI with the stored native pointer. The List overrides (get, add, set,
 * remove) hand off to getElement, addElement, setElement, insertElement and removeAt. Those box or
 * unbox the value and call a private *Native helper that makes the JNI call. Apart from the thin
 * overrides, each method first lets the patch redirect handle the call and returns its result if
 * it did. When the instance owns the native vector, a static nested Runnable holding the pointer
 * is passed to BasicJNI.registerCleaner for deleting it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfShort extends AbstractList<Short> implements RandomAccess {
  // Hotfix redirect; when a patch handles a call, its result is returned instead.
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the native vector, passed first to every BasicJNI call; only the constructor
   * assigns it.
   */
  private transient long swigCPtr;
  /**
   * Records the ownership flag given at construction; cleanup itself reads the copy held in
   * cleanupWrapper.
   */
  protected transient boolean swigCMemOwn;
  // Keeps Java references to the elements handed to the native vector.
  private transient ArrayList shadowList;
  /**
   * Non-null only when the constructor received cMemoryOwn true.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Wraps an existing native vector; with cMemoryOwn false no cleanup action is created, so this
   * wrapper never deletes it.
   */
  public VectorOfShort(long cPtr, boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 284890).a) {
      return;
    }
    shadowList = new ArrayList();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      com.mimenix.middlebridge.swig.BasicJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Allocates a new empty native vector and takes ownership, so a cleanup action is registered for
   * it.
   */
  public VectorOfShort() {
    this(com.mimenix.middlebridge.swig.BasicJNI.new_VectorOfShort(), true);
    // Java requires this(...) to come first, so this patch check runs only after the native vector
    // was already allocated and registered.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284904).a) {
      return;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 284894);
      if (patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return com.mimenix.middlebridge.swig.BasicJNI.VectorOfShort_doSize(swigCPtr, this);
  }

  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284884).a) {
      return;
    }
    com.mimenix.middlebridge.swig.BasicJNI.VectorOfShort_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 284887);
      if (patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    return com.mimenix.middlebridge.swig.BasicJNI.VectorOfShort_isEmpty(swigCPtr, this);
  }

  /**
   * Reads the count from the native vector on every call; nothing is cached on the Java side.
   */
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 284900);
      if (patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return nativeSize();
  }

  /**
   * These List overrides skip the patch check; the methods they delegate to perform it.
   */
  public Short get(int index) {
    return getElement(index);
  }

  public Short remove(int index) {
    return removeAt(index);
  }

  public boolean add(Short element) {
    return addElement(element);
  }

  private short removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 284888);
      if (patchProxyResult.a) {
        return patchProxyResult.f;
      }
    }
    return com.mimenix.middlebridge.swig.BasicJNI.VectorOfShort_doRemove(swigCPtr, this, index);
  }

  private short getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 284897);
      if (patchProxyResult.a) {
        return patchProxyResult.f;
      }
    }
    return com.mimenix.middlebridge.swig.BasicJNI.VectorOfShort_doGet(swigCPtr, this, index);
  }

  /**
   * Being static, it captures no outer VectorOfShort, so the vector wrapper can become unreachable
   * while this action stays registered.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284878).a) {
        return;
      }
      // Guarded so a second run does nothing: with pointer P and owned true, the first run clears
      // owned, deletes P and sets pointer to 0, and a later run sees 0 and returns.
      if (pointer != 0) {
        if (owned) {
          owned = false;
          VectorOfShort.deleteNative(pointer);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 284877).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }

  /**
   * Static so the cleanup action can free the native vector without holding a VectorOfShort
   * instance.
   */
  public static void deleteNative(long pointer) {
    if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 284883).a) {
      return;
    }
    com.mimenix.middlebridge.swig.BasicJNI.delete_VectorOfShort(pointer);
  }

  public Short removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 284881);
      if (patchProxyResult.a) {
        return (Short) patchProxyResult.b;
      }
    }
    // A structural change, so iterators inherited from AbstractList fail fast with
    // ConcurrentModificationException if the list changes mid-iteration.
    modCount = modCount + 1;
    return Short.valueOf(removeNative(index));
  }

  private void addNative(short element) {
    if (patchRedirect != null && PatchProxy.a(new Object[] { Short.valueOf(element) }, this, patchRedirect, false, 284880).a) {
      return;
    }
    com.mimenix.middlebridge.swig.BasicJNI.VectorOfShort_doAdd__SWIG_0(swigCPtr, this, element);
  }

  public Short getElement(int index) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, patchRedirect, false, 284896);
      if (patchProxyResult.a) {
        return (Short) patchProxyResult.b;
      }
    }
    return Short.valueOf(getNative(index));
  }

  public boolean addElement(Short element) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(element, this, patchRedirect, false, 284892);
      if (patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    // A null element throws NullPointerException when it is unboxed on the next line, after
    // modCount is bumped but before the native vector or shadowList change.
    modCount = modCount + 1;
    addNative(element.shortValue());
    shadowList.add(element);
    // Always true, as List.add requires once the element is accepted.
    return true;
  }

  public void add(int index, Short element) {
    insertElement(index, element);
  }

  public Short set(int index, Short element) {
    return setElement(index, element);
  }

  private void insertNative(int index, short element) {
    if (patchRedirect != null && PatchProxy.a(new Object[] { Integer.valueOf(index), Short.valueOf(element) }, this, patchRedirect, false, 284903).a) {
      return;
    }
    com.mimenix.middlebridge.swig.BasicJNI.VectorOfShort_doAdd__SWIG_1(swigCPtr, this, index, element);
  }

  private short setNative(int index, short element) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(new Object[] { Integer.valueOf(index), Short.valueOf(element) }, this, patchRedirect, false, 284889);
      if (patchProxyResult.a) {
        return patchProxyResult.f;
      }
    }
    return com.mimenix.middlebridge.swig.BasicJNI.VectorOfShort_doSet(swigCPtr, this, index, element);
  }

  public void insertElement(int index, Short element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 284885).a) {
      return;
    }
    modCount = modCount + 1;
    // The element is recorded in shadowList before the native insert runs.
    shadowList.add(element);
    insertNative(index, element.shortValue());
  }

  public Short setElement(int index, Short element) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, element, this, patchRedirect, false, 284886);
      if (patchProxyResult.a) {
        return (Short) patchProxyResult.b;
      }
    }
    // set is not a structural change, so modCount is left alone; the boxed value from doSet is
    // what List.set callers expect as the replaced element.
    shadowList.add(element);
    return Short.valueOf(setNative(index, element.shortValue()));
  }
}
