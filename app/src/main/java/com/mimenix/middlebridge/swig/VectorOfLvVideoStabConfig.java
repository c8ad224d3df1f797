/*
 * Presents a native vector of LvVideoStabConfig as a java.util List by forwarding size, read and
 * write calls to LVVEModuleJNI with the raw pointer swigPtr. The List overrides (get, add, set,
 * remove) pass straight to public helpers such as getAt and addItem, which raise modCount when the
 * length changes and then call a private native wrapper. Every method first offers the call to the
 * static patchRedirect hook through PatchProxy and runs its own body only when the flag on that
 * result is false. When the instance owns the native vector, a CustomCleanupWrapper holding only
 * the pointer is registered through LVVEModuleJNI.setupCleanup, and its run method deletes the
 * vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Silences the unchecked warnings raised by the raw ArrayList held in elements.
 */
@SuppressWarnings("unchecked")
public class VectorOfLvVideoStabConfig extends AbstractList<LvVideoStabConfig> implements RandomAccess {
    /**
     * A static hook checked at the top of every method. While it is null, each method runs only
     * its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Kept as a field so this object holds the runnable it registered. It stays null when the
     * vector is not owned.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Set once by the constructor. It is true only when this wrapper is responsible for deleting
     * the native vector.
     */
    protected transient boolean owned;
    // Java-side references to the elements handed to the native vector
    private transient ArrayList elements;
    /**
     * Address of the native vector. Every JNI call receives it together with this.
     */
    private transient long swigPtr;

