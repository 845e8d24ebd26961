// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPermission;
import com.lxj.xpopup.util.XPopupUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pages through the urls full screen; a subclass layout (getImplLayoutId) lies on top. Tap closes. */
public class ImageViewerPopupView extends BasePopupView {
    private final ViewPager2 pager;
    private final List<Object> urls = new ArrayList<>();
    private int position, bgColor = Color.BLACK;
    private boolean showSaveBtn;
    private XPopupImageLoader loader;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(Context context) {
        super(context);
        pager = new ViewPager2(context);
        addView(pager, 0, new LayoutParams(-1, -1));
    }

    /**
     * The srcView argument is ignored in this stub, which only shows the url, unlike XPopup, which
     * uses the source view for the opening and closing transition.
     */
    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        return setImageUrls(Collections.singletonList(url), 0);
    }

    public ImageViewerPopupView setImageUrls(List<Object> list, int current) {
        urls.clear();
        if (list != null) urls.addAll(list);
        position = current;
        return this;
    }

    /** Only finite paging is supported (the app passes false). */
    public ImageViewerPopupView isInfinite(boolean infinite) { return this; }

    /** Placeholder styling is not drawn by this stand-in. */
    public ImageViewerPopupView setPlaceholderColor(int color) { return this; }

    /**
     * The stroke color is ignored in this stub, unlike XPopup, which draws it around the
     * placeholder.
     */
    public ImageViewerPopupView setPlaceholderStrokeColor(int color) { return this; }

    /**
     * The radius is ignored in this stub, unlike XPopup, which rounds the placeholder corners with
     * it.
     */
    public ImageViewerPopupView setPlaceholderRadius(int radius) { return this; }

    public ImageViewerPopupView isShowSaveButton(boolean show) { showSaveBtn = show; return this; }

    public ImageViewerPopupView setBgColor(int color) { bgColor = color; return this; }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) { loader = imageLoader; return this; }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) { srcViewUpdateListener = listener; return this; }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) { longPressListener = listener; return this; }

    @Override
    protected void onCreate() {
        super.onCreate();
        pager.setBackgroundColor(bgColor);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(iv) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
                ImageView iv = (ImageView) holder.itemView;
                if (loader != null) loader.loadImage(pos, urls.get(pos), iv);
                iv.setOnClickListener(v -> dismiss());
                iv.setOnLongClickListener(v -> {
                    if (longPressListener == null) return false;
                    longPressListener.onLongPressed(ImageViewerPopupView.this, holder.getBindingAdapterPosition());
                    return true;
                });
            }

            @Override
            public int getItemCount() { return urls.size(); }
        });
        pager.setCurrentItem(position, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int pos) {
                position = pos;
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
            }
        });
        if (showSaveBtn) {
            TextView save = new TextView(getContext());
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            int p = (int) (16 * getResources().getDisplayMetrics().density);
            save.setPadding(p, p, p, p);
            save.setOnClickListener(v -> XPermission.create(getContext(), "STORAGE").callback(new XPermission.SimpleCallback() {
                @Override public void onGranted() { XPopupUtils.saveBmpToAlbum(getContext(), loader, urls.get(position)); }
                @Override public void onDenied() {}
            }).request());
            addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
    }
}
