/*
 * Adds or edits a product category. The launching intent may carry a title and a ProductType2Bean.
 * When the bean is present, its name and remark fill the form and save goes to editCategory
 * instead of addCategory. The presenter reports back through onAddSuccess or onEditSuccess, which
 * on status 200 show a toast and return result code 0 to the caller.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.contract.AddProductTypeContract;
import com.example.azheng.kuangxiaobao.presenter.AddProductTypePresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.HashMap;
import java.util.Map;

public class AddProductType2Activity extends BaseMvpActivity<AddProductTypePresenter> implements AddProductTypeContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.remark_et)
    EditText remark_et;
    String title;

    ProductType2Bean productType2Bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_product_type2;
    }

    @Override
    public void initView() {
        // Binding runs before the fields are read, since name_et and remark_et are null until
        // then.
        ButterKnife.bind(this);
        setData();
        title=getIntent().getStringExtra("title");
        productType2Bean=(ProductType2Bean)getIntent().getSerializableExtra("productType2Bean");

        title_tv.setText(MyStringUtil.isEmptyToStr(title));
        // The presenter is attached here, before any save can call it.
        mPresenter=new AddProductTypePresenter();
        mPresenter.attachView(this);
        if(productType2Bean!=null){
            name_et.setText(MyStringUtil.isEmptyToStr(productType2Bean.getName()));
            remark_et.setText(MyStringUtil.isEmptyToStr(productType2Bean.getRemark()));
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

    @OnClick({R.id.back,R.id.confirm_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.confirm_tv:
                save();
                break;
        }
    }
    void save(){
        if(MyStringUtil.isEmpty(name_et.getText().toString())){
            UIHelper.toastMessage(this, "请输入分类名称");
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("name",name_et.getText().toString());
        // An empty remark is left out of the request instead of being sent as an empty string.
        if(remark_et.getText().toString().length()>0){
            map.put("remark",remark_et.getText().toString());
        }

        if (productType2Bean!=null){
            // A missing parentid, sort or id on the edited bean falls back to 1; for example, a
            // bean with id 7 and no sort sends id 7 and sort 1.
            map.put("parentid",productType2Bean.getParentid()==null?1:productType2Bean.getParentid());
            map.put("sort",productType2Bean.getSort()==null?1:productType2Bean.getSort());
            map.put("id",productType2Bean.getId()==null?1:productType2Bean.getId());
            mPresenter.editCategory(map);
        }else {
            // A new category always goes under parentid 1 with sort 1.
            map.put("parentid",1);
            map.put("sort",1);
            mPresenter.addCategory(map);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String msg) {
        
    }

    @Override
    public void onAddSuccess(BaseObjectBean baseObjectBean) {
        // Any other status, including null, leaves the screen open without a message.
        if(baseObjectBean.getStatusCode()!=null&&baseObjectBean.getStatusCode()==200){
            UIHelper.toastMessage(this, "保存成功");
            UIHelper.setResult(this,0,new Intent());
        }
    }

    @Override
    public void onEditSuccess(BaseObjectBean baseObjectBean) {
        if(baseObjectBean.getStatusCode()!=null&&baseObjectBean.getStatusCode()==200){
            UIHelper.toastMessage(this, "修改成功");
            UIHelper.setResult(this,0,new Intent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard, which may still be up from the text fields.
        UIHelper.closeKeyWord(this);
    }
}
