/*
 * Shows one team member's name, work type and phone, the team name and a circular team logo, all
 * taken from the extras TeamMemberManagerActivity sends. The hand-out button opens ShareDialog.
 * Picking a share type builds an invitation from the member's group and worker ids and the team
 * name, then passes it to WechatUtils. initData must fill memberbean and groupname before the
 * share callback reads them.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.bean.groupteam.TeamMemberListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.WechatUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.dialogfragment.ShareDialog;

public class XiafaActivity extends BaseActivity {



    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.img_xiafa_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_xiafa_teamname)
    MyTextView tvTeamname;
    @BindView(R.id.tv_xiafa_workername)
    MyTextView tvWorkername;
    @BindView(R.id.tv_xiafa_phone)
    MyTextView tvPhone;
    @BindView(R.id.btn_xiafa_xiafa)
    MyTextView btnXiafa;

    /**
     * Set in initData and read again inside the ShareDialog callback.
     */
    private TeamMemberListBean memberbean;
    private String groupname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setStatusBarAlpha();

        tvCommonalphaTitle.setTextObject("下发");

    }

    @Override
    protected void initData() {

        // The extras are read here, in initData, while initView only sets the status bar and the
        // title. The logo string is used once and not kept.
        Bundle b = getIntent().getExtras();
        if (b != null){
            memberbean = (TeamMemberListBean) b.getSerializable("memberbean");
            groupname = b.getString("groupname");
            String grouplogo = b.getString("grouplogo");

            GlideImageLoader.getInstance().displayCircle(imgLogo,grouplogo);

            tvPhone.setTextObject(memberbean.getCellPhone());
            tvTeamname.setTextObject(groupname);
            // For a name "A" and work type "B" this shows "A  [B]", with two spaces before the
            // bracket.
            tvWorkername.setTextObject(memberbean.getName()+"  ["+memberbean.getWorkTypeCodeName()+"]");
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiafa;
    }


    @OnClick({R.id.ll_commonalpha_back, R.id.btn_xiafa_xiafa})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.ll_commonalpha_back:
                finish();
                break;
            case R.id.btn_xiafa_xiafa:

                //下发给工人
                shareToWechat();
                break;
            default:
                break;
        }
    }

    /**
     * 分享下发链接到微信
     */
    private void shareToWechat(){
        ShareDialog shareDialog = new ShareDialog();
        // Shown through mBaseContext's fragment manager, and the listener is set after show.
        shareDialog.show(mBaseContext.getSupportFragmentManager(),"shareDialog");

        shareDialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void shareType(int type) {
                TestBean testBean = new TestBean();
                // The link's query carries the member's group id and worker id, taken from
                // memberbean at the moment of sharing.
                testBean.setShareUrl("https://app.example/android/nofilter/h5/group/issue?id=" + memberbean.getGroupId()+"&workerId="+memberbean.getWorkerId());
                testBean.setShareTittle("您的好友邀请您加入他的班组");
                testBean.setShareSubTittle("班组名："+groupname);

                WechatUtils.getInstance().shareWeixin(mBaseContext,type,testBean);

            }
        });

    }






}
