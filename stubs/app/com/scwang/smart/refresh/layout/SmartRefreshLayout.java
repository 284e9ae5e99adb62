/*
 * Stand-in for the SmartRefreshLayout library's pull-to-refresh layout: its served 2.x builds need
 * the old support library, not androidx, and its 3.0 alpha ends no load-more without a footer,
 * which the app does not name. Only the members the app calls. It holds one scrolling child: a
 * drag down while the child is at its top calls the refresh listener, a drag up while it is at its
 * end calls the load-more listener. finishRefresh(ms) and finishLoadMore(ms) end that refresh or
 * load-more after ms; no new pull starts before. It draws no header or footer.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final Runnable finishPull = new Runnable() {
        @Override
        public void run() {
            pulling = false;
        }
    };
    private OnRefreshListener pullDownListener;
    private OnLoadMoreListener pullUpListener;
    private boolean pulling;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        pullUpListener = listener;
    }

    /**
     * The library's setOnRefreshListener, setOnLoadMoreListener, finishRefresh and finishLoadMore
     * return the layout for chaining; here they return void.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        pullDownListener = listener;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(finishPull, delayed);
    }

    public void finishLoadMore(int delayed) {
        postDelayed(finishPull, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && direction(ev) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !pulling) {
            int direction = direction(ev);
            if (direction > 0 && pullDownListener != null) {
                pulling = true;
                pullDownListener.onRefresh(this);
            } else if (direction < 0 && pullUpListener != null) {
                pulling = true;
                pullUpListener.onLoadMore(this);
            }
        }
        return true;
    }

    // 1 for a pull down at the top, -1 for a pull up at the end, 0 otherwise.
    private int direction(MotionEvent ev) {
        View list = getChildAt(0);
        float dy = ev.getY() - downY;
        if (dy > touchSlop && !list.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && !list.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
