/*
 * Presents a native vector of ClipFlowTaskSortStrategy values as a java.util.List, with every
 * operation forwarded through ExecModuleJNI on the handle held in nativePtr. Values cross the
 * boundary as swigValue() integers and come back through swigToEnum. The List overrides call the
 * public *At and addItem methods; these adjust modCount for structural changes and then call
 * private *Native helpers that make the JNI call. When the list owns its handle, construction
 * registers a CustomCleanupWrapper holding a copy of that handle, which calls deleteNative at most
 * once. Each method checks the static redirector first, and a patch that reports handling a call
 * supplies the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Since every index lookup goes straight to the native vector, RandomAccess is declared, and
 * AbstractList builds its iterator, contains and indexOf on size() and get().
 */
public class VectorOfClipFlowTaskSortStrategy extends AbstractList<ClipFlowTaskSortStrategy> implements RandomAccess {
    /**
     * Patch hook read at the start of each method; while it is null, nothing is intercepted.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Reference to the registered cleanup action; it is null when this list does not own its
     * handle.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Collects every value given to addItem, insertAt or setAt, in call order. Nothing is ever
     * removed from it, so it does not mirror the native vector's contents or order.
     */
    private transient ArrayList elements;
    /**
     * Native handle supplied as the first argument of every JNI call in this class.
     */
    private transient long nativePtr;
    /**
     * Set only when this list is responsible for freeing the handle; only that case registers a
     * cleaner.
     */
    protected transient boolean ownsNative;

    /**
     * Creates an empty native vector and takes ownership of it through the two-argument
     * constructor, which registers its cleanup.
     */
    public VectorOfClipFlowTaskSortStrategy() {
        this(ExecModuleJNI.new_VectorOfClipFlowTaskSortStrategy(), true);
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        // Gives an installed patch a look at this constructor; nothing follows either way.
        if (redirector != null && PatchProxy.a(this, redirector, false, 279861).a) {
        }
    }

