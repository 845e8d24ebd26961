/*
 * Base for frame layouts that inflate their own content: the constructor inflates the subclass's
 * getLayoutID resource into this layout and keeps the result in layoutView.
 */
package elnedor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class OcrBaseLayout extends FrameLayout {
    public View layoutView;

    public OcrBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutView = layoutInflater.inflate(getLayoutID(), this);
    }

    public abstract int getLayoutID();
}
