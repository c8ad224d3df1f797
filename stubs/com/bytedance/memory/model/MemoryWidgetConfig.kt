// Stand-in for the memory monitor's MemoryWidgetConfig (com.bytedance.memory.model), which no registry
// serves: whether heap dumps are shrunk deeply before upload.
package com.bytedance.memory.model

class MemoryWidgetConfig private constructor(val deepShrink: Boolean) {
    class Builder {
        private var deepShrink = false

        fun deepShrink(deepShrink: Boolean): Builder = apply { this.deepShrink = deepShrink }

        fun build(): MemoryWidgetConfig = MemoryWidgetConfig(deepShrink)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
