/*
 * Holds three fixed beauty presets, each a map from effect key to an integer intensity, plus a
 * display label. getLevels builds the presets in the order Off, Low, High, and getIntensity reads
 * one key from a preset's map. All three maps use the same six keys, and each value grows from Off
 * to High. Off still carries nonzero values.
 */
package com.bytedance.dreamina.storyimpl.recorder

sealed class BeautyLevel(displayName: String) {

    companion object {
        /**
         * Creates new preset objects on every call, so two calls never return the same instances;
         * for the first key the values are Off 25, Low 30, High 50.
         */
        fun getLevels(): List<BeautyLevel> {
            return listOf(
                Off(
                    mapOf(
                        "pippit-磨皮" to 25,
                        "pippit-瘦脸" to 20,
                        "pippit-大眼" to 15,
                        "pippit-瘦鼻" to 40,
                        "pippit-腮红" to 30,
                        "pippit-修容" to 30,
                    )
                ),
                Low(
                    mapOf(
                        "pippit-磨皮" to 30,
                        "pippit-瘦脸" to 45,
                        "pippit-大眼" to 30,
                        "pippit-瘦鼻" to 50,
                        "pippit-腮红" to 50,
                        "pippit-修容" to 70,
                    )
                ),
                High(
                    mapOf(
                        "pippit-磨皮" to 50,
                        "pippit-瘦脸" to 60,
                        "pippit-大眼" to 45,
                        "pippit-瘦鼻" to 60,
                        "pippit-腮红" to 70,
                        "pippit-修容" to 90,
                    )
                )
            )
        }
    }

    /**
     * Set only through the superclass constructor argument, which each subclass passes as a fixed
     * label.
     */
    val displayName: String = displayName

    abstract fun getIntensities(): Map<String, Int>

    /**
     * Returns 0 for any key the preset's map lacks, rather than null or an exception.
     */
    fun getIntensity(name: String): Int {
        return getIntensities()[name] ?: 0
    }

    class Off(
        private val intensities: Map<String, Int>
    ) : BeautyLevel("美颜·关") {
        override fun getIntensities(): Map<String, Int> {
            return intensities
        }
    }

    class Low(private val intensities: Map<String, Int>) : BeautyLevel("美颜·低") {
        override fun getIntensities(): Map<String, Int> {
            return intensities
        }
    }

    class High(private val intensities: Map<String, Int>) : BeautyLevel("美颜·高") {
        override fun getIntensities(): Map<String, Int> {
            return intensities
        }
    }
}
