/*
 * Presents a native vector of Group elements as a java.util.List, so callers get index access,
 * iteration and the other AbstractList operations while the elements live in native memory reached
 * through nativeHandle. The List overrides forward to public helpers such as getAt, addGroup and
 * removeAt. Those helpers bump modCount where they change structure and then call private native*
 * methods, which pass the handle and the Java objects to VectorOfGroupModuleJNI. When the vector
 * is created as owning, a CustomCleanupWrapper registered with a Cleaner deletes the native vector
 * after this object becomes unreachable. Each method first consults the static
 * changeQuickRedirect, and when PatchProxy reports the call handled it returns the proxy's result
 * instead of running its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks index-based loops as the preferred way to walk this list, and AbstractList
 * builds its iterators, search and equality on top of get and size.
 */
public class VectorOfGroup extends AbstractList<Group> implements RandomAccess {
  /**
   * True when this instance is responsible for deleting the native vector; set once in the
   * constructor.
   */
  protected transient boolean ownsNative;
  /**
   * Address of the native vector, passed as the first argument to every JNI call.
   */
  private transient long nativeHandle;
  /**
   * Non-null only when ownsNative is true.
   */
  private transient CustomCleanupWrapper cleanup;
  public static ChangeQuickRedirect changeQuickRedirect;
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList groupList;

