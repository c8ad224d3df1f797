/*
 * Wraps a native vector of MaterialIdInfo values as a Java List, routing every element access,
 * size query and change to VectorOfMaterialIdInfoModuleJNI with the stored native pointer. get,
 * set, add and remove delegate to getAt, setAt, addItem, insertAt and removeAt, which adjust
 * modCount and, for additions and replacements, record the element in elements. Element addresses
 * go in through MaterialIdInfo.getCPtr and come back wrapped as new MaterialIdInfo objects with no
 * zero check. An owning instance has its native vector deleted by a cleanup task after the wrapper
 * is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Only get and size need native backing for inherited AbstractList members such as iterator,
 * contains and indexOf; RandomAccess marks indexed access as the preferred way to walk it.
 */
public class VectorOfMaterialIdInfo extends AbstractList<MaterialIdInfo> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanup;
    // Java-side references to the elements handed to the native vector
    private transient ArrayList elements;
    private transient long nativePointer;
    /**
     * Decides whether the constructor registers a cleanup task; false means some other owner frees
     * the native vector.
     */
    protected transient boolean ownsMemory;

    /**
     * Holds only the raw pointer and flag, never the wrapper itself, since a task reachable from
     * its referent would stop the cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 282686).a) {
                return;
            }
            long ptr = this.pointer;
            if (ptr != 0) {
                // The flag is cleared before the delete and the pointer zeroed after it, so
                // repeated runs free nothing more; an unowned pointer is just forgotten.
                if (this.owned) {
                    this.owned = false;
                    VectorOfMaterialIdInfo.releaseNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 282685).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * With ownsMemory false no task is registered and deleting the vector is left to its owner;
     * with true this wrapper takes on deletion through the cleaner.
     */
    public VectorOfMaterialIdInfo(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 282698).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePointer = pointer;
        this.ownsMemory = ownsMemory;
        if (!ownsMemory) {
            this.cleanup = null;
            return;
        }
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
        this.cleanup = customCleanupWrapper;
        // Binds the task to this wrapper; once the wrapper is phantom reachable the cleaner runs
        // the task and the vector is deleted through releaseNative.
        VectorOfMaterialIdInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
    }

    private void addNative(MaterialIdInfo materialIdInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(materialIdInfo, this, redirect, false, 282693).a) {
            return;
        }
        // Passes the element's address from MaterialIdInfo.getCPtr together with the element
        // object, which stays reachable while the native call runs.
        VectorOfMaterialIdInfoModuleJNI.VectorOfMaterialIdInfo_doAdd__SWIG_0(this.nativePointer, this, MaterialIdInfo.getCPtr(materialIdInfo), materialIdInfo);
    }

    private void insertNative(int i, MaterialIdInfo materialIdInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, materialIdInfo, this, redirect, false, 282699).a) {
            return;
        }
        // Index i goes to the native side as is; no bounds check is made here.
        VectorOfMaterialIdInfoModuleJNI.VectorOfMaterialIdInfo_doAdd__SWIG_1(this.nativePointer, this, i, MaterialIdInfo.getCPtr(materialIdInfo), materialIdInfo);
    }

    public static void releaseNative(long pointer) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 282689).a) {
            return;
        }
        VectorOfMaterialIdInfoModuleJNI.delete_VectorOfMaterialIdInfo(pointer);
    }

    private MaterialIdInfo removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 282710);
            if (proxy.a) {
                return (MaterialIdInfo) proxy.b;
            }
        }
        // A zero address is not turned into null here; it is wrapped like any other, with true as
        // the second argument.
        return new MaterialIdInfo(VectorOfMaterialIdInfoModuleJNI.VectorOfMaterialIdInfo_doRemove(this.nativePointer, this, i), true);
    }

    private MaterialIdInfo setNative(int i, MaterialIdInfo materialIdInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialIdInfo, this, redirect, false, 282695);
            if (proxy.a) {
                return (MaterialIdInfo) proxy.b;
            }
        }
        // Wrapped the same way as removeNative's result: true as the second argument, no zero
        // check.
        return new MaterialIdInfo(VectorOfMaterialIdInfoModuleJNI.VectorOfMaterialIdInfo_doSet(this.nativePointer, this, i, MaterialIdInfo.getCPtr(materialIdInfo), materialIdInfo), true);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282692).a) {
            return;
        }
        // Clears only the native vector; modCount and elements are left as they are.
        VectorOfMaterialIdInfoModuleJNI.VectorOfMaterialIdInfo_clear(this.nativePointer, this);
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 282696);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return VectorOfMaterialIdInfoModuleJNI.VectorOfMaterialIdInfo_isEmpty(this.nativePointer, this);
    }

    public MaterialIdInfo getAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 282694);
            if (proxy.a) {
                return (MaterialIdInfo) proxy.b;
            }
        }
        return getNative(i);
    }

    public void insertAt(int i, MaterialIdInfo materialIdInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, materialIdInfo, this, redirect, false, 282700).a) {
            return;
        }
        // Structural change: an iterator taken when modCount was 5 finds 6 after this and throws
        // ConcurrentModificationException on its next call.
        this.modCount++;
        // Recorded in elements ahead of the native insert.
        this.elements.add(materialIdInfo);
        insertNative(i, materialIdInfo);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 282707);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Not cached; each call costs one JNI round trip through nativeSize.
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public boolean add(MaterialIdInfo obj) {
        return addItem((MaterialIdInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialIdInfo get(int i) {
        // Inherited AbstractList members such as contains, indexOf and the iterator use this, one
        // JNI call per element.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialIdInfo set(int i, MaterialIdInfo obj) {
        return setAt(i, (MaterialIdInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, MaterialIdInfo obj) {
        insertAt(i, (MaterialIdInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialIdInfo remove(int i) {
        return removeAt(i);
    }

    private int nativeSize() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 282702);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return VectorOfMaterialIdInfoModuleJNI.VectorOfMaterialIdInfo_doSize(this.nativePointer, this);
    }

    public MaterialIdInfo setAt(int i, MaterialIdInfo materialIdInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialIdInfo, this, redirect, false, 282697);
            if (proxy.a) {
                return (MaterialIdInfo) proxy.b;
            }
        }
        // The new element is recorded, but modCount is not bumped, since replacing an element
        // leaves the list's shape the same.
        this.elements.add(materialIdInfo);
        return setNative(i, materialIdInfo);
    }

    public boolean addItem(MaterialIdInfo materialIdInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(materialIdInfo, this, redirect, false, 282704);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Native add first, then the element is recorded; if addNative throws, elements is
        // untouched.
        this.modCount++;
        addNative(materialIdInfo);
        this.elements.add(materialIdInfo);
        return true;
    }

    public VectorOfMaterialIdInfo() {
        // Creates a native vector and takes ownership of it by passing true.
        this(VectorOfMaterialIdInfoModuleJNI.new_VectorOfMaterialIdInfo(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282711).a) {
        }
    }

    public MaterialIdInfo removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 282691);
            if (proxy.a) {
                return (MaterialIdInfo) proxy.b;
            }
        }
        // Counted as a structural change before the native removal runs.
        this.modCount++;
        return removeNative(i);
    }

    private MaterialIdInfo getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 282712);
            if (proxy.a) {
                return (MaterialIdInfo) proxy.b;
            }
        }
        // Unlike removeNative and setNative, this wraps the address with false as the second
        // argument; a new MaterialIdInfo is built per call, so repeated get(i) results are
        // distinct objects.
        return new MaterialIdInfo(VectorOfMaterialIdInfoModuleJNI.VectorOfMaterialIdInfo_doGet(this.nativePointer, this, i), false);
    }
}
