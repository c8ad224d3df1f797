package com.mimenix.gallery.ui.header
