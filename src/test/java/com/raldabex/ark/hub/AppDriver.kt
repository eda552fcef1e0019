package com.raldabex.ark.hub

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quarivik.network.base.ServiceCreator
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.ReplacementServer
import java.io.File
import java.time.Duration

/**
 * Runs the app's screens under Robolectric the way a user meets them: starts the replacement
 * server and points the app's server setting at it, launches the activities the app starts
 * (results go back to the caller), taps and types by view id, and prints or draws the screen.
 */
class AppDriver {
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int, val caller: Activity?)

    private val stack = ArrayList<Entry>()
    private val app get() = RuntimeEnvironment.getApplication()

    val top: Activity get() = stack.last().controller.get()

    /** Intents the app started that name no activity of its own (system settings, pickers, the installer), oldest first. */
    val external = ArrayList<Intent>()

    init {
        server // the app's server setting points at the replacement server before any screen calls it
        // as on a phone: the main thread is named "main" (Toast.kt checks it) and the network is up
        Thread.currentThread().name = "main"
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        launch(intent.setClass(app, cls), -1, null)
        idle()
        @Suppress("UNCHECKED_CAST")
        return stack.last { cls.isInstance(it.controller.get()) }.controller.get() as T
    }

    private fun launch(intent: Intent, requestCode: Int, caller: Activity?) {
        val name = intent.component?.className ?: run { external.add(intent); return }
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        val existing = stack.indexOfFirst { it.controller.get().javaClass == cls && !it.controller.get().isFinishing }
        if (existing >= 0 && cls.name in SINGLE_TASK) {
            while (stack.size > existing + 1) finish(stack.last())
            stack.last().controller.newIntent(intent).resume()
            return
        }
        stack.lastOrNull()?.controller?.pause()?.stop()
        stack.add(Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode, caller))
    }

    private fun finish(entry: Entry) {
        stack.remove(entry)
        val activity = entry.controller.get()
        entry.controller.pause().stop().destroy()
        if (entry.requestCode >= 0 && entry.caller != null) {
            val shadow = shadowOf(activity)
            shadowOf(entry.caller).callOnActivityResult(entry.requestCode, shadow.resultCode, shadow.resultIntent)
        }
    }

    /** Runs the main looper, starts what the app started and ends what it finished, for at least [ms]. */
    fun idle(ms: Long = 0) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric hands back the latest start first: launch them in the order the app made them
            val caller = stack.lastOrNull()?.controller?.get()
            val forResult = caller?.let { c -> generateSequence { shadowOf(c).nextStartedActivityForResult }.toList() }.orEmpty()
            for (intent in generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()) {
                launch(intent, forResult.firstOrNull { it.intent === intent }?.requestCode ?: -1, caller)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val finished = stack.filter { it.controller.get().isFinishing }
            finished.forEach { finish(it) }
            if (finished.isNotEmpty() && stack.isNotEmpty()) stack.last().controller.restart().resume()
            if (System.currentTimeMillis() < end) Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** The user leaves the top screen (for a system screen or another app) and comes back to it. */
    fun comeBack() { stack.last().controller.pause().stop().restart().resume(); idle() }

    /** Idles until [done] holds; fails after [timeoutMs]. */
    fun until(timeoutMs: Long = 8000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what on ${top.javaClass.simpleName}:\n${dump()}" }
            Thread.sleep(25)
        }
    }

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }
        return listOfNotNull(dialog?.window?.decorView, popup?.contentView, top.window.decorView)
    }

    fun find(idName: String): View? {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return roots().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
    }

    fun view(idName: String): View = find(idName) ?: error("no view $idName on ${top.javaClass.simpleName}:\n${dump()}")

    fun findText(text: String): View? = roots().firstNotNullOfOrNull { walk(it).firstOrNull { v -> v.isShown && v is TextView && v.text.toString() == text } }

    fun tap(idName: String) { view(idName).performClick(); idle() }

    /** Taps the view showing [text], or its nearest clickable parent. */
    fun tapText(text: String) {
        var v: View? = findText(text) ?: error("no text '$text' on ${top.javaClass.simpleName}:\n${dump()}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick(); idle()
    }

    /** A finger on [v] drags half the window's height up (or down) in touch events to its window, lets go, and the list settles. */
    fun drag(v: View, up: Boolean = true) {
        val dy = v.rootView.height / (if (up) -2 else 2)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height * (if (up) 0.9f else 0.1f)
        val downAt = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = MotionEvent.obtain(downAt, downAt + step * 20L, action, x, y + dy * step / 10f, 0)
            .also { v.rootView.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) { send(MotionEvent.ACTION_MOVE, step); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        send(MotionEvent.ACTION_UP, 10)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); idle() }
    }

    fun type(idName: String, text: String) { (view(idName) as EditText).setText(text); idle() }

    fun text(idName: String): String = (view(idName) as TextView).text.toString()

    fun texts(): List<String> = roots().flatMap { walk(it) }.filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /** [v] and all views below it. */
    fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())

    /** The shown views of the screen: class, id name and text, indented by depth. */
    fun dump(): String = buildString {
        fun line(v: View, depth: Int) {
            if (!v.isShown) return
            val id = if (v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
            append("  ".repeat(depth)).append(v.javaClass.simpleName)
            if (id != null) append(" #").append(id)
            if (text != null) append(" \"").append(text).append('"')
            append('\n')
            (v as? ViewGroup)?.let { g -> for (i in 0 until g.childCount) line(g.getChildAt(i), depth + 1) }
        }
        append("[").append(top.javaClass.name).append("]\n")
        roots().forEach { line(it, 0) }
    }

    fun screenshot(file: File) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs [block] with the app's server setting on a closed port of this machine, so its requests fail. */
    fun <T> serverDown(block: () -> T): T {
        val url = ServiceCreator.serverUrl
        ServiceCreator.serverUrl = "http://127.0.0.1:1/" // nothing listens there
        try { return block() } finally { ServiceCreator.serverUrl = url }
    }

    fun close() { while (stack.isNotEmpty()) { val e = stack.last(); stack.remove(e); e.controller.pause().stop().destroy() } }

    companion object {
        private val SINGLE_TASK = setOf("com.raldabex.ark.hub.ui.MainActivity")

        /** One replacement server for the whole test run; the app's server setting points at it. */
        val server: ReplacementServer by lazy {
            ReplacementServer.start().also { System.setProperty("ark.server", it.url()); ServiceCreator.serverUrl = it.url() }
        }
    }
}
