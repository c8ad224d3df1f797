package com.mimenix.upload

object Uploader {

    private var config: UploadConfig = UploadConfig()

    fun getConfig(): UploadConfig = config

}
