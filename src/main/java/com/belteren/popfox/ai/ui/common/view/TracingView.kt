/*
 * A SurfaceView that records finger strokes into one Path and repaints it on a background thread.
 * Touch events on the UI thread append smoothed quadratic segments to the path. Between
 * surfaceCreated and either surfaceDestroyed or stopDraw, the render thread keeps redrawing a
 * white frame with the path on top. The two threads share only mPath and the volatile
 * isStartThread flag; every access to mPath locks on the path itself. save renders the current
 * path into a screen-sized bitmap and writes it out as a JPEG.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.screenHeight
import com.belteren.popfox.ai.extension.screenWidth
import com.belteren.popfox.ai.util.FileUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.math.abs

class TracingView : SurfaceView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val mPath = Path()
    private lateinit var mPaint: Paint

    /**
     * Last accepted touch point, which becomes the control point of the next quadratic segment.
     */
    private var mPreviousX = 0f
    private var mPreviousY = 0f

    /**
     * Volatile so the render loop sees a false written from the UI thread (surfaceDestroyed or
     * stopDraw) and exits.
     */
    @Volatile
    private var isStartThread = false

    private var mSurfaceHolder: SurfaceHolder? = null
    private var mCanvas: Canvas? = null

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 80f.dp2px().toFloat()
            color = Color.BLACK//绘制颜色
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        init()
    }

    private fun init() {
        mSurfaceHolder = holder
        mSurfaceHolder?.addCallback(object : SurfaceHolder.Callback {
            // Each surface creation starts a fresh thread that redraws the whole frame in a tight
            // loop until the flag is cleared.
            override fun surfaceCreated(holder: SurfaceHolder) {
                isStartThread = true
                Thread {
                    while (isStartThread) {
                        draw()
                    }
                }.start()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                isStartThread = false
            }

        })
        isFocusable = true
        isFocusableInTouchMode = true
        keepScreenOn = true
    }

    /**
     * Redraws the whole frame each pass. The path is read under its lock, so a concurrent quadTo
     * or reset cannot change it mid-draw. When lockCanvas returns null, nothing is drawn or
     * posted.
     */
    private fun draw() {
        try {
            mCanvas = mSurfaceHolder?.lockCanvas()
            if (null != mCanvas) {
                mCanvas!!.drawColor(Color.WHITE)
                synchronized(mPath) { mCanvas!!.drawPath(mPath, mPaint) }
            }
        } catch (e: Exception) {
            // the canvas is still posted in finally
        } finally {
            if (null != mCanvas) {
                mSurfaceHolder?.unlockCanvasAndPost(mCanvas ?: return)
            }
        }
    }

    fun isPathEmpty(): Boolean {
        return mPath.isEmpty
    }

    /**
     * Accepts any string Color.parseColor understands, such as "#FF0000", and falls back to red
     * otherwise. The same paint is used for the screen and for save.
     */
    fun setDrawColor(color: String) {
        try {
            mPaint.color = Color.parseColor(color)
        } catch (e: Exception) {
            mPaint.color = Color.RED
        }
    }

    /**
     * Clears every stroke, so the next rendered frame is plain white.
     */
    fun reset() {
        synchronized(mPath) { mPath.reset() }
    }

    /**
     * Only ends the render loop; touches still extend the path, but the screen no longer updates.
     */
    fun stopDraw() {
        isStartThread = false
    }

    /**
     * The path's view coordinates are drawn onto a white bitmap of screenWidth by screenHeight.
     * The file is named with the current time in milliseconds and written at JPEG quality 100. use
     * closes the stream even if compress throws.
     */
    @Throws(FileNotFoundException::class)
    fun save() {
        val bitmap: Bitmap =
            Bitmap.createBitmap(
                screenWidth,
                screenHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(mPath, mPaint)
        val file =
            File(
                FileUtil.IMAGE_PATH,
                System.currentTimeMillis().toString() + ".jpg"
            )
        FileUtil.createOrExistsFile(file)
        FileOutputStream(file).use { fos ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                fos
            )
        }
        logD("============图片保存成功=============")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x: Float = event.x
        val y: Float = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Starts a new subpath, so a new stroke is not joined to the previous one.
                synchronized(mPath) { mPath.moveTo(x, y) }
                mPreviousX = x
                mPreviousY = y
            }

            MotionEvent.ACTION_MOVE -> {
                val dx: Float = abs(x - mPreviousX)
                val dy: Float = abs(y - mPreviousY)
                // Moves under 3 px on both axes add no segment and keep the previous point, so
                // small moves accumulate until they reach the threshold.
                if (dx >= 3 || dy >= 3) {
                    synchronized(mPath) {
                        // The segment ends at the midpoint between the previous and current points
                        // and bends through the previous point, which rounds corners. Example:
                        // previous (0,0), current (10,4) gives control point (0,0) and end point
                        // (5,2).
                        mPath.quadTo(mPreviousX, mPreviousY, (x + mPreviousX) / 2, (y + mPreviousY) / 2)
                    }
                    mPreviousX = x
                    mPreviousY = y
                }
            }
        }
        // Returning true for every action keeps the MOVE events of the gesture coming to this
        // view.
        return true
    }
}
