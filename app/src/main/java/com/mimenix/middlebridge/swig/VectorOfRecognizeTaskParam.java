/*
 * Exposes a native vector of RecognizeTaskParam as a Java List whose size, reads and writes are
 * all answered by VectorOfRecognizeTaskParamModuleJNI through the stored native address. List
 * operations forward to public methods such as getAt, addTask, insertAt, setAt and removeAt, which
 * call private per-operation wrappers around the natives. Each method checks the static
 * quickRedirect first and returns the patch's value when it reports the call handled. Instances
 * that own the native vector register a cleanup runnable at construction that deletes the vector
 * once the list is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess signals that indexed get is the intended way to traverse, so generic algorithms
 * loop by index instead of using an iterator.
 */
public class VectorOfRecognizeTaskParam extends AbstractList<RecognizeTaskParam> implements RandomAccess {
    // Hotfix hook; when set, a patch may take over the calls below
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Non-null only for owning instances; keeps its own copy of the address so the Cleaner
     * runnable needs no reference back to this list.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to the elements handed to the native vector
    private transient ArrayList localList;
    /**
     * Native vector address used as the first argument of each instance-level native call.
     */
    private transient long nativePtr;

    /**
     * Set from the constructor's owns argument; decides whether a cleaner is registered.
     */
    protected transient boolean ownsNative;

