/*
 * Lets the user build a list of at most five attributes, each with a name and a list of option
 * tags, and return it to the caller. The list comes from the "attributeBeanArrayList" extra, or
 * starts with one blank attribute, and the same list instance is given to AddShuxingAdapter. The
 * adapter's rows call back into delete, addTag and removeTag, which change the list and refresh
 * the whole adapter. save checks every attribute for a name and at least one option before
 * returning the list with result code 0. The presenter contract callbacks have empty bodies, so
 * nothing here waits on the presenter.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.AddShuxingAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.StringBean;
import com.example.azheng.kuangxiaobao.contract.AddShuxingContract;
import com.example.azheng.kuangxiaobao.presenter.AddShuxingPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加属性
 */
public class AddShuxingActivity extends BaseMvpActivity<AddShuxingPresenter> implements AddShuxingContract.View {
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_tv)
    TextView add_tv;
    AddShuxingAdapter addShuxingAdapter;
    /**
     * Shared by reference with the adapter; setData replaces this object, so the adapter must be
     * built after setData.
     */
    public ArrayList<AttributeBean> attributeBeanArrayList = new ArrayList<>();

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Must run before the adapter is created, or the adapter would hold the empty list that
        // setData discards.
        setData();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        addShuxingAdapter = new AddShuxingAdapter(this, attributeBeanArrayList);
        recyclerView.setAdapter(addShuxingAdapter);
    }

    void setData() {
        // Yields null when the extra is absent; the cast assumes the caller stored an ArrayList of
        // AttributeBean.
        attributeBeanArrayList = (ArrayList<AttributeBean>) getIntent().getSerializableExtra("attributeBeanArrayList");
        // A missing or empty list becomes one blank attribute, so the screen always opens with one
        // row to fill in.
        if (attributeBeanArrayList == null || attributeBeanArrayList.size() == 0) {
            attributeBeanArrayList = new ArrayList<>();
            attributeBeanArrayList.add(0, new AttributeBean());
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


    @OnClick({R.id.back, R.id.save_tv, R.id.add_tv})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                save();
                break;
            case R.id.add_tv:
                // Caps the list at five attributes; the toast appears and nothing is added on the
                // sixth tap.
                if (attributeBeanArrayList.size() == 5) {
                    UIHelper.toastMessage(this, "最多添加5种属性");
                    return;
                }
                // New rows go to index 0, so the newest attribute is shown at the top.
                attributeBeanArrayList.add(0, new AttributeBean());
                addShuxingAdapter.notifyDataSetChanged();
                break;

        }
    }

    void save() {
        if (attributeBeanArrayList == null || attributeBeanArrayList.size() == 0) {
            UIHelper.toastMessage(this, "请添加属性");
            return;
        } else {
            // Checks rows top to bottom and stops at the first one missing a name or options, so
            // only one message shows at a time.
            for (int i = 0; i < attributeBeanArrayList.size(); i++) {
                if (MyStringUtil.isEmpty(attributeBeanArrayList.get(i).getName())) {
                    // Rows are numbered from the bottom to match creation order: with three rows,
                    // the top row (i = 0) is reported as 3 - 0 = 3.
                    UIHelper.toastMessage(this, "请添加属性" + (attributeBeanArrayList.size() - i) + "的属性名称");
                    return;
                } else if (attributeBeanArrayList.get(i).getCheck() == null || attributeBeanArrayList.get(i).getCheck().size() == 0) {
                    UIHelper.toastMessage(this, "请添加属性" + (attributeBeanArrayList.size() - i) + "的属性选项");
                    return;
                }
            }
        }
        // Result code 0 carries the whole list back under the same key it was read from.
        UIHelper.setResult(this, 0, new Intent().putExtra("attributeBeanArrayList", attributeBeanArrayList));
    }

    /**
     * position must be a valid row index; deleting the last row leaves an empty list, which save
     * then rejects.
     */
    public void delete(int position) {
        attributeBeanArrayList.remove(position);
        addShuxingAdapter.notifyDataSetChanged();
    }


    public void addTag(int position, String str) {

        // Creates the option list lazily, the first time a tag is added to this attribute.
        if (attributeBeanArrayList.get(position).getCheck() == null)
            attributeBeanArrayList.get(position).setCheck(new ArrayList<StringBean>());
        // The keyboard is closed even when the text is empty; empty text adds no tag.
        UIHelper.closeKeyWord(getThis());
        if (MyStringUtil.isNotEmpty(str)) {
            UIHelper.closeKeyWord(getThis());
            attributeBeanArrayList.get(position).getCheck().add(new StringBean(str));
            addShuxingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * index is the tag's place in this attribute's option list, not a row position.
     */
    public void removeTag(int position, int index) {
        attributeBeanArrayList.get(position).getCheck().remove(index);
        addShuxingAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_shuxing;
    }


    @Override

    public void getAttributeSuccess(BaseObjectBean<List<AttributeBean>> data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }
}