    public VectorOfLvVideoStabConfig() {
        // Allocates a new native vector and passes true, so the two-argument constructor takes
        // ownership and registers cleanup for it.
        this(LVVEModuleJNI.new_VectorOfLvVideoStabConfig(), true);
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282136).a) {
        }
    }

    /**
     * Reads the count from the native vector, not from elements.
     */
    private int getSize() {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 282126);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return LVVEModuleJNI.VectorOfLvVideoStabConfig_doSize(this.swigPtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282118).a) {
            return;
        }
        LVVEModuleJNI.VectorOfLvVideoStabConfig_clear(this.swigPtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 282120);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return LVVEModuleJNI.VectorOfLvVideoStabConfig_isEmpty(this.swigPtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect patchRedirect = this.patchRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 282132);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return getSize();
    }

    @Override
    public LvVideoStabConfig get(int i) {
        return getAt(i);
    }

    @Override
    public LvVideoStabConfig remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(LvVideoStabConfig obj) {
        return addItem((LvVideoStabConfig) obj);
    }

    /**
     * A static nested class, so it holds no reference to the vector, only the pointer and the
     * ownership flag. The registered runnable therefore does not keep the list reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
            if (patchRedirect2 != null && PatchProxy.a(j, z, this, patchRedirect2, false, 282111).a) {
                return;
            }
            this.owned = z;
            this.nativePtr = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
            if (patchRedirect2 != null && PatchProxy.a(this, patchRedirect2, false, 282112).a) {
                return;
            }
            long j = this.nativePtr;
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfLvVideoStabConfig.deleteNative(j);
                }
                this.nativePtr = 0;
            }
        }
    }

    /**
     * Static so the cleanup runnable can free a vector from its pointer alone. Any wrapper still
     * holding the same pointer is left with a dangling swigPtr.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect patchRedirect = VectorOfLvVideoStabConfig.patchRedirect;
        if (patchRedirect != null && PatchProxy.a(j, null, patchRedirect, true, 282116).a) {
            return;
        }
        LVVEModuleJNI.delete_VectorOfLvVideoStabConfig(j);
    }

    /**
     * Sends both the element's C pointer from getCPtr and the element object itself, the same
     * pointer-and-object pair the vector passes for itself.
     */
    private void addNative(LvVideoStabConfig lvVideoStabConfig) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null && PatchProxy.a(lvVideoStabConfig, this, patchRedirect2, false, 282134).a) {
            return;
        }
        LVVEModuleJNI.VectorOfLvVideoStabConfig_doAdd__SWIG_0(this.swigPtr, this, LvVideoStabConfig.getCPtr(lvVideoStabConfig), lvVideoStabConfig);
    }

    /**
     * Each call builds a new wrapper around the pointer doGet returns, so two gets of one index
     * give two distinct Java objects. It passes false as the flag, whereas setNative and
     * removeNative pass true.
     */
    private LvVideoStabConfig getNative(int i) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect2, false, 282123);
            if (dispatch.a) {
                return (LvVideoStabConfig) dispatch.b;
            }
        }
        return new LvVideoStabConfig(LVVEModuleJNI.VectorOfLvVideoStabConfig_doGet(this.swigPtr, this, i), false);
    }

    /**
     * Wraps the pointer that doSet returns in a new LvVideoStabConfig with the flag true.
     */
    private LvVideoStabConfig setNative(int i, LvVideoStabConfig lvVideoStabConfig) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, lvVideoStabConfig, this, patchRedirect2, false, 282117);
            if (dispatch.a) {
                return (LvVideoStabConfig) dispatch.b;
            }
        }
        return new LvVideoStabConfig(LVVEModuleJNI.VectorOfLvVideoStabConfig_doSet(this.swigPtr, this, i, LvVideoStabConfig.getCPtr(lvVideoStabConfig), lvVideoStabConfig), true);
    }

    private LvVideoStabConfig removeNative(int i) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect2, false, 282137);
            if (dispatch.a) {
                return (LvVideoStabConfig) dispatch.b;
            }
        }
        return new LvVideoStabConfig(LVVEModuleJNI.VectorOfLvVideoStabConfig_doRemove(this.swigPtr, this, i), true);
    }

    /**
     * modCount rises before the native remove, so fail-fast iterators from AbstractList see the
     * change even if removeNative throws.
     */
    public LvVideoStabConfig removeAt(int i) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect2, false, 282130);
            if (dispatch.a) {
                return (LvVideoStabConfig) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public LvVideoStabConfig getAt(int i) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect2, false, 282128);
            if (dispatch.a) {
                return (LvVideoStabConfig) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * The native add runs first and the element is recorded in elements afterwards. If addNative
     * throws, nothing is appended to elements.
     */
    public boolean addItem(LvVideoStabConfig lvVideoStabConfig) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(lvVideoStabConfig, this, patchRedirect2, false, 282138);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(lvVideoStabConfig);
        this.elements.add(lvVideoStabConfig);
        return true;
    }

    @Override
    public void add(int i, LvVideoStabConfig obj) {
        insertAt(i, (LvVideoStabConfig) obj);
    }

    @Override
    public LvVideoStabConfig set(int i, LvVideoStabConfig obj) {
        return setAt(i, (LvVideoStabConfig) obj);
    }

    /**
     * z is the ownership flag. With true, a CustomCleanupWrapper for j is built and handed to
     * LVVEModuleJNI.setupCleanup. With false, cleanup stays null and this wrapper never deletes j.
     */
    public VectorOfLvVideoStabConfig(long j, boolean z) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null && PatchProxy.a(j, z, this, patchRedirect2, false, 282121).a) {
            return;
        }
        // Created before the ownership branch, so owned and borrowed vectors both have a list that
        // the add paths can append to.
        this.elements = new ArrayList();
        this.swigPtr = j;
        this.owned = z;
        if (z) {
            this.cleanup = new CustomCleanupWrapper(j, z);
            LVVEModuleJNI.setupCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    private void insertNative(int i, LvVideoStabConfig lvVideoStabConfig) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null && PatchProxy.a(i, lvVideoStabConfig, this, patchRedirect2, false, 282119).a) {
            return;
        }
        LVVEModuleJNI.VectorOfLvVideoStabConfig_doAdd__SWIG_1(this.swigPtr, this, i, LvVideoStabConfig.getCPtr(lvVideoStabConfig), lvVideoStabConfig);
    }

    /**
     * Records the element in elements before the native insert, the reverse of addItem's order.
     * The index goes to native unchecked.
     */
    public void insertAt(int i, LvVideoStabConfig lvVideoStabConfig) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null && PatchProxy.a(i, lvVideoStabConfig, this, patchRedirect2, false, 282122).a) {
            return;
        }
        this.modCount++;
        this.elements.add(lvVideoStabConfig);
        insertNative(i, lvVideoStabConfig);
    }

    /**
     * modCount is left unchanged because List.set does not change the length. The new element is
     * still appended to elements before setNative runs.
     */
    public LvVideoStabConfig setAt(int i, LvVideoStabConfig lvVideoStabConfig) {
        ChangeQuickRedirect patchRedirect2 = this.patchRedirect;
        if (patchRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, lvVideoStabConfig, this, patchRedirect2, false, 282125);
            if (dispatch.a) {
                return (LvVideoStabConfig) dispatch.b;
            }
        }
        this.elements.add(lvVideoStabConfig);
        return setNative(i, lvVideoStabConfig);
    }
}
