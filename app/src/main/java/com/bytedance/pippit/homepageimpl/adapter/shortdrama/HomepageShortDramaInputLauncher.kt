/*
 * Empty interface that the default short-drama input launcher implements.
 */
package com.bytedance.pippit.homepageimpl.adapter.shortdrama

interface HomepageShortDramaInputLauncher
