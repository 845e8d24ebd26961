// Stand-in for XPopup's PopupPosition (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.enums;

public enum PopupPosition { Bottom }
