/*
 * Small stand-in for the SimpleRatingBar library, written from the app's calls: five stars drawn
 * on a Canvas (filled orange for the rating, grey outlines for the rest). A touch sets whole stars
 * and tells the listener fromUser = true; the animation builder moves the rating to a target with
 * a ValueAnimator and tells the listener fromUser = false.
 */
package com.iarcuschin.simpleratingbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class SimpleRatingBar extends View {

    private static final int STARS = 5;
    private static final int FILL_COLOR = 0xffff9c00;
    private static final int BORDER_COLOR = 0xff999999;

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float defaultStarSize;
    private final float starsSeparation;
    private float starSize;
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs only reaches View, so the srb_ layout attributes are never read in this stub. The
     * library reads attributes such as the number of stars, the rating and the colours. Here there
     * are always five stars with fixed sizes and colours, whatever the layout sets.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        defaultStarSize = 30 * density;
        starsSeparation = 6 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(FILL_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1.5f * density);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setColor(BORDER_COLOR);
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    public AnimationBuilder getAnimationBuilder() {
        return new AnimationBuilder();
    }

    private void changeRating(float value, boolean fromUser) {
        rating = Math.max(0, Math.min(STARS, value));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = (int) (STARS * defaultStarSize + (STARS - 1) * starsSeparation) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        int width = resolveSize(wantedWidth, widthMeasureSpec);
        int height = resolveSize(wantedHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float byWidth = (w - getPaddingLeft() - getPaddingRight() - (STARS - 1) * starsSeparation) / STARS;
        float byHeight = h - getPaddingTop() - getPaddingBottom();
        starSize = Math.max(0, Math.min(byWidth, byHeight));
        buildStar(starSize);
    }

    /** A five-pointed star in a size x size square, points up. */
    private void buildStar(float size) {
        star.reset();
        float c = size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = c + (float) (r * Math.cos(angle));
            float y = c - (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    private float starLeft(int i) {
        return getPaddingLeft() + i * (starSize + starsSeparation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2;
        for (int i = 0; i < STARS; i++) {
            float left = starLeft(i);
            canvas.save();
            canvas.translate(left, top);
            float filled = Math.max(0, Math.min(1, rating - i));
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(0, 0, starSize * filled, starSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
            if (filled < 1) {
                canvas.drawPath(star, borderPaint);
            }
            canvas.restore();
        }
    }

    /** Whole stars up to the touched one; touching left of the first star clears the rating. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = 0;
        for (int i = 0; i < STARS; i++) {
            if (event.getX() >= starLeft(i)) {
                value = i + 1;
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                rating = value;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                changeRating(value, true);
                performClick();
                return true;
            default:
                return true;
        }
    }

    public class AnimationBuilder {

        private float ratingTarget = STARS;
        private long duration = 2000;
        private Interpolator interpolator = new LinearInterpolator();

        public AnimationBuilder setRatingTarget(float ratingTarget) {
            this.ratingTarget = ratingTarget;
            return this;
        }

        public AnimationBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public void start() {
            ValueAnimator animator = ValueAnimator.ofFloat(0, ratingTarget);
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(a -> changeRating((Float) a.getAnimatedValue(), false));
            animator.start();
        }
    }
}
