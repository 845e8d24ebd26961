// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
