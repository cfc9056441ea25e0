// Stand-in for the alphatabs tab bar (not served here): a row of tabs that selects tab i and tells
// the listener on setTabCurrenItem(i) or a tap.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AlphaTabsIndicator extends LinearLayout {
    private OnTabChangedListner listener;

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int tabNum = i;
            getChildAt(i).setOnClickListener(v -> setTabCurrenItem(tabNum));
        }
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        this.listener = listener;
    }

    public void setTabCurrenItem(int tabNum) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == tabNum);
        }
        if (listener != null) {
            listener.onTabSelected(tabNum);
        }
    }
}
