/*
 * A spot-the-difference image view whose answer points are given in a reference size and scaled to
 * the view's real size on first use. A tap inside a point's box marks it found, adds an oval
 * outline to mPath and reports it through the touch listener. addPath marks a point found from
 * outside the view. findHint dims everything except a circle around one unfound point and draws a
 * hand bitmap there on the next frame. Scaling runs once, in whichever of onTouchEvent, addPath or
 * findHint comes first, so setPoints and layout must happen before that call.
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

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.logic.model.PointsModel

/********************
 *
 * 功能描述:找不同View
 */
class FindDifferenceView : AppCompatImageView {

    private var mColor: Int
    /**
     * Hit box and oval size, 100 in reference units, divided by the scale ratio once.
     */
    private var mWith: Float
    private var mHeight: Float
    /**
     * Reference size the points are defined in, 620 unless set by attributes.
     */
    private var mOrginWidth: Float = 620f
    private var mOrginHeight: Float = 620f
    /**
     * mPath collects one oval per found point and is never reset; mPathBg holds the hint overlay.
     */
    private var mPath: Path
    private var mPathBg: Path
    private var mPathOval: Path
    private var mBitmap: Bitmap?

    private val points = mutableListOf<PointsModel>()
    /**
     * View-pixel copies of points, in the same order, so an index means the same point in both
     * lists.
     */
    private val newPoints = mutableListOf<PointsModel>()

    private val mPaint1: Paint
    private val mPaintBg: Paint
    private val mPaintOval: Paint


