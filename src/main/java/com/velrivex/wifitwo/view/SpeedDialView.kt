/*
 * Draws a speedometer-style dial with a 270-degree track, nine ticks, a rotating pointer bitmap,
 * and a translucent wedge and gradient arc that grow with currentSpeed. onSizeChanged derives all
 * the geometry and the gradient shader, so it must have run before onDraw. Setting currentSpeed
 * triggers a redraw. onDraw turns the speed into one angle that the wedge, the speed arc and the
 * pointer all share. The scale is piecewise, split at 8 and 20 multiples of _1m, and stays at the
 * dial's end from 40 multiples upward.
 */
package com.velrivex.wifitwo.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.ext.transformToSize
import com.velrivex.wifitwo.base.ext.transformToUnit

class SpeedDialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {


    /**
     * Half the smaller padded side, set in onSizeChanged; arcradius is this minus
     * CircleBarView.dp2px(15).
     */
    private var radius = 0
    private var arcradius = 0
    /**
     * Each assignment calls invalidate, so the dial repaints with the new value.
     */
    var currentSpeed: Long = 0L
        set(value) {
            field = value
            this.invalidate()
        }

    private val pointBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.point
        )
    }

    private val centerPoint: PointF by lazy {
        PointF()
    }
    private val arcRect: RectF by lazy {
        RectF()
    }

    /**
     * Top-left corner that centres the bitmap horizontally above the centre point, overlapping it
     * by dp2px(8.5), so rotating the canvas about the centre swings it like a needle.
     */
    private var pointBitmapX = 0f
    private var pointBitmapY = 0f


    private var arcWidth = CircleBarView.dp2px(14.toFloat())
    private var calibrationWidth = CircleBarView.dp2px(4.toFloat())
    private var numWidth = CircleBarView.dp2px(11.toFloat()).toFloat()
    private var speedWidth = CircleBarView.dp2px(14.toFloat()).toFloat()
    private var speedUnitWidth = CircleBarView.dp2px(18.toFloat()).toFloat()

    private var mbSpeedPaint: Paint = Paint()
    private var arcPaint: Paint = Paint()
    private var arcSpeedPaint: Paint = Paint()
    private var calibrationPaint: Paint = Paint()
    private var numPaint: Paint = Paint()
    private var speedPaint: Paint = Paint()

    private val arcColor = "#1EFFFFFF"
    private val _1m = 1048576

    /**
     * One value per tick: with onDraw's scale a 33.75-degree tick step is 2 units up to 8, 6 units
     * up to 20 and 10 units up to 40, which gives exactly these values.
     */
    private val numText = listOf<Int>(0, 2, 4, 6, 8, 14, 20, 30, 40)


    init {
        mbSpeedPaint.isAntiAlias = true
        mbSpeedPaint.color = Color.parseColor("#12ffffff")
        mbSpeedPaint.strokeWidth = 1f
        mbSpeedPaint.style = Paint.Style.FILL


        arcPaint.isAntiAlias = true
        arcPaint.color = Color.parseColor(arcColor)
        arcPaint.strokeWidth = arcWidth.toFloat()
        arcPaint.style = Paint.Style.STROKE

        calibrationPaint.isAntiAlias = true
        calibrationPaint.color = Color.parseColor(arcColor)
        calibrationPaint.strokeWidth = calibrationWidth.toFloat()
        calibrationPaint.style = Paint.Style.STROKE
        calibrationPaint.strokeCap = Paint.Cap.ROUND

        numPaint.isAntiAlias = true
        numPaint.color = Color.WHITE
        numPaint.textSize = numWidth
        numPaint.textAlign = Paint.Align.CENTER
        numPaint.style = Paint.Style.FILL

        speedPaint.isAntiAlias = true
        speedPaint.color = Color.WHITE
        speedPaint.textSize = speedWidth
        speedPaint.textAlign = Paint.Align.CENTER
        speedPaint.style = Paint.Style.FILL
        speedPaint.typeface = Typeface.DEFAULT_BOLD

        arcSpeedPaint.isAntiAlias = true
        arcSpeedPaint.strokeWidth = arcWidth.toFloat()
        arcSpeedPaint.style = Paint.Style.STROKE
    }

    /**
     * Assigned only in onSizeChanged; onDraw relies on arcSpeedPaint already carrying it.
     */
    lateinit var sweepGradient: SweepGradient

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        radius =
            (Math.min(
                measuredWidth - paddingLeft - paddingRight,
                measuredHeight - paddingTop - paddingBottom
            ) / 2)
        arcradius = radius - CircleBarView.dp2px(15.toFloat())
        centerPoint.x = (measuredWidth / 2).toFloat()
        centerPoint.y = (measuredHeight / 2).toFloat()

        // The inset of half the stroke plus half the label size keeps the thick stroke inside
        // arcradius. For example, with arcradius 100 px, arcWidth 40 and numWidth 30, the rect
        // reaches 65 px from the centre on each side.
        arcRect.left = centerPoint.x - arcradius + arcWidth / 2 + numWidth / 2
        arcRect.top = centerPoint.y - arcradius + arcWidth / 2 + numWidth / 2
        arcRect.right = centerPoint.x + arcradius - arcWidth / 2 - numWidth / 2
        arcRect.bottom = centerPoint.y + arcradius - arcWidth / 2 - numWidth / 2
        pointBitmapX = centerPoint.x - pointBitmap.width / 2
        pointBitmapY =
            centerPoint.y - pointBitmap.height + CircleBarView.dp2px(8.5F).toFloat()


        // With null positions the colours spread evenly around the full circle, and matching end
        // colours hide the seam.
        sweepGradient = SweepGradient(
            centerPoint.x,
            centerPoint.y,
            intArrayOf(
                Color.parseColor("#3ACAAC"),
                Color.parseColor("#01A9FD"),
                Color.parseColor("#3ACAAC")
            ),
            null
        )
        arcSpeedPaint.setShader(sweepGradient)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Map the speed to a pointer angle; 0-8M, 8-20M and above 20M use different scales
        var angle = 0.0f
        // From 0 to 8, the dial covers 135 degrees, so 0 maps to 225, 4 maps to 292.5 and 8 maps
        // to 360.
        if (currentSpeed <= _1m * 8) {
            angle = 225f + currentSpeed * 1.0f * 135 / 8 / _1m
        } else if (currentSpeed > _1m * 8 && currentSpeed <= _1m * 20) {
            // From 8 to 20, the dial covers 67.5 degrees, which reaches 427.5 at 20.
            angle = 360 + (currentSpeed - _1m * 8) * 1.0f * 67.5f / 12 / _1m
        } else {
            // Above 20 the rate is 67.5 degrees per 20 units, so 40 gives f = 135 and an angle of
            // 495, and anything beyond is held at 495.
            val f = 67.5f + (currentSpeed - _1m * 20) * 1.0f * 67.5f / 20 / _1m
            angle = if (f > 135) {
                495f
            } else {
                360f + f
            }

        }


        // angle is a canvas rotation where 0 points up, while drawArc counts from 3 o'clock.
        // Rotation 225 and arc angle 135 are the same lower-left point, so angle - 225 is the
        // sweep. useCenter fills a wedge from the centre.
        canvas.drawArc(arcRect, 135f, angle - 225f, true, mbSpeedPaint)

        drawArc(canvas)

        drawCalibration(canvas)

        drawPoint(canvas, angle)

        // Drawn last, so the gradient arc lies over the track and ticks.
        if (currentSpeed > 0) {
            canvas.drawArc(arcRect, 135f, angle - 225f, false, arcSpeedPaint)
        }
    }

    private fun drawPoint(canvas: Canvas, degrees: Float) {
        canvas.save()
        // The clockwise rotation about the centre turns the upward bitmap to the speed angle, and
        // restore keeps it from affecting later drawing.
        canvas.rotate(degrees, centerPoint.x, centerPoint.y)
        canvas.drawBitmap(pointBitmap, pointBitmapX, pointBitmapY, null)
        canvas.restore()
    }

    private fun drawText(canvas: Canvas) {
        if (currentSpeed >0) {
            canvas.drawText(
                currentSpeed.transformToSize(),
                centerPoint.x,
                centerPoint.y + arcradius - speedWidth * 1.8F,
                speedPaint
            )
            speedPaint.textSize = speedUnitWidth
            canvas.drawText(
                "${currentSpeed.transformToUnit()}/s",
                centerPoint.x,
                centerPoint.y + arcradius - speedUnitWidth,
                speedPaint
            )
        }


    }

    private fun drawCalibration(canvas: Canvas) {
        calibrationPaint.color = Color.parseColor(arcColor)
        var i = 0
        // The loop runs for i = 0..8, which draws nine ticks from 225 to 495, the pointer's full
        // range.
        do {
            canvas.save()
            canvas.rotate(225 + i * 33.75f, centerPoint.x, centerPoint.y)

            // The segment is drawn vertically and then rotated, and its length is dp2px(10) minus
            // calibrationWidth.
            canvas.drawLine(
                centerPoint.x,
                centerPoint.y - arcradius + arcWidth + CircleBarView.dp2px(10.toFloat()) + calibrationWidth,
                centerPoint.x,
                centerPoint.y - arcradius + arcWidth + calibrationWidth * 2,
                calibrationPaint
            )
            canvas.restore()

        } while (++i <= 8)
    }


    private fun drawArc(canvas: Canvas) {
        // The fixed track runs from 135 (lower left) through 270 degrees to lower right.
        canvas.drawArc(arcRect, 135f, 270f, false, arcPaint)
    }


}
