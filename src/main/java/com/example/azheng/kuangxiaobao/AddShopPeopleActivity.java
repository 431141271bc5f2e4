/*
 * Screen for adding or editing one shop operator, driven by the "isAdd" and "position" extras of
 * the Intent that launched it. initView reads those extras once, and onClick then turns each tap
 * into a result for the caller via UIHelper.setResult. Saving gives code 1 when adding and code 3
 * plus the position when editing. Deleting gives code 2 plus the position, but only after a
 * confirmation dialog. The cashier checkbox only flips allowCashier and its icon; no result Intent
 * built here carries that flag.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

public class AddShopPeopleActivity extends BaseActivity {

    @BindView(R.id.check_iv)
    ImageView check_iv;
    @BindView(R.id.delete_tv)
    TextView delete_tv;
    /**
     * Starts true to match the selected icon; changed only by taps on check_ll.
     */
    boolean allowCashier = true;
    boolean isAdd;//是添加还是编辑
    /**
     * Stays -1 when the caller passes no position, and is echoed back unchanged in the edit and
     * delete results so the caller can find the row.
     */
    int position = -1;
    /**
     * Kept in a field so the confirm listener, created before the dialog is returned, can dismiss
     * it later.
     */
    AlertDialog alertDialog;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // A missing extra defaults to false, so the screen opens in edit mode unless the caller
        // asks for add.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        position = getIntent().getIntExtra("position", -1);
        // Delete makes sense only for an existing operator, so it is hidden when adding.
        if (isAdd) {
            UIHelper.hideViews(delete_tv);
        } else {
            UIHelper.showViews(delete_tv);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.back, R.id.check_ll, R.id.save_tv, R.id.delete_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                // Add mode returns code 1 with an empty Intent, because there is no row to point
                // at; edit mode returns code 3 with the row position.
                if (isAdd) {
                    UIHelper.setResult(AddShopPeopleActivity.this, 1, new Intent());
                } else {
                    UIHelper.setResult(AddShopPeopleActivity.this, 3, new Intent().putExtra("position", position));
                }

                break;
            case R.id.delete_tv:
                // Delete runs only from the dialog's confirm button, so a tap on delete_tv alone
                // changes nothing.
                alertDialog = UIHelper.showTipDialog(AddShopPeopleActivity.this, false, "是否删除当前操作员？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss first so the dialog is gone before the result is handed back
                        // with code 2.
                        alertDialog.dismiss();
                        UIHelper.setResult(AddShopPeopleActivity.this, 2, new Intent().putExtra("position", position));
                    }
                });
                break;
            case R.id.check_ll:
                // allowCashier starts true, so the first tap turns it false and shows the _nor icon.
                allowCashier = !allowCashier;
                if (allowCashier) {
                    check_iv.setImageResource(R.mipmap.icon_button_yingye_sel);
                } else {
                    check_iv.setImageResource(R.mipmap.icon_button_yingye_nor);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_shop_people;
    }


}
