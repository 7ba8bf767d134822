/*
 * A span contract for tracking pressed state and handling a click on a view.
 */
package com.jh.tool.span;

import android.view.View;

public interface ITouchableSpan {
    void setPressed(boolean pressed);

    void onClick(View w);
}
