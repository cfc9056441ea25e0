// Stand-in for the alphatabs tab bar's listener (not served here).
package com.yinglan.alphatabs;

public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
