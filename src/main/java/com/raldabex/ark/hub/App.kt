package com.raldabex.ark.hub

import android.app.Application
import com.pridavo.app.GlobalAppContext

class App : Application() {

    companion object {
        lateinit var app: App
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        GlobalAppContext.set(this)
    }
}
