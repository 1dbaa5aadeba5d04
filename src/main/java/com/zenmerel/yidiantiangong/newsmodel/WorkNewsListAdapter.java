/*
 * Binds work messages into rows of item_worknews_list with the title, send time and text, followed
 * by one inflated key/value row for each entry of the bean's content map. The map is converted to
 * JSON with Gson and read back as a JSONObject so its keys can be iterated. For messages of type
 * 16, the address and contact phone values are shown in blue and made clickable, opening the map
 * route at the bean's latitude and longitude or calling PhoneUtils.dadianhua with the number.
 */
package com.zenmerel.yidiantiangong.newsmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.news.NewsListClassifyBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkNewsListAdapter extends ListBaseAdapter<NewsListClassifyBean.DataBean> {

    /**
     * Created on the first bind that has a content map and reused for every later row.
     */
    private LayoutInflater inflater;

    public WorkNewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_worknews_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final NewsListClassifyBean.DataBean dataBean = getDataList().get(position);

        MyTextView tvTittle = holder.getView(R.id.tv_worknews_tittle);
        MyTextView tvTime = holder.getView(R.id.tv_worknews_time);
        MyTextView tvContent = holder.getView(R.id.tv_worknews_text);
        final LinearLayout llContainer = holder.getView(R.id.ll_worknews_container);

        tvTittle.setTextObject(dataBean.getTitle());
        tvTime.setTextObject(dataBean.getSendDateTime());
        tvContent.setTextObject(dataBean.getText());

        int msgType = dataBean.getMsgType();

        try {
            // Clearing first is needed because rows are recycled, and without it a reused row
            // would keep the key/value rows of an earlier message, even when this bean has no
            // content map.
            llContainer.removeAllViews();
            if (dataBean.getContentMap() == null) {
                return;
            }
            // The Gson round trip yields a JSONObject whose keys can be iterated, whatever
            // concrete type getContentMap returns.
            String jsonStr = new Gson().toJson(dataBean.getContentMap());
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                final Iterator<String> keys = jsonObject.keys();
                if (inflater == null) {
                    inflater = LayoutInflater.from(mContext);
                }

                // One key/value row per entry of the content map
                while (keys.hasNext()) {
                    // key and value are final per iteration, so each click listener acts on its
                    // own row's entry.
                    final String key = keys.next();
                    // optString also returns non-string values such as numbers in their string
                    // form.
                    final String value = jsonObject.optString(key, "null");
                    // The row is inflated without a parent, so the layout attributes on its XML
                    // root are not applied when it is added to the container.
                    LinearLayout ll =( LinearLayout) inflater.inflate(R.layout.item_news_keyvalue_container, null);

                    MyTextView tvKey = ll.findViewById(R.id.tv_newskeyvalue_key);
                    final MyTextView tvValue = ll.findViewById(R.id.tv_newskeyvalue_value);
                    tvKey.setTextObject(key);
                    tvValue.setTextObject(value);
                    // For type 16 messages, address and phone values open the map or the dialer
                    if (msgType == 16 && (TextUtils.equals("地址", key) || TextUtils.equals("联系电话", key))) {
                        tvValue.setClickable(true);
                        tvValue.setTextColor(ResourceUtils.getColor(R.color.blue));
                        tvValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.equals("联系电话", key)) {
                                    PhoneUtils.dadianhua(value, (AppCompatActivity)mContext);
                                } else if (TextUtils.equals("地址", key)) {
                                    // The map target comes from the bean's own latitude and
                                    // longitude, and the address value is passed as both text
                                    // arguments.
                                    LatLng targetLatlng = new LatLng(dataBean.getLatitude(), dataBean.getLongitude());
                                    RouteUtil.forwardMapview(targetLatlng, value, value);
                                }
                            }
                        });
                    } else {
                        // All other rows get the regular text color and no click handling.
                        tvValue.setClickable(false);
                        tvValue.setTextColor(ResourceUtils.getColor(R.color.classfy_textcolor));
                    }
                    llContainer.addView(ll);
                }
            }
        } catch (JSONException e) {
            // A JSON failure stops adding rows for this item. The title, time and text set above
            // stay, and so do any rows added before the failure.
            e.printStackTrace();
        }
    }

}