    /**
     * Native element count, reached through size() after that method's own redirect check.
     */
    private int getSize() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 284104);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfRecognizeTaskParamModuleJNI.VectorOfRecognizeTaskParam_doSize(this.nativePtr, this);
    }

    /**
     * Empties the native vector in a single call rather than AbstractList's default of removing
     * through removeRange and a list iterator.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 284095).a) {
            return;
        }
        VectorOfRecognizeTaskParamModuleJNI.VectorOfRecognizeTaskParam_clear(this.nativePtr, this);
    }

    /**
     * Queries the native side directly instead of deriving emptiness from size().
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 284098);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfRecognizeTaskParamModuleJNI.VectorOfRecognizeTaskParam_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 284109);
            if (result.a) {
                return result.g;
            }
        }
        return getSize();
    }

    /**
     * Indexed access goes through getAt; the index reaches native code with no bounds check in
     * Java.
     */
    @Override
    public RecognizeTaskParam get(int i) {
        return getAt(i);
    }

    @Override
    public RecognizeTaskParam remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns true on every unpatched call, matching List.add for a list that accepts any element.
     */
    @Override
    public boolean add(RecognizeTaskParam obj) {
        return addTask((RecognizeTaskParam) obj);
    }

    /**
     * Both the native address and the Java object go to the native append, so the element stays
     * reachable while the call runs.
     */
    private void appendNative(RecognizeTaskParam recognizeTaskParam) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(recognizeTaskParam, this, redirect, false, 284092).a) {
            return;
        }
        VectorOfRecognizeTaskParamModuleJNI.VectorOfRecognizeTaskParam_doAdd__SWIG_0(this.nativePtr, this, RecognizeTaskParam.getCPtr(recognizeTaskParam), recognizeTaskParam);
    }

    /**
     * Static so the cleanup runnable can delete the vector from the address alone.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 284094).a) {
            return;
        }
        VectorOfRecognizeTaskParamModuleJNI.delete_VectorOfRecognizeTaskParam(ptr);
    }

    /**
     * Every native result, zero included, is wrapped in a new RecognizeTaskParam built with the
     * flag true.
     */
    private RecognizeTaskParam removeNative(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 284115);
            if (result.a) {
                return (RecognizeTaskParam) result.b;
            }
        }
        return new RecognizeTaskParam(VectorOfRecognizeTaskParamModuleJNI.VectorOfRecognizeTaskParam_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Wraps the looked-up address with the flag false, whereas removal and replacement pass true;
     * each call yields a new Java object even for the same index.
     */
    private RecognizeTaskParam getNative(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 284100);
            if (result.a) {
                return (RecognizeTaskParam) result.b;
            }
        }
        return new RecognizeTaskParam(VectorOfRecognizeTaskParamModuleJNI.VectorOfRecognizeTaskParam_doGet(this.nativePtr, this, i), false);
    }

    public RecognizeTaskParam removeAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 284103);
            if (result.a) {
                return (RecognizeTaskParam) result.b;
            }
        }
        // Structural change: if an iterator was made when modCount was 5, this step makes it 6 and
        // that iterator's next use throws ConcurrentModificationException.
        this.modCount++;
        return removeNative(i);
    }

    public RecognizeTaskParam getAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 284097);
            if (result.a) {
                return (RecognizeTaskParam) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * modCount is raised before the native append, and the element enters localList only after the
     * append returns.
     */
    public boolean addTask(RecognizeTaskParam recognizeTaskParam) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(recognizeTaskParam, this, redirect, false, 284106);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        appendNative(recognizeTaskParam);
        this.localList.add(recognizeTaskParam);
        return true;
    }

    /**
     * Positional insert forwards to insertAt, which also raises modCount.
     */
    @Override
    public void add(int i, RecognizeTaskParam obj) {
        insertAt(i, (RecognizeTaskParam) obj);
    }

    /**
     * Replacement keeps the size, so setAt does not raise modCount, which AbstractList permits for
     * set.
     */
    @Override
    public RecognizeTaskParam set(int i, RecognizeTaskParam obj) {
        return setAt(i, (RecognizeTaskParam) obj);
    }

    /**
     * Wraps the native vector at ptr; when owns is false no cleaner is registered and freeing the
     * vector is left to whoever holds it.
     */
    public VectorOfRecognizeTaskParam(long ptr, boolean owns) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ptr, owns, this, redirect, false, 284101).a) {
            return;
        }
        this.localList = new ArrayList();
        this.nativePtr = ptr;
        this.ownsNative = owns;
        if (owns) {
            // The runnable keeps its own address and flag because a Cleaner action that referenced
            // this list would keep it reachable and never fire.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owns);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfRecognizeTaskParamModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Creates a fresh native vector and owns it, so the cleaner will delete it.
     */
    public VectorOfRecognizeTaskParam() {
        this(VectorOfRecognizeTaskParamModuleJNI.new_VectorOfRecognizeTaskParam(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 284112).a) {
        }
    }

    /**
     * Indexed variant of the native add; appendNative uses the unindexed one.
     */
    private void insertNative(int i, RecognizeTaskParam recognizeTaskParam) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(i, recognizeTaskParam, this, redirect, false, 284091).a) {
            return;
        }
        VectorOfRecognizeTaskParamModuleJNI.VectorOfRecognizeTaskParam_doAdd__SWIG_1(this.nativePtr, this, i, RecognizeTaskParam.getCPtr(recognizeTaskParam), recognizeTaskParam);
    }

    /**
     * Native set returns the replaced element's address, which is wrapped with the flag true and
     * handed to the caller.
     */
    private RecognizeTaskParam setNative(int i, RecognizeTaskParam recognizeTaskParam) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, recognizeTaskParam, this, redirect, false, 284113);
            if (result.a) {
                return (RecognizeTaskParam) result.b;
            }
        }
        return new RecognizeTaskParam(VectorOfRecognizeTaskParamModuleJNI.VectorOfRecognizeTaskParam_doSet(this.nativePtr, this, i, RecognizeTaskParam.getCPtr(recognizeTaskParam), recognizeTaskParam), true);
    }

    /**
     * The element goes into localList before the native insertion, the reverse of addTask's order.
     */
    public void insertAt(int i, RecognizeTaskParam recognizeTaskParam) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(i, recognizeTaskParam, this, redirect, false, 284096).a) {
            return;
        }
        this.modCount++;
        this.localList.add(recognizeTaskParam);
        insertNative(i, recognizeTaskParam);
    }

    /**
     * Keeps the incoming element in localList and returns the one it replaced.
     */
    public RecognizeTaskParam setAt(int i, RecognizeTaskParam recognizeTaskParam) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, recognizeTaskParam, this, redirect, false, 284114);
            if (result.a) {
                return (RecognizeTaskParam) result.b;
            }
        }
        this.localList.add(recognizeTaskParam);
        return setNative(i, recognizeTaskParam);
    }

    /**
     * Static nested, so it holds no implicit reference to the enclosing list; it carries only what
     * the Cleaner needs to delete the vector.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        /**
         * ownsNative is cleared before the delete and nativePtr zeroed after it, so a second run
         * sees address 0 and does nothing.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 284089).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfRecognizeTaskParam.releaseNative(ptr);
                }
                this.nativePtr = 0;
            }
        }

        /**
         * Takes the address and ownership flag as handed over by the list constructor.
         */
        public CustomCleanupWrapper(long ptr, boolean owns) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(ptr, owns, this, redirect, false, 284088).a) {
                return;
            }
            this.ownsNative = owns;
            this.nativePtr = ptr;
        }
    }
}
