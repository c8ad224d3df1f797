package com.ss.ugc.effectplatform.artistapi.model

class VideoModel
