// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), which no Maven registry serves: only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A row of adapter titles over an optional indicator. adjustMode spreads titles evenly over the width,
 * otherwise they wrap and scroll. followTouch makes titles and scrolling track a drag, not only selection.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode, followTouch = true;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int count, current, lastPosition;
    private float lastOffset;

    public CommonNavigator(Context context) { super(context); }

    public boolean getAdjustMode() { return adjustMode; }

    /**
     * Rebuilds the views at once, unlike the library, where setAdjustMode only stores the flag for
     * the next build.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public boolean isFollowTouch() { return followTouch; }

    public boolean getFollowTouch() { return followTouch; }

    public void setFollowTouch(boolean followTouch) { this.followTouch = followTouch; }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    /**
     * Rebuilds on every call, even with the same adapter, and does not wait for attachment to a
     * MagicIndicator, unlike the library.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        removeAllViews();
        positions.clear();
        scrollView = null;
        titleContainer = null;
        indicator = null;
        if (adapter == null) return;
        Context c = getContext();
        FrameLayout content = new FrameLayout(c);
        if (adjustMode) addView(content, new LayoutParams(-1, -1));
        else {
            scrollView = new HorizontalScrollView(c);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(-2, -1));
            addView(scrollView, new LayoutParams(-1, -1));
        }
        count = adapter.getCount();
        IPagerIndicator ind = adapter.getIndicator(c);
        if (ind instanceof View) {
            indicator = ind;
            content.addView((View) ind, new LayoutParams(-1, -1));
        }
        titleContainer = new LinearLayout(c);
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(c, i);
            // Adjust mode gives every title weight 1, while the library asks the adapter's
            // getTitleWeight, which defaults to 1.
            titleContainer.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, -1, 1f) : new LinearLayout.LayoutParams(-2, -1));
        }
        content.addView(titleContainer, new LayoutParams(adjustMode ? -1 : -2, -1));
        if (current >= count) current = 0;
        lastPosition = current;
        lastOffset = 0;
        for (int i = 0; i < count; i++) {
            if (i == current) { title(i).onEnter(i, count, 1f, true); title(i).onSelected(i, count); }
            else { title(i).onLeave(i, count, 1f, true); title(i).onDeselected(i, count); }
        }
    }

    private IPagerTitleView title(int i) { return (IPagerTitleView) titleContainer.getChildAt(i); }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < count; i++) {
            View v = titleContainer.getChildAt(i);
            PositionData d = new PositionData();
            d.mLeft = titleContainer.getLeft() + v.getLeft();
            d.mRight = titleContainer.getLeft() + v.getRight();
            d.mContentLeft = d.mLeft;
            d.mContentRight = d.mRight;
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                int inner = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
                float w = Math.min(inner, tv.getPaint().measureText(String.valueOf(tv.getText())));
                float center = d.mLeft + v.getPaddingLeft() + inner / 2f;
                d.mContentLeft = (int) (center - w / 2);
                d.mContentRight = (int) (center + w / 2);
            } else if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
                View child = ((ViewGroup) v).getChildAt(0);
                d.mContentLeft = d.mLeft + child.getLeft();
                d.mContentRight = d.mLeft + child.getRight();
            }
            positions.add(d);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(lastPosition, lastOffset, 0);
        }
        if (changed) scrollToTitle(current, 0f, false);
    }

    private void scrollToTitle(int position, float offset, boolean smooth) {
        if (scrollView == null || position < 0 || position >= positions.size()) return;
        PositionData a = positions.get(position);
        PositionData b = position + 1 < positions.size() ? positions.get(position + 1) : a;
        float center = (a.mLeft + a.mRight) / 2f + ((b.mLeft + b.mRight) / 2f - (a.mLeft + a.mRight) / 2f) * offset;
        int x = (int) (center - scrollView.getWidth() / 2f);
        if (smooth) scrollView.smoothScrollTo(x, 0);
        else scrollView.scrollTo(x, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lastPosition = position;
        lastOffset = positionOffset;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (titleContainer == null || !followTouch) return;
        // leftToRight is always passed as true here, while the library works it out from the drag
        // direction.
        for (int i = 0; i < count; i++) {
            if (i == position) title(i).onLeave(i, count, positionOffset, true);
            else if (i == position + 1) title(i).onEnter(i, count, positionOffset, true);
            else title(i).onLeave(i, count, 1f, true);
        }
        scrollToTitle(position, positionOffset, false);
    }

    @Override
    public void onPageSelected(int position) {
        int old = current;
        current = position;
        if (indicator != null) indicator.onPageSelected(position);
        if (titleContainer == null || position < 0 || position >= count) return;
        if (old != position && old < count) {
            title(old).onLeave(old, count, 1f, old < position);
            title(old).onDeselected(old, count);
        }
        title(position).onEnter(position, count, 1f, old < position);
        if (old != position) title(position).onSelected(position, count);
        if (!followTouch) scrollToTitle(position, 0f, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
