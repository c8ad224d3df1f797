// Stand-in for the memory monitor's MemoryWidget (com.bytedance.memory), which no registry serves: the APM
// widget that watches the heap; heap dumps are not taken here, so its listener is never called.
package com.bytedance.memory

import com.bytedance.memory.model.MemoryWidgetConfig

class MemoryWidget(val config: MemoryWidgetConfig, val onDumpFinished: () -> Unit)