    private var mStrokeWidth: Float = 8F

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mColor = ContextCompat.getColor(context, R.color.colorAccent)
        mWith = 100f
        mHeight = 100f
        mPath = Path()
        // The hand image is rendered to a fixed 150 by 182 px bitmap.
        mBitmap = ContextCompat.getDrawable(context, R.drawable.ic_link_hand)?.toBitmap(150, 182)
        mPaint1 = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.STROKE
                strokeWidth = 5F
                color = ContextCompat.getColor(context, R.color.teal_200)
            }


        mPathBg = Path()
        mPaintBg = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL
                color = ContextCompat.getColor(context, R.color.find_bg)
            }
        mPathOval = Path()
        mPaintOval = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.STROKE
                color = Color.RED
                strokeWidth = 5F
            }


        // Attributes given in the layout override the defaults set above; dimensions are read as
        // pixel offsets.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.FindDifferenceView, defStyleAttr, 0)
        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                R.styleable.FindDifferenceView_orginWidth -> { // 控件原始宽度
                    mOrginWidth = typedArray.getDimensionPixelOffset(attr, 620).toFloat()
                }
                R.styleable.FindDifferenceView_orginHeight -> { // 控件原始高度
                    mOrginHeight = typedArray.getDimensionPixelOffset(attr, 620).toFloat()
                }

                R.styleable.FindDifferenceView_color -> { //颜色
                    mColor = typedArray.getColor(attr, Color.RED)
                }
                R.styleable.FindDifferenceView_strokeWidth -> { //线条的宽度
                    mStrokeWidth = typedArray.getDimensionPixelOffset(attr, 8).toFloat()
                }
            }
        }
        typedArray.recycle()


        // Applied after the attributes, so a custom colour and stroke width replace the teal
        // default.
        mPaint1.strokeWidth = mStrokeWidth
        mPaint1.color = mColor
        keepScreenOn = true
    }

    /**
     * Called with the found point's view-pixel centre and its index.
     */
    private var onClickListener: ((x: Float, y: Float, index: Int) -> Unit)? = null

    fun setOnTouchClickListener(onClickListener: ((x: Float, y: Float, index: Int) -> Unit)?) {
        this.onClickListener = onClickListener
    }

    /**
     * Guards the one-time scaling of points and hit-box size.
     */
    private var isCalculate: Boolean = false
    private var proportionX: Float = 0F
    private var proportionY: Float = 0F
    private var isHint: Boolean = false
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            // The found ovals are drawn first, then the dim overlay with its hole, and then the
            // hint bitmap on top.
            drawPath(mPath, mPaint1)
            drawPath(mPathBg, mPaintBg)
            drawPath(mPathOval, mPaintOval)

            if (isHint) {
                // Cleared during drawing, so the hand bitmap appears only in the first frame after
                // findHint.
                isHint = false
                if (newPoints.isNotEmpty()) {
                    val pointsModel = newPoints[hintIndex]

                    mBitmap?.apply {
                        drawBitmap(
                            this,
                            pointsModel.x - (mWith / proportionX) / 2,
                            pointsModel.y,
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                    if (!isCalculate) {
                        isCalculate = true
                        // With a reference width of 620 and a view width of 310, proportionX is 2,
                        // so a point at x=400 maps to 200 and the box width drops from 100 to 50.
                        proportionX = mOrginWidth / width
                        proportionY = mOrginHeight / height
                        mWith /= proportionX
                        mHeight /= proportionY

                        for (point in points) {
                            val x = point.x / proportionX
                            val y = point.y / proportionY
                            newPoints.add(PointsModel(x, y))

                            "onTouchEvent===========x:$x, y:$y,mWith:$mWith,mHeight:$mHeight".logD()
                        }
                    }

                    "x:${event.x},y:${event.y},width:$width,height:$height".logD()

                    var isHit = false
                    // Iterates over a copy of the list. The box test uses half the box size on
                    // each side. isHit lets only the first unfound point under the finger count,
                    // and points already found are ignored.
                    newPoints.toList().forEachIndexed { index, point ->
                        if (event.x < (point.x + mWith / 2) && event.x > (point.x - mWith / 2)
                            && event.y < (point.y + mHeight / 2) && event.y > (point.y - mHeight / 2)
                        ) {
                            if (!isHit && !point.checked) {
                                "========找到了=======$index".logD()

                                //设置填充
                                isCurrentHintState = false
                                // Finding a point clears the hint overlay and ends the hint state.
                                mPathBg.reset()
                                mPathOval.reset()

                                isHit = true
                                point.checked = true

                                onClickListener?.invoke(point.x, point.y, index)

                                mPath.addOval(
                                    point.x - mWith / 2,
                                    point.y - mHeight / 2,
                                    point.x + mWith / 2,
                                    point.y + mHeight / 2,
                                    Path.Direction.CW
                                )

                                invalidate()
                            }
                        }
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    fun setColor(color: String) {
        mPaint1.color = Color.parseColor(color)
    }

    /**
     * Replaces the reference points only; once scaling has run, newPoints is not rebuilt from
     * them.
     */
    fun setPoints(points: List<PointsModel>) {
        this.points.clear()
        this.points.addAll(points)
    }

    /**
     * x and y are in view pixels, like the listener's output, and index must be valid in
     * newPoints; the point is marked found without calling the listener.
     */
    fun addPath(x: Float, y: Float, index: Int) {
        if (!isCalculate) {
            isCalculate = true
            proportionX = mOrginWidth / width
            proportionY = mOrginHeight / height
            mWith /= proportionX
            mHeight /= proportionY

            for (point in points) {
                val x1 = point.x / proportionX
                val y1 = point.y / proportionY
                newPoints.add(PointsModel(x1, y1))

                "addPath=========x:$x1, y:$y1,mWith:$mWith,mHeight:$mHeight".logD()
            }
        }
        //设置填充
        isCurrentHintState = false
        mPathBg.reset()
        mPathOval.reset()
        newPoints[index].checked = true

        mPath.addOval(
            x - mWith / 2,
            y - mHeight / 2,
            x + mWith / 2,
            y + mHeight / 2,
            Path.Direction.CW
        )

        invalidate()
    }

    /********************
     *
     * 功能描述:展示一个需要找到的
     */

    private var hintIndex: Int = 0
    private var isCurrentHintState: Boolean = false
    fun findHint() {
        isCurrentHintState = true

        if (!isCalculate) {
            isCalculate = true

            proportionX = mOrginWidth / width
            proportionY = mOrginHeight / height
            mWith /= proportionX
            mHeight /= proportionY
            for (point in points) {
                val x = point.x / proportionX
                val y = point.y / proportionY

                newPoints.add(PointsModel(x, y))

                "findHint==========x:$x,y:$y".logD()
            }
        }

        // The hint state stays true only while at least one point is still unfound.
        isCurrentHintState = newPoints.any { !it.checked }
        if (isCurrentHintState) {
            isHint = true

            //轮询查找未点中的
            for (pointsModel in newPoints.withIndex()) {
                if (!pointsModel.value.checked) {//找到至少1个未选中的
                    hintIndex = pointsModel.index
                    "hintIndex:$hintIndex".logD()
                }
            }

            val pointsModel = newPoints[hintIndex]

            //设置填充
            mPathBg.addRect(0f, 0f, this.width.toFloat(), this.height.toFloat(), Path.Direction.CW)
            // The full-view rectangle is clockwise and the oval counter-clockwise, so under the
            // default winding fill the oval becomes an undimmed hole.
            mPathBg.addOval(
                (pointsModel.x - mWith / 2),
                (pointsModel.y - mHeight / 2),
                (pointsModel.x + mWith / 2),
                pointsModel.y + mHeight / 2,
                Path.Direction.CCW
            )

            invalidate()
        }
    }

    /**
     * True from a shown hint until a point is found, by tap or through addPath.
     */
    fun getHintState(): Boolean {
        return isCurrentHintState
    }
}
