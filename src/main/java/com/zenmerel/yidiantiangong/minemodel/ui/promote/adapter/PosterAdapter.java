/*
 * Shows a horizontal poster list in a RecyclerView. Each Integer element is drawn into the large
 * image, and the small image always shows the same fixed drawable.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

import java.util.List;

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.HaibaoHolder> {

    private Context mContext;
    /**
     * The caller's list is stored as given, so the caller's later changes show up only after it
     * notifies the adapter.
     */
    private List<Integer> mDatas;

    private LayoutInflater inflater;

    public PosterAdapter(Context context, List<Integer> datas) {
        mContext = context;
        mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public HaibaoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Falls back to building the inflater from mContext in case the field is null at this
       // point.
       if (inflater==null){
           inflater = LayoutInflater.from(mContext);
       }
       View view = inflater.inflate(R.layout.item_haibao_list,parent,false);
        return new HaibaoHolder(view);
    }

    @Override
    public void onBindViewHolder(HaibaoHolder holder, int position) {
        // A null element would fail at intValue inside fillData.
        holder.fillData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of an exception.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class HaibaoHolder extends RecyclerView.ViewHolder{
        private ImageView imgBig;
        private ImageView imgSmall;

        public HaibaoHolder(View itemView) {
            super(itemView);
            imgBig = itemView.findViewById(R.id.img_poster_big);
            imgSmall = itemView.findViewById(R.id.img_poster_small);
        }

        /**
         * The element is passed as an int to the same display call that is used with a drawable
         * resource for the small image.
         */
        public void fillData(Integer data) {
            GlideImageLoader.getInstance().display(imgBig,data.intValue());
            GlideImageLoader.getInstance().display(imgSmall,R.drawable.icon_xiaochengxuma);
        }
    }
}