  /**
   * Allocates a new native vector and adopts it as owned, which registers the cleaner in the
   * two-argument constructor. The redirect check can only run after that, because the this(...)
   * call must come first.
   */
  public VectorOfGroup() {
    this(VectorOfGroupModuleJNI.new_VectorOfGroup(), true);
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281247).a) {
      return;
    }
  }

  private int nativeSize() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 281234);
      if (proxy.a) {
        return proxy.g;
      }
    }
    // The size is read from the native vector on every call; nothing is cached on the Java side.
    return VectorOfGroupModuleJNI.VectorOfGroup_doSize(this.nativeHandle, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281227).a) {
      return;
    }
    VectorOfGroupModuleJNI.VectorOfGroup_clear(this.nativeHandle, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 281228);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return VectorOfGroupModuleJNI.VectorOfGroup_isEmpty(this.nativeHandle, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 281243);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return nativeSize();
  }

  @Override
  public Group get(int i) {
    return getAt(i);
  }

  @Override
  public Group remove(int i) {
    return removeAt(i);
  }

  @Override
  public boolean add(Group obj) {
    // Overrides add(E) directly instead of relying on AbstractList's add(size(), e), so appends
    // take the addGroup path.
    return addGroup((Group) obj);
  }

  private void nativeAdd(Group group) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(group, this, patchRedirect, false, 281232).a) {
      return;
    }
    VectorOfGroupModuleJNI.VectorOfGroup_doAdd__SWIG_0(this.nativeHandle, this, Group.getCPtr(group), group);
  }

  public static void deleteNative(long handle) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 281224).a) {
      return;
    }
    VectorOfGroupModuleJNI.delete_VectorOfGroup(handle);
  }

  private Group nativeRemove(int i) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, patchRedirect, false, 281231);
      if (proxy.a) {
        return (Group) proxy.b;
      }
    }
    long removedPtr = VectorOfGroupModuleJNI.VectorOfGroup_doRemove(this.nativeHandle, this, i);
    // A zero pointer from the native side maps to null, and any other pointer becomes a new Group
    // wrapper built with the flag true.
    return removedPtr == 0 ? null : new Group(removedPtr, true);
  }

  private Group nativeGet(int i) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, patchRedirect, false, 281237);
      if (proxy.a) {
        return (Group) proxy.b;
      }
    }
    long groupPtr = VectorOfGroupModuleJNI.VectorOfGroup_doGet(this.nativeHandle, this, i);
    // As in nativeRemove, zero yields null. Every call creates a fresh Group object, so two gets
    // of the same index return distinct wrappers.
    return groupPtr == 0 ? null : new Group(groupPtr, true);
  }

  public Group removeAt(int i) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, patchRedirect, false, 281239);
      if (proxy.a) {
        return (Group) proxy.b;
      }
    }
    // modCount feeds AbstractList's fail-fast iterators. Bumping it before the native removal
    // makes an iterator opened earlier throw ConcurrentModificationException on its next step.
    this.modCount++;
    return nativeRemove(i);
  }

  public Group getAt(int i) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, patchRedirect, false, 281246);
      if (proxy.a) {
        return (Group) proxy.b;
      }
    }
    return nativeGet(i);
  }

  public boolean addGroup(Group group) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(group, this, patchRedirect, false, 281240);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Counted as a structural change before the native append, and the element is then recorded in
    // groupList. For example, three addGroup calls on a new vector leave three entries in
    // groupList.
    this.modCount++;
    nativeAdd(group);
    this.groupList.add(group);
    // Always true, matching the Collection.add contract for a list that accepts every element.
    return true;
  }

  @Override
  public void add(int i, Group obj) {
    insertAt(i, (Group) obj);
  }

  @Override
  public Group set(int i, Group obj) {
    return setAt(i, (Group) obj);
  }

  /**
   * Stores the handle and the ownership flag. Only an owning instance gets a CustomCleanupWrapper
   * and a Cleaner registration, so a non-owning instance never deletes the native vector.
   */
  public VectorOfGroup(long handle, boolean owns) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(handle, owns, this, patchRedirect, false, 281229).a) {
      return;
    }
    this.groupList = new ArrayList();
    this.ownsNative = owns;
    this.nativeHandle = handle;
    if (owns) {
      this.cleanup = new CustomCleanupWrapper(this.nativeHandle, owns);
      // The cleanup Runnable is a static nested class holding only the address and the flag, not
      // this object. A Runnable that referenced this object would keep it reachable, and the
      // cleaner would never fire.
      VectorOfGroupModuleJNI.registerCleaner(this, this.cleanup);
      return;
    }
    this.cleanup = null;
  }

  private void nativeInsert(int i, Group group) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(i, group, this, patchRedirect, false, 281226).a) {
      return;
    }
    VectorOfGroupModuleJNI.VectorOfGroup_doAdd__SWIG_1(this.nativeHandle, this, i, Group.getCPtr(group), group);
  }

  private Group nativeSet(int i, Group group) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, group, this, patchRedirect, false, 281235);
      if (proxy.a) {
        return (Group) proxy.b;
      }
    }
    long previousPtr = VectorOfGroupModuleJNI.VectorOfGroup_doSet(this.nativeHandle, this, i, Group.getCPtr(group), group);
    return previousPtr == 0 ? null : new Group(previousPtr, true);
  }

  public void insertAt(int i, Group group) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(i, group, this, patchRedirect, false, 281225).a) {
      return;
    }
    // The order is: count the structural change, append the element to the end of groupList
    // whatever i is, then insert it natively at index i.
    this.modCount++;
    this.groupList.add(group);
    nativeInsert(i, group);
  }

  public Group setAt(int i, Group group) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, group, this, patchRedirect, false, 281230);
      if (proxy.a) {
        return (Group) proxy.b;
      }
    }
    // A set is not a structural change, so modCount is left alone. The new element still gets a
    // groupList entry before nativeSet swaps it in, and the result is the previous element's
    // wrapper, or null when the native side returns zero.
    this.groupList.add(group);
    return nativeSet(i, group);
  }

  // Frees the native vector once the owning Java object becomes unreachable.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long address;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect patchRedirect = changeQuickRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281221).a) {
        // A zero address means the task already ran, so resetting it below makes any later run()
        // do nothing.
        if (this.address != 0) {
          if (this.owned) {
            // The flag is cleared before deleteNative, so the delete is attempted at most once
            // even if run() is invoked again.
            this.owned = false;
            VectorOfGroup.deleteNative(this.address);
          }
          this.address = 0;
        }
      }
    }

    public CustomCleanupWrapper(long handle, boolean owns) {
      ChangeQuickRedirect patchRedirect = changeQuickRedirect;
      if (patchRedirect != null && PatchProxy.a(handle, owns, this, patchRedirect, false, 281220).a) {
        return;
      }
      this.owned = owns;
      this.address = handle;
    }
  }
}
