/*
 * Presents a native vector of LVVERectF rectangles as a java.util.List, forwarding every read and
 * write to static methods of PlayerManagerModuleJNI using the stored native handle. The List
 * overrides delegate to the public helpers getAt, addItem, insertAt, setAt and removeAt. The
 * helpers that change the size bump modCount, then call private native wrappers that turn the
 * returned handles back into LVVERectF objects. Each added or set element is also appended to a
 * Java-side list, which keeps its wrapper reachable from this vector. An owning vector hands a
 * static nested Runnable to setupCleanup; that Runnable holds a copy of the handle and deletes the
 * native vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to use indexed get loops; the iteration inherited from
 * AbstractList also goes through get and size, so each step costs a native call.
 */
public class VectorOfRectF extends AbstractList<LVVERectF> implements RandomAccess {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Handle passed as the first argument of every native call; only the two-argument constructor
     * assigns it, and nothing changes it afterwards.
     */
    private transient long nativeHandle;
    /**
     * Raw list that only grows. addItem, insertAt and setAt append each element they are given,
     * and nothing here removes from it, so those wrappers stay reachable as long as this vector
     * is.
     */
    private transient ArrayList shadowList;
    /**
     * Copied from the constructor argument; it only decides whether a cleanup wrapper is created,
     * and nothing later reassigns it.
     */
    protected transient boolean owned;
    /**
     * Null when owned is false; otherwise it is the same Runnable handed to setupCleanup, kept
     * here as a field of this instance.
     */
    private transient VectorOfRectF.CustomCleanupWrapper cleanup;

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // As in every method here, an installed redirect can end the method early with a
            // result from the proxy; only the path below touches native state.
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284191);
            if (proxy.a) {
                return proxy.e;
            }
        }

        // Asks the native side directly instead of testing size() == 0; either way it is one
        // native call.
        return PlayerManagerModuleJNI.VectorOfRectF_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284204);
            if (proxy.a) {
                return proxy.g;
            }
        }

        // No count is cached on the Java side, so every call reads the current native size; after
        // one successful addItem on an empty vector it reports 1.
        return this.nativeSize();
    }

    /**
     * get, remove, add and set only forward to the public helpers, so changing a helper also
     * changes the behaviour seen through the List interface.
     */
    @Override
    public LVVERectF get(int index) {
        return this.getAt(index);
    }

    @Override
    public LVVERectF remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public boolean add(LVVERectF element) {
        // addItem always returns true on its normal path, which matches Collection.add for a list
        // that accepted the element.
        return this.addItem((LVVERectF)element);
    }

    @Override
    public void add(int index, LVVERectF element) {
        this.insertAt(index, (LVVERectF)element);
    }

    @Override
    public LVVERectF set(int index, LVVERectF element) {
        return this.setAt(index, (LVVERectF)element);
    }

    public VectorOfRectF() {
        // The native vector is created before the redirect check, because the this(...) call must
        // come first. The new handle is passed with owned set to true, so a cleanup wrapper is
        // registered for it.
        this(PlayerManagerModuleJNI.new_VectorOfRectF(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284208);
            if (proxy.a) {
                return;
            }
        }
    }

    public VectorOfRectF(long nativeHandle, boolean owned) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // If this early return is taken, none of the fields below are assigned: the handle
            // stays 0 and shadowList stays null.
            PatchProxyResult proxy = PatchProxy.a(nativeHandle, owned, this, redirect, false, 284196);
            if (proxy.a) {
                return;
            }
        }

        this.shadowList = new ArrayList();
        this.nativeHandle = nativeHandle;
        this.owned = owned;
        // With owned false, cleanup stays null and nothing in this class ever deletes the handle.
        if (owned) {
            // The wrapper gets copies of the handle and the flag rather than a reference to this
            // vector, and as a static nested class it has no hidden outer reference either.
            VectorOfRectF.CustomCleanupWrapper cleanup = new VectorOfRectF.CustomCleanupWrapper(nativeHandle, owned);
            this.cleanup = cleanup;
            PlayerManagerModuleJNI.setupCleanup(this, cleanup);
        } else {
            this.cleanup = null;
        }
    }

    private int nativeSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284198);
            if (proxy.a) {
                return proxy.g;
            }
        }

        int size = PlayerManagerModuleJNI.VectorOfRectF_doSize(this.nativeHandle, this);
        return size;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284190);
            if (proxy.a) {
                return;
            }
        }

        PlayerManagerModuleJNI.VectorOfRectF_clear(this.nativeHandle, this);
    }

    private void addNative(LVVERectF rect) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(rect, this, redirect, false, 284187);
            if (proxy.a) {
                return;
            }
        }

        // LVVERectF.getCPtr supplies the element's native handle; the wrapper object is passed
        // alongside it.
        PlayerManagerModuleJNI.VectorOfRectF_doAdd__SWIG_0(this.nativeHandle, this, LVVERectF.getCPtr(rect), rect);
    }

    private void insertNative(int index, LVVERectF rect) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, rect, this, redirect, false, 284201);
            if (proxy.a) {
                return;
            }
        }

        PlayerManagerModuleJNI.VectorOfRectF_doAdd__SWIG_1(this.nativeHandle, this, index, LVVERectF.getCPtr(rect), rect);
    }

    private LVVERectF removeNative(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 284199);
            if (proxy.a) {
                return (LVVERectF)proxy.b;
            }
        }

        // The handle returned by doRemove is wrapped with true as the second argument, as
        // setNative also does.
        LVVERectF removed = new LVVERectF(PlayerManagerModuleJNI.VectorOfRectF_doRemove(this.nativeHandle, this, index), true);
        return removed;
    }

    private LVVERectF getNative(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 284193);
            if (proxy.a) {
                return (LVVERectF)proxy.b;
            }
        }

        // Here the handle is wrapped with false as the second argument, unlike removeNative and
        // setNative; keep that difference when editing these wrappers.
        LVVERectF item = new LVVERectF(PlayerManagerModuleJNI.VectorOfRectF_doGet(this.nativeHandle, this, index), false);
        return item;
    }

    private LVVERectF setNative(int index, LVVERectF rect) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, rect, this, redirect, false, 284189);
            if (proxy.a) {
                return (LVVERectF)proxy.b;
            }
        }

        // Returns the element that was at index before the replacement, built from the handle
        // doSet hands back.
        LVVERectF previous = new LVVERectF(PlayerManagerModuleJNI.VectorOfRectF_doSet(this.nativeHandle, this, index, LVVERectF.getCPtr(rect), rect), true);
        return previous;
    }

    public LVVERectF removeAt(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 284207);
            if (proxy.a) {
                return (LVVERectF)proxy.b;
            }
        }

        // A structural change: an iterator obtained before this call throws
        // ConcurrentModificationException on its next step.
        ++this.modCount;
        LVVERectF removed = this.removeNative(index);
        return removed;
    }

    public LVVERectF getAt(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, redirect, false, 284194);
            if (proxy.a) {
                return (LVVERectF)proxy.b;
            }
        }

        return this.getNative(index);
    }

    public boolean addItem(LVVERectF rect) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(rect, this, redirect, false, 284184);
            if (proxy.a) {
                return proxy.e;
            }
        }

        // modCount is bumped before the native append, and the element is then also recorded in
        // shadowList.
        ++this.modCount;
        this.addNative(rect);
        this.shadowList.add(rect);
        return true;
    }

    public void insertAt(int index, LVVERectF rect) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, rect, this, redirect, false, 284192);
            if (proxy.a) {
                return;
            }
        }

        ++this.modCount;
        // shadowList receives the element before the native insert, and always at its end whatever
        // the index, because it holds references only and does not mirror the native order.
        this.shadowList.add(rect);
        this.insertNative(index, rect);
    }

    public LVVERectF setAt(int index, LVVERectF rect) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, rect, this, redirect, false, 284195);
            if (proxy.a) {
                return (LVVERectF)proxy.b;
            }
        }

        // modCount is not bumped, because replacing an element keeps the size the same; the new
        // element is still appended to shadowList.
        this.shadowList.add(rect);
        LVVERectF previous = this.setNative(index, rect);
        return previous;
    }

    /**
     * Static so that the cleanup wrapper can call it with just a handle, without holding a vector
     * instance.
     */
    public static void deleteNative(long handle) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(handle, null, redirect, true, 284186);
            if (proxy.a) {
                return;
            }
        }

        PlayerManagerModuleJNI.delete_VectorOfRectF(handle);
    }

    /**
     * Cleanup action that carries only a handle and a flag, so running it depends on no
     * VectorOfRectF instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 284182);
                if (proxy.a) {
                    return;
                }
            }

            // run can be called more than once. For a nonzero, owned handle, the first call
            // deletes the native vector and zeroes the handle, and any later call finds 0 and does
            // nothing.
            if (this.nativeHandle != 0L) {
                if (this.owned) {
                    // owned is cleared before the delete, so even a re-entrant call cannot reach
                    // deleteNative a second time.
                    this.owned = false;
                    VectorOfRectF.deleteNative(this.nativeHandle);
                }

                this.nativeHandle = 0L;
            }
        }

        /**
         * If this returns early, the fields keep their defaults of 0 and false, and run then does
         * nothing.
         */
        public CustomCleanupWrapper(long nativeHandle, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(nativeHandle, owned, this, redirect, false, 284181);
                if (proxy.a) {
                    return;
                }
            }

            this.owned = owned;
            this.nativeHandle = nativeHandle;
        }
    }
}
