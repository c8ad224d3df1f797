/*
 * Hands out engines either on the caller's thread or on one shared background HandlerThread, which
 * starts when the singleton is first used.
 */
package com.branevan;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/*
 * Singleton Factory for Relax View Engine creation.
 */

public class RelaxEngineFactory {

    private HandlerThread workerThread;
    private Handler handler;

    // Instantiation is lazy and thread-safe.
    private static class Holder {
        public static final RelaxEngineFactory INSTANCE = new RelaxEngineFactory();
    }

    private RelaxEngineFactory() {
        // HandlerThread.getLooper blocks until the thread has prepared its Looper, so the handler
        // is valid when the constructor returns.
        workerThread = new HandlerThread("relax-engine-worker");
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
    }

    /**
     * Instantiate Singleton
     *
     * @return RelaxEngineFactory instance
     */
    public static RelaxEngineFactory getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The engine is bound to the calling thread, which must then make all further engine calls.
     */
    public RelaxEngine createEngine(Context context,
                                    RuntimeType runtimeType,
                                    float pixelRatio) {
        return new RelaxEngine(
            context,
            runtimeType,
            pixelRatio
        );
    }

    public interface RuntimeCreateCallback {
        void onRuntimeCreated(RelaxEngine engine);
    }

    /**
     * The engine is built on the factory thread and the callback runs there too, so that thread is
     * the only one the engine accepts; a null callback means nothing is created.
     */
    protected void createEngineAsync(Context context,
                                RuntimeType runtimeType,
                                float pixelRatio,
                                RuntimeCreateCallback callback) {
        if(callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                RelaxEngine engine = createEngine(context, runtimeType, pixelRatio);
                callback.onRuntimeCreated(engine);
            }
        });
    }
}
