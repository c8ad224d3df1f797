/*
 * Single-method callback that RelaxJNI.onRequestFrame invokes when a frame is requested.
 */
package com.branevan;

public interface RelaxRequestFrame {
  void onFrameRequested();
}
