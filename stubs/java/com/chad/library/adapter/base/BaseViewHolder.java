// Replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): only the members this app calls.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder whose setters act on the child view with the given id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    public void setBackgroundColor(int viewId, int color) {
        itemView.findViewById(viewId).setBackgroundColor(color);
    }

    /** Shows the view when visible is true, otherwise makes it GONE. */
    public void setGone(int viewId, boolean visible) {
        itemView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        itemView.findViewById(viewId).setOnClickListener(listener);
    }
}
