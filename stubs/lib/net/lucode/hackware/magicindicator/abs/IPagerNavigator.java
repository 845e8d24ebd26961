// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator), which no Maven registry serves: only what this app calls.
package net.lucode.hackware.magicindicator.abs;

/**
 * The library's attach, detach and notifyDataSetChanged methods are absent.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
