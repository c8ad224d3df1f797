package com.ss.android.account
