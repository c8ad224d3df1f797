/*
 * Reaches the platform's hidden android.os.SystemProperties class through reflection. The
 * constructor looks up the class once, and getInt calls its static getInt(String, int) by name.
 */
package com.mimenix.infrastructure.util

class SystemPropertiesProxy {

    private var systemProperties: Class<*>? = null


    init {
        try {

            val mSystemPropertiesClass = Class.forName("android.os.SystemProperties")
            systemProperties = mSystemPropertiesClass

        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

    }


    @Throws(IllegalArgumentException::class)
    fun getInt(key: String, def: Int): Int? {

        var result: Int? = def

        try {

            val getInt = systemProperties!!.getMethod(
                "getInt",
                String::class.java,
                Integer.TYPE
            )

            // Any failure, including a class that was not found, leaves def as the result, e.g.
            // getInt(key, 5) returns 5.
            result = getInt.invoke(systemProperties, key, def) as Int

        } catch (e: Exception) {

        }

        return result

    }

}
