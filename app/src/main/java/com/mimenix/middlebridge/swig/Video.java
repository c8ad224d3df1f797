package com.mimenix.middlebridge.swig;

/**
 * Java proxy for a native Video: one video of the draft. Its nested types are the proxy types of
 * the native Video::* structs, whose fields AdapterParamModuleJNI reads and writes by address.
 */
public class Video {
  private transient long swigCPtr;

  public Video(long cPtr, boolean cMemoryOwn) {
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      AdapterParamModuleJNI.setupCleanup(this, () -> AdapterParamModuleJNI.delete_Video(cPtr));
    }
  }

  public Video() {
    this(AdapterParamModuleJNI.new_Video(), true);
  }

  public void setPath(String value) {
    AdapterParamModuleJNI.Video_path_set(this.swigCPtr, this, value);
  }

  public void setType(Type value) {
    AdapterParamModuleJNI.Video_type_set(this.swigCPtr, this, value.swigValue());
  }

  public static long getCPtr(Video obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  public static class Adjust {
  }

  public static class Animation {
  }

  public static class Background {
  }

  public static class Chroma {
  }

  public static class ColorCurves {
  }

  public static class ColorMatchAdjust {
  }

  public static class ColorWheelsInfo {
  }

  public static class Crop {
  }

  public static class Effect {
  }

  public static class FaceAdjust {
  }

  public static class Figure {
  }

  public static class FigureActionResult {
  }

  public static class Hsl {
    public static class HslItem {
    }
  }

  public static class LightWave {
  }

  public static class LogColorWheels {
  }

  public static class Magnifier {
  }

  public static class Mask {
  }

  public static class Matting {
  }

  public static class MattingStroke {
  }

  public static class MergeFigure {
  }

  public static class PluginEffect {
  }

  public static class PrimaryColorWheels {
  }

  public static class RadiusCornerBorder {
  }

  public static class Reshape {
  }

  public static class SmartColorAdjust {
  }

  public static class SmartCrop {
    public static class SmartCropInfo {
    }
  }

  public static class Stable {
    public static class StableParam {
    }
  }

  public static class Transform {
  }

  public static class Transition {
  }

  public static class VelocityEdit {
  }

  public enum Type {
    photo;

    public final int swigValue() {
      return swigValue;
    }

    @SuppressWarnings("unused")
    private Type() {
      this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }
}
