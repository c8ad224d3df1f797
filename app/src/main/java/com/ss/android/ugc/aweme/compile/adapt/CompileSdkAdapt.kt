package com.ss.android.ugc.aweme.compile.adapt
