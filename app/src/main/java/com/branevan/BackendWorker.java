/*
 * Wraps a native script worker so that every call reaches it on one Looper thread. The worker is
 * bound to the creating thread's Looper, to a thread it starts itself, or, through the protected
 * constructor, to a native worker built elsewhere. Synchronous calls such as loadFile or
 * callRtsFunction check the calling thread and fail fast. Fire-and-forget calls such as fireEvent
 * go through runOnWorker, which runs a task inline, posts it to the handler, or queues it until
 * the loop starts. The looper, handler and pending queue are shared across threads under the
 * instance lock, and destroy tears the native side down on the worker thread.
 */
package com.branevan;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.branevan.embedding.LLog;
import com.branevan.embedding.StandardNativeModuleValueCodec;
import com.branevan.embedding.module.NativeModuleRegistry;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BackendWorker {

    /**
     * Binds to the calling thread's Looper, so later synchronous calls must come from this same
     * thread.
     */
    public BackendWorker(RuntimeType runtimeType) {
        this.runtimeType = runtimeType;
        this.bindJni(new BackendWorkerJNI(runtimeType));
    }

    protected BackendWorkerJNI nativeWorker;
    /**
     * Arrays passed to loadFile, kept so that loading the same array instance twice can be
     * refused; destroy sets this to null.
     */
    public List<byte[]> binaries = new ArrayList<byte[]>();
    public Handler handler = null;
    public Thread workerThread = null;
    /**
     * volatile because checkThread reads it without the lock while runWorkerLoop assigns it from
     * the started thread.
     */
    private volatile Looper looper;

    /**
     * Tasks submitted through runOnWorker before a custom thread has created its handler;
     * runWorkerLoop drains them once.
     */
    private ArrayList<Runnable> pendingTasks = null;

    private RuntimeType runtimeType = RuntimeType.RuntimeTypeVM;

    public RuntimeType getRuntimeType() {
        return runtimeType;
    }

    /**
     * Wraps a native worker created elsewhere and binds to the calling thread's Looper.
     */
    protected BackendWorker(BackendWorkerJNI nativeWorker, RuntimeType runtimeType) {
        this.runtimeType = runtimeType;
        this.bindJni(nativeWorker);
    }

    /**
     * With customThread true, looper, handler and nativeWorker stay unset until runWorkerLoop
     * reaches them on the started thread.
     */
    public BackendWorker(boolean customThread, RuntimeType runtimeType) {
        this.runtimeType = runtimeType;
        if (customThread) {
            BackendWorker instance = this;
            workerThread = new Thread(() -> {
                instance.runWorkerLoop(runtimeType);
            });
            workerThread.start();
        } else {
            this.bindJni(new BackendWorkerJNI(runtimeType));
        }
    }

    /**
     * Rebinds to the main thread's Looper, after which checkThread only passes on the UI thread.
     */
    protected void initMainLooper() {
        synchronized (this) {
            looper = Looper.getMainLooper();
            handler = new Handler(looper);
        }
    }

    /**
     * On a thread without a Looper the handler is left null and only an error is logged.
     */
    protected void bindJni(BackendWorkerJNI nativeWorker) {
        synchronized (this) {
            looper = Looper.myLooper();
            handler = looper != null ? new Handler(looper) : null;
        }
        if(looper == null) {
            LLog.e("BackendWorker has no loop");
        }
        this.nativeWorker = nativeWorker;
    }

    /**
     * Compares Loopers by identity; when the worker has no Looper, a call from any other thread
     * without one also passes, since both sides are null.
     */
    protected boolean checkThread() {
        if (Looper.myLooper() != looper) {
            LLog.e("BackendWorker must work on a consistent thread. If you create BackendWorker on a background thread, you must use it in the same worker thread unless the BackendWorker instance has been bind to ui thread. If runtime instance has been bind to ui thread, you must use it in ui thread.");
            return false;
        }
        return true;
    }

    /**
     * Runs on the thread started by the customThread constructor and blocks in Looper.loop until
     * destroy quits it.
     */
    private void runWorkerLoop(RuntimeType runtimeType) {
        Looper.prepare();
        ArrayList<Runnable> localTasks = null;
        // Publishing the handler and taking the queue under one lock means each runOnWorker call
        // either lands in this queue or sees the handler, so no task is lost.
        synchronized (this) {
            looper = Looper.myLooper();
            handler = new Handler(looper);
            localTasks = pendingTasks;
            pendingTasks = null;
        }
        // The native worker is created on this thread before any queued task runs, so queued tasks
        // see a non-null nativeWorker.
        nativeWorker = new BackendWorkerJNI(runtimeType);
        // Queued tasks run in submission order and ahead of anything posted to the handler,
        // because the loop only starts afterwards.
        if (localTasks != null) {
            for (Runnable task: localTasks) {
                task.run();
            }
        }
        Looper.loop();
        LLog.i("BackendWorker quit loop");
    }

    /**
     * execute the runnable on worker thread. If worker is current, the runnable will be executed
     * directly, otherwise, it will be posted to the worker handler, or queued until the worker
     * loop has started.
     * @param runnable runable executed on worker.
     */
    public void runOnWorker(Runnable runnable) {
        // The lock also serialises with the handover in runWorkerLoop; inline execution holds it
        // while the task runs.
        synchronized (this) {
            if(looper !=null && Looper.myLooper() == looper) {
                runnable.run();
                return;
            } else if (handler != null) {
                handler.post(runnable);
                return;
            } else {
                if (pendingTasks == null) {
                    pendingTasks = new ArrayList<Runnable>();
                }
                pendingTasks.add(runnable);
            }
        }
    }

    public boolean loadFile(byte[] bytes, String name) {
        if(bytes == null) {
            return false;
        }
        if(!checkThread()) {
            return false;
        }
        // Comparison is by reference, so an equal copy of an already loaded array is accepted.
        for (byte[] data : binaries) {
            if (data == bytes) {
                LLog.e("loadFile same binary in the same runtime current.");
                return false;
            }
        }

        boolean result = false;
        if(nativeWorker != null) {
            // The array is recorded before the native call, so it counts as loaded even if the
            // native load returns false.
            binaries.add(bytes);
            result = nativeWorker.loadFile(bytes, name);
        }
        return result;
    }

    public boolean loadBytecode(byte[] data, String name) {
        if(!checkThread()) {
            return false;
        }
        if(nativeWorker != null) {
            return nativeWorker.loadBytecode(data, name);
        }
        return false;
    }

    public boolean loadScript(String data, String name) {
        if(TextUtils.isEmpty(data)) {
            return false;
        }
        if(!checkThread()) {
            return false;
        }

        if(nativeWorker != null) {
            return nativeWorker.loadScript(data, name);
        }
        return false;
    }

    public void destroy() {
        // Teardown runs on the worker thread: inline if already there, otherwise posted or queued.
        this.runOnWorker(new Runnable() {
            @Override
            public void run() {
                // For the VM runtime, NativeModuleRegistry.unregisterFunction is called with the
                // raw worker pointer before the native worker is destroyed, while that pointer is
                // still live.
                if (getRuntimeType() == RuntimeType.RuntimeTypeVM && nativeWorker != null) {
                    NativeModuleRegistry.unregisterFunction(nativeWorker.getRawWorker(), "");
                }
                // destroy native worker.
                if (nativeWorker != null) {
                    nativeWorker.destroy();
                    nativeWorker = null;
                    binaries = null;
                }

                // exit worker loop thread.
                if (workerThread != null && handler != null) {
                    // quitSafely lets messages already due run before the loop ends, which lets
                    // the join below return.
                    handler.getLooper().quitSafely();
                }
            }
        });

        // if worker loop thread has been started, just join.
        if (workerThread != null && Thread.currentThread() != workerThread) {
            try {
                workerThread.join();
            } catch (InterruptedException e) {
                LLog.e("" + e.getStackTrace().toString());
            } finally {
                // reset worker loop thread when join.
                workerThread = null;
            }
        }
    }


    /**
     * Synchronous: on the worker thread it encodes param, calls the native function and decodes
     * the returned bytes; a wrong thread, a destroyed worker or a null result all give null.
     */
    public Object callRtsFunction(String method, Object param) {
        if(!checkThread()) {
            return null;
        }
        if(nativeWorker != null) {
            StandardNativeModuleValueCodec codec = StandardNativeModuleValueCodec.INSTANCE;
            ByteBuffer nativeParam = codec.encode(param);
            byte[] array = nativeWorker.callRtsFunction(method, nativeParam);
            if(array!=null) {
                return codec.decode(ByteBuffer.wrap(array));
            }
        }
        return null;
    }

    /**
     * Can be called from any thread; encoding and the native call happen on the worker.
     */
    public synchronized void fireEvent(final String name, final Object param) {
        this.runOnWorker(new Runnable() {
            @Override
            public void run() {
                if(nativeWorker != null) {
                    StandardNativeModuleValueCodec codec = StandardNativeModuleValueCodec.INSTANCE;
                    ByteBuffer nativeParam = codec.encode(param);
                    ((Buffer) nativeParam).flip();
                    byte[] data = new byte[nativeParam.remaining()];
                    nativeParam.get(data);
                    nativeWorker.fireEvent(name, data);
                }
            }
        });
    }

    /**
     * Add Listener for global event.
     */
    public synchronized void addEventListener(final String name, final RelaxEventListener listener) {
        this.runOnWorker(new Runnable() {
            @Override
            public void run() {
                if(nativeWorker != null) {
                    // The native side gets a wrapper that decodes the ByteBuffer payload before
                    // calling the caller's listener, plus the original listener as a key, which is
                    // the same object removeEventListener later passes.
                    nativeWorker.addEventListener(name, new RelaxEventListener() {
                        @Override
                        public void invoke(Object data) {
                            ByteBuffer nativeParam = (ByteBuffer)data;
                            Object param = StandardNativeModuleValueCodec.INSTANCE.decode(nativeParam);
                            listener.invoke(param);
                        }
                    }, listener);
                }
            }
        });
    }

    public synchronized void removeEventListener(final String name, final RelaxEventListener listener) {
        this.runOnWorker(new Runnable() {
            @Override
            public void run() {
                if(nativeWorker != null) {
                    nativeWorker.removeEventListener(name, listener);
                }
            }
        });
    }

    public synchronized void setErrorReceiver(final RelaxErrorReceiver errorReceiver) {
        this.runOnWorker(new Runnable() {
            @Override
            public void run() {
                if(nativeWorker != null) {
                    nativeWorker.setErrorReceiver(errorReceiver);
                }
            }
        });
    }

    /**
     * The map is encoded on the worker thread when the task runs, so changes made to it before
     * then are included.
     */
    public synchronized void setGlobalProps(final Map<String, Object> globalProps) {
        this.runOnWorker(new Runnable() {
            @Override
            public void run() {
                if(nativeWorker != null) {
                    ByteBuffer nativeParam = StandardNativeModuleValueCodec.INSTANCE.encode(globalProps);
                    nativeWorker.setGlobalProps(nativeParam);
                 }
             }
         });
     }
}
