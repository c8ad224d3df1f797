package com.bytedance.pippit.homepageimpl.di

object HomepageModule
