/*
 * Carries three Gson-mapped Boolean switches that all default to false. Being a data class, its
 * equals, hashCode, copy and toString come from those constructor properties.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class SparkContextConfig(
    @SerializedName("disable_spark_context_parcelable")
    private var disableSparkContextParcelable: Boolean = false,

    @SerializedName("disable_spark_context_parcelable_oncreate")
    private var disableSparkContextParcelableOnCreate: Boolean = false,

    @SerializedName("set_spark_class_loader")
    private var setSparkClassLoader: Boolean = false
) : IConfig<SparkContextConfig>
