// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), which no Maven registry serves: only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** enterPercent/leavePercent run 0..1 as a title becomes selected/deselected. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
