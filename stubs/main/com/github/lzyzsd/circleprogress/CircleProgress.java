package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the CircleProgress library view, which no registry here serves: a determinate
 * ProgressBar that shows the percent given to setProgress(int), read back by getProgress().
 */
public class CircleProgress extends ProgressBar {

    public CircleProgress(Context context, AttributeSet attrs) {
        // This draws a horizontal bar, whereas the library draws a circle.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
