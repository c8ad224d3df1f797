// Stand-in for the APM SDK's FpsTracer (com.bytedance.apm.trace.fps), which no registry serves.
// Measures a scene's frame rate with the main thread's Choreographer between a() (start) and b()
// (stop); on stop it hands the frames per second and the count of dropped frames (intervals longer
// than two frames at 60 Hz) to the registered callbacks.
package com.bytedance.apm.trace.fps;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import org.json.JSONException;
import org.json.JSONObject;

public class FpsTracer {
    public interface IFPSCallBack {
        void fpsCallBack(double fps);
    }

    public interface IDropFrameCallback {
        void dropFrame(JSONObject frames);
    }

    private static final long FRAME_NANOS = 16_666_667L;

    private final String scene;
    private final boolean forceCollect;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IFPSCallBack fpsCallBack;
    private IDropFrameCallback dropFrameCallback;
    private boolean running;
    private long firstFrameNanos;
    private long lastFrameNanos;
    private int frames;
    private int droppedFrames;

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!running) {
                return;
            }
            if (frames == 0) {
                firstFrameNanos = frameTimeNanos;
            } else if (frameTimeNanos - lastFrameNanos > 2 * FRAME_NANOS) {
                droppedFrames += (int) ((frameTimeNanos - lastFrameNanos) / FRAME_NANOS) - 1;
            }
            lastFrameNanos = frameTimeNanos;
            frames++;
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    public FpsTracer(String scene, boolean forceCollect) {
        this.scene = scene;
        this.forceCollect = forceCollect;
    }

    public void a(IFPSCallBack callBack) {
        this.fpsCallBack = callBack;
    }

    public void a(IDropFrameCallback callback) {
        this.dropFrameCallback = callback;
    }

    /** Starts counting frames. */
    public void a() {
        mainHandler.post(() -> {
            if (running) {
                return;
            }
            running = true;
            frames = 0;
            droppedFrames = 0;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        });
    }

    /** Stops counting and reports what was measured. */
    public void b() {
        mainHandler.post(() -> {
            if (!running) {
                return;
            }
            running = false;
            Choreographer.getInstance().removeFrameCallback(frameCallback);
            if (frames < 2) {
                return;
            }
            double fps = (frames - 1) * 1_000_000_000.0 / (lastFrameNanos - firstFrameNanos);
            if (fpsCallBack != null) {
                fpsCallBack.fpsCallBack(fps);
            }
            if (dropFrameCallback != null) {
                JSONObject json = new JSONObject();
                try {
                    json.put("scene", scene);
                    json.put("total_frames", frames);
                    json.put("dropped_frames", droppedFrames);
                } catch (JSONException ignored) {
                    // put only throws for non-finite numbers, and none are put here
                }
                dropFrameCallback.dropFrame(json);
            }
        });
    }
}
