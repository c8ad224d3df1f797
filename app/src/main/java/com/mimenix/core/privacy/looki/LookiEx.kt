package com.mimenix.core.privacy.looki

val placeholder = ""
