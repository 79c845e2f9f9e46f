/*
 * Collects small Kotlin extension helpers for Android: launching a coroutine after a delay,
 * showing toasts from any thread, opening URLs and activities, filtering clicks, editing a view's
 * size, margins and padding, inflating layouts, converting between dp, sp and px, and wrapping
 * code in try/catch. Each function is self-contained and they share no state. The two click
 * helpers keep per-listener state inside the object they register, so each call gets its own
 * counters. The unit conversions round the same way, adding 0.5 and then truncating.
 */
package com.talteza.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

// 延时启动协程
fun CoroutineScope.launchDelayed(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    delayed: Long,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, start) {
    // The delay is cancellable, so cancelling the returned Job during the wait means block never
    // runs.
    delay(delayed); block()
}

/**
 * Narrows to the 32-bit int that Android uses for colors; for example the Long 0xFFFFFFFF keeps
 * its bits and becomes the Int -1.
 */
fun Number.toColor() = toInt()

fun Context.toastShort(string: String) {
    // myLooper() is null on a thread without a looper, so any thread other than the main one takes
    // the coroutine branch and the toast is posted to the main thread.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
    } else {
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(this@toastShort, string, Toast.LENGTH_SHORT).show()
        }
    }
}

fun Context.toastLong(string: String) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        Toast.makeText(this, string, Toast.LENGTH_LONG).show()
    } else {
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(this@toastLong, string, Toast.LENGTH_LONG).show()
        }
    }
}


/**
 * NEW_TASK lets this start from a non-Activity context; if nothing can handle the URI,
 * startActivity throws ActivityNotFoundException.
 */
fun Context.startUrlForBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.run {
        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addCategory(Intent.CATEGORY_BROWSABLE)
        setData(Uri.parse(url))
        startActivity(intent)
    }

}

/**
 * Drops clicks that come within delay ms of the last accepted one; with delay 1000, clicks at 5000
 * and 5800 give one call, and a click at 6001 passes since 1001 > 1000. Only accepted clicks move
 * lastClickTime, so dropped clicks do not extend the window.
 */
fun View.setSafeClickListener(delay: Long = 1000, listener: View.OnClickListener) {
    val safeListener = object : View.OnClickListener {
        var lastClickTime = 0L
        override fun onClick(v: View?) {
            val current = SystemClock.uptimeMillis()
            if (current - lastClickTime > delay) {
                lastClickTime = current
                listener.onClick(v)
            }
        }
    }
    setOnClickListener(safeListener)
}

// onTouchReturn是返回false时,触摸移动并抬起也会触发onClick
fun View.setTouchClickListener(
    onTouchReturn: Boolean = true,
    listener: View.OnClickListener
) {
    // Fires listener on ACTION_UP only if the finger never left the view's bounds since
    // ACTION_DOWN; once it leaves, canClick stays false until the next DOWN because MOVE rechecks
    // only while canClick holds.
    val safeListener = object : View.OnTouchListener {
        var canClick = true
        var overstep = true
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    overstep = true
                    canClick = true
                }
                MotionEvent.ACTION_UP -> {
                    if (canClick) {
                        canClick = overstep
                        if (canClick) listener.onClick(v)
                    }
                    // Reset after every UP so a stray UP without DOWN still starts from a
                    // clickable state.
                    canClick = true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (canClick) {
                        // Bounds are in view coordinates with a 1px margin; for width 100, x = 101
                        // still counts as inside and 101.5 does not.
                        if (onTouchReturn && v != null) overstep =
                            (x >= -1f) and (y >= -1f) and (x <= width + 1) and (y <= height + 1)
                        canClick = overstep
                    }
                }
            }
            // Returning true consumes the event so the view's own onTouchEvent and any
            // OnClickListener do not run; false lets them run as well.
            return if (onTouchReturn) canClick else false
        }
    }
    setOnTouchListener(safeListener)
}

fun View.setSize(w: Int, h: Int) {
    // A view without params gets fresh MarginLayoutParams; reassigning the params is what makes
    // the view relayout with the new size.
    var layoutParams: ViewGroup.LayoutParams? = layoutParams
    if (null == layoutParams) layoutParams = ViewGroup.MarginLayoutParams(w, h)
    layoutParams!!.width = w
    layoutParams.height = h
    this.layoutParams = layoutParams
}

fun View.setWidthSize(w: Int) {
    var layoutParams: ViewGroup.LayoutParams? = layoutParams
    if (null == layoutParams) layoutParams = ViewGroup.MarginLayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
    layoutParams!!.width = w
    this.layoutParams = layoutParams
}

