/*
 * A support stores itself in the list's tag and gives each cell that enters the window one shared
 * click listener. That listener maps the tapped view to its adapter position and hands both to the
 * item listener. The field is read on each tap, so setOnItemClickListener may come before or after
 * cells appear.
 */
package com.bribevik.videodownloder.localAd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevik.videodownloder.R;

/**
 * Reports taps on a RecyclerView's cells with the adapter position of the tapped cell. One support
 * is attached to each list; addTo returns it.
 */
public class SML_ItemClickSupport {
    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = mRecyclerView.getChildAdapterPosition(v);
            // Taps are dropped while no listener is set or while the view has no adapter position.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClicked(mRecyclerView, position, v);
            }
        }
    };

    private SML_ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The tag lets addTo find this instance, so a second addTo on the same list returns it
        // instead of adding another attach listener.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Recycled cells are attached again and get the listener again; detach leaves it
                // in place, since the next attach overwrites it.
                view.setOnClickListener(mOnClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static SML_ItemClickSupport addTo(RecyclerView view) {
        SML_ItemClickSupport support = (SML_ItemClickSupport) view.getTag(R.id.item_click_support);
        return support != null ? support : new SML_ItemClickSupport(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
