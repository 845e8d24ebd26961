// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator), which no Maven registry serves: only what this app calls.
package net.lucode.hackware.magicindicator;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class FragmentContainerHelper {
    /** The entry at index, or, past either end, the nearest end entry shifted by whole widths. */
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index < list.size()) return list.get(index);
        PositionData ref = index < 0 ? list.get(0) : list.get(list.size() - 1);
        int shift = (index < 0 ? index : index - list.size() + 1) * ref.width();
        // Only horizontal bounds are shifted; the library's copy also keeps the top and bottom
        // values.
        PositionData d = new PositionData();
        d.mLeft = ref.mLeft + shift;
        d.mRight = ref.mRight + shift;
        d.mContentLeft = ref.mContentLeft + shift;
        d.mContentRight = ref.mContentRight + shift;
        return d;
    }
}
