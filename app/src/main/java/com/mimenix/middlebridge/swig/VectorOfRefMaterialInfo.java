/*
 * Exposes a native vector of RefMaterialInfo objects as a java.util.List, with each operation
 * forwarded to VectorOfRefMaterialInfoModuleJNI using the stored handle. The List overrides go
 * through public helpers, which bump modCount on size changes and call private native wrappers.
 * Those wrappers map a zero handle to null and wrap any other handle in a new RefMaterialInfo.
 * Elements passed to addItem, insertAt and setAt are also appended to a Java-side list, which
 * keeps their wrappers reachable from this vector. An owning vector registers a handle-only
 * Runnable through registerCleaner, so the native vector is deleted at most once after the Java
 * object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfRefMaterialInfo extends AbstractList<RefMaterialInfo> implements RandomAccess {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * First argument of every native call; it is assigned only in the two-argument constructor.
     */
    private transient long nativeHandle;
    /**
     * Append-only list of every element passed in; nothing here removes from it, so the wrappers
     * of those elements live at least as long as this vector.
     */
    private transient ArrayList shadowList;
    protected transient boolean owned;
    /**
     * Keeps the registered Runnable as a field of this vector; it is null when the vector does not
     * own its handle.
     */
    private transient VectorOfRefMaterialInfo.CustomCleanupWrapper cleanup;

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // Like every method here, this one can be ended early by an installed redirect; the
            // native path below runs only when it is not.
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284218);
            if (proxy.a) {
                return proxy.e;
            }
        }

        // One native call answers this directly, without going through size().
        return VectorOfRefMaterialInfoModuleJNI.VectorOfRefMaterialInfo_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284233);
            if (proxy.a) {
                return proxy.g;
            }
        }

        // The size is read from the native side on every call, so there is no Java copy that could
        // drift out of step.
        return this.nativeSize();
    }

    /**
     * The List overrides contain no logic of their own; get, remove, add and set go straight to
     * getAt, removeAt, addItem/insertAt and setAt.
     */
    @Override
    public RefMaterialInfo get(int index) {
        return this.getAt(index);
    }

    @Override
    public RefMaterialInfo remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public boolean add(RefMaterialInfo element) {
        return this.addItem((RefMaterialInfo)element);
    }

    @Override
    public void add(int index, RefMaterialInfo element) {
        this.insertAt(index, (RefMaterialInfo)element);
    }

    @Override
    public RefMaterialInfo set(int index, RefMaterialInfo element) {
        return this.setAt(index, (RefMaterialInfo)element);
    }

    public VectorOfRefMaterialInfo() {
        // The native allocation happens before the redirect check, since this(...) must be the
        // first statement; the handle is passed as owned, so cleanup is registered.
        this(VectorOfRefMaterialInfoModuleJNI.new_VectorOfRefMaterialInfo(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284236);
            if (proxy.a) {
                return;
            }
        }
    }

    public VectorOfRefMaterialInfo(long nativeHandle, boolean owned) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // Taking this early return leaves the handle at 0 and shadowList null.
            PatchProxyResult proxy = PatchProxy.a(nativeHandle, owned, this, redirect, false, 284220);
            if (proxy.a) {
                return;
            }
        }

        this.shadowList = new ArrayList();
        this.nativeHandle = nativeHandle;
        this.owned = owned;
        // Only an owning vector gets a Cleaner. With owned false, nothing in this class deletes
        // the native vector.
        if (owned) {
            VectorOfRefMaterialInfo.CustomCleanupWrapper cleanup = new VectorOfRefMaterialInfo.CustomCleanupWrapper(nativeHandle, owned);
            this.cleanup = cleanup;
            // The Runnable holds copies of the handle and the flag, never this vector; otherwise
            // the Cleaner could not fire, because the vector would stay reachable through its own
            // cleanup action.
            VectorOfRefMaterialInfoModuleJNI.registerCleaner(this, cleanup);
        } else {
            this.cleanup = null;
        }
    }

    private int nativeSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284224);
            if (proxy.a) {
                return proxy.g;
            }
        }

        int size = VectorOfRefMaterialInfoModuleJNI.VectorOfRefMaterialInfo_doSize(this.nativeHandle, this);
        return size;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284216);
            if (proxy.a) {
                return;
            }
        }

        VectorOfRefMaterialInfoModuleJNI.VectorOfRefMaterialInfo_clear(this.nativeHandle, this);
    }

    private void addNative(RefMaterialInfo info) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(info, this, redirect, false, 284227);
            if (proxy.a) {
                return;
            }
        }

        // RefMaterialInfo.getCPtr supplies the element's native handle, and the wrapper object is
        // passed alongside it.
        VectorOfRefMaterialInfoModuleJNI.VectorOfRefMaterialInfo_doAdd__SWIG_0(this.nativeHandle, this, RefMaterialInfo.getCPtr(info), info);
    }

    private void insertNative(int index, RefMaterialInfo info) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, info, this, redirect, false, 284221);
            if (proxy.a) {
                return;
            }
        }

        VectorOfRefMaterialInfoModuleJNI.VectorOfRefMaterialInfo_doAdd__SWIG_1(this.nativeHandle, this, index, RefMaterialInfo.getCPtr(info), info);
    }

    private RefMaterialInfo removeNative(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 284217);
            if (proxy.a) {
                return (RefMaterialInfo)proxy.b;
            }
        }

        long itemHandle = VectorOfRefMaterialInfoModuleJNI.VectorOfRefMaterialInfo_doRemove(this.nativeHandle, this, index);
        RefMaterialInfo removed;
        // A zero handle means there is no element to return, so null comes back. Any other value,
        // for example the handle of the removed item, is wrapped with true as the second argument.
        if (itemHandle == 0L) {
            removed = null;
        } else {
            removed = new RefMaterialInfo(itemHandle, true);
        }

        return removed;
    }

    private RefMaterialInfo getNative(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 284228);
            if (proxy.a) {
                return (RefMaterialInfo)proxy.b;
            }
        }

        // The same zero-to-null mapping as removeNative applies, and a nonzero handle is also
        // wrapped with true, so each get returns a new wrapper object.
        long itemHandle = VectorOfRefMaterialInfoModuleJNI.VectorOfRefMaterialInfo_doGet(this.nativeHandle, this, index);
        RefMaterialInfo item;
        if (itemHandle == 0L) {
            item = null;
        } else {
            item = new RefMaterialInfo(itemHandle, true);
        }

        return item;
    }

    private RefMaterialInfo setNative(int index, RefMaterialInfo info) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, info, this, redirect, false, 284215);
            if (proxy.a) {
                return (RefMaterialInfo)proxy.b;
            }
        }

        // doSet returns the handle of the element being replaced, which is turned into null when
        // zero, just as in the methods above.
        long itemHandle = VectorOfRefMaterialInfoModuleJNI.VectorOfRefMaterialInfo_doSet(this.nativeHandle, this, index, RefMaterialInfo.getCPtr(info), info);
        RefMaterialInfo previous;
        if (itemHandle == 0L) {
            previous = null;
        } else {
            previous = new RefMaterialInfo(itemHandle, true);
        }

        return previous;
    }

    public RefMaterialInfo removeAt(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 284222);
            if (proxy.a) {
                return (RefMaterialInfo)proxy.b;
            }
        }

        // A structural change: iterators created before this call fail fast on their next step.
        ++this.modCount;
        RefMaterialInfo removed = this.removeNative(index);
        return removed;
    }

    public RefMaterialInfo getAt(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 284219);
            if (proxy.a) {
                return (RefMaterialInfo)proxy.b;
            }
        }

        return this.getNative(index);
    }

    public boolean addItem(RefMaterialInfo info) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(info, this, redirect, false, 284211);
            if (proxy.a) {
                return proxy.e;
            }
        }

        // The native append runs before the element is recorded in shadowList, and the method
        // reports true on this path.
        ++this.modCount;
        this.addNative(info);
        this.shadowList.add(info);
        return true;
    }

    public void insertAt(int index, RefMaterialInfo info) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, info, this, redirect, false, 284226);
            if (proxy.a) {
                return;
            }
        }

        ++this.modCount;
        // The element goes into shadowList first, and at its end whatever the index, because that
        // list only keeps references and does not track native order.
        this.shadowList.add(info);
        this.insertNative(index, info);
    }

    public RefMaterialInfo setAt(int index, RefMaterialInfo info) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, info, this, redirect, false, 284232);
            if (proxy.a) {
                return (RefMaterialInfo)proxy.b;
            }
        }

        // modCount is left unchanged, since a replacement does not change the size, but the new
        // element is still appended to shadowList.
        this.shadowList.add(info);
        RefMaterialInfo previous = this.setNative(index, info);
        return previous;
    }

    /**
     * Static, so the cleanup Runnable can delete the vector given only the handle.
     */
    public static void deleteNative(long handle) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(handle, null, redirect, true, 284214);
            if (proxy.a) {
                return;
            }
        }

        VectorOfRefMaterialInfoModuleJNI.delete_VectorOfRefMaterialInfo(handle);
    }

    /**
     * Static nested cleanup action, so it carries no reference to the enclosing vector and cannot
     * keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284210);
                if (proxy.a) {
                    return;
                }
            }

            // Calling run again is harmless. The first call on a nonzero, owned handle deletes the
            // vector and sets the handle to 0, and any later call sees 0 and returns.
            if (this.nativeHandle != 0L) {
                if (this.owned) {
                    // The flag is cleared before the delete, so deleteNative runs at most once for
                    // this wrapper.
                    this.owned = false;
                    VectorOfRefMaterialInfo.deleteNative(this.nativeHandle);
                }

                this.nativeHandle = 0L;
            }
        }

        /**
         * An early return here leaves the handle at 0 and owned false, so run would do nothing.
         */
        public CustomCleanupWrapper(long nativeHandle, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(nativeHandle, owned, this, redirect, false, 284209);
                if (proxy.a) {
                    return;
                }
            }

            this.owned = owned;
            this.nativeHandle = nativeHandle;
        }
    }
}
