/*
 * Static helper that sets a BaseAdapter on a RecyclerView, replacing any adapter it had.
 */
package com.jh.support.dependencies.binding;

import android.support.v7.widget.RecyclerView;

import com.jh.support.view.adapter.BaseAdapter;

public class RecyclerViewAdapter {
    public static void bindAdapter(RecyclerView recyclerView, BaseAdapter adapter){
        recyclerView.setAdapter(adapter);
    }
}
