/*
 * Presents a native vector of LVVEShapeModifyFlag values as a java.util.List, so each read and
 * write goes through VectorOfLVVEShapeModifyFlagModuleJNI to the vector at nativeHandle. Enum
 * values cross as ints: swigValue() going in, LVVEShapeModifyFlag.swigToEnum coming out. The List
 * overrides pass to public methods (getFlag, addFlag, insertFlag, setFlag, removeAt), which call
 * private native wrappers. An owning instance registers a CustomCleanupWrapper with a Cleaner,
 * which deletes the native vector once this object is unreachable. Each method first checks the
 * static patchRedirect hook; if the proxy result's a flag is set, the method returns early, with
 * the proxy's value where it has one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLVVEShapeModifyFlag extends AbstractList<LVVEShapeModifyFlag>
    implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  // Holds Java-side references to every element passed to add/insert/set.
  private transient ArrayList elements;
  /**
   * The same object registered with the Cleaner, or null when this instance does not own the
   * handle.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  protected transient boolean memOwned;
  /**
   * Native address passed as the first argument of every JNI call made by this class.
   */
  private transient long nativeHandle;

  /**
   * Wraps an existing native vector, and owns decides who frees it: with owns false no cleaner is
   * registered, so this object never deletes the vector.
   */
  public  VectorOfLVVEShapeModifyFlag(long byvalue, boolean owns) {
    if (patchRedirect != null && PatchProxy.a(byvalue, owns, this, patchRedirect, false, 281794).a) {
      return;
    }
    elements = new ArrayList();
    nativeHandle = byvalue;
    memOwned = owns;
    if (memOwned) {
      VectorOfLVVEShapeModifyFlagModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(nativeHandle, memOwned)));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Static nested, so it holds only the handle and not the vector; a cleanup action that
   * referenced the vector would keep it reachable, and the action would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long handle;
    protected transient boolean ownsHandle;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281793).a) {
        return;
      }
      // Clearing ownsHandle before the delete and zeroing handle afterwards makes a second run do
      // nothing, so the vector is deleted at most once; a zero handle skips everything.
      if (handle != 0) {
        if (ownsHandle) {
          ownsHandle = false;
          deleteNative(handle);
        }
        handle = 0;
      }
    }

    public  CustomCleanupWrapper(long handle, boolean ownsHandle) {
      if (patchRedirect != null && PatchProxy.a(handle, ownsHandle, this, patchRedirect, false, 281792).a) {
        return;
      }
      this.ownsHandle = ownsHandle;
      this.handle = handle;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 281805);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return VectorOfLVVEShapeModifyFlagModuleJNI.VectorOfLVVEShapeModifyFlag_doSize(nativeHandle, this);
  }

  /**
   * Empties the native vector in one JNI call rather than removing one index at a time through
   * AbstractList.
   */
  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281807).a) {
      return;
    }
    VectorOfLVVEShapeModifyFlagModuleJNI.VectorOfLVVEShapeModifyFlag_clear(nativeHandle, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 281813);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return VectorOfLVVEShapeModifyFlagModuleJNI.VectorOfLVVEShapeModifyFlag_isEmpty(nativeHandle, this);
  }

  /**
   * No count is cached on the Java side; each call asks the native vector.
   */
  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 281811);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return nativeSize();
  }

  @Override
  public LVVEShapeModifyFlag get(int index) {
    return getFlag(index);
  }

  @Override
  public LVVEShapeModifyFlag remove(int index) {
    return removeAt(index);
  }

  @Override
  public boolean add(LVVEShapeModifyFlag e) {
    return addFlag((LVVEShapeModifyFlag) e);
  }

  private void addNative(LVVEShapeModifyFlag elem) {
    if (patchRedirect != null && PatchProxy.a(elem, this, patchRedirect, false, 281817).a) {
      return;
    }
    VectorOfLVVEShapeModifyFlagModuleJNI.VectorOfLVVEShapeModifyFlag_doAdd__SWIG_0(nativeHandle, this, elem.swigValue());
  }

  private LVVEShapeModifyFlag removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, patchRedirect, false, 281799);
      if (dispatch.a) {
        return (LVVEShapeModifyFlag) dispatch.b;
      }
    }
    // The native call returns the removed element's int value, which swigToEnum maps back to a
    // constant.
    return LVVEShapeModifyFlag.swigToEnum(VectorOfLVVEShapeModifyFlagModuleJNI.VectorOfLVVEShapeModifyFlag_doRemove(nativeHandle, this, index));
  }

  private LVVEShapeModifyFlag getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, patchRedirect, false, 281808);
      if (dispatch.a) {
        return (LVVEShapeModifyFlag) dispatch.b;
      }
    }
    return LVVEShapeModifyFlag.swigToEnum(VectorOfLVVEShapeModifyFlagModuleJNI.VectorOfLVVEShapeModifyFlag_doGet(nativeHandle, this, index));
  }

  public static void deleteNative(long nativeHandle) {
    if (patchRedirect != null && PatchProxy.a(nativeHandle, null, patchRedirect, true, 281802).a) {
      return;
    }
    VectorOfLVVEShapeModifyFlagModuleJNI.delete_VectorOfLVVEShapeModifyFlag(nativeHandle);
  }

  /**
   * Allocates a fresh native vector and passes true, so this object's cleaner deletes it.
   */
  public VectorOfLVVEShapeModifyFlag() {
    this(VectorOfLVVEShapeModifyFlagModuleJNI.new_VectorOfLVVEShapeModifyFlag(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281815).a) {
    }
  }

  public LVVEShapeModifyFlag removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, patchRedirect, false, 281798);
      if (dispatch.a) {
        return (LVVEShapeModifyFlag) dispatch.b;
      }
    }
    // Bumping modCount makes an AbstractList iterator that is in progress throw
    // ConcurrentModificationException on its next step.
    modCount++;
    return removeNative(index);
  }

  public LVVEShapeModifyFlag getFlag(int index) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, patchRedirect, false, 281795);
      if (dispatch.a) {
        return (LVVEShapeModifyFlag) dispatch.b;
      }
    }
    return getNative(index);
  }

  public boolean addFlag(LVVEShapeModifyFlag e) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(e, this, patchRedirect, false, 281816);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // A null e fails at e.swigValue() with NullPointerException after modCount is bumped; elements
    // is appended only after the native add returns.
    modCount++;
    addNative(e);
    elements.add(e);
    return true;
  }

  @Override
  public void add(int index, LVVEShapeModifyFlag element) {
    insertFlag(index, (LVVEShapeModifyFlag) element);
  }

  @Override
  public LVVEShapeModifyFlag set(int index, LVVEShapeModifyFlag element) {
    return setFlag(index, (LVVEShapeModifyFlag) element);
  }

  private void addNativeAt(int index, LVVEShapeModifyFlag elem) {
    if (patchRedirect != null && PatchProxy.a(index, elem, this, patchRedirect, false, 281797).a) {
      return;
    }
    VectorOfLVVEShapeModifyFlagModuleJNI.VectorOfLVVEShapeModifyFlag_doAdd__SWIG_1(nativeHandle, this, index, elem.swigValue());
  }

  private LVVEShapeModifyFlag setNative(int index, LVVEShapeModifyFlag e) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, e, this, patchRedirect, false, 281806);
      if (dispatch.a) {
        return (LVVEShapeModifyFlag) dispatch.b;
      }
    }
    return LVVEShapeModifyFlag.swigToEnum(VectorOfLVVEShapeModifyFlagModuleJNI.VectorOfLVVEShapeModifyFlag_doSet(nativeHandle, this, index, e.swigValue()));
  }

  /**
   * The index reaches the native side unchecked, and the element is recorded in elements before
   * the native insert runs.
   */
  public void insertFlag(int index, LVVEShapeModifyFlag element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 281800).a) {
      return;
    }
    modCount++;
    elements.add(element);
    addNativeAt(index, element);
  }

  /**
   * Returns the value that was at index, as the native set reports it; the new element is appended
   * to elements, and modCount is left alone because the size does not change.
   */
  public LVVEShapeModifyFlag setFlag(int index, LVVEShapeModifyFlag element) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, element, this, patchRedirect, false, 281804);
      if (dispatch.a) {
        return (LVVEShapeModifyFlag) dispatch.b;
      }
    }
    elements.add(element);
    return setNative(index, element);
  }
}
