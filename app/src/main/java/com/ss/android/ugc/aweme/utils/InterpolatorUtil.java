/*
 * Builds animation time interpolators chosen by an integer type. Types 0 to 2 draw a Bézier curve
 * into a Path through an IPathStrategy callback. BaseInterpolator measures that path once and
 * answers each progress value with the Y coordinate of the point that far along the curve. Types 3
 * to 5 return the platform's linear, accelerate and decelerate interpolators, and any other type
 * gets linear.
 */
package com.ss.android.ugc.aweme.utils;

import android.animation.TimeInterpolator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class InterpolatorUtil {

    private interface IPathStrategy {

        /**
         * 初始化动画路径
         *
         * @param path
         */
        void func(Path path);
    }

    /**
     * The curve starts at the origin, because the path is reset and no moveTo is issued, so point
     * arguments are normalized coordinates that end near (1, 1).
     */
    private static class BaseInterpolator implements TimeInterpolator {

        private final PathMeasure pathMeasure;
        private final float[] position;
        private final float pathContour;

        public BaseInterpolator(IPathStrategy strategy) {
            final Path path = new Path();
            //将当前路径重置为空，并清除任何结果。
            path.reset();
            // 初始化路径，由外部提交路径并传入
            strategy.func(path);
            //设置或重新设置 PathMeasure 对象以检索路径的相关信息
            pathMeasure = new PathMeasure(path, false);
            // This array is reused as the output buffer of every getPosTan call, so the instance
            // carries per-call scratch state.
            position = new float[2];
            //返回此路径的长度，如果路径为空或为全零长度段，则返回值为 0，即当前路径的长度
            pathContour = pathMeasure.getLength();
        }

        //该方法用来定义Animation的动画变化率
        @Override
        public float getInterpolation(float input) {
            //计算与当前距离对应的坐标点
            pathMeasure.getPosTan(pathContour * input, position, null);//input的取值范围是0~1
            // Progress maps to arc length, not to X: input 0.5 picks the point halfway along the
            // curve's length and returns its Y, and input 1 returns the end point's Y, which is
            // 1.0 for the default curves.
            return position[1];//返回 Y 坐标的位子
        }
    }

    /**
     * 获取插值器 Beizer 二阶、三阶、LINEARINTERPOLATOR
     *
     * @param type   插值器标示，可以是自定义的
     * @param values 初始化滤镜对应的点 (归一化坐标)
     * @return 返回插值对象
     */

    /**
     * type 是定义的常量，可以根据 type 获取对应的插值器，
     * Interpolator相当于值产生器，他的工作就是根据当前动画进度产生插值系数。
     * 超出已定点的值怎么产生就靠Interpolator这个插值器（他其实是一个时间的导数函数）
     * 周期函数控制动画变化的密集性，离散函数控制数值的大小
     */
    public static TimeInterpolator get(int type, final float... values) {
        if (type == 0) {
            //自定义插值器
            return new BaseInterpolator(new IPathStrategy() {
                @Override
                public void func(Path path) {
                    // This check runs inside the BaseInterpolator constructor, so get(0, ...)
                    // itself throws unless exactly six values are passed. Calling it with no
                    // values passes an empty array, which also throws.
                    if (values == null || values.length != 6) {
                        throw new IllegalArgumentException("cubic曲线需要6个初始化参数");
                    }
                    path.cubicTo(
                            values[0], values[1],       // 控制点1
                            values[2], values[3],       // 控制点2
                            values[4], values[5]);      // 终点
                }
            });
        }
        //二阶贝塞尔控制
        else if (type == 1) {
            return new BaseInterpolator(new IPathStrategy() {
                @Override
                public void func(Path path) {
                    // Any count other than four falls back to a built-in control point, with the
                    // curve ending at (1, 1).
                    if (values == null || values.length != 4) {
                        path.quadTo(
                                0.40f, 0.16f,       // 控制点1
                                1.0f, 1.0f);       // 终点
                    } else {
                        path.quadTo(
                                values[0], values[1],       // 控制点1
                                values[2], values[3]);       // 终点
                    }
                }
            });
        } else if (type == 2) {
            return new BaseInterpolator(new IPathStrategy() {
                @Override
                public void func(Path path) {
                    // This follows the same fallback rule as type 1, but with its own default
                    // control point.
                    if (values == null || values.length != 4) {
                        path.quadTo(
                                0.60f, 0.80f,       // 控制点1
                                1.00f, 1.00f);       // 终点
                    } else {
                        path.quadTo(
                                values[0], values[1],       // 控制点1
                                values[2], values[3]);       // 终点
                    }
                }
            });
        }
        // 在动画执行的过程中，变化率是恒定的，是线性均速的
        else if (type == 3) {
            return new LinearInterpolator();
        } else if (type == 4) {
            // 动画效果在开始时较慢，之后有加速效果
            return new AccelerateInterpolator();
        } else if (type == 5) {
            // 动画效果与AccelerateInterpolator相反，即有一开始较快，之后逐渐减慢的效果
            return new DecelerateInterpolator();
        }

        // Unrecognized types, including negative ones, fall back to linear.
        return new LinearInterpolator();
    }
}
