/*
 * Supplies a RecyclerView with guide pages, where each page shows a fixed image and two fixed text
 * lines chosen only by its position. The data list sets only how many items exist; the strings in
 * it are never displayed. A holder looks up its three child views once when it is created, and
 * fillData then sets their content for the position being bound.
 */
package com.zenmerel.yidiantiangong.loginmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

import java.util.List;

public class GuideListAdapter extends RecyclerView.Adapter<GuideListAdapter.GuideHolder> {

    /**
     * Created lazily from the first parent's context and reused for every later item.
     */
    private LayoutInflater inflater;
    /**
     * Only its size is read, through getItemCount, and nothing in this adapter calls
     * notifyDataSetChanged, so the caller must refresh the list after replacing it.
     */
    private List<String> mDatas;

    public void setmDatas(List<String> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public GuideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_guide_list, parent, false);
        return new GuideHolder(view);
    }

    @Override
    public void onBindViewHolder(GuideHolder holder, int position) {
        holder.fillData(position);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero items, so the adapter can be attached before setmDatas is
        // called.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GuideHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private MyTextView tvTittle;
        private MyTextView tvSecond;

        public GuideHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_guideitem_middel);
            tvTittle = itemView.findViewById(R.id.tv_guideitem_big);
            tvSecond = itemView.findViewById(R.id.tv_guideitem_small);
        }

        /**
         * Only positions 0, 1 and 2 set content; with four items, position 3 matches no case and
         * keeps whatever a recycled holder last showed.
         */
        public void fillData(int position) {
            switch (position) {
                case 0:
                    GlideImageLoader.getInstance().display(imageView,R.drawable.icon_guide_bg1);
                    tvTittle.setTextObject("打开手机点易点");
                    tvSecond.setTextObject("工作岗位选一选");
                    break;
                case 1:
                    GlideImageLoader.getInstance().display(imageView,R.drawable.icon_guide_bg2);
                    tvTittle.setTextObject("建筑工人用易点");
                    tvSecond.setTextObject("日薪结算好一点");
                    break;
                case 2:
                   GlideImageLoader.getInstance().display(imageView,R.drawable.icon_guide_bg3);
                    tvTittle.setTextObject("建筑工人找工作");
                    tvSecond.setTextObject("易点劳务，用效果说话");
                    break;
            }
        }
    }


}
