/*
 * Memory state: none, or low/poor for Java heap, VM size and physical memory.
 */
package com.mimenix.core.memory

enum class MemoryStatus {
    NONE,
    JAVA_LOW_MEMORY,
    JAVA_POOR_MEMORY,
    VM_SIZE_LOW_MEMORY,
    VM_SIZE_POOR_MEMORY,
    PHYSICAL_LOW_MEMORY,
    PHYSICAL_POOR_MEMORY,
}
