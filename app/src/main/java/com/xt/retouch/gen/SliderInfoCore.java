/*
 * An immutable description of one slider: its selection flag, its value range, its default and
 * current values, a key and the display text, all fixed at construction.
 */
package com.xt.retouch.gen;

/**
 * 单个滑块数据
 */
public final class SliderInfoCore {
    public boolean getSelected() {
        return selected;
    }

    /**
     * 是否选中
     */
    final boolean selected;

    public int getMinValue() {
        return minValue;
    }

    /**
     * 最小值
     */
    final int minValue;

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * 最大值
     */
    final int maxValue;

    public int getDefaultValue() {
        return defaultValue;
    }

    /**
     * 默认值
     */
    final int defaultValue;

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * 当前值
     */
    final int currentValue;

    public String getKey() {
        return key;
    }

    /**
     * key
     */
    final String key;

    public String getName() {
        return name;
    }

    /**
     * 展示文案
     */
    final String name;

    /**
     * Stores every value as given, and nothing checks that minValue <= defaultValue <= maxValue or
     * that currentValue lies in that range. For example, a range of 0..100 with a currentValue of
     * 150 is accepted unchanged.
     */
    public SliderInfoCore(boolean selected, int minValue, int maxValue, int defaultValue, int currentValue, String key, String name) {
        this.selected = selected;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.currentValue = currentValue;
        this.key = key;
        this.name = name;
    }

    /**
     * Lists the fields in constructor order with the strings unquoted, for example
     * selected=false,minValue=0,maxValue=100,...
     */
    public String toString() {
        return "SliderInfoCore{" +
                "selected=" + selected + "," +
                "minValue=" + minValue + "," +
                "maxValue=" + maxValue + "," +
                "defaultValue=" + defaultValue + "," +
                "currentValue=" + currentValue + "," +
                "key=" + key + "," +
                "name=" + name +
                "}";
    }
}
