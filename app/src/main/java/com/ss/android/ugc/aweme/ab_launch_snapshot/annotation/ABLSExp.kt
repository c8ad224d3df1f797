package com.ss.android.ugc.aweme.ab_launch_snapshot.annotation

/**
 * 标注实验用途
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ABLSExp(val repoName: String = "")
