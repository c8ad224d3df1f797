/*
 * Stand-in for the ByteBench SDK's com.benchmark.settings.StrategySettings: the settings a
 * repository registers (two keys and two numbers, set through the Builder as the callers do).
 */
package com.benchmark.settings;

public final class StrategySettings {
    private final String firstKey;
    private final String secondKey;
    private final int firstValue;
    private final int secondValue;

    private StrategySettings(Builder builder) {
        this.firstKey = builder.firstKey;
        this.secondKey = builder.secondKey;
        this.firstValue = builder.firstValue;
        this.secondValue = builder.secondValue;
    }

    public static final class Builder {
        private String firstKey;
        private String secondKey;
        private int firstValue;
        private int secondValue;

        public Builder a(String key) {
            this.firstKey = key;
            return this;
        }

        public Builder b(String key) {
            this.secondKey = key;
            return this;
        }

        public Builder a(int value) {
            this.firstValue = value;
            return this;
        }

        public Builder b(int value) {
            this.secondValue = value;
            return this;
        }

        public StrategySettings a() {
            return new StrategySettings(this);
        }
    }
}
