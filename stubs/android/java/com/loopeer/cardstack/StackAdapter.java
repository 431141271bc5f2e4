// Stand-in for the loopeer StackAdapter: holds the card data and makes and binds one ViewHolder per card for CardStackView.
package com.loopeer.cardstack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class StackAdapter<T> {
    private final LayoutInflater inflater;
    private final List<T> data = new ArrayList<>();
    CardStackView view;

    public StackAdapter(Context context) { inflater = LayoutInflater.from(context); }

    public void updateData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        if (view != null) view.refresh();
    }

    public LayoutInflater getLayoutInflater() { return inflater; }

    public int getItemCount() { return data.size(); }

    public int getItemViewType(int position) { return 0; }

    void bind(int position, CardStackView.ViewHolder holder) { bindView(data.get(position), position, holder); }

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);
}
