/*
 * Edits one text entry under a parent label and reports the outcome to the caller as a result
 * code. initView reads the parent, the existing text, the hint, the title and the list position
 * from the launching intent. Non-empty existing text puts the screen in edit mode and shows the
 * delete button. Confirm goes through save, which returns code 1 for a new entry or 3 for an
 * edited one. Delete goes through a confirmation dialog that returns code 2.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

public class AddChildActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.parent_tv)
    TextView parent_tv;
    @BindView(R.id.edit_et)
    EditText edit_et;
    @BindView(R.id.delete_tv)
    TextView delete_tv;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    String content;
    String parent;
    String hintStr;
    /**
     * -1 is the fallback when the launching intent carries no "position" extra, and delete then
     * reports isDelete as false.
     */
    int position=-1;
    AlertDialog alertDialog;



    @Override
    public int getLayoutId() {
        return R.layout.activity_add_child;
    }

    @Override
    public void initView() {
        // Binding must happen first, because every view field is null until ButterKnife fills it.
        ButterKnife.bind(this);
        setData();
        parent=getIntent().getStringExtra("parent");
        content=getIntent().getStringExtra("str");
        hintStr=getIntent().getStringExtra("hintStr");
        position=getIntent().getIntExtra("position",-1);
        title_tv.setText(getIntent().getStringExtra("title"));
        parent_tv.setText(parent);
        // The same hintStr is reused in save as the toast shown for empty input.
        edit_et.setHint(MyStringUtil.isEmptyToStr(hintStr));
        if(!MyStringUtil.isEmpty(content)){
            UIHelper.showViews(delete_tv);
            edit_et.setText(content);
        }else {
            UIHelper.hideViews(delete_tv);
        }

    }

    void setData() {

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
    @OnClick({R.id.back,R.id.confirm_tv,R.id.delete_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.confirm_tv:
                save();
                break;
            case R.id.delete_tv:
                delete();
                break;
        }
    }
    void save(){
        // Empty input keeps the activity open with hintStr as the message, and nothing is
        // returned.
        if(MyStringUtil.isEmpty(edit_et.getText().toString())){
            UIHelper.toastMessage(this, hintStr);
        }else {
            // Empty original content means add, so result 1. Otherwise the entry is edited in
            // place, so result 3. Both carry the position back; an edit also carries the old text.
            if(MyStringUtil.isEmpty(content)){
                UIHelper.setResult(this,1,new Intent().putExtra("result",edit_et.getText().toString()).putExtra("position",position));
            }else {
                UIHelper.setResult(this,3,new Intent().putExtra("result",edit_et.getText().toString()).putExtra("position",position).putExtra("str",content));
            }

        }
    }
    void delete(){
        // The result is set only from the dialog's confirm listener, so closing the dialog any
        // other way leaves the entry untouched.
        alertDialog = UIHelper.showTipDialog(this, false, "是否确认删除？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, deleting the entry at position 4 with text "A" returns code 2 with
                // isDelete true, position 4 and str "A".
                UIHelper.setResult(AddChildActivity.this,2,new Intent().putExtra("isDelete",position!=-1).putExtra("position",position).putExtra("str",content));
            }
        });
    }
}