    /**
     * Element count read from the native vector. size() returns it, and AbstractList iteration
     * stops at it.
     */
    private int sizeNative() {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 279852);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return ExecModuleJNI.VectorOfClipFlowTaskSortStrategy_doSize(this.nativePtr, this);
    }

    /**
     * Clears only the native vector; the references in elements stay.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractList, java.util.List
    public void clear() {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null && PatchProxy.a(this, redirector, false, 279844).a) {
            return;
        }
        ExecModuleJNI.VectorOfClipFlowTaskSortStrategy_clear(this.nativePtr, this);
    }

    /**
     * Answered by the native vector itself rather than by comparing size() with zero.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 279845);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return ExecModuleJNI.VectorOfClipFlowTaskSortStrategy_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public int size() {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 279858);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return sizeNative();
    }

    /**
     * Delegates to getAt, so a patch on getAt also affects get.
     */
    @Override // java.util.AbstractList, java.util.List
    public ClipFlowTaskSortStrategy get(int i) {
        return getAt(i);
    }

    /**
     * Reports true unless a patch returns another result, as List.add requires.
     */
    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(ClipFlowTaskSortStrategy o) {
        return addItem((ClipFlowTaskSortStrategy) o);
    }

    @Override // java.util.AbstractList, java.util.List
    public ClipFlowTaskSortStrategy remove(int i) {
        return removeAt(i);
    }

    /**
     * Holds its own copies of the handle and the ownership flag, so freeing the vector needs
     * nothing from the list object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsNative;
        public transient long stableId;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
            if (redirector != null && PatchProxy.a(this, redirector, false, 279836).a) {
                return;
            }
            // After the first run, stableId is 0 and later runs do nothing. For example, with
            // handle 9 and ownership true, the first run frees 9 and stores 0, and the next run
            // returns immediately. ownsNative is cleared before the delete, so a nested call
            // cannot free the vector again.
            long pointer = this.stableId;
            if (pointer != 0L) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfClipFlowTaskSortStrategy.deleteNative(pointer);
                }
                this.stableId = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
            if (redirector != null && PatchProxy.a(pointer, owns, this, redirector, false, 279835).a) {
                return;
            }
            this.ownsNative = owns;
            this.stableId = pointer;
        }
    }

    /**
     * Static so the cleanup wrapper can free the vector knowing only its stored handle.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null && PatchProxy.a(pointer, null, redirector, true, 279839).a) {
            return;
        }
        ExecModuleJNI.delete_VectorOfClipFlowTaskSortStrategy(pointer);
    }

    /**
     * Adopts an existing handle. With owns false, no cleaner is created, and whoever owns the
     * native vector must keep it alive while this list is in use.
     */
    public VectorOfClipFlowTaskSortStrategy(long pointer, boolean owns) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null && PatchProxy.a(pointer, owns, this, redirector, false, 279849).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = pointer;
        this.ownsNative = owns;
        if (owns) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owns);
            this.cleanup = customCleanupWrapper;
            ExecModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * A structural change, so modCount goes up first. The value is appended to elements before the
     * native vector receives it at index i.
     */
    public void insertAt(int i, ClipFlowTaskSortStrategy clipFlowTaskSortStrategy) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null && PatchProxy.a(i, clipFlowTaskSortStrategy, this, redirector, false, 279855).a) {
            return;
        }
        this.modCount++;
        this.elements.add(clipFlowTaskSortStrategy);
        insertNative(i, clipFlowTaskSortStrategy);
    }

    /**
     * modCount is incremented before the native removal, and the returned value is the one the
     * native call reports.
     */
    public ClipFlowTaskSortStrategy removeAt(int i) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirector, false, 279854);
            if (proxy.a) {
                return (ClipFlowTaskSortStrategy) proxy.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Reads through getNative, which converts the stored int back to an enum.
     */
    public ClipFlowTaskSortStrategy getAt(int i) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirector, false, 279841);
            if (proxy.a) {
                return (ClipFlowTaskSortStrategy) proxy.b;
            }
        }
        return getNative(i);
    }

    /**
     * Positional add becomes insertAt and therefore reaches the index-taking native overload.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, ClipFlowTaskSortStrategy o) {
        insertAt(i, (ClipFlowTaskSortStrategy) o);
    }

    /**
     * setAt does not change modCount, because replacing an element is not a structural change.
     */
    @Override // java.util.AbstractList, java.util.List
    public ClipFlowTaskSortStrategy set(int i, ClipFlowTaskSortStrategy o) {
        return setAt(i, (ClipFlowTaskSortStrategy) o);
    }

    /**
     * Calls doAdd__SWIG_1, the overload with an index; addNative calls doAdd__SWIG_0, which has no
     * index.
     */
    private void insertNative(int i, ClipFlowTaskSortStrategy clipFlowTaskSortStrategy) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null && PatchProxy.a(i, clipFlowTaskSortStrategy, this, redirector, false, 279850).a) {
            return;
        }
        ExecModuleJNI.VectorOfClipFlowTaskSortStrategy_doAdd__SWIG_1(this.nativePtr, this, i, clipFlowTaskSortStrategy.swigValue());
    }

    private ClipFlowTaskSortStrategy setNative(int i, ClipFlowTaskSortStrategy clipFlowTaskSortStrategy) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, clipFlowTaskSortStrategy, this, redirector, false, 279862);
            if (proxy.a) {
                return (ClipFlowTaskSortStrategy) proxy.b;
            }
        }
        // The int that doSet returns is mapped back to a ClipFlowTaskSortStrategy constant.
        return ClipFlowTaskSortStrategy.swigToEnum(ExecModuleJNI.VectorOfClipFlowTaskSortStrategy_doSet(this.nativePtr, this, i, clipFlowTaskSortStrategy.swigValue()));
    }

    /**
     * The value is appended to elements before the native replacement, even though the native
     * vector's size stays the same.
     */
    public ClipFlowTaskSortStrategy setAt(int i, ClipFlowTaskSortStrategy clipFlowTaskSortStrategy) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, clipFlowTaskSortStrategy, this, redirector, false, 279847);
            if (proxy.a) {
                return (ClipFlowTaskSortStrategy) proxy.b;
            }
        }
        this.elements.add(clipFlowTaskSortStrategy);
        return setNative(i, clipFlowTaskSortStrategy);
    }

    public boolean addItem(ClipFlowTaskSortStrategy clipFlowTaskSortStrategy) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(clipFlowTaskSortStrategy, this, redirector, false, 279842);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // modCount is incremented, then the native vector is appended to, and only then is
        // elements updated.
        this.modCount++;
        addNative(clipFlowTaskSortStrategy);
        this.elements.add(clipFlowTaskSortStrategy);
        return true;
    }

    private void addNative(ClipFlowTaskSortStrategy clipFlowTaskSortStrategy) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null && PatchProxy.a(clipFlowTaskSortStrategy, this, redirector, false, 279846).a) {
            return;
        }
        ExecModuleJNI.VectorOfClipFlowTaskSortStrategy_doAdd__SWIG_0(this.nativePtr, this, clipFlowTaskSortStrategy.swigValue());
    }

    private ClipFlowTaskSortStrategy removeNative(int i) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirector, false, 279843);
            if (proxy.a) {
                return (ClipFlowTaskSortStrategy) proxy.b;
            }
        }
        // Converts the int that the native removal returns into an enum constant.
        return ClipFlowTaskSortStrategy.swigToEnum(ExecModuleJNI.VectorOfClipFlowTaskSortStrategy_doRemove(this.nativePtr, this, i));
    }

    private ClipFlowTaskSortStrategy getNative(int i) {
        ChangeQuickRedirect redirector = VectorOfClipFlowTaskSortStrategy.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirector, false, 279848);
            if (proxy.a) {
                return (ClipFlowTaskSortStrategy) proxy.b;
            }
        }
        return ClipFlowTaskSortStrategy.swigToEnum(ExecModuleJNI.VectorOfClipFlowTaskSortStrategy_doGet(this.nativePtr, this, i));
    }
}
