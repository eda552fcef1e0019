package com.raldabex.ark.hub

import android.app.Activity
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start (not a test: plain `mvn test` skips this class). Run as the README says:
 *   mvn -q test -Dtest=StartApp [-Dscreen=ui.MainActivity] [-Dsteps="tap:ark_nav_user;type:id=text;text:登录;wait:2;back"] [-Dpng=target/start.png]
 * Starts the replacement server, opens the screen, makes the steps, prints what the screen shows
 * (view ids and texts) and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class StartApp {
    @Test
    fun start() {
        val driver = AppDriver()
        val screen = System.getProperty("screen", "ui.MainActivity")
        driver.start(Class.forName(if (screen.contains('.') && !screen.startsWith("ui.")) screen else "com.raldabex.ark.hub.$screen").asSubclass(Activity::class.java))
        driver.idle(1500)
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            println("> $step")
            when (verb) {
                "tap" -> driver.tap(arg)
                "text" -> driver.tapText(arg)
                "type" -> arg.split('=', limit = 2).let { driver.type(it[0], it[1]) }
                "up", "down" -> driver.drag(driver.view(arg), up = verb == "up")
                "wait" -> (arg.toDouble() * 1000).toLong().let { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(it)); driver.idle(it) }
                "back" -> { driver.top.onBackPressed(); driver.idle() }
                else -> error("unknown step $step")
            }
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); driver.idle(100) }
        }
        println(driver.dump())
        val png = File(System.getProperty("png", "target/start.png"))
        driver.screenshot(png)
        println("screenshot: ${png.absolutePath}")
    }
}
