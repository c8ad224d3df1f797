/*
 * Detects the soft keyboard from global layout changes of an Activity and reports its height to
 * registered observers. startListening installs a layout listener on a KeyboardMonitor, and that
 * listener's callback runs checkKeyboardHeight. checkKeyboardHeight compares the content view
 * height with the visible display frame, notifies observers only when the computed height changes,
 * and then calls the layout listeners. The OnUi variants post to the main thread when called
 * elsewhere, and the listening flag guards against repeated starts and stops.
 */
package com.branevan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.ViewTreeObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class KeyboardEvent {
  private Context context;

  /**
   * Weak keys let an observer drop out once nothing else references it, without a removeObserver
   * call.
   */
  private WeakHashMap<Object, KeyboardEventObserver> observers =
      new WeakHashMap<Object, KeyboardEventObserver>();
  private WeakHashMap<Object, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners =
      new WeakHashMap<Object, ViewTreeObserver.OnGlobalLayoutListener>();

  private Handler handler;
  public KeyboardMonitor monitor;
  private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  private Rect visibleFrame;
  private int keyboardHeight;
  private float density;
  /**
   * Starts at zero, so a hidden keyboard on the first layout pass produces no callback.
   */
  private int lastReportedHeight;
  private boolean listening;

  public boolean isListening() {
    return listening;
  }

  /**
   * Any exception from the monitor is ignored, and listening is cleared regardless.
   */
  public void stopListening() {
    if (this.listening == false) {
      return;
    }
    try {
      if (layoutListener != null && monitor != null) {
        monitor.removeLayoutListener(layoutListener);
        monitor.stopMonitoring();
      }
    } catch (Exception e) {
    }
    this.listening = false;
  }

  private void notifyLayoutListeners() {
    Iterator it = layoutListeners.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry pair = (Map.Entry) it.next();
      ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) pair.getValue();
      if (listener != null) {
        listener.onGlobalLayout();
      }
    }
  }

  public synchronized void stopListeningOnUi() {
    if (this.listening == false) {
      return;
    }
    if (Looper.myLooper() != Looper.getMainLooper()) {
      this.handler.post(new Runnable() {
        @Override
        public void run() {
          KeyboardEvent.this.stopListening();
        }
      });
    } else {
      this.stopListening();
    }
  }

  /**
   * Notifies all observers.
   *
   * @param keyboardShown true if the keyboard is visible, false otherwise
   * @param keyboardHeight the height of the keyboard, scaled by the display density
   */
  private void notifyObservers(boolean keyboardShown, int keyboardHeight) {
    Iterator it = observers.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry pair = (Map.Entry) it.next();
      KeyboardEventObserver observer = (KeyboardEventObserver) pair.getValue();
      if (keyboardShown) {
        observer.onKeyboardShown(keyboardHeight);
      } else {
        observer.onKeyboardHidden();
      }
    }
  }

  public void startListening() {
    if (this.listening) {
      return;
    }
    // Only an Activity context can be monitored; any other context leaves listening false.
    if (!(this.context instanceof Activity)) {
      return;
    }

    Activity activity = (Activity) this.context;

    if (monitor == null) {
      monitor = new KeyboardMonitor(activity);
    }

    layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        KeyboardEvent.this.checkKeyboardHeight();
      }
    };

    monitor.addLayoutListener(layoutListener);
    monitor.startMonitoring();
    this.listening = true;
  }

  /**
   * The post means this returns before listening is set; startListening checks the flag again, so
   * a second post queued in between does nothing.
   */
  public synchronized void startListeningOnUi() {
    if (this.listening) {
      return;
    }
    if (Looper.myLooper() != Looper.getMainLooper()) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          KeyboardEvent.this.startListening();
        }
      });
    } else {
      this.startListening();
    }
  }
  public void checkKeyboardHeight() {
    try {
      // It is possible that the keyboard is not shown when onGlobalLayout is triggerd.
      // Do careful calculation here to determine whether the keyboard is visible.
      if (!(this.context instanceof Activity)) {
        return;
      }

      Activity activity = (Activity) this.context;

      monitor.getContentView().getWindowVisibleDisplayFrame(this.visibleFrame);
      int scaleHeight = monitor.getContentView().getHeight();
      // This value is the height of the display below the top of the visible frame.
      keyboardHeight = monitor.getDisplayHeight() - (visibleFrame.top);

      int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
      // Worked example: a 2000 px display with visible top 80 and content height 1100 gives 1920
      // and a ratio of about 0.57.
      double ratio = (double) scaleHeight / (double) keyboardHeight;
      // In portrait, a ratio below 0.4 is taken as an unsettled layout: a relayout is requested
      // and nothing is reported on this pass.
      if ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && ratio < 0.4) {
        // Under the rotation 0 or 180 cases, the keyboard height should be larger than a certain threshold.
        this.handler.post(new Runnable() {
          @Override
          public void run() {
            KeyboardEvent.this.monitor.getContentView().requestLayout();
          }
        });
        return;
      }

      // Continuing the example, 0.57 is below 0.9, so the keyboard counts as shown, and with
      // density 2.625 the reported height is (1920 - 1100) / 2.625, truncated to 312.
      boolean keyboardShown = ratio < 0.9;
      int physicalKeyboardHeight = !keyboardShown ? 0 : (int)((float)(keyboardHeight - scaleHeight) / density);

      if (physicalKeyboardHeight != lastReportedHeight) {
        notifyObservers(keyboardShown, physicalKeyboardHeight);
        lastReportedHeight = physicalKeyboardHeight;
      }
      // Layout listeners are called on every pass that reaches here, even when observers were not
      // notified.
      notifyLayoutListeners();
    } catch (Exception e) {
    }
  }

  /**
   * The observer is both key and value, so adding the same observer twice keeps one entry.
   */
  public void addObserver(KeyboardEventObserver observer) {
    if (observer != null) {
      observers.put(observer, observer);
    }
  }

  public void removeObserver(KeyboardEventObserver observer) {
    if (observer != null) {
      observers.remove(observer);
    }
  }

  public KeyboardEvent(Context context) {
    this.context = context;
    // Bound to the main Looper, so posted starts, stops and relayouts run on the UI thread.
    this.handler = new Handler(Looper.getMainLooper());
    this.density = context.getResources().getDisplayMetrics().density;
    this.visibleFrame = new Rect();
  }

  public interface KeyboardEventObserver {
    void onKeyboardShown(int keyboardHeight);
    void onKeyboardHidden();
  }
}
