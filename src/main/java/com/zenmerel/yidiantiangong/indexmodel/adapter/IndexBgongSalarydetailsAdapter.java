/*
 * Fills one row of a salary payment list from a PayListBean: worker name, amount, a status label
 * and its color, a payment method label, a bank card row that may be hidden, and the paid time.
 * The ListBaseAdapter base supplies the data list and the view holders. getLayoutId names the row
 * layout, and onBindItemHolder fills that layout for each position. The two status colors are
 * looked up once in the constructor rather than for every row.
 */
package com.zenmerel.yidiantiangong.indexmodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.baogong.index.IndexBgongSalaryDetailsBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;

public class IndexBgongSalarydetailsAdapter extends ListBaseAdapter<IndexBgongSalaryDetailsBean.PayListBean> {

  /**
   * Looked up once when the adapter is built. Status codes 0, 1 and 2 use blue, and code 3 uses
   * red.
   */
  private final int colorBlue;

  private final int colorRed;

  public IndexBgongSalarydetailsAdapter(Context context) {
    super(context);
    colorBlue = ResourceUtils.getColor(R.color.blue);
    colorRed = ResourceUtils.getColor(R.color.red);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_index_bgogndetails_salarylist_details;
  }

  @Override
  public void onBindItemHolder(SuperViewHolder holder, int position) {
    // position must be a valid index into getDataList(). The item is read fresh on every bind.
    IndexBgongSalaryDetailsBean.PayListBean payListBean = getDataList().get(position);
    MyTextView tvName = holder.getView(R.id.tv_index_bgongsalarydetails_name);
    MyTextView tvMoney = holder.getView(R.id.tv_index_bgongsalarydetails_money);
    MyTextView tvStatus = holder.getView(R.id.tv_index_bgongsalarydetails_status);
    RelativeLayout relBanknum = holder.getView(R.id.rel_index_bgongsalarydetails_banknum);
    MyTextView tvBanknum = holder.getView(R.id.tv_index_bgongsalarydetails_banknum);
    MyTextView tvTransformtype = holder.getView(R.id.tv_index_bgongsalarydetails_transformtype);
    MyTextView tvTime = holder.getView(R.id.tv_index_bgongsalarydetails_time);
    tvName.setTextObject(payListBean.getWorkerName());
    // The raw fsalary value goes through TransformUtils.num100, and the yuan character is appended
    // for display.
    tvMoney.setTextObject(TransformUtils.num100(payListBean.getFsalary()) + "元");
    // Only codes 0 to 3 are handled. For any other code the status view keeps the text and color
    // it already had.
    switch (payListBean.getStatus()) {
      case 0:
        tvStatus.setTextObject("待发起");
        tvStatus.setTextColor(colorBlue);
        break;
      case 1:
        tvStatus.setTextObject("转账中");
        tvStatus.setTextColor(colorBlue);
        break;
      case 2:
        tvStatus.setTextObject("已到账");
        tvStatus.setTextColor(colorBlue);
        break;
      case 3:
        // For a failed transfer, a non-empty msg is appended in brackets; for example, msg "abc"
        // shows as 转账失败[abc]. A null or empty msg shows the plain label.
        if (TextUtils.isEmpty(payListBean.getMsg())) {
          tvStatus.setTextObject("转账失败");
        } else {
          tvStatus.setTextObject("转账失败[" + payListBean.getMsg() + "]");
        }
        tvStatus.setTextColor(colorRed);
        break;
      default:
        break;
    }
    // Payment type codes 1 to 5 each set a fixed label. Any other code leaves tvTransformtype
    // unchanged.
    switch (payListBean.getPaymentType()) {
      case 1:
        tvTransformtype.setTextObject("手工发放");
        break;
      case 2:
        tvTransformtype.setTextObject("苏宁网银转账");
        break;
      case 3:
        tvTransformtype.setTextObject("转账到钱包");
        break;
      case 4:
        tvTransformtype.setTextObject("转账到微信");
        break;
      case 5:
        tvTransformtype.setTextObject("浦发银行网银转账");
        break;
      default:
        break;
    }
    // The bank card row is shown only for bank-based payment types
    switch (payListBean.getPaymentType()) {
      // Codes 2, 3 and 5 show the card number. Codes 1, 4 and any other value set the row to GONE,
      // so it takes no space in the layout.
      case 2:
      case 3:
      case 5:
        relBanknum.setVisibility(View.VISIBLE);
        tvBanknum.setTextObject(payListBean.getBankCardNo());
        break;
      default:
        relBanknum.setVisibility(View.GONE);
        break;
    }
    // The paid time is shown exactly as the bean gives it, with no formatting.
    tvTime.setTextObject(payListBean.getPaidTime());
  }

}
