/*
 * Presents a native vector of TemplateMagicAlgorithmDraftTrackParams as a Java List. Every read,
 * write and size query goes through the JNI module to the native vector at nativePtr, and
 * AbstractList builds iteration and the other List methods on top of get and size. Each method
 * first asks PatchProxy whether a redirect handles the call; if the returned flag a is set, the
 * body is skipped and the result is taken from the proxy result instead. Objects passed to append,
 * insertAt and setAt are also kept in elements, so their Java wrappers stay reachable as long as
 * this vector does. When the constructor is told it owns the pointer, a CustomCleanupWrapper
 * registered with the cleaner deletes the native vector once this object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTemplateMagicAlgorithmDraftTrackParams extends AbstractList<TemplateMagicAlgorithmDraftTrackParams> implements RandomAccess {
    /**
     * When null, every method runs its own body; when set, PatchProxy may take over any call.
     */
    public static ChangeQuickRedirect changeRedirect;
    /**
     * Set only when this object owns the pointer; it is null otherwise.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Keeps Java references to the elements given to append, insertAt and setAt; nothing in this
     * class removes entries from it.
     */
    private transient ArrayList elements;
    /**
     * Native vector address, passed as the first argument of every JNI call below.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Static, so the cleanup action can free the vector through a raw address without holding any
     * reference to the Java object.
     */
    public static void deleteNative(long pointer) {
        if (changeRedirect == null || !PatchProxy.a(pointer, null, changeRedirect, true, 285472).a) {
            VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.delete_VectorOfTemplateMagicAlgorithmDraftTrackParams(pointer);
        }
    }

    /**
     * A static nested class holds no reference to the outer vector, which a cleaner action must
     * not hold, or the vector would never become unreachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 285468).a) {
                long current = this.pointer;
                if (current != 0) {
                    // owned is cleared before the delete and pointer is zeroed after it, so a
                    // second run finds pointer 0 and does nothing; a non-owned wrapper only zeroes
                    // its pointer.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfTemplateMagicAlgorithmDraftTrackParams.deleteNative(current);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeRedirect == null || !PatchProxy.a(pointer, owned, this, changeRedirect, false, 285467).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Creates a fresh native vector and passes owns = true, so a cleanup action is registered for
     * it.
     */
    public VectorOfTemplateMagicAlgorithmDraftTrackParams() {
        this(VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.new_VectorOfTemplateMagicAlgorithmDraftTrackParams(), true);
        // The result of this check changes nothing, because this(...) has already built the
        // object.
        if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 285494).a) {
        }
    }

    private TemplateMagicAlgorithmDraftTrackParams nativeGet(int index) {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, changeRedirect, false, 285484);
            if (proxy.a) {
                return (TemplateMagicAlgorithmDraftTrackParams) proxy.b;
            }
        }
        // The wrapper is built with owns = false, so it takes no responsibility for freeing the
        // native element that doGet returns.
        return new TemplateMagicAlgorithmDraftTrackParams(VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftTrackParams_doGet(this.nativePtr, this, index), false);
    }

    private void nativeInsert(int index, TemplateMagicAlgorithmDraftTrackParams element) {
        if (changeRedirect == null || !PatchProxy.a(index, element, this, changeRedirect, false, 285475).a) {
            VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftTrackParams_doAdd__SWIG_1(this.nativePtr, this, index, TemplateMagicAlgorithmDraftTrackParams.getCPtr(element), element);
        }
    }

    private TemplateMagicAlgorithmDraftTrackParams nativeRemove(int index) {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, changeRedirect, false, 285477);
            if (proxy.a) {
                return (TemplateMagicAlgorithmDraftTrackParams) proxy.b;
            }
        }
        // The wrapper around the removed element is built with owns = true, so the caller's object
        // is responsible for that native element.
        return new TemplateMagicAlgorithmDraftTrackParams(VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftTrackParams_doRemove(this.nativePtr, this, index), true);
    }

    private TemplateMagicAlgorithmDraftTrackParams nativeSet(int index, TemplateMagicAlgorithmDraftTrackParams element) {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, element, this, changeRedirect, false, 285479);
            if (proxy.a) {
                return (TemplateMagicAlgorithmDraftTrackParams) proxy.b;
            }
        }
        // Wraps whatever doSet returns, created as owning.
        return new TemplateMagicAlgorithmDraftTrackParams(VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftTrackParams_doSet(this.nativePtr, this, index, TemplateMagicAlgorithmDraftTrackParams.getCPtr(element), element), true);
    }

    private int nativeSize() {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 285486);
            if (proxy.a) {
                // The redirect's int result is read from field g, as in size().
                return proxy.g;
            }
        }
        return VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftTrackParams_doSize(this.nativePtr, this);
    }

    @Override
    public void add(int index, TemplateMagicAlgorithmDraftTrackParams element) {
        insertAt(index, (TemplateMagicAlgorithmDraftTrackParams) element);
    }

    @Override
    public boolean add(TemplateMagicAlgorithmDraftTrackParams element) {
        return append((TemplateMagicAlgorithmDraftTrackParams) element);
    }

    public boolean append(TemplateMagicAlgorithmDraftTrackParams element) {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(element, this, changeRedirect, false, 285470);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Bumping modCount lets iterators from AbstractList fail fast if the list changes while
        // they run.
        this.modCount++;
        nativeAdd(element);
        // The element is recorded only after the native append, so a failing native call leaves
        // elements unchanged.
        this.elements.add(element);
        return true;
    }

    @Override
    public void clear() {
        if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 285474).a) {
            // Only the native vector is cleared; modCount and elements are left as they were.
            VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftTrackParams_clear(this.nativePtr, this);
        }
    }

    public TemplateMagicAlgorithmDraftTrackParams getAt(int index) {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, changeRedirect, false, 285488);
            if (proxy.a) {
                return (TemplateMagicAlgorithmDraftTrackParams) proxy.b;
            }
        }
        return nativeGet(index);
    }

    @Override
    public boolean isEmpty() {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 285476);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Asks the native side directly rather than comparing size() with zero.
        return VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftTrackParams_isEmpty(this.nativePtr, this);
    }

    @Override
    public TemplateMagicAlgorithmDraftTrackParams remove(int index) {
        return removeAt(index);
    }

    public TemplateMagicAlgorithmDraftTrackParams removeAt(int index) {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, changeRedirect, false, 285473);
            if (proxy.a) {
                return (TemplateMagicAlgorithmDraftTrackParams) proxy.b;
            }
        }
        // modCount is bumped before the native removal, so it changes even if that removal fails.
        this.modCount++;
        return nativeRemove(index);
    }

    @Override
    public TemplateMagicAlgorithmDraftTrackParams set(int index, TemplateMagicAlgorithmDraftTrackParams element) {
        return setAt(index, (TemplateMagicAlgorithmDraftTrackParams) element);
    }

    public TemplateMagicAlgorithmDraftTrackParams setAt(int index, TemplateMagicAlgorithmDraftTrackParams element) {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, element, this, changeRedirect, false, 285481);
            if (proxy.a) {
                return (TemplateMagicAlgorithmDraftTrackParams) proxy.b;
            }
        }
        // The new element is appended to elements rather than placed at index, so elements grows
        // by one on every set.
        this.elements.add(element);
        return nativeSet(index, element);
    }

    @Override
    public int size() {
        if (changeRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 285491);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return nativeSize();
    }

    private void nativeAdd(TemplateMagicAlgorithmDraftTrackParams element) {
        if (changeRedirect == null || !PatchProxy.a(element, this, changeRedirect, false, 285478).a) {
            // Passes both the raw element address and the Java element to the native add.
            VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftTrackParams_doAdd__SWIG_0(this.nativePtr, this, TemplateMagicAlgorithmDraftTrackParams.getCPtr(element), element);
        }
    }

    @Override
    public TemplateMagicAlgorithmDraftTrackParams get(int index) {
        return getAt(index);
    }

    public void insertAt(int index, TemplateMagicAlgorithmDraftTrackParams element) {
        if (changeRedirect == null || !PatchProxy.a(index, element, this, changeRedirect, false, 285482).a) {
            // Here the order differs from append: the element is recorded in elements before the
            // native insert runs.
            this.modCount++;
            this.elements.add(element);
            nativeInsert(index, element);
        }
    }

    public VectorOfTemplateMagicAlgorithmDraftTrackParams(long pointer, boolean owns) {
        // If a redirect handles construction, the fields keep their defaults: elements is null and
        // nativePtr is 0.
        if (changeRedirect == null || !PatchProxy.a(pointer, owns, this, changeRedirect, false, 285480).a) {
            this.elements = new ArrayList();
            this.nativePtr = pointer;
            this.ownsNative = owns;
            // For example, the no-argument constructor passes true, so the new vector gets a
            // cleanup action; a vector built with false is never freed by this object.
            if (owns) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owns);
                this.cleanup = customCleanupWrapper;
                VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
