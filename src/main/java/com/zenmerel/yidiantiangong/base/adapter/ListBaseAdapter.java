/*
 * Every row inflates getLayoutId() into a SuperViewHolder, and a full bind goes to
 * onBindItemHolder(holder, position). Updates posted with a payload are routed to the
 * three-argument hook instead, which does nothing by default. addAll, remove and clear change
 * mDataList and then refresh the whole list.
 */
package com.zenmerel.yidiantiangong.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of rows that share one layout (getLayoutId), bound by onBindItemHolder.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    /**
     * A partial rebind with payloads; subclasses that use payloads override it.
     */
    public void onBindItemHolder(SuperViewHolder holder, int position, List<Object> payloads) {
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView calls this overload for every bind, and an empty payload list means a full
        // bind. Example: notifyItemChanged(3) binds row 3 in full, while notifyItemChanged(3,
        // "price") goes to the payload hook.
        if (payloads.isEmpty()) {
            onBindItemHolder(holder, position);
        } else {
            // A subclass that posts payloads without overriding the hook gets no visible update
            // for those rows.
            onBindItemHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void addAll(Collection<T> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // List.remove(int) throws for a position outside 0..size-1; the full refresh also rebinds
        // the rows that moved up.
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
