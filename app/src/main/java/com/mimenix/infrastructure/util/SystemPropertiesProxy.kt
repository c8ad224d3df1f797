package com.mimenix.infrastructure.util

class SystemPropertiesProxy {

    private var systemProperties: Any? = null


    init {
        try {

            val mSystemPropertiesClass = Class.forName("android.os.SystemProperties")
            systemProperties = mSystemPropertiesClass.newInstance()

        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }


    @Throws(IllegalArgumentException::class)
    fun getInt(key: String, def: Int): Int? {

        // def is returned whenever the reflective call fails, including when init left
        // systemProperties null.
        var result: Int? = def

        try {

            val getInt = systemProperties!!.javaClass.getMethod(
                "getInt",
                String::class.java,
                Integer.TYPE
            )

            result = getInt.invoke(systemProperties, key, def) as Int

        } catch (e: Exception) {

        }

        return result

    }

}
