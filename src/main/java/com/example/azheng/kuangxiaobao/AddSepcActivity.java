/*
 * Edits the list of specs for one product and returns it to the caller. setData takes the list and
 * the product code from the launching intent, and starts with one blank spec when none come in.
 * delete and kuncun act on a row given by its position. New specs are inserted at the top, five at
 * most in all. save returns the list together with the comma-separated ids of stored specs that
 * were removed.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.AddSpecAdapter;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.bean.ProductSpecsBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;

public class AddSepcActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;

    AddSpecAdapter addSpecAdapter;
    PopupWindow popupWindow;

    /**
     * Public, and the same list object is handed to AddSpecAdapter in initView.
     */
    public ArrayList<ProductSpecsBean> productSpecsBeans = new ArrayList<>();
    /**
     * Starts empty each time the screen opens, so only the removals made during this visit are
     * returned.
     */
    String deleteProductSpecsIds="";
    String productCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_spec;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // setData must run before the adapter is built, because it replaces productSpecsBeans and
        // the adapter has to get the final list.
        setData();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        addSpecAdapter = new AddSpecAdapter(this, productSpecsBeans);
        recyclerView.setAdapter(addSpecAdapter);

    }

    void setData() {
        productCode=getIntent().getStringExtra("productCode");
        // A list passed in keeps the caller's specs, and a missing or empty one is replaced by a
        // new list holding one blank spec.
        productSpecsBeans=(ArrayList<ProductSpecsBean>)getIntent().getSerializableExtra("productSpecsBeans");

        if(productSpecsBeans==null||productSpecsBeans.size()==0){
            productSpecsBeans = new ArrayList<>();
            addData();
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

    @OnClick({R.id.back, R.id.save_tv,R.id.add_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                save();
                break;
            case R.id.add_tv:
                addData();
                addSpecAdapter.notifyDataSetChanged();
                break;
        }
    }

    void addData() {
        // The cap counts all rows, so with five present the add button only shows a toast.
        if (productSpecsBeans.size() == 5) {
            UIHelper.toastMessage(this, "最多添加5种规格");
            return;
        }
        ProductSpecsBean bean = new ProductSpecsBean();
        bean.setSellPrice(0.0);
        bean.setInventory(0);
        bean.setMarketPrice(0.0);
        bean.setRealPurchasePrice(0.0);
        bean.setPackingCost(0.0);
        // New specs take the product code passed in by the caller.
        bean.setProductCode(MyStringUtil.isEmptyToStr(productCode));
        bean.setWeight(0);
        bean.setSpecsIds("");
        bean.setSpecsNames("");
        bean.setStockPrice(0.0);
        bean.setUnitsId(3);
        bean.setUnitsName("克");
        bean.setUninventory(true);
        bean.setSpecsIds("0");


        // Inserting at index 0 puts the newest spec first, which is why save numbers the rows from
        // the bottom.
        productSpecsBeans.add(0, bean);
    }

    void save() {
        if(productSpecsBeans.size()==0){
            UIHelper.toastMessage(this,"至少添加一种规格");
            return;
        }
        for(int i=0;i<productSpecsBeans.size();i++){
            if(MyStringUtil.isEmpty(productSpecsBeans.get(i).getSpecsNames())){
                // With three specs, for example, an unnamed row at index 0 is reported as 规格3.
                UIHelper.toastMessage(this,"请输入规格"+(productSpecsBeans.size()-i)+"的规格名称");
                return;
            }
        }

        // Result code 0 carries both the list and the deleted ids under the names
        // AddProductActivity2 reads.
        UIHelper.setResult(this,0,new Intent().putExtra("productSpecsBeans",productSpecsBeans).putExtra("deleteProductSpecsIds",deleteProductSpecsIds));
    }

    public void delete(int position) {
        // Only specs with a nonzero id are recorded, since a new row has no stored copy to remove.
        if(productSpecsBeans.get(position).getId()!=0){
            if(MyStringUtil.isNotEmpty(deleteProductSpecsIds)){
                // For example, removing stored specs 12 and then 15 yields "12,15".
                deleteProductSpecsIds=deleteProductSpecsIds+","+productSpecsBeans.get(position).getId();
            }else {
                deleteProductSpecsIds=""+productSpecsBeans.get(position).getId();
            }
        }
        // The id is read before the row is removed, and the adapter is refreshed so the positions
        // stay in step.
        productSpecsBeans.remove(position);
        addSpecAdapter.notifyDataSetChanged();
    }
    //库存设置弹窗
    public void kuncun(int position) {
        // Closes any keyboard left open by the row fields before the popup appears.
        UIHelper.closeKeyWord(getThis());
        //设置contentView
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View contentView = inflater.inflate(R.layout.pop_product_kucun, null, false);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView cancle_tv = contentView.findViewById(R.id.cancle_tv);
        TextView confirm_tv = contentView.findViewById(R.id.confirm_tv);
        EditText kucun_et = contentView.findViewById(R.id.kucun_et);
        ImageView switch_iv=contentView.findViewById(R.id.switch_iv);

        // A stock of 0 is shown as a hint so the field opens empty, and any other value is filled
        // in as text.
        if(productSpecsBeans.get(position).getInventory()==0){
            kucun_et.setHint(""+productSpecsBeans.get(position).getInventory());
        }else {
            kucun_et.setText(""+productSpecsBeans.get(position).getInventory());
        }
        // The switch's tag holds the pending uninventory flag and is copied to the bean only on
        // confirm, so cancel discards the toggle.
        switch_iv.setTag(productSpecsBeans.get(position).isUninventory());
        if(productSpecsBeans.get(position).isUninventory()){
            switch_iv.setImageResource(R.mipmap.icon_button_yingye_sel);
        }else {
            switch_iv.setImageResource(R.mipmap.icon_button_yingye_nor);
        }


        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                UIHelper.closeKeyWord(getThis());


            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.closeKeyWord(getThis());

                // When uninventory is true, stock comes from the field. Otherwise it is fixed at
                // 9999. Text that is not a whole number in the int range is refused with a toast.
                if((Boolean) switch_iv.getTag()){
                    try {
                        // For example, "25" sets stock to 25, while "2.5" throws and keeps the
                        // popup open.
                        productSpecsBeans.get(position).setInventory(Integer.parseInt(MyStringUtil.isEmptyTo0(kucun_et.getText().toString())));
                    } catch (NumberFormatException e) {
                        UIHelper.toastMessage(AddSepcActivity.this, "请输入正确的库存");
                        return;
                    }
                }else {
                    productSpecsBeans.get(position).setInventory(9999);
                }
                // The flag is saved only after the stock is set, so a refused entry changes
                // neither.
                productSpecsBeans.get(position).setUninventory((Boolean) switch_iv.getTag());
                addSpecAdapter.notifyDataSetChanged();


                popupWindow.dismiss();

            }
        });
        switch_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean uninventory = !((Boolean) switch_iv.getTag());
                switch_iv.setTag(uninventory);
                if(uninventory){
                    switch_iv.setImageResource(R.mipmap.icon_button_yingye_sel);
                }else {
                    switch_iv.setImageResource(R.mipmap.icon_button_yingye_nor);
                }
            }
        });
        // 设置好参数之后再show
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // The popup is full-size and focusable so kucun_et can take keyboard input, and add_tv
        // only supplies the window it is shown in.
        popupWindow.showAtLocation(add_tv, Gravity.BOTTOM, 0, 0);
    }

}
