/*
 * Presents a native vector of VELoudnessDetectResultWrapper elements as a random-access
 * java.util.List, forwarding each element operation through RecordProcessUtilsModuleJNI with the
 * stored native pointer. The List overrides pass straight to public helpers, which raise modCount
 * for structural changes and then call private native methods. Those native methods wrap any
 * returned pointer with an ownership flag. An owning wrapper registers a CustomCleanupWrapper so
 * the native vector is deleted at most once, while a borrowed pointer gets no cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLoudnessDetectResultWrapper extends AbstractList<VELoudnessDetectResultWrapper>
    implements RandomAccess {
  protected transient boolean owned;
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanup;
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList items;

  /**
   * Wraps an existing native vector, and cMemoryOwn decides whether Java frees it. When the patch
   * hook handles this call, no field is assigned, so items stays null and nativePtr stays 0.
   */
  public VectorOfLoudnessDetectResultWrapper(long cPtr, boolean cMemoryOwn) {
    if (patchRedirect != null
        && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 282070).a) {
      return;
    }
    items = new ArrayList();
    nativePtr = cPtr;
    owned = cMemoryOwn;

    // Only owning wrappers register cleanup, so a vector borrowed from native code is never
    // deleted from the Java side.
    if (cMemoryOwn) {
      cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RecordProcessUtilsModuleJNI.setupCleanup(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  /**
   * Static so that CustomCleanupWrapper, which holds only the pointer and not the list, can free
   * the vector.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 282061).a) {
      return;
    }
    RecordProcessUtilsModuleJNI.delete_VectorOfLoudnessDetectResultWrapper(cPtr);
  }

  // Frees the native vector once, if this wrapper owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long _cPtr, boolean _cMemoryOwn) {
      if (patchRedirect != null
          && PatchProxy.a(_cPtr, _cMemoryOwn, this, patchRedirect, false, 282055).a) {
        return;
      }
      owned = _cMemoryOwn;
      nativePtr = _cPtr;

    }

    /**
     * Clears owned and zeroes the pointer so a repeated run does nothing: a first run with owned
     * true and a nonzero pointer deletes once, and a second run sees 0 and returns.
     */
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282056).a) {
        return;
      }
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    static public ChangeQuickRedirect patchRedirect;
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282079);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  /**
   * Each call builds a new wrapper around the element's native address, so two gets of the same
   * index return distinct Java objects.
   */
  @Override
  public VELoudnessDetectResultWrapper get(int index) {
    return getAt(index);
  }

  @Override
  public VELoudnessDetectResultWrapper set(int index, VELoudnessDetectResultWrapper element) {
    return setAt(index, (VELoudnessDetectResultWrapper) element);
  }

  @Override
  public void add(int index, VELoudnessDetectResultWrapper element) {
    insertAt(index, (VELoudnessDetectResultWrapper) element);
  }

  @Override
  public VELoudnessDetectResultWrapper remove(int index) {
    return removeAt(index);
  }

  /**
   * Creates and owns a fresh native vector; the patch check runs only after the delegated
   * constructor, so it cannot skip creating the vector.
   */
  public VectorOfLoudnessDetectResultWrapper() {
    this(RecordProcessUtilsModuleJNI.new_VectorOfLoudnessDetectResultWrapper(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282082).a) {
      return;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282074);
      if (result.a) {
        return result.g;
      }
    }
    return RecordProcessUtilsModuleJNI.VectorOfLoudnessDetectResultWrapper_doSize(nativePtr, this);
  }

  /**
   * Empties only the native vector; items and modCount are left as they are.
   */
  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282066).a) {
      return;
    }
    RecordProcessUtilsModuleJNI.VectorOfLoudnessDetectResultWrapper_clear(nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282067);
      if (result.a) {
        return result.e;
      }
    }
    return RecordProcessUtilsModuleJNI.VectorOfLoudnessDetectResultWrapper_isEmpty(nativePtr, this);
  }

  private void nativeAdd(VELoudnessDetectResultWrapper x) {
    if (patchRedirect != null && PatchProxy.a(x, this, patchRedirect, false, 282076).a) {
      return;
    }
    RecordProcessUtilsModuleJNI.VectorOfLoudnessDetectResultWrapper_doAdd__SWIG_0(
        nativePtr, this, VELoudnessDetectResultWrapper.getCPtr((x)), (x));
  }

  private void nativeInsert(int index, VELoudnessDetectResultWrapper x) {
    if (patchRedirect != null && PatchProxy.a(index, x, this, patchRedirect, false, 282059).a) {
      return;
    }
    RecordProcessUtilsModuleJNI.VectorOfLoudnessDetectResultWrapper_doAdd__SWIG_1(
        nativePtr, this, index, VELoudnessDetectResultWrapper.getCPtr((x)), x);
  }

  /**
   * The removed element comes back wrapped with ownership true, so the returned object, not the
   * vector, answers for that native element.
   */
  private VELoudnessDetectResultWrapper nativeRemove(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 282069);
      if (result.a) {
        return (VELoudnessDetectResultWrapper) result.b;
      }
    }
    return new VELoudnessDetectResultWrapper(
        RecordProcessUtilsModuleJNI.VectorOfLoudnessDetectResultWrapper_doRemove(nativePtr, this,
            index), true);
  }

  /**
   * Built with ownership false, unlike the results of nativeRemove and nativeSet, because the
   * element stays in the vector.
   */
  private VELoudnessDetectResultWrapper nativeGet(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 282058);
      if (result.a) {
        return (VELoudnessDetectResultWrapper) result.b;
      }
    }
    return new VELoudnessDetectResultWrapper(
        RecordProcessUtilsModuleJNI.VectorOfLoudnessDetectResultWrapper_doGet(nativePtr, this,
            index), false);
  }

  /**
   * Wraps the pointer returned by the native set with ownership true, handing the caller that
   * element.
   */
  private VELoudnessDetectResultWrapper nativeSet(int index, VELoudnessDetectResultWrapper x) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, x, this, patchRedirect, false, 282063);
      if (result.a) {
        return (VELoudnessDetectResultWrapper) result.b;
      }
    }
    return new VELoudnessDetectResultWrapper(
        RecordProcessUtilsModuleJNI.VectorOfLoudnessDetectResultWrapper_doSet(nativePtr, this, index,
            VELoudnessDetectResultWrapper.getCPtr((x)), x), true);
  }

  @Override
  public boolean add(VELoudnessDetectResultWrapper e) {
    return addWrapper((VELoudnessDetectResultWrapper) e);
  }

  /**
   * Counts as a structural change, so modCount rises before the native removal and AbstractList
   * iterators created earlier fail fast.
   */
  public VELoudnessDetectResultWrapper removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 282062);
      if (result.a) {
        return (VELoudnessDetectResultWrapper) result.b;
      }
    }
    modCount++;
    return nativeRemove(index);
  }

  public VELoudnessDetectResultWrapper getAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 282064);
      if (result.a) {
        return (VELoudnessDetectResultWrapper) result.b;
      }
    }
    return nativeGet(index);
  }

  /**
   * Records e in items before the native insert, keeping a Java reference to the object whose
   * pointer the vector now holds.
   */
  public void insertAt(int index, VELoudnessDetectResultWrapper e) {
    if (patchRedirect != null && PatchProxy.a(index, e, this, patchRedirect, false, 282068).a) {
      return;
    }
    modCount++;
    items.add(e);
    nativeInsert(index, e);
  }

  /**
   * Returns true whenever the patch hook does not take the call, matching Collection.add; the
   * native append happens before e is recorded in items.
   */
  public boolean addWrapper(VELoudnessDetectResultWrapper e) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(e, this, patchRedirect, false, 282065);
      if (result.a) {
        return result.e;
      }
    }
    modCount++;
    nativeAdd(e);
    items.add(e);
    return true;
  }

  public VELoudnessDetectResultWrapper setAt(int index, VELoudnessDetectResultWrapper e) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, e, this, patchRedirect, false, 282073);
      if (result.a) {
        return (VELoudnessDetectResultWrapper) result.b;
      }
    }
    items.add(e);
    return nativeSet(index, e);
  }

  /**
   * When non-null, methods with a patch check first offer the call to PatchProxy and return its
   * result if that result's flag a is set.
   */
  static public ChangeQuickRedirect patchRedirect;
}
