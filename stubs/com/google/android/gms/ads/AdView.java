// Stand-in for the ad service's banner view, which is not rebuilt here: an empty View that
// shows and loads no ads, so the screens that hold one can run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shows no banner, so it takes no room.
        setMeasuredDimension(0, 0);
    }
}
