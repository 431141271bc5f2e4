/*
 * Builds the add-or-edit form for a product and sends it to AddProductPresenter, which answers
 * through the contract callbacks below. initView attaches the presenter, fills the fields from any
 * product being edited, and starts four lookups whose results fill the category, unit, attribute
 * and tag choices. The photo, barcode scan, spec and attribute screens report back through
 * onActivityResult or the TakePhoto listener. They update fields that save later gathers into one
 * request body. Each server callback first passes through ok, which accepts only status 200.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.adapter.TagAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.MyMessageEvent;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.bean.ProductSpecsBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.bean.TagBean;
import com.example.azheng.kuangxiaobao.contract.AddProductContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.AddProductPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增/编辑商品。extra "productBean" 为编辑，"productType2Bean" 预选分类。
 * 图片上传、分类、单位、标签、条码（扫码后 BarCodeGun 查询）、规格（AddSepcActivity）、
 * 属性（AddShuxingActivity）；保存成功后发 MyMessageEvent(true) 让商品列表刷新。
 */
public class AddProductActivity2 extends BaseMvpActivity<AddProductPresenter> implements AddProductContract.View, View.OnClickListener, TakePhoto.TakeResultListener {
    /**
     * Request codes for the screens started for a result; they must differ so onActivityResult can
     * tell the results apart.
     */
    static final int SCAN = 2, SPEC = 3, SHUXING = 4;
    EditText name_et, code_et, price_et;
    TextView category_tv, units_tv, spec_tv, shuxing_tv;
    ImageView img_iv;
    TakePhoto takePhoto;
    AlertDialog photoDialog;
    ProductBean productBean;
    ProductType2Bean productType2Bean;
    /**
     * Holds the URL returned by uploadImg, or the edited product's URL, and save sends it only
     * when it is not null.
     */
    String imgUrl;
    String unitsName;
    /**
     * Comma-separated ids of stored specs removed in AddSepcActivity, replaced whenever that
     * screen returns.
     */
    String deleteProductSpecsIds = "";
    List<ProductType2Bean> categoryList = new ArrayList<>();
    List<AttributeBean> unitsList = new ArrayList<>();
    ArrayList<ProductSpecsBean> productSpecsBeans = new ArrayList<>();
    ArrayList<AttributeBean> attributeBeanArrayList = new ArrayList<>();
    List<TagBean> tagList = new ArrayList<>();
    TagAdapter tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_product2;
    }

    @Override
    public void initView() {
        // The presenter is attached before the requests at the end of initView, which report back
        // through this view.
        mPresenter = new AddProductPresenter();
        mPresenter.attachView(this);
        // TakePhotoImpl reports through this activity's takeSuccess, takeFail and takeCancel.
        takePhoto = new TakePhotoImpl(this, this);
        name_et = findViewById(R.id.name_et);
        code_et = findViewById(R.id.code_et);
        price_et = findViewById(R.id.price_et);
        category_tv = findViewById(R.id.category_tv);
        units_tv = findViewById(R.id.units_tv);
        spec_tv = findViewById(R.id.spec_tv);
        shuxing_tv = findViewById(R.id.shuxing_tv);
        img_iv = findViewById(R.id.img_iv);
        // All of these views share onClick, which dispatches on the view id.
        for (int id : new int[]{R.id.back, R.id.img_iv, R.id.scan_tv, R.id.category_tv, R.id.units_tv, R.id.spec_tv, R.id.shuxing_tv, R.id.save_tv}) {
            findViewById(id).setOnClickListener(this);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tagAdapter = new TagAdapter(this, 1, tagList);
        recyclerView.setAdapter(tagAdapter);

        // A non-null productBean switches the screen to edit mode, and save then sends its id to
        // editProduct.
        productBean = (ProductBean) getIntent().getSerializableExtra("productBean");
        productType2Bean = (ProductType2Bean) getIntent().getSerializableExtra("productType2Bean");
        if (productBean != null) {
            ((TextView) findViewById(R.id.title_tv)).setText("编辑商品");
            name_et.setText(MyStringUtil.isEmptyToStr(productBean.getTitle()));
            price_et.setText(MyStringUtil.isEmptyToStr(productBean.getSellPrice()));
            showImg(productBean.getImgUrl());
        }
        if (productType2Bean != null) {
            category_tv.setText(productType2Bean.getName());
        }
        // Until these requests answer, the category and unit lists are empty and their dialogs
        // show no items.
        mPresenter.getCategory(MyApp.getInstance().merchantsBean.getMerchantsId());
        mPresenter.getUnits(new HashMap<String, Object>());
        mPresenter.getAttribute(new HashMap<String, Object>());
        mPresenter.getTag(new HashMap<String, Object>(), 1);
    }

    /**
     * imgUrl is overwritten even for an empty url, but in that case the ImageView keeps its
     * previous picture.
     */
    void showImg(String url) {
        imgUrl = url;
        if (MyStringUtil.isNotEmpty(url)) {
            Glide.with(this).load(url).into(img_iv);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_iv:
                // The first listener captures with the camera and the second picks from the
                // gallery, and both close the dialog first. photoDialog is a field so the lambdas
                // can reach the dialog they belong to.
                photoDialog = UIHelper.showPhotoDialog(this, view -> {
                    photoDialog.dismiss();
                    // The file name comes from the current time in milliseconds, so each capture
                    // gets a new file in the external cache dir.
                    File file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                    takePhoto.onPickFromCapture(Uri.fromFile(file));
                }, view -> {
                    photoDialog.dismiss();
                    takePhoto.onPickFromGallery();
                });
                break;
            case R.id.scan_tv:
                Bundle bundle = new Bundle();
                bundle.putString("title", "扫描条形码");
                UIHelper.startActivityForResult(this, CodeScanActivity.class, SCAN, bundle);
                break;
            case R.id.category_tv:
                // The names are rebuilt from categoryList on each click, so a list loaded after
                // the screen opened is picked up, and which indexes both arrays the same way.
                String[] names = new String[categoryList.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = categoryList.get(i).getName();
                }
                new AlertDialog.Builder(this).setTitle("商品分类").setItems(names, (dialog, which) -> {
                    productType2Bean = categoryList.get(which);
                    category_tv.setText(productType2Bean.getName());
                }).show();
                break;
            case R.id.units_tv:
                String[] units = new String[unitsList.size()];
                for (int i = 0; i < units.length; i++) {
                    units[i] = unitsList.get(i).getName();
                }
                new AlertDialog.Builder(this).setTitle("单位").setItems(units, (dialog, which) -> {
                    // Only the unit's name is kept, and save sends it as UnitsName.
                    unitsName = units[which];
                    units_tv.setText(unitsName);
                }).show();
                break;
            case R.id.spec_tv:
                Bundle specs = new Bundle();
                // The current barcode text goes along so new specs in that screen take it as their
                // product code.
                specs.putString("productCode", code_et.getText().toString());
                specs.putSerializable("productSpecsBeans", productSpecsBeans);
                UIHelper.startActivityForResult(this, AddSepcActivity.class, SPEC, specs);
                break;
            case R.id.shuxing_tv:
                Bundle shuxing = new Bundle();
                shuxing.putSerializable("attributeBeanArrayList", attributeBeanArrayList);
                UIHelper.startActivityForResult(this, AddShuxingActivity.class, SHUXING, shuxing);
                break;
            case R.id.save_tv:
                save();
                break;
        }
    }

    void save() {
        // Name is checked before price, so only the first missing field is reported.
        if (MyStringUtil.isEmpty(name_et.getText().toString())) {
            UIHelper.toastMessage(this, "请输入商品名称");
            return;
        }
        if (MyStringUtil.isEmpty(price_et.getText().toString())) {
            UIHelper.toastMessage(this, "请输入商品售价");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("Title", name_et.getText().toString());
        body.put("SellPrice", price_et.getText().toString());
        if (MyStringUtil.isNotEmpty(code_et.getText().toString())) {
            body.put("BarCode", code_et.getText().toString());
        }
        if (imgUrl != null) {
            body.put("ImgUrl", imgUrl);
        }
        if (productType2Bean != null) {
            body.put("CategoryId", productType2Bean.getId());
        }
        if (unitsName != null) {
            body.put("UnitsName", unitsName);
        }
        // -1 means no tag is checked; otherwise the checked row's name is sent as Tag.
        if (tagAdapter.getCheckPosition() != -1) {
            body.put("Tag", tagList.get(tagAdapter.getCheckPosition()).getName());
        }
        // Specs, attributes and the deleted-spec ids are always sent, even when empty, unlike the
        // optional fields above.
        body.put("specs", productSpecsBeans);
        body.put("attributes", attributeBeanArrayList);
        body.put("deleteProductSpecsIds", deleteProductSpecsIds);
        if (productBean != null) {
            body.put("id", productBean.getId());
            mPresenter.editProduct(body);
        } else {
            mPresenter.addProduct(body);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to TakePhoto before the data check, so camera and gallery
        // results reach it even when data is null. The switch below handles only this activity's
        // own codes.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        // 规格和属性页以结果码 0 返回，看 data 即可
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case SCAN:
                // The scanned text is written to the field first and the lookup reads it back from
                // there, and BarCodeGunSuccess then fills the rest of the form.
                code_et.setText(data.getStringExtra("SCAN_RESULT"));
                Map<String, Object> map = new HashMap<>();
                map.put("barCode", code_et.getText().toString());
                mPresenter.BarCodeGun(map);
                break;
            case SPEC:
                productSpecsBeans = (ArrayList<ProductSpecsBean>) data.getSerializableExtra("productSpecsBeans");
                deleteProductSpecsIds = data.getStringExtra("deleteProductSpecsIds");
                // For example, three specs returned give the label 已添加3种规格.
                spec_tv.setText("已添加" + productSpecsBeans.size() + "种规格");
                break;
            case SHUXING:
                attributeBeanArrayList = (ArrayList<AttributeBean>) data.getSerializableExtra("attributeBeanArrayList");
                shuxing_tv.setText("已添加" + attributeBeanArrayList.size() + "种属性");
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The local path is uploaded, and the form uses the image only once uploadImgSuccess hands
        // back a URL.
        mPresenter.uploadImg(result.getImage().getPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        UIHelper.toastMessage(this, msg);
    }

    @Override
    public void takeCancel() {
    }

    boolean ok(BaseObjectBean bean) {
        // A null status code counts as failure. Any failure shows the server's message and returns
        // false, so callers skip their update.
        if (bean.getStatusCode() != null && bean.getStatusCode() == 200) {
            return true;
        }
        UIHelper.toastMessage(this, bean.getMsg());
        return false;
    }

    @Override
    public void uploadImgSuccess(BaseObjectBean<String> baseObjectBean) {
        if (ok(baseObjectBean)) {
            showImg(baseObjectBean.getData());
        }
    }

    @Override
    public void getCategorySuccess(BaseObjectBean<List<ProductType2Bean>> baseObjectBean) {
        if (ok(baseObjectBean) && baseObjectBean.getData() != null) {
            // Replacing the list object is enough here because onClick builds its dialog arrays
            // from these lists on each click.
            categoryList = baseObjectBean.getData();
        }
    }

    @Override
    public void getUnitsSuccess(BaseObjectBean<List<AttributeBean>> baseObjectBean) {
        if (ok(baseObjectBean) && baseObjectBean.getData() != null) {
            unitsList = baseObjectBean.getData();
        }
    }

    @Override
    public void getAttributeSuccess(BaseObjectBean<List<AttributeBean>> baseObjectBean) {
        // 新商品以商家的属性模板开始
        if (ok(baseObjectBean) && baseObjectBean.getData() != null && productBean == null) {
            attributeBeanArrayList = new ArrayList<>(baseObjectBean.getData());
        }
    }

    @Override
    public void getTagSuccess(BaseObjectBean<List<TagBean>> baseObjectBean, int i) {
        if (ok(baseObjectBean) && baseObjectBean.getData() != null) {
            // tagList is the list handed to TagAdapter, so it is refilled in place and the adapter
            // notified, not reassigned.
            tagList.clear();
            tagList.addAll(baseObjectBean.getData());
            tagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void BarCodeGunSuccess(BaseObjectBean baseObjectBean) {
        // 条码已有商品时带出名称、售价和图片
        if (ok(baseObjectBean) && baseObjectBean.getData() instanceof Map) {
            Map product = (Map) baseObjectBean.getData();
            name_et.setText(MyStringUtil.isEmptyToStr(String.valueOf(product.get("Title"))));
            price_et.setText(MyStringUtil.isEmptyToStr(String.valueOf(product.get("SellPrice"))));
            // A missing ImgUrl sets imgUrl to null, so a later save omits it, while the picture
            // already on screen stays.
            showImg(product.get("ImgUrl") == null ? null : String.valueOf(product.get("ImgUrl")));
        }
    }

    @Override
    public void addProductSuccess(BaseObjectBean baseObjectBean) {
        if (ok(baseObjectBean)) {
            UIHelper.toastMessage(this, "保存成功");
            EventBus.getDefault().post(new MyMessageEvent(true));
            // Result code 0 goes back to the caller only after the event has been posted.
            UIHelper.setResult(this, 0, new Intent());
        }
    }

    @Override
    public void showLoading() {
        // Several requests can be in flight at once, as after initView, so the dialog is shown
        // only if it is not already showing.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String errMsg) {
        UIHelper.toastMessage(this, errMsg);
    }
}
