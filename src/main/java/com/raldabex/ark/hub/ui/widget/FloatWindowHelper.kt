/*
 * Shows a single draggable stop button over other apps through WindowManager, and removes it
 * again. showFloatWindow checks overlay permission, builds the window params and a vertical
 * LinearLayout that holds the stop image, and adds the layout. The touch listener changes those
 * same params while dragging and snaps them to a screen edge on release. floatView and
 * layoutParams are shared by the show, drag and remove paths, and a tap on the image ends in the
 * listener given to setFloatStopClick.
 */
package com.raldabex.ark.hub.ui.widget

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.raldabex.ark.hub.R

/**
 * 功能描述: 脚本 - 悬浮窗帮助类
 */
class FloatWindowHelper(private val context: Context) {

    private var windowManager: WindowManager
    /**
     * Set just before addView and cleared after removeView, so both showFloatWindow and
     * removeFloatWindow use it as the shown flag.
     */
    private var floatView: View? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var floatStopClick: FloatStopClick? = null

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    fun showFloatWindow() {
        // Without overlay permission this opens the settings screen for this package and shows
        // nothing; the caller has to call showFloatWindow again once the user has granted it.
        if (!Settings.canDrawOverlays(context)) {
            // Ask for permission
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context.packageName}")
            )
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }

        if (floatView != null) return
        // 获取屏幕宽度（单位是像素）
        val screenWidth = context.resources.displayMetrics.widthPixels
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath, and FLAG_LAYOUT_NO_LIMITS
        // lets the window be dragged partly off screen.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            // On a 1080-pixel-wide screen x becomes 975; screenWidth is read only once here, and
            // the snap on release uses it too.
            x = screenWidth - 105
            y = 200
        }
        // 5dp 转像素
        val padding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics).toInt()

        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(context.getColor(R.color.color_00000000)) // 设置背景透明
            setPadding(padding, padding, padding, padding) // 设置内边距
        }

        val imageView = ImageView(context).apply {
            setImageDrawable(context.getDrawable(R.drawable.script_stop))
            layoutParams = LinearLayout.LayoutParams(90, 90) // 设置宽高
            // floatStopClick is read at click time, so a listener set after the window is shown
            // still takes effect.
            setOnClickListener { floatStopClick?.onFloatStopClick() }
        }

        linearLayout.addView(imageView)

        // Moves the window by the finger's travel in raw screen coordinates, measured from where
        // the window was at ACTION_DOWN. The clickable image takes its own touches, so it gets the
        // listener too; a touch that does not travel past the touch slop is a tap and clicks it.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val dragListener = object : View.OnTouchListener {
            private var initialX: Int = 0
            private var initialY: Int = 0
            private var initialTouchX: Float = 0f
            private var initialTouchY: Float = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Stores the window origin and the raw finger position; returning true
                        // claims the gesture so that MOVE and UP reach this listener.
                        initialX = layoutParams!!.x
                        initialY = layoutParams!!.y
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        layoutParams!!.x = initialX + (event.rawX - initialTouchX).toInt()
                        layoutParams!!.y = initialY + (event.rawY - initialTouchY).toInt()
                        windowManager.updateViewLayout(linearLayout, layoutParams)
                        return true
                    }
                    // x is the window's left edge because gravity is START. On a 1080-pixel screen
                    // an x of 600 is not below 540, so it becomes 1080 minus the layout width; an
                    // x of 300 becomes 0.
                    MotionEvent.ACTION_UP -> {
                        // 松手时，吸附到左边或右边
                        if (layoutParams!!.x < screenWidth / 2) {
                            // 吸附到左边
                            layoutParams!!.x = 0
                        } else {
                            // 吸附到右边
                            layoutParams!!.x = screenWidth - linearLayout.width
                        }
                        windowManager.updateViewLayout(linearLayout, layoutParams)
                        // Travel is measured from the down point on each axis. performClick on the
                        // image runs its click listener and so the stop callback, while this class
                        // sets no click listener on the layout.
                        if (Math.abs(event.rawX - initialTouchX) < touchSlop && Math.abs(event.rawY - initialTouchY) < touchSlop) {
                            v.performClick()
                        }
                        return true
                    }
                }
                // Other actions, such as ACTION_CANCEL, are not handled, so a cancelled drag
                // leaves the window where it was without snapping.
                return false
            }
        }
        linearLayout.setOnTouchListener(dragListener)
        imageView.setOnTouchListener(dragListener)

        floatView = linearLayout
        windowManager.addView(floatView, layoutParams)
    }

    fun removeFloatWindow() {
        // Does nothing when no window is shown; clearing floatView lets a later showFloatWindow
        // add the window again.
        floatView?.let {
            windowManager.removeView(it)
            floatView = null
        }
    }

    fun setFloatStopClick(floatStopClick: FloatStopClick) {
        this.floatStopClick = floatStopClick
    }
}
