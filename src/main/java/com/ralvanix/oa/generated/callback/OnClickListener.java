/*
 * Turns an Android click into a Listener.onItemClick call, passing the position fixed at
 * construction and the clicked view, so one Listener can serve many rows.
 */
package com.ralvanix.oa.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.ralvanix.oa.generated.callback.OnClickListener.Listener listener;
    final int position;

    public interface Listener {
        public  void onItemClick(int position, android.view.View clickedView);
    }


    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.onItemClick(position, view);
    }
}
