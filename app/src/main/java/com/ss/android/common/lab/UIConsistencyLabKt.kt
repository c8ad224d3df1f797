package com.ss.android.common.lab
