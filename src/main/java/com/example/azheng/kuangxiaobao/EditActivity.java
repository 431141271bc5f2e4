/*
 * Edits one text entry passed in by the caller and reports the outcome as an activity result.
 * initView reads the extras "str", "hintStr", "position" and "title". Whether content is empty
 * decides both whether the delete button shows and which result code save sends: 1 for a new
 * entry, 3 for an edited entry with its position, and 2 for a confirmed delete.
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

public class EditActivity extends BaseActivity{
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.edit_et)
    EditText edit_et;
    @BindView(R.id.delete_tv)
    TextView delete_tv;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    /**
     * 编辑项的位置，-1 表示未指定
    * */
    int position=-1;
    AlertDialog alertDialog;
    /**
     * content is the text being edited, null or empty for a new entry; hintStr is both the edit
     * hint and the toast shown when saving empty text.
     */
    String content,hintStr;
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public void initView() {
        // Views must be bound before any line below touches title_tv, edit_et or delete_tv.
        ButterKnife.bind(this);
        setData();
        content=getIntent().getStringExtra("str");
        hintStr=getIntent().getStringExtra("hintStr");
        position=getIntent().getIntExtra("position",-1);
        title_tv.setText(getIntent().getStringExtra("title"));
        edit_et.setHint(MyStringUtil.isEmptyToStr(hintStr));
        // Only an existing entry can be deleted, so delete_tv shows only when content is
        // non-empty, and the field is prefilled with that text.
        if (!MyStringUtil.isEmpty(content)){
            UIHelper.showViews(delete_tv);
            edit_et.setText(content);
        }else {
            UIHelper.hideViews(delete_tv);
        }
    }

    void setData(){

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
    @OnClick({R.id.back,R.id.confirm_tv,
            R.id.delete_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.delete_tv:
                delete();
                break;
            case R.id.confirm_tv:
                save();
                break;

        }
    }
    /**
     * 保存
     */
    void save(){
        if (MyStringUtil.isEmpty(edit_et.getText().toString())){
            UIHelper.toastMessage(this,hintStr);
            return;
        }
        // The result code follows content, not position: a new entry returns code 1 with just the
        // text, and an existing one returns code 3 with the text and position.
        if (MyStringUtil.isEmpty(content)){
            UIHelper.setResult(this,1,new Intent().putExtra("result",edit_et.getText().toString()));
        }else {
            UIHelper.setResult(this,3,new Intent().putExtra("result",edit_et.getText().toString()).putExtra("position",position));
        }
    }
    /**
     * 删除
     */
        void delete(){
            alertDialog=UIHelper.showTipDialog(this, false, "是否确认删除？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isDelete is true only when a position was passed; with the default -1 the
                    // caller gets isDelete false and position -1.
                    UIHelper.setResult(EditActivity.this,2,new Intent().putExtra("isDelete",position!=-1).putExtra("position",position));
                }
            });
        }
}
