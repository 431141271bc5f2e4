/*
 * Shows one of two after-sale screens, a code page and a records page, and switches between them
 * from two tab buttons. change(type) is the single switch point. It resets both tabs to their
 * unselected style and hides both fragment containers. Then it styles the chosen tab, sets the
 * title, creates that tab's fragment on first use and shows its container. The field type
 * remembers the current tab so that onResume redraws the same one.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.fragment.ShouhouJiluFragment;
import com.example.azheng.kuangxiaobao.fragment.ShouhoumaFragment;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

public class ShouhouActivity extends BaseActivity {
    @Override
    public void initView() {
        // Must run before change(1); until binding, fuwuma_tv, shouhuojilu_tv and title_tv are
        // null.
        ButterKnife.bind(this);
        change(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouhou;
    }

    @OnClick({R.id.back, R.id.fuwuma_tv, R.id.shouhuojilu_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            // back closes the activity; the two tab ids map to type 1 and type 2.
            case R.id.back:
                finish();
                break;
            case R.id.fuwuma_tv:
                change(1);
                break;
            case R.id.shouhuojilu_tv:
                change(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the last chosen tab on return, which also calls setActivity on that tab's
        // fragment again.
        change(type);
    }

    @BindView(R.id.title_tv)
    TextView title_tv;
    ShouhoumaFragment shouhoumaFragment;
    ShouhouJiluFragment shouhouJiluFragment;
    /**
     * 1 selects the code tab and 2 the records tab. Any other value leaves both tabs unselected
     * and both containers hidden.
     */
    int type = 1;
    @BindView(R.id.fuwuma_tv)
    TextView fuwuma_tv;
    @BindView(R.id.shouhuojilu_tv)
    TextView shouhuojilu_tv;

    public void change(int type) {
        this.type = type;
        // Because both tabs are reset first, the branches below only have to mark the selected
        // one. For example, change(2) greys fuwuma_tv and then turns shouhuojilu_tv white.
        fuwuma_tv.setTextColor(0XFF949494);
        shouhuojilu_tv.setTextColor(0XFF949494);
        fuwuma_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.yellow_dark_gray_radus999));
        shouhuojilu_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.yellow_dark_gray_radus999));
        UIHelper.setImg(fuwuma_tv, ContextCompat.getDrawable(this, R.mipmap.icon_fuwuma_nor), null, null, null);
        UIHelper.setImg(shouhuojilu_tv, ContextCompat.getDrawable(this, R.mipmap.icon_fuwujilu_nor), null, null, null);
        UIHelper.hideViews(findViewById(R.id.main_container), findViewById(R.id.main_container2));
        if (type == 1) {
            fuwuma_tv.setTextColor(0XFFFFFFFF);
            fuwuma_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.yellow_dark_color_radus999));
            UIHelper.setImg(fuwuma_tv, ContextCompat.getDrawable(this, R.mipmap.icon_fueuma), null, null, null);
            title_tv.setText("售后码");
            // Each fragment is created and placed in its own container once, then kept. Later
            // switches only toggle container visibility, so the fragment instance survives tab
            // changes.
            if (shouhoumaFragment == null) {
                shouhoumaFragment = new ShouhoumaFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, shouhoumaFragment ).commit();
                getSupportFragmentManager().beginTransaction().show(shouhoumaFragment );
            }
            UIHelper.showViews(findViewById(R.id.main_container));
            // setActivity runs on every switch to this tab, not only when the fragment is created.
            shouhoumaFragment.setActivity(this);
        } else if (type == 2) {
            shouhuojilu_tv.setTextColor(0XFFFFFFFF);
            shouhuojilu_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.yellow_dark_color_radus999));
            title_tv.setText("售后记录");
            UIHelper.setImg(shouhuojilu_tv, ContextCompat.getDrawable(this, R.mipmap.icon_fuwujilu), null, null, null);
            // Same one-time creation as the code tab, but into main_container2.
            if (shouhouJiluFragment == null) {
                shouhouJiluFragment = new ShouhouJiluFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container2, shouhouJiluFragment ).commit();
                getSupportFragmentManager().beginTransaction().show(shouhouJiluFragment );
            }
            UIHelper.showViews(findViewById(R.id.main_container2));
            shouhouJiluFragment.setActivity(this);
        }

    }
}
