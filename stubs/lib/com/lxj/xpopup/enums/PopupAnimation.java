// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.enums;

public enum PopupAnimation { TranslateFromTop }