fun View.setHeightSize(h: Int) {
    var layoutParams: ViewGroup.LayoutParams? = layoutParams
    if (null == layoutParams) layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h)
    layoutParams!!.height = h
    this.layoutParams = layoutParams
}

/**
 * Changes nothing when params are null or are not MarginLayoutParams; the same holds for the other
 * margin setters.
 */
fun View.setMarginTop(margin: Int) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.topMargin = margin
        layoutParams = params
    }
}

fun View.setMarginBottom(margin: Int) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.bottomMargin = margin
        layoutParams = params
    }
}

fun View.setMarginLeft(margin: Int) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.leftMargin = margin
        layoutParams = params
    }
}

fun View.setMarginRight(margin: Int) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.rightMargin = margin
        layoutParams = params
    }
}

/**
 * Each padding setter keeps the other three sides; these use left and right, not start and end.
 */
fun View.setPaddingLeft(padding: Int) = setPadding(padding, paddingTop, paddingRight, paddingBottom)
fun View.setPaddingTop(padding: Int) = setPadding(paddingLeft, padding, paddingRight, paddingBottom)
fun View.setPaddingRight(padding: Int) = setPadding(paddingLeft, paddingTop, padding, paddingBottom)
fun View.setPaddingBottom(padding: Int) = setPadding(paddingLeft, paddingTop, paddingRight, padding)

fun Context.startActivity(activity: Class<out Activity>) {
    val intent = Intent(this, activity)
    // A non-Activity context has no task to launch into, so NEW_TASK is required.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

/**布局创建*/
fun Context.createView(layoutId: Int): View = LayoutInflater.from(this).inflate(layoutId, null)

/**布局创建*/
fun ViewGroup.createView(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)

/**
 * Rounds by adding 0.5 then truncating: 10 at density 2.625 gives 26.25 + 0.5 = 26.75, so 26.
 * System resources ignore any app-level configuration override; the Context overloads use the
 * app's metrics.
 */
fun Number.dp2px(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (this.toDouble() * scale + 0.5f).toInt()
}

fun Number.dp2px(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this.toDouble() * scale + 0.5f).toInt()
}

/**
 * 100 px at density 2.625 gives 38.09 + 0.5, so 38.
 */
fun Number.px2dp(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (this.toDouble() / scale + 0.5f).toInt()
}

fun Number.px2dp(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this.toDouble() / scale + 0.5f).toInt()
}

/**
 * scaledDensity includes the user's font scale, so sp results change with the text-size setting.
 */
fun Number.sp2px(): Int {
    val fontScale = Resources.getSystem().displayMetrics.scaledDensity
    return (this.toDouble() * fontScale + 0.5f).toInt()
}

@Suppress("unused")
fun Number.sp2px(context: Context): Int {
    val fontScale = context.resources.displayMetrics.scaledDensity
    return (this.toDouble() * fontScale + 0.5f).toInt()
}

@Suppress("unused")
fun Number.px2sp(): Int {
    val fontScale = Resources.getSystem().displayMetrics.scaledDensity
    return (this.toDouble() / fontScale + 0.5f).toInt()
}

@Suppress("unused")
fun Number.px2sp(context: Context): Int {
    val fontScale = context.resources.displayMetrics.scaledDensity
    return (this.toDouble() / fontScale + 0.5f).toInt()
}

/**
 * Rounds twice through whole pixels; at density 2 and scaledDensity 2.6, 10 dp gives 20 px, then
 * 20 / 2.6 + 0.5 = 8.19, so 8.
 */
fun Number.dp2sp(context: Context) = this.dp2px(context).px2sp(context)

inline fun tryCatchPrint(
    block: () -> Unit,
    finally: () -> Unit = {}
) {
    // Only Exception is caught, so Errors still propagate, with finally run first; since the
    // function is inline, a return inside block leaves the caller.
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        finally()
    }
}

inline fun tryCatch(
    error: (Exception) -> Unit = {},
    finally: () -> Unit = {},
    block: () -> Unit
) {
    // block comes last so it can be passed as a trailing lambda; error receives the caught
    // Exception and finally runs either way.
    try {
        block()
    } catch (e: Exception) {
        error(e)
    } finally {
        finally()
    }
}

@Suppress("unused")
fun <T> CancellableContinuation<T>.resumeActive(
    value: T
) {
    // Skips the resume once the continuation has completed or been cancelled, where resuming a
    // second time would throw.
    if (isActive) { resume(value) }
}
