/*
 * Wraps a native vector of TextBindEffectInfo as a java.util.List, reached through swigPtr. The
 * List overrides forward to getAt, addItem, insertAt, setAt and removeAt. Those keep modCount and
 * the elements references up to date, then call private *Internal methods that go through
 * VectorOfTextBindEffectInfoModuleJNI. An owned native vector is deleted by a CustomCleanupWrapper
 * registered with a cleaner. Element addresses returned by get, remove and set are turned into
 * null when zero, and otherwise into a TextBindEffectInfo created with ownership true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Index access goes straight to native code, hence RandomAccess. Iteration and search methods
 * inherited from AbstractList call get and size once per step.
 */
public class VectorOfTextBindEffectInfo extends AbstractList<TextBindEffectInfo> implements RandomAccess {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Decides at construction whether a cleanup task is registered to delete the native vector.
     */
    protected transient boolean swigOwnsMemory;
    /**
     * Null whenever the wrapper does not own the native vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native vector address given to each JNI call; only the constructor assigns it.
     */
    private transient long swigPtr;
    // Java references to every element passed to add or set
    private transient ArrayList elements;

    /**
     * When ownsMemory is false, the native vector at cPtr outlives this wrapper as far as this
     * class is concerned, because no task is registered to delete it.
     */
    public VectorOfTextBindEffectInfo(long cPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // If the hook's result has a set, the constructor returns before assigning anything,
            // leaving elements null and swigPtr 0.
            PatchProxyResult dispatch = PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 285543);
            if (dispatch.a) {
                return;
            }
        }
        this.elements = new ArrayList();
        this.swigPtr = cPtr;
        this.swigOwnsMemory = ownsMemory;
        if (this.swigOwnsMemory) {
            // The task receives only the address and the flag; capturing this wrapper instead
            // would stop it from ever becoming unreachable, so the cleaner would never fire.
            this.cleanupWrapper = new CustomCleanupWrapper(this.swigPtr, this.swigOwnsMemory);
            VectorOfTextBindEffectInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Static so it keeps no implicit link to the vector wrapper, which must become unreachable for
     * the cleaner to run this task.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 285530).a) {
                    return;
                }
            }
            // Runs at most one delete: a zero address is skipped, and the address is zeroed after
            // the first pass.
            if (this.nativePtr != 0) {
                if (this.owned) {
                    // Cleared before releaseNative, so even a repeated run cannot free the vector
                    // again.
                    this.owned = false;
                    VectorOfTextBindEffectInfo.releaseNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        /**
         * If the hook's result has a set, owned stays false and nativePtr stays 0, so run does
         * nothing.
         */
        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            boolean patched = true;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 285529).a) {
                patched = false;
            }
            if (!patched) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Frees the native vector; cPtr is invalid once this returns.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 285534).a) {
            VectorOfTextBindEffectInfoModuleJNI.delete_VectorOfTextBindEffectInfo(cPtr);
        }
    }

    /**
     * this(...) allocates the vector and registers its cleanup task before the hook check below.
     */
    public VectorOfTextBindEffectInfo() {
        this(VectorOfTextBindEffectInfoModuleJNI.new_VectorOfTextBindEffectInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285556).a) {
            return;
        }
    }

    /**
     * Asks the native vector for its count on each call.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285546);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfTextBindEffectInfoModuleJNI.VectorOfTextBindEffectInfo_doSize(this.swigPtr, this);
    }

    /**
     * Clears only the native side; elements keeps its references and modCount is unchanged.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        boolean patched = false;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285535).a) {
            patched = true;
        }
        if (!patched) {
            VectorOfTextBindEffectInfoModuleJNI.VectorOfTextBindEffectInfo_clear(this.swigPtr, this);
        }
    }

    /**
     * Answered by the native vector rather than derived from size().
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285538);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfTextBindEffectInfoModuleJNI.VectorOfTextBindEffectInfo_isEmpty(this.swigPtr, this);
    }

    /**
     * These List overrides carry no hook check; the named methods they call hold the hook checks.
     */
    @Override
    public TextBindEffectInfo get(int i) {
        return getAt(i);
    }

    @Override
    public TextBindEffectInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(TextBindEffectInfo obj) {
        return addItem((TextBindEffectInfo) obj);
    }

    /**
     * Called by AbstractList's iterator on every hasNext, so each check is a native call.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285553);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * The Java element is passed along with its native pointer, so it stays reachable until the
     * append returns.
     */
    private void addInternal(TextBindEffectInfo textBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(textBindEffectInfo, this, changeQuickRedirect, false, 285549).a) {
            VectorOfTextBindEffectInfoModuleJNI.VectorOfTextBindEffectInfo_doAdd__SWIG_0(this.swigPtr, this, TextBindEffectInfo.getCPtr(textBindEffectInfo), textBindEffectInfo);
        }
    }

    private TextBindEffectInfo removeInternal(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285548);
            if (dispatch.a) {
                return (TextBindEffectInfo) dispatch.b;
            }
        }
        // Zero comes back as null; any other address is wrapped with ownership true, since the
        // element has left the vector.
        long removedPtr = VectorOfTextBindEffectInfoModuleJNI.VectorOfTextBindEffectInfo_doRemove(this.swigPtr, this, i);
        return removedPtr == 0 ? null : new TextBindEffectInfo(removedPtr, true);
    }

    private TextBindEffectInfo getInternal(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285544);
            if (dispatch.a) {
                return (TextBindEffectInfo) dispatch.b;
            }
        }
        // Here a fetched element is also wrapped with ownership true, and a zero address gives
        // null. Each call creates a fresh wrapper, so repeated gets of one index return distinct
        // objects.
        long elementPtr = VectorOfTextBindEffectInfoModuleJNI.VectorOfTextBindEffectInfo_doGet(this.swigPtr, this, i);
        return elementPtr == 0 ? null : new TextBindEffectInfo(elementPtr, true);
    }

    /**
     * modCount rises before the native remove, so iterators opened earlier detect the change.
     */
    public TextBindEffectInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285541);
            if (dispatch.a) {
                return (TextBindEffectInfo) dispatch.b;
            }
        }
        this.modCount++;
        return removeInternal(i);
    }

    public TextBindEffectInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285532);
            if (dispatch.a) {
                return (TextBindEffectInfo) dispatch.b;
            }
        }
        return getInternal(i);
    }

    /**
     * Returns true unless the hook supplies a value. Example: starting empty, one call gives
     * modCount 1, size() 1 and one entry in elements.
     */
    public boolean addItem(TextBindEffectInfo textBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(textBindEffectInfo, this, changeQuickRedirect, false, 285551);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addInternal(textBindEffectInfo);
        this.elements.add(textBindEffectInfo);
        return true;
    }

    @Override
    public void add(int i, TextBindEffectInfo obj) {
        insertAt(i, (TextBindEffectInfo) obj);
    }

    @Override
    public TextBindEffectInfo set(int i, TextBindEffectInfo obj) {
        return setAt(i, (TextBindEffectInfo) obj);
    }

    /**
     * The index goes to the native insert unchecked; Java does no range test here.
     */
    private void insertInternal(int i, TextBindEffectInfo textBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, textBindEffectInfo, this, changeQuickRedirect, false, 285540).a) {
            VectorOfTextBindEffectInfoModuleJNI.VectorOfTextBindEffectInfo_doAdd__SWIG_1(this.swigPtr, this, i, TextBindEffectInfo.getCPtr(textBindEffectInfo), textBindEffectInfo);
        }
    }

    /**
     * Returns the element that the native set replaced: null if its address is zero, otherwise a
     * wrapper with ownership true.
     */
    private TextBindEffectInfo setInternal(int i, TextBindEffectInfo textBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, textBindEffectInfo, this, changeQuickRedirect, false, 285539);
            if (dispatch.a) {
                return (TextBindEffectInfo) dispatch.b;
            }
        }
        long previousPtr = VectorOfTextBindEffectInfoModuleJNI.VectorOfTextBindEffectInfo_doSet(this.swigPtr, this, i, TextBindEffectInfo.getCPtr(textBindEffectInfo), textBindEffectInfo);
        return previousPtr == 0 ? null : new TextBindEffectInfo(previousPtr, true);
    }

    /**
     * The reference is stored before the native insert, while addItem stores it after; elements is
     * appended to regardless of i.
     */
    public void insertAt(int i, TextBindEffectInfo textBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, textBindEffectInfo, this, changeQuickRedirect, false, 285537).a) {
            this.modCount++;
            this.elements.add(textBindEffectInfo);
            insertInternal(i, textBindEffectInfo);
        }
    }

    /**
     * The length is unchanged, so modCount stays as it is, yet elements still grows by one.
     * Example: after one addItem, setAt(0, t) leaves size() at 1 and elements at 2 entries.
     */
    public TextBindEffectInfo setAt(int i, TextBindEffectInfo textBindEffectInfo) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTextBindEffectInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, textBindEffectInfo, this, changeQuickRedirect, false, 285542);
            if (dispatch.a) {
                return (TextBindEffectInfo) dispatch.b;
            }
        }
        this.elements.add(textBindEffectInfo);
        return setInternal(i, textBindEffectInfo);
    }
}
