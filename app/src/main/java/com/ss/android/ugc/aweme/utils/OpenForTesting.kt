package com.ss.android.ugc.aweme.utils

/**
 * Marks a class that tests may subclass or mock; it changes nothing at run time.
 */
annotation class OpenForTesting
