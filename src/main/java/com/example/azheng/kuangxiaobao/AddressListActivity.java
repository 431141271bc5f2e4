/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list and lets them add, edit,
 * delete or mark one as default through dialogs. Every list load starts from the refresh listener,
 * which empties the list and asks the presenter for addresses. Results come back through the
 * BaseTestObjectBean onSuccess overload, which switches on the API name. A bottom address form and
 * a second list dialog that walks province, city and district share the sheng/shi/qu fields and
 * the form's three area text views. After an add, edit, delete or default change the list reloads,
 * except that with isChoose set an added or edited address is handed back to the caller instead.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.AddressAdapter;
import com.example.azheng.kuangxiaobao.adapter.AreaListItemAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.AddressNewBean;
import com.example.azheng.kuangxiaobao.bean.AreaNewBean;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view callbacks; only the BaseTestObjectBean onSuccess overload
 * carries logic here.
 */
public class AddressListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared with AddressAdapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<AddressNewBean> list = new ArrayList<>();
    AddressAdapter addressAdapter;
    int pageIndex = 1;
    /**
     * Read from the launching intent's "isChoose" extra, false when absent; when true, a saved or
     * edited address is returned as the activity result instead of reloading the list.
     */
    public boolean isChoose;
    /**
     * Kept as a field so the confirm listener in deleteAddress can dismiss the dialog that
     * showTipDialog returns after that listener was built.
     */
    AlertDialog alertDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is created and attached before any refresh, because getData and every
        // dialog action call through mPresenter.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        isChoose = getIntent().getBooleanExtra("isChoose", false);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // The empty-state view starts hidden; onSuccess shows it only when a load leaves the list
        // empty.
        UIHelper.hideViews(findViewById(R.id.no_data_v));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each refresh restarts from an empty list, so the addAll in onSuccess never
                // stacks a new load onto an old one.
                pageIndex = 1;
                list.clear();
                addressAdapter.notifyDataSetChanged();
                getData();
            }
        });
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        addressAdapter = new AddressAdapter(this, list);
        recyclerView.setAdapter(addressAdapter);
        // Starts the first load through the refresh listener above, so the first load and later
        // loads share one path; it needs addressAdapter, which is why it comes last.
        refreshLayout.autoRefresh();
    }

    void getData() {
        // Request parameters come from MyApp's shared map for this key; onSuccess treats the
        // "AddressList" API name as this reply.
        mPresenter.AddressList(MyApp.getInstance().getMap("UsersAddressAddressList"));
    }

    @Override
    public void showLoading() {
        // Checks first so repeated calls do not show the progress dialog a second time.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        // Besides closing the progress dialog, ends any running refresh or load-more animation so
        // the header stops spinning.
        getProgressDialog(this).dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String errMessage) {

    }

    @Override
    public void onFail(String errMessage) {

    }

    @Override
    public void onSuccess(BaseObjectBean bean, String apiName) {

    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String apiName) {

    }

    /**
     * Each branch compares apiName on its own, so a name matches at most one branch; the content
     * is cast, unchecked, to the type that API returns.
     */
    @Override
    public void onSuccess(BaseTestObjectBean bean, String apiName) {
        if (apiName.equals("AddressList")) {
            List<AddressNewBean> page = (List<AddressNewBean>) bean.getContent();
            // A null or empty page adds nothing, but the empty check below still runs against the
            // whole list.
            if (page != null && page.size() != 0) {
                list.addAll(page);
                addressAdapter.notifyDataSetChanged();
            }
            if (list.size() > 0) {
                UIHelper.hideViews(findViewById(R.id.no_data_v));
            } else {
                // With no saved address, the add form opens at once next to the empty-state view
                // so the user can create one.
                showAddressDialog(null);
                UIHelper.showViews(findViewById(R.id.no_data_v));
            }
        }
        if (apiName.equals("GetAreaListNew")) {
            List<AreaNewBean> items = (List<AreaNewBean>) bean.getContent();
            if (items != null) {
                // Null content opens no picker, while an empty list still opens an empty one.
                showAreaListDialog(items);
            }
        }
        if (apiName.equals("AddAddress")) {
            AddressNewBean addressNewBean = (AddressNewBean) bean.getContent();
            // In choose mode the new address goes back to the caller with result code 11 under
            // "AddressNewBean"; otherwise the list reloads.
            if (isChoose) {
                UIHelper.setResult(getThis(), 11, new Intent().putExtra("AddressNewBean", addressNewBean));
            } else {
                // Posting defers autoRefresh to a later main-thread turn, after this callback has
                // returned.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                    }
                });
            }
        }
        // Same handling as AddAddress, for an edited address.
        if (apiName.equals("UpAddress")) {
            AddressNewBean addressNewBean = (AddressNewBean) bean.getContent();
            if (isChoose) {
                UIHelper.setResult(getThis(), 11, new Intent().putExtra("AddressNewBean", addressNewBean));
            } else {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                    }
                });
            }
        }
        // Default and delete changes always reload the list, whatever isChoose says.
        if (apiName.equals("DefaultAddress")) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }
        if (apiName.equals("DeleteAddress")) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }
    }


    /**
     * Views of the open address form, rebound by each showAddressDialog call and written by the
     * area picker; they are null until a form has opened, which the picker checks before writing.
     */
    TextView sheng_tv, shi_tv, area_tv;

    /**
     * Chosen province, city and district; the picker reads them to decide which level a tapped
     * item belongs to, and showAddressDialog resets or seeds them.
     */
    AreaNewBean sheng, shi, qu;

    /**
     * Shows one level of areas in a transparent list dialog; a tap dismisses it and stores the
     * item as province, city or district by comparing its parent code with the current choices.
     */
    public AlertDialog showAreaListDialog(final List<AreaNewBean> list) {
        View view = LayoutInflater.from(getThis()).inflate(R.layout.dialog_list_item, null);

        final AlertDialog dialog = new AlertDialog.Builder(getThis()).create();

        ListView listview = view.findViewById(R.id.listview);

        listview.setAdapter(new AreaListItemAdapter(getThis(), list));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // An item counts as a province when none is chosen yet or when its parent code
                // equals the fixed value compared here; that choice clears city and district,
                // including the district tag the save button checks.
                if (sheng == null || "000000000000".equals(list.get(position).getParentCode())) {
                    //选择了省级，清空市、区
                    sheng = list.get(position);
                    if (sheng_tv != null) {
                        sheng_tv.setText(sheng.getAreaName());
                        shi_tv.setText("");
                        area_tv.setText("");
                        area_tv.setTag(null);
                    }
                    shi = null;
                    qu = null;
                } else {
                    // Example: with province code A chosen, an item whose parent code is A becomes
                    // the city and clears the district; if its parent code instead equals the
                    // chosen city's code B, it becomes the district. With a city chosen, an item
                    // matching neither changes nothing.
                    if (sheng.getAreaCode().equals(list.get(position).getParentCode())) {
                        //sheng不为空，存在上级数据，那么选择的应该是市级
                        shi = list.get(position);
                        if (shi_tv != null) {
                            shi_tv.setText(shi.getAreaName());
                            area_tv.setText("");
                            area_tv.setTag(null);
                        }
                        qu = null;
                    } else if (shi.getAreaCode().equals(list.get(position).getParentCode())) {
                        qu = list.get(position);
                        if (area_tv != null) {
                            area_tv.setText(qu.getAreaName());
                            // The district code is kept as the tag, and saving reads this tag as
                            // the "Area" value.
                            area_tv.setTag(qu.getAreaCode());
                        }
                    }

                }

            }
        });
        // The content view is set after show() so it replaces the layout the AlertDialog builds
        // when shown; the transparent background lets the inflated layout draw its own.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0));

        return dialog;
    }

    /**
     * Back closes the screen; the add button opens an empty address form.
     */
    @OnClick({R.id.back, R.id.add_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_tv:
                showAddressDialog(null);
                break;
        }
    }

    /**
     * Sends only the address ID to DefaultAddress; a successful reply reloads the list.
     */
    public void setMoren(AddressNewBean addressNewBean) {
        Map map = new HashMap<>();
        map.put("ID", addressNewBean.getID());

        mPresenter.DefaultAddress(map);
    }

    /**
     * Opens the bottom address form, empty when given null and pre-filled when given an address;
     * saving sends AddAddress in the first case and UpAddress with the ID in the second.
     */
    public void showAddressDialog(AddressNewBean addressNewBean) {
        // Clears the previous selection so the picker treats the next pick as a province.
        sheng = null;
        shi = null;
        qu = null;
        View view = LayoutInflater.from(getThis()).inflate(R.layout.dialog_address, null);

        final AlertDialog dialog = new AlertDialog.Builder(getThis()).create();

        TextView save_tv = view.findViewById(R.id.save_tv);
        ImageView close_iv = view.findViewById(R.id.close_iv);

        EditText Mobile_tv = view.findViewById(R.id.Mobile_tv);
        EditText AcceptName_tv = view.findViewById(R.id.AcceptName_tv);
        EditText Address_tv = view.findViewById(R.id.Address_tv);

        ImageView IsDefault_iv = view.findViewById(R.id.IsDefault_iv);

        shi_tv = view.findViewById(R.id.shi_tv);
        sheng_tv = view.findViewById(R.id.sheng_tv);
        area_tv = view.findViewById(R.id.area_tv);

        // The tag holds the default flag as "是" or "否", starting at "否"; saving sends it as
        // IsDefault.
        IsDefault_iv.setTag("否");
        if (addressNewBean != null) {
            Mobile_tv.setText(addressNewBean.getMobile());
            AcceptName_tv.setText(addressNewBean.getAcceptName());
            Address_tv.setText(addressNewBean.getAddress());
            sheng_tv.setText(addressNewBean.getProvinceName());
            shi_tv.setText(addressNewBean.getCityName());
            area_tv.setText(addressNewBean.getCountyName());
            sheng_tv.setTag(addressNewBean.getProvinceCode());
            shi_tv.setTag(addressNewBean.getCityCode());
            // The district tag is preset so an edit with no new area pick still passes the area
            // check on save.
            area_tv.setTag(addressNewBean.getArea());

            // These beans carry only codes, which is enough for the city and district pickers to
            // request children and match parent codes without picking again.
            sheng = new AreaNewBean();
            shi = new AreaNewBean();
            qu = new AreaNewBean();
            sheng.setAreaCode(addressNewBean.getProvinceCode());
            shi.setAreaCode(addressNewBean.getCityCode());
            qu.setAreaCode(addressNewBean.getArea());
            IsDefault_iv.setImageResource(1 == addressNewBean.getIsDefault() ? R.mipmap.icon_button_yingye_sel : R.mipmap.icon_button_yingye_nor);
            IsDefault_iv.setTag(1 == addressNewBean.getIsDefault() ? "是" : "否");
        }

        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //IsDefault_iv.Tag 是否 是-否
                //Mobile  输入框  电话
                //AcceptName 联系人
                //Area 城市code最后一级
                String isDefault = IsDefault_iv.getTag().toString();
                String mobile = Mobile_tv.getText().toString();
                String acceptName = AcceptName_tv.getText().toString();
                String address = Address_tv.getText().toString();
                // Checks run in the order phone, contact, house number, area; the first failure
                // shows a toast and returns, leaving the form open.
                if (MyStringUtil.isEmpty(mobile)) {
                    UIHelper.toastMessage(getThis(), "请填写手机号");
                    return;
                }
                if (MyStringUtil.isEmpty(acceptName)) {
                    UIHelper.toastMessage(getThis(), "请填写联系人");
                    return;
                }
                if (MyStringUtil.isEmpty(address)) {
                    UIHelper.toastMessage(getThis(), "请填写门牌号");
                    return;
                }
                // The area tag is set only when a district is picked or an existing address is
                // loaded, so a province or city alone fails here.
                if (null == area_tv.getTag()) {
                    UIHelper.toastMessage(getThis(), "请选择省市区");
                    return;
                }
                String area = area_tv.getTag().toString();
                Map map = new HashMap<>();
                map.put("IsDefault", isDefault);
                map.put("Mobile", mobile);
                map.put("AcceptName", acceptName);
                map.put("Address", address);
                map.put("Area", area);
                // The captured addressNewBean decides add or update; the form closes as soon as
                // the request is sent, before any reply.
                if (addressNewBean != null) {
                    map.put("ID", addressNewBean.getID());
                    mPresenter.UpAddress(map);
                } else {
                    mPresenter.AddAddress(map);
                }
                dialog.dismiss();
            }
        });
        sheng_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests areas with no parentCode; onSuccess shows the reply in the picker.
                mPresenter.GetAreaList(new HashMap<String, Object>());
            }
        });

        shi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A city lookup needs a chosen province, whose code is sent as parentCode.
                if (sheng != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("parentCode", sheng.getAreaCode());
                    mPresenter.GetAreaList(map);
                } else {
                    UIHelper.toastMessage(getThis(), "请选择省");
                }
            }
        });

        area_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shi != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("parentCode", shi.getAreaCode());
                    mPresenter.GetAreaList(map);
                } else {
                    UIHelper.toastMessage(getThis(), "请选择市");
                }
            }
        });

        IsDefault_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles the tag and the icon together, so the flag that gets saved matches
                // the icon on screen.
                if ("是".equals(IsDefault_iv.getTag().toString())) {
                    IsDefault_iv.setTag("否");
                    IsDefault_iv.setImageResource(R.mipmap.icon_button_yingye_nor);
                } else {
                    IsDefault_iv.setTag("是");
                    IsDefault_iv.setImageResource(R.mipmap.icon_button_yingye_sel);
                }
            }
        });


        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so back presses and outside taps leave it open; only a successful save
        // or the close icon dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE); //dialog set soft mode get focus can pop keyboard
        // The keyboard starts hidden, and resize mode shrinks the window when it opens so the
        // fields stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = getResources().getDisplayMetrics().widthPixels; // 设置宽度
        window.setAttributes(wl);
        window.setContentView(view);
        // Set after show() as above; the 0xbf alpha gives a mostly opaque black backdrop.
        window.setBackgroundDrawable(new ColorDrawable(0xbf000000));
    }

    /**
     * Asks for confirmation first; only the confirm button sends the ID to DeleteAddress, and a
     * successful reply reloads the list.
     */
    public void deleteAddress(AddressNewBean addressNewBean) {
         alertDialog = UIHelper.showTipDialog(getThis(), false, "是否删除当前地址？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Map map = new HashMap<>();
                map.put("ID", addressNewBean.getID());

                mPresenter.DeleteAddress(map);
            }
        });
    }
}
