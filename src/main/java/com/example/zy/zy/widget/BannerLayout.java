/*
 * Wraps a horizontal RecyclerView that fills this frame, with a PagerSnapHelper that settles one
 * item at the centre after each fling. When scrolling stops, the snapped item's adapter position
 * is compared with the field current and reported through IBannerPostion only when it changed.
 * moveToPosition and setAdapter share current, so a position requested before the adapter exists
 * is applied once it is set.
 */
package com.example.zy.zy.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.zy.zy.home.mvp.ui.fragment.adapter.IBannerPostion;

/** Horizontal carousel: swipes snap an item to the centre and report its position. */
public class BannerLayout extends FrameLayout {
    public RecyclerView mRecyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private IBannerPostion iBannerPostion;
    private int current = RecyclerView.NO_POSITION;

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // the first and last items get room so that they too can sit in the centre
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                int p = parent.getChildAdapterPosition(view);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // Only fixed-width items get this padding, and only the first or the last one.
                // match_parent and wrap_content widths are negative and are skipped like 0.
                if (lp.width <= 0 || (p != 0 && p != state.getItemCount() - 1)) return;
                // RecyclerView children carry RecyclerView.LayoutParams, which are
                // MarginLayoutParams, so the cast holds.
                MarginLayoutParams m = (MarginLayoutParams) lp;
                // Half the free width beside the item. A 1080 parent, a 600 item and 20 margins on
                // each side give (1080-600-40)/2 = 220. It is clamped to 0 when the item is wider
                // than the space.
                int side = Math.max(0, (parent.getWidth() - lp.width - m.leftMargin - m.rightMargin) / 2);
                if (p == 0) out.left = side;
                if (p == state.getItemCount() - 1) out.right = side;
            }
        });
        snapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                // Only a settled scroll is reported, not each frame of a drag or fling.
                if (state != RecyclerView.SCROLL_STATE_IDLE) return;
                View v = snapHelper.findSnapView(layoutManager);
                int p = v == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(v);
                // Skipping an unchanged position stops a scroll that settles on the same item from
                // reporting it twice.
                if (p != RecyclerView.NO_POSITION && p != current) {
                    current = p;
                    if (iBannerPostion != null) iBannerPostion.pos(p);
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        // Reapplies a position set earlier, so it carries over to the new adapter.
        if (current != RecyclerView.NO_POSITION) moveToPosition(current);
    }

    /** Shows the item at position in the centre (also before the adapter is set). */
    public void moveToPosition(int position) {
        current = position;
        // scrollToPosition only brings the item into view at an edge. After layout, the posted
        // task measures the snap distance and scrolls the rest of the way to the centre.
        mRecyclerView.scrollToPosition(position);
        mRecyclerView.post(() -> {
            // current is read when the task runs, so each posted task centres the latest requested
            // position.
            View v = layoutManager.findViewByPosition(current);
            // Null when the item is not laid out yet, for example with no adapter; then centring
            // is skipped.
            if (v == null) return;
            int[] d = snapHelper.calculateDistanceToFinalSnap(layoutManager, v);
            if (d != null) mRecyclerView.scrollBy(d[0], d[1]);
        });
    }

    public void setiBannerPostion(IBannerPostion iBannerPostion) {
        this.iBannerPostion = iBannerPostion;
    }
}
