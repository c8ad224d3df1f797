package com.ss.android.ugc.aweme.utils
