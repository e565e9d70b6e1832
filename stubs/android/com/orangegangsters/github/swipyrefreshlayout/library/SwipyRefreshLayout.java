/* Replacement for the SwipyRefreshLayout library: pull down at the top or up at the bottom of its one child to refresh. Not the real library. */
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipyRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private final int mTouchSlop;
    private final int mThreshold;
    private final int mBarHeight;
    private final Paint mBarPaint = new Paint();
    private OnRefreshListener mListener;
    private SwipyRefreshLayoutDirection mDirection = SwipyRefreshLayoutDirection.TOP;
    // the edge of the running refresh (TOP or BOTTOM), where the bar is drawn
    private SwipyRefreshLayoutDirection mRefreshEdge = SwipyRefreshLayoutDirection.TOP;
    private boolean mRefreshing;
    private float mDownY;
    private SwipyRefreshLayoutDirection mDragEdge;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (64 * density);
        mBarHeight = (int) (4 * density);
        // Unlike the library's circular spinner, which follows the finger, the indicator here is a
        // flat bar in this colour, drawn only once refreshing starts.
        mBarPaint.setColor(0xFF3F51B5);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        mDirection = direction;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing && !mRefreshing) mRefreshEdge = SwipyRefreshLayoutDirection.TOP;
        mRefreshing = refreshing;
        invalidate();
    }

    public void setColorSchemeResources(int... colorResIds) {
        // Only the first colour is used, while the library cycles its spinner through all the
        // colours given.
        setColorSchemeColors(getResources().getColor(colorResIds[0]));
    }

    public void setColorSchemeColors(int... colors) {
        // Only the first colour is used here as well. An empty array throws
        // ArrayIndexOutOfBoundsException.
        mBarPaint.setColor(colors[0]);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        if (getChildCount() > 0) {
            getChildAt(0).measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(getPaddingLeft(), getPaddingTop(),
                    r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mRefreshing) {
            int top = mRefreshEdge == SwipyRefreshLayoutDirection.BOTTOM ? getHeight() - mBarHeight : 0;
            canvas.drawRect(0, top, getWidth(), top + mBarHeight, mBarPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // keep the gesture when nothing below takes the DOWN
        return track(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /** Follows one vertical gesture; true while it is a pull this layout owns. */
    private boolean track(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) return false;
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragEdge = null;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mDragEdge == null) {
                    if (dy > mTouchSlop && mDirection != SwipyRefreshLayoutDirection.BOTTOM && !childCanScroll(-1)) {
                        mDragEdge = SwipyRefreshLayoutDirection.TOP;
                    } else if (dy < -mTouchSlop && mDirection != SwipyRefreshLayoutDirection.TOP && !childCanScroll(1)) {
                        mDragEdge = SwipyRefreshLayoutDirection.BOTTOM;
                    }
                }
                return mDragEdge != null;
            case MotionEvent.ACTION_UP:
                SwipyRefreshLayoutDirection edge = mDragEdge;
                mDragEdge = null;
                if (edge == SwipyRefreshLayoutDirection.TOP ? dy > mThreshold : edge != null && -dy > mThreshold) {
                    mRefreshing = true;
                    mRefreshEdge = edge;
                    invalidate();
                    if (mListener != null) mListener.onRefresh(edge);
                }
                return edge != null;
            case MotionEvent.ACTION_CANCEL:
                mDragEdge = null;
                return false;
        }
        return false;
    }

    private boolean childCanScroll(int direction) {
        View child = getChildAt(0);
        return child != null && child.canScrollVertically(direction);
    }
}
