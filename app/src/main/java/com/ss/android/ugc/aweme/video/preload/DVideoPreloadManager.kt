package com.ss.android.ugc.aweme.video.preload
