/*
 * Runs a long merchant shop application form. It collects owner, licence, settlement bank, payment
 * category, address, hours and photo data, checks it in save() and sends one map through
 * MainPresenter.ApplyStore. Presenter replies come back into onSuccess keyed by a tag string, and
 * several replies chain further requests or reopen the picker that asked for them. Every edit is
 * written at once to a private SharedPreferences draft, which initSave offers to restore on the
 * next fresh visit and which a successful submission wipes. Photos go from a chooser dialog
 * through TakePhoto and compression into the slot picked by the type field set beforehand.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.adapter.ProductDetailAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.AddressBean;
import com.example.azheng.kuangxiaobao.bean.ApplyStoreDetail;
import com.example.azheng.kuangxiaobao.bean.AreaBean2;
import com.example.azheng.kuangxiaobao.bean.BankAreaBean;
import com.example.azheng.kuangxiaobao.bean.BankLineBean;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseDataInfo;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ListItemBean;
import com.example.azheng.kuangxiaobao.bean.ShopTypeBean;
import com.example.azheng.kuangxiaobao.bean.WxTypeBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.DatePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the MVP view for MainPresenter and as TakePhoto's result and permission listener. The
 * isOPenStore intent extra picks the mode. 0 starts a blank editable form, and 3 loads the stored
 * application into an editable form. 1 shows a pending-review tip and loads the stored
 * application. Any other positive value only loads the stored application.
 */
public class ShopApplyActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.check_tv)
    TextView check_tv;
    @BindView(R.id.ssq_tv)
    TextView ssq_tv;
    @BindView(R.id.wx1_tv)
    TextView wx1_tv;
    @BindView(R.id.wx2_tv)
    TextView wx2_tv;
    @BindView(R.id.photo_iv)
    ImageView photo_iv;
    @BindView(R.id.logo_iv)
    ImageView logo_iv;
    @BindView(R.id.yinye_iv)
    ImageView yinye_iv;
    @BindView(R.id.yinghang_iv)
    ImageView yinghang_iv;
    /**
     * Shows a default icon for the settlement picture; the icon is swapped between the bank card
     * and the account licence whenever ActTyp changes.
     */
    @BindView(R.id.yinghang_defaut_iv)
    ImageView yinghang_defaut_iv;
    @BindView(R.id.idcard_forward_iv)
    ImageView idcard_forward_iv;
    @BindView(R.id.idcard_back_iv)
    ImageView idcard_back_iv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.save_tv)
    View save_tv;
    @BindView(R.id.check_ll)
    View check_ll;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.tips2_tv)
    TextView tips2_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //图片地址
    String businessLicense, BankCardPositivePic, OpeningAccountLicensePic, logo, idCardFront, idCardBack, handheldAccording, doorHead;
    String resultImg;
    ProductDetailAdapter adapter;
    /**
     * Door photo entries: local file paths, server URLs, and in the editable modes a null first
     * entry that marks room for another photo. save() skips null entries, and removeImg and
     * takeSuccess keep the null in front while the list has space.
     */
    List<String> list = new ArrayList<String>();
    /**
     * Target file created by takePhoto or pickPhoto. takeSuccess reads it for camera captures and
     * falls back to the result's path when it is null.
     */
    File file;
    /**
     * Index in list that the next door photo replaces. It is set only by showPhotoDialog(int), and
     * takeSuccess reads it for type 1.
     */
    int position;

    /**
     * Dispatches presenter replies by tag. Each block tests its own tag, so one reply runs one
     * block. Several blocks chain requests: the city reply asks for the first city's districts,
     * the first bank-province reply asks for that province's cities, and the bank-city reply opens
     * bankAreaPop. A single tap can therefore set off two or three requests before a picker
     * appears.
     */
    @Override
    public void onSuccess(BaseTestObjectBean bean, String tag) {
        // Fills the three option lists used by the operational type, merchant type and identity
        // type dialogs, converting them with ListItemBean.paseinfo. Those dialogs read the lists
        // when tapped, so a tap before this reply gets whatever the lists hold at that moment.
        if (tag.equals("BaseDataInfo")) {
            baseDataInfo = (BaseDataInfo) bean.getContent();
            if (baseDataInfo != null) {
                OperationalTypeList.clear();
                OperationalTypeList.addAll(ListItemBean.paseinfo(baseDataInfo.getStoreOperationalTypeList()));
                MecTypeFlagList.clear();
                MecTypeFlagList.addAll(ListItemBean.paseinfo(baseDataInfo.getStoreMecTypeList()));
                IdentityTypList.clear();
                IdentityTypList.addAll(ListItemBean.paseinfo(baseDataInfo.getStoreIdentityTypeList()));

            }
        }
        // A successful submission wipes the whole draft and then writes isSave as false. initSave
        // reads isSave with a default of true, so the restore prompt stays off until something
        // clears the preferences again. Only the decline button of the prompt does that.
        if (tag.equals("ApplyStore")) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.putBoolean("isSave", false);
            editor.commit();
            UIHelper.toastMessage(this, "提交成功");
            finish();
        }
        // Top level of the shop area tree. The province picker copies sheng only when showAreaPop
        // first builds the popup, so this list must be filled before that.
        if (tag.equals("GetAreaList")) {
            List<AreaBean2> arrlist = (List<AreaBean2>) bean.getContent();
            if (arrlist != null) {
                sheng.clear();
                sheng.addAll(arrlist);

            }
        }
        // City level: refills shi and, once the area popup exists, shows the city picker on its
        // first entry. It then asks for that first city's districts (level 3), so picking a
        // province cascades down to the district column without another tap.
        if (tag.equals("GetAreaShiList")) {
            List<AreaBean2> arrlist = (List<AreaBean2>) bean.getContent();
            if (arrlist != null)
                if (arrlist != null) {
                    shi.clear();
                    shi.addAll(arrlist);
                    if (shi_picker != null) {
                        shi_picker.setAreaData(shi);
                        shi_picker.setSelected(0);
                        UIHelper.showViews(shi_picker);
                        if (shi.size() > 0) {
                            mPresenter.GetAreaList2(shi.get(0).getAreaCode(), 3);
                        }
                    }
                }
        }
        // District level: refills qu and shows the district picker on its first entry, which ends
        // the cascade started by a province or city change.
        if (tag.equals("GetAreaQuList")) {
            List<AreaBean2> arrlist = (List<AreaBean2>) bean.getContent();
            if (arrlist != null)
                if (arrlist != null) {
                    qu.clear();
                    qu.addAll(arrlist);

                    if (qu_picker != null) {
                        qu_picker.setAreaData(qu);
                        qu_picker.setSelected(0);
                        UIHelper.showViews(qu_picker);
                    }
                }
        }
        // Level-one payment categories arrive as plain names, and each is wrapped as a
        // ListItemBean with only a name. The dialog opens only when no level-one dialog is
        // visible. This keeps a reply that answers the user's tap from stacking a second dialog on
        // an open one.
        if (tag.equals("GetSxfMccOne")) {
            List<String> arrlist = (List<String>) bean.getContent();
            if (arrlist != null && arrlist.size() > 0) {
                MccCdList1.clear();
                for (int i = 0; i < arrlist.size(); i++) {
                    MccCdList1.add(new ListItemBean(arrlist.get(i)));
                }
                if (MccCdList1Dialog == null || !MccCdList1Dialog.isShowing())
                    showWX(1);
            }

        }
        // Level-two categories are stored as code plus name. showWX(2) then records the list in
        // mapWx under the current level-one name and opens the choice dialog.
        if (tag.equals("GetSxfMccThree")) {
            List<WxTypeBean> arrlist = (List<WxTypeBean>) bean.getContent();
            if (arrlist != null && arrlist.size() > 0) {
                MccCdList2.clear();
                for (int i = 0; i < arrlist.size(); i++) {
                    MccCdList2.add(new ListItemBean(arrlist.get(i).getMccCode(), arrlist.get(i).getManageThree()));
                }
                if (MccCdList2Dialog == null || !MccCdList2Dialog.isShowing())
                    showWX(2);
            }

        }
        // Bank provinces: stores them and at once asks for the first province's cities.
        // bankAreaPop therefore opens with both columns filled instead of an empty city column.
        if (tag.equals("GetBankLineOne")) {
            List<BankAreaBean> arrlist = (List<BankAreaBean>) bean.getContent();
            if (arrlist != null && arrlist.size() > 0) {
                bank_sheng.clear();
                bank_sheng.addAll(arrlist);
                mPresenter.GetBankLineTwo(bank_sheng.get(0).getProvinceCode());
            }

        }
        // First load of bank cities: makes the first city the pending choice and opens the bank
        // area popup. The popup is built here on first use and needs bank_sheng, which the
        // previous reply filled.
        if (tag.equals("GetBankLineTwo")) {
            List<BankAreaBean> arrlist = (List<BankAreaBean>) bean.getContent();
            if (arrlist != null && arrlist.size() > 0) {
                bank_shi.clear();
                bank_shi.addAll(arrlist);
                bankArea_shiR = bank_shi.get(0);
                bankAreaPop();
            }

        }
        // City refresh after a province change inside the open popup. Only the city picker is
        // reloaded and reset to its first row, and the pending city follows it to that first
        // entry.
        if (tag.equals("GetBankLineTwo2")) {
            List<BankAreaBean> arrlist = (List<BankAreaBean>) bean.getContent();
            if (arrlist != null && arrlist.size() > 0) {
                bank_shi.clear();
                bank_shi.addAll(arrlist);
                bankArea_shiR = bank_shi.get(0);
                if (bank_shi_picker != null) {
                    bank_shi_picker.setAreaData(getBankString(bank_shi));
                    bank_shi_picker.setSelected(0);
                    UIHelper.showViews(bank_shi_picker);
                }
            }

        }
        // Banks for the committed city, stored as code and name. Calling showBank(1) again now
        // finds bankList filled, so it opens the dialog instead of fetching a second time.
        if (tag.equals("GetBankLineThree")) {
            List<BankLineBean> arrlist = (List<BankLineBean>) bean.getContent();
            if (arrlist != null && arrlist.size() > 0) {
                bankList.clear();
                for (int i = 0; i < arrlist.size(); i++) {
                    bankList.add(new ListItemBean(arrlist.get(i).getBankCode(), arrlist.get(i).getBankName()));
                }
                showBank(1);
            }

        }
        // Branches for the chosen bank, with the branch line number as code. showBank(2) then
        // opens the branch dialog, and that code becomes LbnkNo when a branch is picked.
        if (tag.equals("GetBankLineFour")) {
            List<BankLineBean> arrlist = (List<BankLineBean>) bean.getContent();
            if (arrlist != null && arrlist.size() > 0) {
                banklineList.clear();
                for (int i = 0; i < arrlist.size(); i++) {
                    banklineList.add(new ListItemBean(arrlist.get(i).getBankLineNo(), arrlist.get(i).getBankLineName()));
                }
                showBank(2);
            }

        }
        // Loads an existing application into the form. Coded server fields arrive as 'code,name',
        // so each is split and only a two-part result is used. For example, '02,label' gives code
        // '02' and shows 'label'. A value without exactly one comma leaves the earlier code, or
        // falls back to a default for the yes/no style fields.
        if (tag.equals("GetDetailedApplyStore")) {
            applyStoreDetail = (ApplyStoreDetail) bean.getContent();
            if (applyStoreDetail != null) {
                // The rejection reason (Explain) is appended to tips_tv below; show the tip for it.
                if (MyStringUtil.isNotEmpty(applyStoreDetail.getExplain())) {
                    UIHelper.showViews(tips_tv);
                }
                realName = applyStoreDetail.getName();
                realName_tv.setText(MyStringUtil.isEmptyToStr(realName));
                phone = applyStoreDetail.getTelephone();
                phone_et.setText(MyStringUtil.isEmptyToStr(phone));
                logo = applyStoreDetail.getLogo();
                // Image fields take the server value, and save() only checks these fields for
                // emptiness. The bytes sent later come from the ImageView's current drawable, so
                // the Glide load here is what would be resubmitted.
                Glide.with(this).load(logo).into(logo_iv);
                shopName = applyStoreDetail.getShopName();
                shopName_et.setText(MyStringUtil.isEmptyToStr(shopName));
                shopIntroduction = applyStoreDetail.getShopIntroduction();
                shopIntroduction_et.setText(MyStringUtil.isEmptyToStr(shopIntroduction));

                address = applyStoreDetail.getAddress();
                address_et.setText(MyStringUtil.isEmptyToStr(address));

                openingHours = applyStoreDetail.getOpeningHours();
                closingHours = applyStoreDetail.getClosingHours();

                time_tv.setText(openingHours + "至" + closingHours);

                idCardFront = applyStoreDetail.getIdCardFront();
                Glide.with(this).load(idCardFront).into(idcard_forward_iv);

                idCardBack = applyStoreDetail.getIdCardBack();
                Glide.with(this).load(idCardBack).into(idcard_back_iv);

                handheldAccording = applyStoreDetail.getHandheldAccording();
                Glide.with(this).load(handheldAccording).into(photo_iv);

                businessLicense = applyStoreDetail.getBusinessLicense();
                Glide.with(this).load(businessLicense).into(yinye_iv);

                // DoorHead is a comma-separated list of addresses. It replaces list entirely,
                // without the leading null entry that initView adds in mode 3, and the adapter is
                // told to redraw.
                if (MyStringUtil.isNotEmpty(applyStoreDetail.getDoorHead())) {
                    list.clear();
                    if (applyStoreDetail.getDoorHead().contains(",")) {
                        String[] img = applyStoreDetail.getDoorHead().split(",");
                        for (int b = 0; b < img.length; b++) {
                            list.add(img[b]);
                        }
                    } else {
                        list.add(applyStoreDetail.getDoorHead());
                    }
                    adapter.notifyDataSetChanged();
                }
                // Appends the explain text after whatever the tip already holds, such as the
                // pending-review sentence set in initView.
                tips_tv.append(MyStringUtil.isEmptyToStr(applyStoreDetail.getExplain()));

                // HaveLicenseNo keeps its current value (initially '02') unless the server gives a
                // two-part value. The switch below then turns anything other than '01', '02' or
                // '03' into '02'.
                String[] HaveLicenseNos = MyStringUtil.isEmptyToStr(applyStoreDetail.getHaveLicenseNo()).split(",");
                if (HaveLicenseNos.length == 2) {
                    HaveLicenseNo = HaveLicenseNos[0];
                }
                // '01' hides geti_ll and '02' or '03' show it, matching save(), which skips the
                // licence name, number and picture only for '01'. Exactly one of the three labels
                // gets the checked icon.
                switch (HaveLicenseNo) {
                    case "01":
                        UIHelper.hideViews(geti_ll);
                        UIHelper.setImg(geti_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                        UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                        UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);

                        break;
                    case "02":
                        UIHelper.showViews(geti_ll);
                        UIHelper.setImg(geti_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                        UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                        UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);

                        break;
                    case "03":
                        UIHelper.showViews(geti_ll);
                        UIHelper.setImg(geti_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                        UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                        UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                        break;
                    default:
                        HaveLicenseNo = "02";
                        UIHelper.showViews(geti_ll);
                        UIHelper.setImg(geti_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                        UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                        UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                        break;
                }

                CprRegNmCn = applyStoreDetail.getCprRegNmCn();
                CprRegNmCn_et.setText(MyStringUtil.isEmptyToStr(CprRegNmCn));

                RegistCode = applyStoreDetail.getRegistCode();
                RegistCode_et.setText(MyStringUtil.isEmptyToStr(RegistCode));

                // LicenseMatch falls back to '00' when the value is not a 'code,name' pair. Only
                // '01' puts the checked icon on LicenseMatch_no, the same mapping the click
                // handlers use.
                String[] codeAndName = MyStringUtil.isEmptyToStr(applyStoreDetail.getLicenseMatch()).split(",");
                if (codeAndName.length == 2) {
                    LicenseMatch = codeAndName[0];
                } else {
                    LicenseMatch = "00";
                }
                if ("01".equals(LicenseMatch)) {
                    LicenseMatch = "01";
                    UIHelper.setImg(LicenseMatch_no, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                    UIHelper.setImg(LicenseMatch_yes, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                } else {
                    LicenseMatch = "00";
                    UIHelper.setImg(LicenseMatch_yes, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                    UIHelper.setImg(LicenseMatch_no, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                }

                IdentityNo = applyStoreDetail.getIdentityNo();
                IdentityNo_et.setText(MyStringUtil.isEmptyToStr(IdentityNo));

                ActNo = applyStoreDetail.getActNo();
                ActNo_et.setText(MyStringUtil.isEmptyToStr(ActNo));


                // ActTyp picks which settlement proof is shown. A missing or malformed value
                // becomes '00' through the fallback, so it selects the account licence rather than
                // the bank card. Any code other than '00' is forced to '01'.
                codeAndName = MyStringUtil.isEmptyToStr(applyStoreDetail.getActTyp()).split(",");
                if (codeAndName.length == 2) {
                    ActTyp = codeAndName[0];
                } else {
                    ActTyp = "00";
                }
                if ("00".equals(ActTyp)) {
                    ActTyp = "00";
                    jiesuan_tv.setText("开户许可证");
                    jiesuan2_tv.setText("上传开户许可证");
                    yinghang_defaut_iv.setImageResource(R.mipmap.icon_khxkz);
                    UIHelper.setImg(duisi_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                    UIHelper.setImg(duigong_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                } else {
                    ActTyp = "01";
                    jiesuan_tv.setText("银行卡正面");
                    jiesuan2_tv.setText("上传银行卡正面");
                    yinghang_defaut_iv.setImageResource(R.mipmap.cion_yhk);
                    UIHelper.setImg(duigong_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                    UIHelper.setImg(duisi_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                }
                // Both pictures are kept, so switching ActTyp later can show the one that belongs
                // to the new choice without asking for it again.
                BankCardPositivePic = applyStoreDetail.getBankCardPositivePic();
                OpeningAccountLicensePic = applyStoreDetail.getOpeningAccountLicensePic();


                String[] OperationalTypes = MyStringUtil.isEmptyToStr(applyStoreDetail.getOperationalType()).split(",");
                if (OperationalTypes.length == 2) {
                    OperationalType = OperationalTypes[0];
                    shop_jingyin_type_tv.setText(OperationalTypes[1]);
                }
                String[] MecTypeFlags = MyStringUtil.isEmptyToStr(applyStoreDetail.getMecTypeFlag()).split(",");
                if (MecTypeFlags.length == 2) {
                    MecTypeFlag = MecTypeFlags[0];
                    MecTypeFlag_tv.setText(MecTypeFlags[1]);
                    // Merchant types '02' and '04' need the parent merchant section feng_ll.
                    // save() requires ParentMno and sends IndependentModel only for these two
                    // types.
                    if ("02".equals(MecTypeFlag) || "04".equals(MecTypeFlag)) {
                        UIHelper.showViews(feng_ll);
                    } else {
                        UIHelper.hideViews(feng_ll);
                    }
                }

                String[] IdentityTyps = MyStringUtil.isEmptyToStr(applyStoreDetail.getIdentityTyp()).split(",");
                if (IdentityTyps.length == 2) {
                    IdentityTyp = IdentityTyps[0];
                    IdentityTyp_tv.setText(IdentityTyps[1]);
                }
                // The settlement ImageView shows the picture that matches ActTyp. save() encodes
                // this view under the key chosen by the same ActTyp test.
                if ("01".equals(ActTyp)) {
                    Glide.with(this).load(BankCardPositivePic).into(yinghang_iv);
                } else {
                    Glide.with(this).load(OpeningAccountLicensePic).into(yinghang_iv);
                }
                StmManIdNo = applyStoreDetail.getStmManIdNo();
                StmManIdNo_et.setText(MyStringUtil.isEmptyToStr(StmManIdNo));

                IdentityName = applyStoreDetail.getIdentityName();
                IdentityName_et.setText(MyStringUtil.isEmptyToStr(IdentityName));

                ParentMno = applyStoreDetail.getParentMno();
                ParentMno_et.setText(MyStringUtil.isEmptyToStr(ParentMno));

                ActNm = applyStoreDetail.getActNm();
                ActNm_et.setText(MyStringUtil.isEmptyToStr(ActNm));

                // IndependentModel uses the same pair parsing with '00' as fallback. '01' checks
                // the _no label, as in the onClick handlers.
                codeAndName = MyStringUtil.isEmptyToStr(applyStoreDetail.getIndependentModel()).split(",");
                if (codeAndName.length == 2) {
                    IndependentModel = codeAndName[0];
                } else {
                    IndependentModel = "00";
                }
                if ("01".equals(IndependentModel)) {
                    IndependentModel = "01";
                    UIHelper.setImg(IndependentModel_no, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                    UIHelper.setImg(IndependentModel_yes, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                } else {
                    IndependentModel = "00";
                    UIHelper.setImg(IndependentModel_yes, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                    UIHelper.setImg(IndependentModel_no, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                }
            }
        }
    }

    /**
     * TakePhoto gets the saved state first, before the base class's onCreate runs, so it is set up
     * by the time onActivityResult forwards a result to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Draft store opened in initView. The setSave overloads write to it, initSave reads it, and
     * the ApplyStore reply clears it.
     */
    SharedPreferences sharedPreferences;

    /**
     * Binds views, attaches the presenter and sets up the form by isOPenStore. Only modes 0 and 3
     * call initData, so in other modes the area lists, time labels and option lists stay empty.
     * The door list gets a leading null only in modes 0 and 3. initSave runs last so its prompt
     * can check the mode.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        sharedPreferences = getSharedPreferences("kuangxiaobaoShopApply", Context.MODE_PRIVATE);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        isOPenStore = getIntent().getIntExtra("isOPenStore", 0);
        if (isOPenStore > 0) {
            if (isOPenStore == 3) {
                initData();
                UIHelper.showViews(save_tv, check_ll);
                UIHelper.hideViews(status_ll);
            } else if (isOPenStore == 1) {//审核中
                UIHelper.showViews(tips_tv);
                tips_tv.setText("* 店铺申请成功，正在审核");
            }
            mPresenter.GetDetailedApplyStore();
        } else {
            initData();
            UIHelper.showViews(save_tv, check_ll);
            UIHelper.hideViews(status_ll);
        }
        // Passes each tip's current text with the '*' marker to
        // UIHelper.stringInterceptionChangeRed. Text that the detail reply appends later is not
        // part of this call.
        UIHelper.stringInterceptionChangeRed(tips_tv, tips_tv.getText().toString(), "*", "");
        UIHelper.stringInterceptionChangeRed(tips2_tv, tips2_tv.getText().toString(), "*", "");
        list.clear();
        if (isOPenStore == 0 || isOPenStore == 3)
            list.add(0, null);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ProductDetailAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Default compression settings with the maximum size set to 512000. takeSuccess builds
        // every compression from this one config object.
        compressConfig = CompressConfig.getDefaultConfig();
        compressConfig.setMaxSize(512000);
        initSave();
    }

    /**
     * Offers to restore a draft and then attaches draft watchers to the text fields. The prompt
     * appears only for a fresh application (mode 0), when isSave is unset or true and an earlier
     * edit wrote isEdit. The watchers are attached right after the prompt is shown but before the
     * user answers. Restoring text through setText therefore writes those keys again.
     */
    void initSave() {
        boolean isSave = sharedPreferences.getBoolean("isSave", true);
        boolean isEdit = sharedPreferences.getBoolean("isEdit", false);
        if (isSave && isEdit && isOPenStore == 0) {
            alertDialog = UIHelper.showTipDialog(getThis(), false, "是否继续上次编辑？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // Plain text fields come back by key. A missing key gives empty text, which
                    // the watchers then store as an empty string.
                    realName_tv.setText(sharedPreferences.getString("realName", ""));
                    phone_et.setText(sharedPreferences.getString("phone", ""));
                    CprRegNmCn_et.setText(sharedPreferences.getString("CprRegNmCn", ""));
                    RegistCode_et.setText(sharedPreferences.getString("RegistCode", ""));
                    ParentMno_et.setText(sharedPreferences.getString("ParentMno", ""));
                    IdentityName_et.setText(sharedPreferences.getString("IdentityName", ""));
                    IdentityNo_et.setText(sharedPreferences.getString("IdentityNo", ""));
                    ActNm_et.setText(sharedPreferences.getString("ActNm", ""));
                    StmManIdNo_et.setText(sharedPreferences.getString("StmManIdNo", ""));
                    ActNo_et.setText(sharedPreferences.getString("ActNo", ""));
                    shopName_et.setText(sharedPreferences.getString("shopName", ""));
                    shopIntroduction_et.setText(sharedPreferences.getString("shopIntroduction", ""));
                    address_et.setText(sharedPreferences.getString("address", ""));
                    businessLicense = sharedPreferences.getString("businessLicense", "");
                    if (MyStringUtil.isNotEmpty(businessLicense)) {
                        Glide.with(getThis()).load(businessLicense).into(yinye_iv);
                    }
                    // ActTyp defaults to '01' here. This branch sets the labels and icons, and its
                    // Glide call uses whatever path the field held before the restore. The block
                    // right after reads the stored path for the chosen type and reloads the view
                    // when one exists.
                    ActTyp = sharedPreferences.getString("ActTyp", "01");
                    if ("01".equals(ActTyp)) {
                        ActTyp = "01";
                        jiesuan_tv.setText("银行卡正面");
                        jiesuan2_tv.setText("上传银行卡正面");
                        yinghang_defaut_iv.setImageResource(R.mipmap.cion_yhk);
                        Glide.with(getThis()).load(BankCardPositivePic).into(yinghang_iv);
                        UIHelper.setImg(duigong_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                        UIHelper.setImg(duisi_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                    } else {
                        ActTyp = "00";
                        jiesuan_tv.setText("开户许可证");
                        jiesuan2_tv.setText("上传开户许可证");
                        Glide.with(getThis()).load(OpeningAccountLicensePic).into(yinghang_iv);
                        yinghang_defaut_iv.setImageResource(R.mipmap.icon_khxkz);
                        UIHelper.setImg(duisi_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                        UIHelper.setImg(duigong_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                    }
                    if ("01".equals(ActTyp)) {
                        BankCardPositivePic = sharedPreferences.getString("BankCardPositivePic", "");
                        if (MyStringUtil.isNotEmpty(BankCardPositivePic)) {
                            Glide.with(getThis()).load(BankCardPositivePic).into(yinghang_iv);
                        }
                    } else {
                        OpeningAccountLicensePic = sharedPreferences.getString("OpeningAccountLicensePic", "");
                        if (MyStringUtil.isNotEmpty(OpeningAccountLicensePic)) {
                            Glide.with(getThis()).load(OpeningAccountLicensePic).into(yinghang_iv);
                        }
                    }
                    logo = sharedPreferences.getString("logo", "");
                    if (MyStringUtil.isNotEmpty(logo)) {
                        Glide.with(getThis()).load(logo).into(logo_iv);
                    }
                    idCardFront = sharedPreferences.getString("idCardFront", "");
                    if (MyStringUtil.isNotEmpty(idCardFront)) {
                        Glide.with(getThis()).load(idCardFront).into(idcard_forward_iv);
                    }
                    idCardBack = sharedPreferences.getString("idCardBack", "");
                    if (MyStringUtil.isNotEmpty(idCardBack)) {
                        Glide.with(getThis()).load(idCardBack).into(idcard_back_iv);
                    }
                    handheldAccording = sharedPreferences.getString("handheldAccording", "");
                    if (MyStringUtil.isNotEmpty(handheldAccording)) {
                        Glide.with(getThis()).load(handheldAccording).into(photo_iv);
                    }
                    // DoorHead holds list as JSON. Gson returns a new list object, so a new
                    // adapter is built for it. The adapter from initView still refers to the old
                    // list.
                    String DoorHead = sharedPreferences.getString("DoorHead", "");
                    if (MyStringUtil.isNotEmpty(DoorHead)) {
                        list.clear();
                        Gson gson = new Gson();
                        list = gson.fromJson(DoorHead, new TypeToken<List<String>>() {
                        }.getType());
                        adapter = new ProductDetailAdapter(ShopApplyActivity.this, list);
                        recyclerView.setAdapter(adapter);
                    }
                    // Coded selections are stored as 'code,name' and split back. An entry without
                    // exactly one comma is ignored. For example, '02,label' restores code '02' and
                    // shows 'label'.
                    String OperationalType_str = sharedPreferences.getString("OperationalType", "");
                    if (MyStringUtil.isNotEmpty(OperationalType_str)) {
                        String[] OperationalTypes = OperationalType_str.split(",");
                        if (OperationalTypes.length == 2) {
                            OperationalType = OperationalTypes[0];
                            shop_jingyin_type_tv.setText(OperationalTypes[1]);
                        }
                    }

                    // HaveLicenseNo defaults to '02'. The switch repeats the detail reply's
                    // mapping and turns unknown codes into '02'.
                    HaveLicenseNo = sharedPreferences.getString("HaveLicenseNo", "02");
                    switch (HaveLicenseNo) {
                        case "01":
                            UIHelper.hideViews(geti_ll);
                            UIHelper.setImg(geti_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                            UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                            UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                            break;
                        case "02":
                            UIHelper.showViews(geti_ll);
                            UIHelper.setImg(geti_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                            UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                            UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);

                            break;
                        case "03":
                            UIHelper.showViews(geti_ll);
                            UIHelper.setImg(geti_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                            UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                            UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                            break;
                        default:
                            HaveLicenseNo = "02";
                            UIHelper.showViews(geti_ll);
                            UIHelper.setImg(geti_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                            UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                            UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                            break;
                    }

                    String MecTypeFlag_str = sharedPreferences.getString("MecTypeFlag", "");
                    if (MyStringUtil.isNotEmpty(MecTypeFlag_str)) {
                        String[] MecTypeFlags = MecTypeFlag_str.split(",");
                        if (MecTypeFlags.length == 2) {
                            MecTypeFlag = MecTypeFlags[0];
                            MecTypeFlag_tv.setText(MecTypeFlags[1]);
                            if ("02".equals(MecTypeFlag) || "04".equals(MecTypeFlag)) {
                                UIHelper.showViews(feng_ll);
                            } else {
                                UIHelper.hideViews(feng_ll);
                            }
                        }
                    }
                    LicenseMatch = sharedPreferences.getString("LicenseMatch", "00");

                    if ("01".equals(LicenseMatch)) {
                        LicenseMatch = "01";
                        UIHelper.setImg(LicenseMatch_no, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                        UIHelper.setImg(LicenseMatch_yes, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                    } else {
                        LicenseMatch = "00";
                        UIHelper.setImg(LicenseMatch_yes, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                        UIHelper.setImg(LicenseMatch_no, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                    }

                    IndependentModel = sharedPreferences.getString("IndependentModel", "00");
                    if ("01".equals(IndependentModel)) {
                        IndependentModel = "01";
                        UIHelper.setImg(IndependentModel_no, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                        UIHelper.setImg(IndependentModel_yes, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                    } else {
                        IndependentModel = "00";
                        UIHelper.setImg(IndependentModel_yes, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_zhibo), null, null, null);
                        UIHelper.setImg(IndependentModel_no, ContextCompat.getDrawable(getThis(), R.drawable.icon_check_nor_zhibo), null, null, null);
                    }
                    // The bank area comes back only when both the province and the city JSON
                    // exist. Restoring it resets the bank and branch, and the next blocks restore
                    // those in order. Each later level thus overrides the reset done by the level
                    // before it.
                    String bankArea_sheng_str = sharedPreferences.getString("bankArea_sheng", "");
                    String bankArea_shi_str = sharedPreferences.getString("bankArea_shi", "");
                    if (MyStringUtil.isNotEmpty(bankArea_sheng_str) && MyStringUtil.isNotEmpty(bankArea_shi_str)) {
                        bankArea_sheng = new Gson().fromJson(bankArea_sheng_str, BankAreaBean.class);
                        bankArea_shi = new Gson().fromJson(bankArea_shi_str, BankAreaBean.class);
                        bank_sheng_tv.setText(bankArea_sheng.getProvinceName() + "-" + bankArea_shi.getCityName());
                        bank = null;
                        bankline = null;
                        bankList.clear();
                        banklineList.clear();
                        bank_name_tv.setText("");
                        bank_zhi_name_tv.setText("");
                        LbnkNo = "";
                    }
                    // A restored bank clears the branch and LbnkNo. The branch block right after
                    // puts them back when a branch was saved, taking LbnkNo from the saved branch
                    // code.
                    String bank_str = sharedPreferences.getString("bank", "");
                    if (MyStringUtil.isNotEmpty(bank_str)) {
                        bank = new Gson().fromJson(bank_str, ListItemBean.class);
                        bank_name_tv.setTag(bank.getId());
                        bank_name_tv.setText(bank.getName());
                        bankline = null;
                        LbnkNo = "";
                        bank_zhi_name_tv.setTag(null);
                        bank_zhi_name_tv.setText("");
                        banklineList.clear();
                    }
                    String bankline_str = sharedPreferences.getString("bankline", "");
                    if (MyStringUtil.isNotEmpty(bankline_str)) {
                        bankline = new Gson().fromJson(bankline_str, ListItemBean.class);
                        LbnkNo = bankline.getCode();
                        bank_zhi_name_tv.setTag(bankline.getId());
                        bank_zhi_name_tv.setText(bankline.getName());
                    }

                    // Same order for payment categories. The level-one block clears the level-two
                    // text and MccCd, then the level-two block restores them from its saved code
                    // and name. MccCdList2 is left empty, so the next level-two tap fetches again.
                    String wxTypeBean_str = sharedPreferences.getString("wxTypeBean", "");
                    if (MyStringUtil.isNotEmpty(wxTypeBean_str)) {
                        wxTypeBean = new Gson().fromJson(wxTypeBean_str, ListItemBean.class);
                        MccCdList2.clear();
                        wx1_tv.setText(wxTypeBean.getName());
                        wx2_tv.setText("");
                        MccCd = "";
                    }
                    String MccCd_str = sharedPreferences.getString("MccCd", "");
                    if (MyStringUtil.isNotEmpty(MccCd_str)) {
                        ListItemBean bean = new Gson().fromJson(MccCd_str, ListItemBean.class);
                        wx2_tv.setText(bean.getName());
                        MccCd = bean.getCode();
                    }
                    String IdentityTyps_str = sharedPreferences.getString("IdentityTyp", "");
                    if (MyStringUtil.isNotEmpty(IdentityTyps_str)) {
                        String[] IdentityTyps = IdentityTyps_str.split(",");
                        if (IdentityTyps.length == 2) {
                            IdentityTyp_tv.setTag(IdentityTyps[0]);
                            IdentityTyp_tv.setText(IdentityTyps[1]);
                            IdentityTyp = IdentityTyps[0];
                        }
                    }
                    // Stored as 'code,label', where the label uses '/' between levels, for example
                    // 'code,P/C/D'. A comma inside the label would make the split fail and skip
                    // the restore.
                    String areaCode_str = sharedPreferences.getString("areaCode", "");
                    if (MyStringUtil.isNotEmpty(areaCode_str)) {
                        String[] areaCodes = areaCode_str.split(",");
                        if (areaCodes.length == 2) {
                            ssq_tv.setTag(areaCodes[0]);
                            ssq_tv.setText(areaCodes[1]);
                            areaCode = areaCodes[0];
                        }
                    }
                    // Stored as 'open,close', for example '08:30,21:00', and shown as the two
                    // times joined by the range character.
                    String openingHours_str = sharedPreferences.getString("openingHours", "");
                    if (MyStringUtil.isNotEmpty(openingHours_str)) {
                        String[] openingHourss = openingHours_str.split(",");
                        if (openingHourss.length == 2) {
                            openingHours = openingHourss[0];
                            closingHours = openingHourss[1];
                            String timeStr = openingHours + "至" + closingHours;
                            time_tv.setText(timeStr);
                        }
                    }


                }
            }, new View.OnClickListener() {
                // Declining wipes every draft key, including isSave and isEdit. The prompt stays
                // away until a new edit sets isEdit again, because isSave then falls back to its
                // default true.
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.clear();
                    editor.commit();
                }
            });
        }
        // Each watcher saves its field under the given key on every change and marks the draft as
        // edited.
        setSave(realName_tv, "realName");
        setSave(phone_et, "phone");
        setSave(CprRegNmCn_et, "CprRegNmCn");
        setSave(RegistCode_et, "RegistCode");
        setSave(ParentMno_et, "ParentMno");
        setSave(IdentityName_et, "IdentityName");
        setSave(IdentityNo_et, "IdentityNo");
        setSave(ActNm_et, "ActNm");
        setSave(StmManIdNo_et, "StmManIdNo");
        setSave(ActNo_et, "ActNo");
        setSave(shopName_et, "shopName");
        setSave(shopIntroduction_et, "shopIntroduction");
        setSave(address_et, "address");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Chooser for single-image slots. type must already be set by onClick, and this overload
     * leaves position as it is. Camera goes through takePhoto, while gallery clears file and goes
     * through pickPhoto.
     */
    public void showPhotoDialog() {
        position = position;
        showPhotoDialog = UIHelper.showPhotoDialog(this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPhotoDialog.dismiss();
                        takePhoto();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPhotoDialog.dismiss();
                        file = null;
                        pickPhoto();
                    }
                });
    }

    /**
     * Chooser for the door photo grid. Type 1 sends the result into list at position, and
     * takeSuccess decides whether that entry is replaced or a new one is added.
     */
    public void showPhotoDialog(int position) {
        this.type = 1;
        this.position = position;
        showPhotoDialog = UIHelper.showPhotoDialog(this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPhotoDialog.dismiss();
                        takePhoto();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPhotoDialog.dismiss();
                        file = null;
                        pickPhoto();
                    }
                });
    }

    AlertDialog removeDialog;

    /**
     * After confirmation, removes the entry at position and puts a null back in front whenever the
     * list is empty or starts with a photo. The list is then saved and redrawn. For example, nine
     * photos minus the second one becomes null followed by the remaining eight.
     */
    public void removeImg(int position) {
        removeDialog = UIHelper.showTipDialog(this, false, "是否移除本张图片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                if (list.isEmpty() || list.get(0) != null) {
                    list.add(0, null);
                }
                setSave(list, "DoorHead");
                adapter.notifyDataSetChanged();
                removeDialog.dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * This screen acts only on BaseTestObjectBean replies; replies in this shape are ignored.
     */
    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {

    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String tag) {


    }

    /**
     * Hands the login redirect to the base class's gogoLogin.
     */
    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Errors on this path are ignored here, while onFail shows presenter failure messages as
     * toasts.
     */
    @Override
    public void onError(String message) {

    }

    /**
     * Form values copied from the text fields at the start of save() and filled by the detail
     * reply. The draft stores the text fields themselves, not these copies.
     */
    String CprRegNmCn;
    String ParentMno;
    String RegistCode;
    String MccCd;
    String IdentityName;
    String IdentityTyp;
    String IdentityNo;
    String ActNm;
    String StmManIdNo;
    String LbnkNo;
    String shopName;
    String ActNo;
    String shopIntroduction;
    String address;
    String address1;
    /**
     * Code of the deepest selected shop area level, set by the area popup's save button or by the
     * draft restore.
     */
    String areaCode;
    /**
     * Times as HH:mm strings, set by the time popup, the draft or the server.
     */
    String openingHours;
    String closingHours;
    String explain;
    ApplyStoreDetail applyStoreDetail;
    String realName;
    String phone;
    /**
     * Agreement tick toggled by check_tv; save() does nothing but show a toast while it is false.
     * The tick is not part of the draft, so it starts false on every visit.
     */
    boolean isCheck;
    String OperationalType;
    String MecTypeFlag;//01-小微盟，02-个体联盟，03-非盟，04-企业联盟
    AlertDialog IdentityTypDialog;
    AlertDialog MccCdList1Dialog;
    AlertDialog MccCdList2Dialog;
    AlertDialog OperationalTypeDialog;
    AlertDialog MecTypeFlagDialog;
    int firstPostion;
    int secondPostion;
    /**
     * Option lists for the choice dialogs. The first three come from the BaseDataInfo reply, and
     * the two MccCd lists come from the payment category replies.
     */
    List<ListItemBean> OperationalTypeList = new ArrayList<>();
    List<ListItemBean> MecTypeFlagList = new ArrayList<>();
    List<ListItemBean> IdentityTypList = new ArrayList<>();
    List<ListItemBean> MccCdList1 = new ArrayList<>();
    List<ListItemBean> MccCdList2 = new ArrayList<>();
    /**
     * Maps a level-one category name to a level-two list. showWX(2) writes it, and picking a
     * level-one item reads it.
     */
    Map<String, List<ListItemBean>> mapWx = new HashMap<String, List<ListItemBean>>();
    /**
     * Options for the bank and branch dialogs. They are cleared whenever the parent choice
     * changes, so the next tap fetches them again for the new parent.
     */
    List<ListItemBean> bankList = new ArrayList<>();
    List<ListItemBean> banklineList = new ArrayList<>();
    BaseDataInfo baseDataInfo;
    @BindView(R.id.CprRegNmCn_et)
    EditText CprRegNmCn_et;
    @BindView(R.id.RegistCode_et)
    EditText RegistCode_et;
    @BindView(R.id.LicenseMatch_yes)
    TextView LicenseMatch_yes;
    @BindView(R.id.LicenseMatch_no)
    TextView LicenseMatch_no;
    @BindView(R.id.IndependentModel_yes)
    TextView IndependentModel_yes;
    @BindView(R.id.IndependentModel_no)
    TextView IndependentModel_no;
    @BindView(R.id.IdentityTyp_tv)
    TextView IdentityTyp_tv;
    @BindView(R.id.IdentityName_et)
    EditText IdentityName_et;
    @BindView(R.id.IdentityNo_et)
    EditText IdentityNo_et;
    @BindView(R.id.ActNo_et)
    EditText ActNo_et;
    @BindView(R.id.StmManIdNo_et)
    EditText StmManIdNo_et;
    @BindView(R.id.duigong_tv)
    TextView duigong_tv;
    @BindView(R.id.duisi_tv)
    TextView duisi_tv;
    @BindView(R.id.jiesuan_tv)
    TextView jiesuan_tv;
    @BindView(R.id.jiesuan2_tv)
    TextView jiesuan2_tv;
    @BindView(R.id.MecTypeFlag_tv)
    TextView MecTypeFlag_tv;   //商户类型
    @BindView(R.id.shopName_et)
    EditText shopName_et;
    @BindView(R.id.shopIntroduction_et)
    EditText shopIntroduction_et;
    @BindView(R.id.address_et)
    EditText address_et;
    @BindView(R.id.shop_jingyin_type_tv)
    TextView shop_jingyin_type_tv;
    @BindView(R.id.ParentMno_et)
    EditText ParentMno_et; //所属总店商户编号
    @BindView(R.id.ActNm_et)
    EditText ActNm_et;
    @BindView(R.id.realName_tv)
    EditText realName_tv;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.geti_tv)
    TextView geti_tv;
    @BindView(R.id.qiye_tv)
    TextView qiye_tv;
    @BindView(R.id.ziranren_tv)
    TextView ziranren_tv;
    @BindView(R.id.bank_sheng_tv)
    TextView bank_sheng_tv;
    @BindView(R.id.bank_name_tv)
    TextView bank_name_tv;
    @BindView(R.id.bank_zhi_name_tv)
    TextView bank_zhi_name_tv;
    @BindView(R.id.geti_ll)
    View geti_ll;
    @BindView(R.id.feng_ll)
    View feng_ll;
    @BindView(R.id.status_ll)
    View status_ll;
    /**
     * Tells takeSuccess where to read the image: false for a camera capture into file, true for a
     * gallery pick.
     */
    boolean fromGallery = false;
    /**
     * Target slot for the next photo: 0 businessLicense, 1 the door list, 2 the ActTyp picture, 3
     * logo, 4 idCardFront, 5 idCardBack and 6 handheldAccording. These match the cases in
     * takeSuccess.
     */
    int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_apply;
    }

    /**
     * Builds the opening-hours popup once and reuses it. The four wheels take the hour and minute
     * labels that initData builds, so in modes that skip initData the wheels get empty lists.
     */
    public void showTimePop() {
        UIHelper.closeKeyWord(this);
        if (timePop == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mLayoutInflater.inflate(R.layout.pop_time, null, false);
            timePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            View closeView = view.findViewById(R.id.close_iv);
            View saveView = view.findViewById(R.id.save_tv);
            DatePickerView start_hour_picker = view.findViewById(R.id.start_hour_picker);
            DatePickerView start_minute_picker = view.findViewById(R.id.start_minute_picker);
            DatePickerView end_hour_picker = view.findViewById(R.id.end_hour_picker);
            DatePickerView end_minute_picker = view.findViewById(R.id.end_minute_picker);
            start_hour_picker.setData(hours);
            start_minute_picker.setData(minutes);
            end_hour_picker.setData(hours2);
            end_minute_picker.setData(minutes2);
            // initPicker turns looping off, so the four setIsLoop(true) calls must come after it
            // to leave the time wheels looping.
            initPicker(start_hour_picker, start_minute_picker, end_hour_picker, end_minute_picker);
            start_hour_picker.setIsLoop(true);
            start_minute_picker.setIsLoop(true);
            end_hour_picker.setIsLoop(true);
            end_minute_picker.setIsLoop(true);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timePop.dismiss();
                }
            });
            saveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timePop.dismiss();
                    // Rebuilds 'HH:mm' from the labels: '08时' becomes '08:' and '30分' becomes
                    // '30', giving '08:30'. A start equal to or later than the end is rejected. So
                    // '09:00' to '09:00' and an overnight range such as '22:00' to '02:00' both
                    // fail.
                    String startTime = start_hour_picker.getSelectItem().replace("时", ":") + start_minute_picker.getSelectItem().replace("分", "");
                    String endTime = end_hour_picker.getSelectItem().replace("时", ":") + end_minute_picker.getSelectItem().replace("分", "");
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date startDate;
                    Date endDate;
                    try {
                        startDate = sdf.parse(startTime);
                        endDate = sdf.parse(endTime);
                        if (startDate.getTime() >= endDate.getTime()) {
                            // 结束时间早于开始时间，时间产生问题
                            UIHelper.toastMessage(getThis(), "开门时间需早于关门时间");
                            return;
                        } else {
                            // 正确的时间运行逻辑
                            openingHours = startTime;
                            closingHours = endTime;
                            String timeStr = openingHours + "至" + closingHours;
                            time_tv.setText(timeStr);
                            // Saved as 'open,close' so the draft restore can split it back into
                            // the two times.
                            setSave(openingHours + "," + closingHours, "openingHours");
                        }
                    } catch (Exception e) {

                    }
                }
            });
            timePop.setOutsideTouchable(true);
            timePop.setTouchable(true);
            timePop.setFocusable(true);
        }
        // Each popup is full screen because of MATCH_PARENT and is shown at the bottom, anchored
        // to the activity's save_tv view.
        timePop.showAtLocation((View) findViewById(R.id.save_tv), Gravity.BOTTOM, 0, 0);
    }

    PopupWindow timePop;
    /**
     * Label lists for the start and end wheels, filled by initData with zero-padded hours and
     * minutes.
     */
    ArrayList<String> hours = new ArrayList<>();
    ArrayList<String> minutes = new ArrayList<>();
    ArrayList<String> hours2 = new ArrayList<>();
    ArrayList<String> minutes2 = new ArrayList<>();
    /**
     * Restore prompt, kept in a field so its own buttons can dismiss it.
     */
    AlertDialog alertDialog;

    /**
     * Resets each picker to its first item, turns looping off and applies the same pair of
     * colours. Callers that want looping must turn it on afterwards.
     */
    void initPicker(DatePickerView... pickers) {
        for (DatePickerView picker : pickers) {
            picker.setSelected(0);
            picker.setIsLoop(false);
            picker.setColors(0xff333333, 0xffffd30e);
        }
    }

    /**
     * Built once. The pickers copy sheng, shi and qu as they are at that moment, and later changes
     * reach the city and district pickers only through the onSuccess handlers.
     */
    public void showAreaPop() {
        UIHelper.closeKeyWord(this);
        if (areaPop == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mLayoutInflater.inflate(R.layout.pop_area, null, false);
            areaPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            View closeView = view.findViewById(R.id.close_iv);
            View saveView = view.findViewById(R.id.save_tv);
            sheng_picker = view.findViewById(R.id.sheng_picker);
            shi_picker = view.findViewById(R.id.shi_picker);
            qu_picker = view.findViewById(R.id.qu_picker);
            sheng_picker.setAreaData(sheng);
            shi_picker.setAreaData(shi);
            qu_picker.setAreaData(qu);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    areaPop.dismiss();
                }
            });
            // Builds the label from the levels that have a selection and keeps the code of the
            // deepest one. A province alone gives 'P' with the province code, and all three levels
            // give 'P/C/D' with the district code. The pair is stored as 'code,label'.
            saveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    areaPop.dismiss();
                    String areaStr = sheng_picker.getSelectItem();
                    areaCode = sheng_picker.getAreaSelectItem().getAreaCode();
                    if (MyStringUtil.isNotEmpty(shi_picker.getSelectItem())) {
                        areaStr += "/" + shi_picker.getSelectItem();
                        areaCode = shi_picker.getAreaSelectItem().getAreaCode();
                    }
                    if (MyStringUtil.isNotEmpty(qu_picker.getSelectItem())) {
                        areaStr += "/" + qu_picker.getSelectItem();
                        areaCode = qu_picker.getAreaSelectItem().getAreaCode();
                    }
                    ssq_tv.setText(areaStr);
                    setSave(areaCode + "," + areaStr, "areaCode");
                }
            });
            // A province change empties and hides the lower pickers before asking for cities. The
            // lower columns then show nothing from the old province while the reply is pending.
            sheng_picker.setOnSelectListener(new DatePickerView.onAreaSelectListener() {
                @Override
                public void onSelect(AreaBean2 areaBean) {
                    shi.clear();
                    UIHelper.invisibleViews(shi_picker);
                    qu.clear();
                    UIHelper.invisibleViews(qu_picker);
                    mPresenter.GetAreaList2(areaBean.getAreaCode(), 2);
                }

                @Override
                public void onSelect(AreaBean2 areaBean, int position) {

                }
            });
            // A city change empties and hides only the district picker, then asks for that city's
            // districts.
            shi_picker.setOnSelectListener(new DatePickerView.onAreaSelectListener() {
                @Override
                public void onSelect(AreaBean2 areaBean) {
                    qu.clear();
                    UIHelper.invisibleViews(qu_picker);
                    mPresenter.GetAreaList2(areaBean.getAreaCode(), 3);
                }

                @Override
                public void onSelect(AreaBean2 areaBean, int position) {

                }
            });
            // Posted, so it runs after this method has shown the popup. It then selects a fixed
            // province and city by name, overriding the first-row selection that initPicker sets
            // below.
            sheng_picker.post(new Runnable() {
                @Override
                public void run() {
                    sheng_picker.setSelected("湖南省");
                    shi_picker.setSelected("长沙市");
                }
            });
            initPicker(sheng_picker, shi_picker, qu_picker);
            areaPop.setOutsideTouchable(true);
            areaPop.setTouchable(true);
            areaPop.setFocusable(true);
        }
        areaPop.showAtLocation((View) findViewById(R.id.save_tv), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same popup layout with the district column hidden. The R-suffixed fields hold what is
     * highlighted, and only the save button copies them to bankArea_sheng and bankArea_shi, which
     * showBank uses. Built once, and it needs bank_sheng to have at least one entry. Both callers
     * shown here make sure of that first.
     */
    public void bankAreaPop() {
        UIHelper.closeKeyWord(this);
        if (bankAreaPop == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mLayoutInflater.inflate(R.layout.pop_area, null, false);
            bankAreaPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            View closeView = view.findViewById(R.id.close_iv);
            View saveView = view.findViewById(R.id.save_tv);
            bank_sheng_picker = view.findViewById(R.id.sheng_picker);
            bank_shi_picker = view.findViewById(R.id.shi_picker);
            bank_qu_picker = view.findViewById(R.id.qu_picker);
            bank_sheng_picker.setAreaData(getBankString(bank_sheng));
            bankArea_shengR = bank_sheng.get(0);
            bank_shi_picker.setAreaData(getBankString(bank_shi));
            UIHelper.hideViews(bank_qu_picker);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bankAreaPop.dismiss();
                }
            });
            saveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bankAreaPop.dismiss();
                    // Changing the bank area invalidates the chosen bank and branch, since both
                    // lists are fetched per city. Their draft keys are blanked too, so a restore
                    // cannot bring back a bank from a different city.
                    bankArea_sheng = bankArea_shengR;
                    bankArea_shi = bankArea_shiR;
                    bank_sheng_tv.setText(bankArea_sheng.getProvinceName() + "-" + bankArea_shi.getCityName());
                    setSave(new Gson().toJson(bankArea_sheng), "bankArea_sheng");
                    setSave(new Gson().toJson(bankArea_shi), "bankArea_shi");
                    bank = null;
                    bankline = null;
                    bankList.clear();
                    banklineList.clear();
                    bank_name_tv.setText("");
                    bank_zhi_name_tv.setText("");
                    LbnkNo = "";
                    setSave("", "bank");
                    setSave("", "bankline");
                }
            });
            bank_sheng_picker.setOnSelectListener(new DatePickerView.onAreaSelectListener() {
                @Override
                public void onSelect(AreaBean2 areaBean) {

                }

                // The province listener uses the index form. It fetches cities through
                // GetBankLineTwo2, so the popup stays open and only the city picker reloads.
                @Override
                public void onSelect(AreaBean2 areaBean, int position) {
                    bank_shi.clear();
                    UIHelper.invisibleViews(bank_shi_picker);
                    mPresenter.GetBankLineTwo2(bank_sheng.get(position).getProvinceCode());
                    bankArea_shengR = bank_sheng.get(position);
                }
            });
            bank_shi_picker.setOnSelectListener(new DatePickerView.onAreaSelectListener() {
                @Override
                public void onSelect(AreaBean2 areaBean) {

                }

                @Override
                public void onSelect(AreaBean2 areaBean, int position) {
                    // The index maps straight into bank_shi because getBankString built the picker
                    // rows in the same order.
                    bankArea_shiR = bank_shi.get(position);
                }
            });
            // Posted reset to the first row of each column, run after the popup has been shown.
            bank_sheng_picker.post(new Runnable() {
                @Override
                public void run() {
                    bank_sheng_picker.setSelected(0);
                    bank_shi_picker.setSelected(0);
                }
            });
            initPicker(bank_sheng_picker, bank_shi_picker);
            bankAreaPop.setOutsideTouchable(true);
            bankAreaPop.setTouchable(true);
            bankAreaPop.setFocusable(true);
        }
        bankAreaPop.showAtLocation((View) findViewById(R.id.save_tv), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Adapts shop types to the picker's AreaBean2 shape, copying only the type name.
     */
    ArrayList<AreaBean2> getShopTypeBeanString(List<ShopTypeBean> bean) {
        ArrayList<AreaBean2> arrayList = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            AreaBean2 areaBean2 = new AreaBean2();
            areaBean2.setAreaName(bean.get(i).getTypeName());
            arrayList.add(areaBean2);
        }
        return arrayList;
    }

    /**
     * Province rows carry a province name and city rows a city name, so whichever name is present
     * becomes the picker label. Codes stay in the source list and are looked up by row index.
     */
    ArrayList<AreaBean2> getBankString(List<BankAreaBean> bean) {
        ArrayList<AreaBean2> arrayList = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            AreaBean2 areaBean2 = new AreaBean2();
            areaBean2.setAreaName(MyStringUtil.isNotEmpty(bean.get(i).getProvinceName()) ? bean.get(i).getProvinceName() : bean.get(i).getCityName());
            arrayList.add(areaBean2);
        }
        return arrayList;
    }

    /**
     * Shop area levels for the area popup. bank_sheng and bank_shi below are separate levels used
     * only for the bank area.
     */
    ArrayList<AreaBean2> sheng = new ArrayList<>();
    ArrayList<AreaBean2> shi = new ArrayList<>();
    ArrayList<AreaBean2> qu = new ArrayList<>();
    ArrayList<BankAreaBean> bank_sheng = new ArrayList<>();
    ArrayList<BankAreaBean> bank_shi = new ArrayList<>();
    /**
     * Committed bank area, set only by the bank popup's save button or by the draft restore.
     */
    BankAreaBean bankArea_sheng;
    /**
     * Pending highlighted bank province and city, updated by the pickers and by the GetBankLineTwo
     * replies.
     */
    BankAreaBean bankArea_shengR;
    BankAreaBean bankArea_shi;
    BankAreaBean bankArea_shiR;
    PopupWindow areaPop;
    PopupWindow bankAreaPop;
    DatePickerView sheng_picker;
    DatePickerView shi_picker;
    DatePickerView qu_picker;
    DatePickerView bank_sheng_picker;
    DatePickerView bank_shi_picker;
    DatePickerView bank_qu_picker;
    /**
     * Chosen bank and branch; LbnkNo mirrors bankline's code and is what save() submits.
     */
    ListItemBean bank;
    ListItemBean bankline;
    AlertDialog bankDialog;//银行
    AlertDialog bankLineDialog;//支行

    /**
     * An i of 1 means the bank list, and any other value the branch list. Each needs its parent
     * choice, opens the cached list when it has entries, and otherwise asks for it. The reply in
     * onSuccess calls back into this method with the list filled.
     */
    void showBank(int i) {
        if (i == 1) {
            if (bankArea_shi == null) {
                UIHelper.toastMessage(this, "请先选择区域");
                return;
            }
            if (bankList.size() > 0) {
                bankDialog = UIHelper.showListDialog(this, bankList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        bankDialog.dismiss();
                        // Picking a bank resets the branch on screen and in the draft, because
                        // branches are fetched per bank.
                        bank = bankList.get(position);
                        bank_name_tv.setTag(bankList.get(position).getId());
                        bank_name_tv.setText(bankList.get(position).getName());
                        setSave(new Gson().toJson(bank), "bank");
                        bankline = null;
                        LbnkNo = "";
                        bank_zhi_name_tv.setTag(null);
                        bank_zhi_name_tv.setText("");
                        banklineList.clear();
                        setSave("", "bankline");
                    }
                });
            } else {
                mPresenter.GetBankLineThree(bankArea_shi.getCityCode());
            }
        } else {
            if (bank == null) {
                UIHelper.toastMessage(this, "请先选择银行");
                return;
            }
            if (banklineList.size() > 0) {
                bankLineDialog = UIHelper.showListDialog(this, banklineList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        bankLineDialog.dismiss();
                        bankline = banklineList.get(position);
                        LbnkNo = bankline.getCode();
                        bank_zhi_name_tv.setTag(banklineList.get(position).getId());
                        bank_zhi_name_tv.setText(banklineList.get(position).getName());
                        setSave(new Gson().toJson(bankline), "bankline");
                    }
                });
            } else {
                // Branches are requested using the committed city's code and the chosen bank's
                // code.
                mPresenter.GetBankLineFour(bankArea_shi.getCityCode(), bank.getCode());
            }
        }
    }

    /**
     * Chosen level-one payment category; its name keys mapWx and the level-two request.
     */
    ListItemBean wxTypeBean;

    /**
     * Two-level category chooser using the same fetch-then-callback pattern as showBank. An i of 1
     * means level one, and any other value level two. onClick asks for level two only once a
     * level-one item exists.
     */
    void showWX(int i) {
        if (i == 1) {
            if (MccCdList1.size() > 0) {
                MccCdList1Dialog = UIHelper.showListDialog(this, MccCdList1, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MccCdList1Dialog.dismiss();
                        MccCdList2.clear();
                        wx1_tv.setText(MccCdList1.get(position).getName());
                        List<ListItemBean> arrlist = mapWx.get(MccCdList1.get(position).getName());
                        if (arrlist != null) {
                            MccCdList2.addAll(arrlist);
                        }
                        // Compares the previous level-one name with the one just shown. A real
                        // change clears the level-two choice, while picking the same item again
                        // keeps it.
                        if (wxTypeBean != null && !wxTypeBean.getName().equals(wx1_tv.getText().toString())) {
                            wx2_tv.setText("");
                            MccCd = "";
                        }
                        wxTypeBean = MccCdList1.get(position);
                        setSave(new Gson().toJson(wxTypeBean), "wxTypeBean");
                    }
                });
            } else {
                mPresenter.GetSxfMccOne();
            }
        } else {
            if (MccCdList2.size() > 0) {
                // Stores the MccCdList2 object in mapWx under the current level-one name before
                // showing it.
                mapWx.put(wxTypeBean.getName(), MccCdList2);
                MccCdList2Dialog = UIHelper.showListDialog(this, MccCdList2, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MccCdList2Dialog.dismiss();
                        wx2_tv.setText(MccCdList2.get(position).getName());
                        MccCd = MccCdList2.get(position).getCode();
                        setSave(new Gson().toJson(MccCdList2.get(position)), "MccCd");
                    }
                });
            } else {
                mPresenter.GetSxfMccThree(wxTypeBean.getName());
            }
        }
    }

    /**
     * One handler for every bound clickable view, and it hides the keyboard first. Radio-style
     * pairs and triples set the code field, swap the checked icon and save the code at once. Photo
     * rows set type before opening the chooser so takeSuccess knows where the image goes.
     */
    @OnClick({R.id.address1_tv, R.id.logo_rl, R.id.yinye_rl, R.id.save_tv, R.id.go_tv, R.id.bank_sheng_tv, R.id.ppp_rl, R.id.idcard_forward_rl, R.id.photo_rl, R.id.ssq_tv, R.id.yinghang_rl, R.id.idcard_back_rl, R.id.check_tv, R.id.wx1_tv, R.id.wx2_tv, R.id.time_tv, R.id.IdentityTyp_tv, R.id.bank_zhi_name_tv, R.id.bank_name_tv,
            R.id.MecTypeFlag_tv, R.id.back, R.id.duisi_tv, R.id.duigong_tv, R.id.ziranren_tv, R.id.geti_tv, R.id.qiye_tv, R.id.LicenseMatch_yes, R.id.LicenseMatch_no,
            R.id.IndependentModel_yes, R.id.IndependentModel_no, R.id.shop_jingyin_type_tv})
    public void onClick(View v) {
        UIHelper.closeKeyWord(this);
        switch (v.getId()) {
            case R.id.save_tv:
                save();
                break;
            case R.id.LicenseMatch_no:
                LicenseMatch = "01";
                UIHelper.setImg(LicenseMatch_no, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                UIHelper.setImg(LicenseMatch_yes, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                setSave(LicenseMatch, "LicenseMatch");
                break;
            case R.id.LicenseMatch_yes:
                LicenseMatch = "00";
                UIHelper.setImg(LicenseMatch_yes, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                UIHelper.setImg(LicenseMatch_no, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                setSave(LicenseMatch, "LicenseMatch");
                break;
            //独立模式
            case R.id.IndependentModel_no:
                IndependentModel = "01";
                UIHelper.setImg(IndependentModel_no, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                UIHelper.setImg(IndependentModel_yes, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                setSave(IndependentModel, "IndependentModel");
                break;
            case R.id.IndependentModel_yes:
                IndependentModel = "00";
                UIHelper.setImg(IndependentModel_yes, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                UIHelper.setImg(IndependentModel_no, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                setSave(IndependentModel, "IndependentModel");
                break;
            case R.id.IdentityTyp_tv:
                // Stored as 'code,name' so initSave can rebuild both the code and the label.
                IdentityTypDialog = UIHelper.showListDialog(this, IdentityTypList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        IdentityTypDialog.dismiss();
                        IdentityTyp_tv.setTag(IdentityTypList.get(position).getCode());
                        IdentityTyp_tv.setText(IdentityTypList.get(position).getName());
                        IdentityTyp = IdentityTypList.get(position).getCode();
                        setSave(IdentityTypList.get(position).getCode() + "," + IdentityTypList.get(position).getName(), "IdentityTyp");
                    }
                });
                break;
            case R.id.wx1_tv:
                showWX(1);
                break;
            case R.id.wx2_tv:
                if (wxTypeBean == null) {
                    UIHelper.toastMessage(this, "请选择微信一级类目");
                } else {
                    showWX(2);
                }
                break;
            case R.id.bank_sheng_tv:
                // The first tap fetches bank provinces, and that reply chain opens the popup;
                // later taps reopen it directly.
                if (bank_sheng.size() == 0) {
                    mPresenter.GetBankLineOne();
                } else {
                    bankAreaPop();
                }
                break;
            case R.id.bank_name_tv:
                showBank(1);
                break;
            case R.id.bank_zhi_name_tv:
                showBank(2);
                break;
            case R.id.MecTypeFlag_tv:
                MecTypeFlagDialog = UIHelper.showListDialog(this, MecTypeFlagList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MecTypeFlagDialog.dismiss();
                        MecTypeFlag_tv.setTag(MecTypeFlagList.get(position).getCode());
                        MecTypeFlag_tv.setText(MecTypeFlagList.get(position).getName());
                        MecTypeFlag = MecTypeFlagList.get(position).getCode();
                        if ("02".equals(MecTypeFlag) || "04".equals(MecTypeFlag)) {
                            UIHelper.showViews(feng_ll);
                        } else {
                            UIHelper.hideViews(feng_ll);
                        }
                        setSave(MecTypeFlagList.get(position).getCode() + "," + MecTypeFlagList.get(position).getName(), "MecTypeFlag");
                    }
                });
                break;
            case R.id.shop_jingyin_type_tv:
                OperationalTypeDialog = UIHelper.showListDialog(this, OperationalTypeList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        OperationalTypeDialog.dismiss();
                        shop_jingyin_type_tv.setTag(OperationalTypeList.get(position).getCode());
                        shop_jingyin_type_tv.setText(OperationalTypeList.get(position).getName());
                        setSave(OperationalTypeList.get(position).getCode() + "," + OperationalTypeList.get(position).getName(), "OperationalType");
                        OperationalType = OperationalTypeList.get(position).getCode();
                    }
                });
                break;
            case R.id.address1_tv:
                // On Android 6 and later, location permission is asked at runtime before
                // ChoosePlaceActivity opens with request code 1, and onActivityResult handles its
                // reply. A refusal is only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(this)
                            .runtime()
                            .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                            .onGranted(permissions -> {
                                UIHelper.startActivityForResult(this, ChoosePlaceActivity.class, 1, new Bundle());
                            })
                            .onDenied(permissions -> {
                                Log.e("未获得权限", permissions.toString());
                            })
                            .start();
                } else {
                    UIHelper.startActivityForResult(this, ChoosePlaceActivity.class, 1, new Bundle());
                }

                break;
            case R.id.ziranren_tv:
                HaveLicenseNo = "01";
                UIHelper.hideViews(geti_ll);
                UIHelper.setImg(geti_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                setSave(HaveLicenseNo, "HaveLicenseNo");
                break;
            case R.id.geti_tv:
                HaveLicenseNo = "02";
                UIHelper.showViews(geti_ll);
                UIHelper.setImg(geti_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                setSave(HaveLicenseNo, "HaveLicenseNo");
                break;
            case R.id.qiye_tv:
                HaveLicenseNo = "03";
                UIHelper.showViews(geti_ll);
                UIHelper.setImg(geti_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                UIHelper.setImg(ziranren_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                UIHelper.setImg(qiye_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                setSave(HaveLicenseNo, "HaveLicenseNo");
                break;
            case R.id.duigong_tv:
                // Switching the settlement type swaps the labels, the default icon and the shown
                // picture. The picture kept for the other type stays in its own field.
                ActTyp = "00";
                jiesuan_tv.setText("开户许可证");
                jiesuan2_tv.setText("上传开户许可证");
                Glide.with(this).load(OpeningAccountLicensePic).into(yinghang_iv);
                yinghang_defaut_iv.setImageResource(R.mipmap.icon_khxkz);
                UIHelper.setImg(duisi_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                UIHelper.setImg(duigong_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                setSave(ActTyp, "ActTyp");
                break;
            case R.id.duisi_tv:
                ActTyp = "01";
                jiesuan_tv.setText("银行卡正面");
                jiesuan2_tv.setText("上传银行卡正面");
                yinghang_defaut_iv.setImageResource(R.mipmap.cion_yhk);
                Glide.with(this).load(BankCardPositivePic).into(yinghang_iv);
                UIHelper.setImg(duigong_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_nor_zhibo), null, null, null);
                UIHelper.setImg(duisi_tv, ContextCompat.getDrawable(this, R.drawable.icon_check_zhibo), null, null, null);
                setSave(ActTyp, "ActTyp");
                break;
            case R.id.time_tv:
                showTimePop();
                break;
            case R.id.check_tv:
                isCheck = !isCheck;
                // Only the icon reflects the tick; isCheck is what save() tests.
                UIHelper.setImg(check_tv, ContextCompat.getDrawable(this, isCheck ? R.drawable.icon_check_zhibo : R.drawable.icon_check_nor_zhibo), null, null, null);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.logo_rl:
                type = 3;
                showPhotoDialog();
                break;
            case R.id.yinye_rl:
                type = 0;
                showPhotoDialog();
                break;
            case R.id.idcard_forward_rl:
                type = 4;
                showPhotoDialog();
                break;
            case R.id.idcard_back_rl:
                type = 5;
                showPhotoDialog();
                break;
            case R.id.yinghang_rl:
                type = 2;
                showPhotoDialog();
                break;
            case R.id.photo_rl:
                type = 6;
                showPhotoDialog();
                break;
            case R.id.ssq_tv:
                showAreaPop();
                break;
            case R.id.go_tv:
                // Opens the service agreement page in WebActivity with a title and a fixed
                // address.
                Bundle bundle = new Bundle();
                bundle.putString("title", "商户服务协议");
                bundle.putString("url", "http://merchant.example/staticpage/shfwxy.html");
                UIHelper.startActivity(getThis(), WebActivity.class, bundle);
                break;

        }
    }

    /**
     * Set only from ChoosePlaceActivity's result. save() treats an empty lon as no shop address
     * chosen.
     */
    String lon = "", lat = "";

    /**
     * Reads every text field, then checks the required items and stops at the first gap with a
     * toast. Which items are required depends on the choices. The licence name, number and picture
     * are needed unless HaveLicenseNo is '01'. A parent merchant number is needed for types '02'
     * and '04'. The bank card or account licence picture is needed according to ActTyp.
     */
    public void save() {
        if (!isCheck) {
            UIHelper.toastMessage(this, "请勾选已阅读并同意《矿小宝商户服务协议》");
            return;
        }
        realName = realName_tv.getText().toString();
        phone = phone_et.getText().toString();
        CprRegNmCn = CprRegNmCn_et.getText().toString();
        RegistCode = RegistCode_et.getText().toString();
        ParentMno = ParentMno_et.getText().toString();
        IdentityName = IdentityName_et.getText().toString();
        IdentityNo = IdentityNo_et.getText().toString();
        ActNm = ActNm_et.getText().toString();
        StmManIdNo = StmManIdNo_et.getText().toString();
        ActNo = ActNo_et.getText().toString();
        shopName = shopName_et.getText().toString();
        shopIntroduction = shopIntroduction_et.getText().toString();
        address = address_et.getText().toString();

        if (MyStringUtil.isEmpty(realName)) {
            UIHelper.toastMessage(this, "请输入用户姓名");
            return;
        }
        if (MyStringUtil.isEmpty(phone)) {
            UIHelper.toastMessage(this, "请输入联系电话");
            return;
        }
        if (MyStringUtil.isEmpty(shop_jingyin_type_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请选择经营类型");
            return;
        }
        if (MyStringUtil.isEmpty(MecTypeFlag_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请选择商户类型");
            return;
        }
        if ("02".equals(MecTypeFlag) || "04".equals(MecTypeFlag)) {
            if (MyStringUtil.isEmpty(ParentMno)) {
                UIHelper.toastMessage(this, "请填写所属总店商户编号");
                return;
            }
        }
        if (!"01".equals(HaveLicenseNo)) {
            if (MyStringUtil.isEmpty(CprRegNmCn)) {
                UIHelper.toastMessage(this, "请填写营业执照注册名称");
                return;
            }
            if (MyStringUtil.isEmpty(RegistCode)) {
                UIHelper.toastMessage(this, "请填写营业执照注册号");
                return;
            }
            if (MyStringUtil.isEmpty(businessLicense)) {
                UIHelper.toastMessage(this, "请上传营业执照");
                return;
            }

        }
        if (MyStringUtil.isEmpty(wx1_tv.getText().toString()) || MyStringUtil.isEmpty(wx2_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请选择微信类目");
            return;
        }
        if (MyStringUtil.isEmpty(IdentityName)) {
            UIHelper.toastMessage(this, "请输入法人姓名");
            return;
        }
        if (MyStringUtil.isEmpty(IdentityTyp_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请选择证件类型");
            return;
        }
        if (MyStringUtil.isEmpty(IdentityNo)) {
            UIHelper.toastMessage(this, "请输入法人证件号");
            return;
        }
        if (MyStringUtil.isEmpty(ActNm)) {
            UIHelper.toastMessage(this, "请输入结算账户名");
            return;
        }
        if ("01".equals(ActTyp)) {
            if (MyStringUtil.isEmpty(BankCardPositivePic)) {
                UIHelper.toastMessage(this, "请上传银行卡正面");
                return;
            }
        } else {
            if (MyStringUtil.isEmpty(OpeningAccountLicensePic)) {
                UIHelper.toastMessage(this, "请上传开户许可证");
                return;
            }
        }
        if (MyStringUtil.isEmpty(StmManIdNo)) {
            UIHelper.toastMessage(this, "请填写账户人身份证号");
            return;
        }
        if (MyStringUtil.isEmpty(ActNo)) {
            UIHelper.toastMessage(this, "请填写结算卡号");
            return;
        }
        if (MyStringUtil.isEmpty(LbnkNo)) {
            UIHelper.toastMessage(this, "请选择开户支行联行行号");
            return;
        }
        if (MyStringUtil.isEmpty(logo)) {
            UIHelper.toastMessage(this, "请上传店铺门头");
            return;
        }
        if (MyStringUtil.isEmpty(shopName)) {
            UIHelper.toastMessage(this, "请填写店铺名称");
            return;
        }
        if (MyStringUtil.isEmpty(lon)) {
            UIHelper.toastMessage(this, "请选择店铺地址");
            return;
        }
        if (MyStringUtil.isEmpty(ssq_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请选择所属区域");
            return;
        }
        if (MyStringUtil.isEmpty(address)) {
            UIHelper.toastMessage(this, "请输入详细地址");
            return;
        }
        if (MyStringUtil.isEmpty(time_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请选择营业时间");
            return;
        }
        if (MyStringUtil.isEmpty(idCardFront)) {
            UIHelper.toastMessage(this, "请上传身份证上传(正面)");
            return;
        }
        if (MyStringUtil.isEmpty(idCardBack)) {
            UIHelper.toastMessage(this, "请上传身份证上传(反面)");
            return;
        }
        if (MyStringUtil.isEmpty(handheldAccording)) {
            UIHelper.toastMessage(this, "请上传手持身份证");
            return;
        }
        // Joins the non-null door photos with '|'. Entries containing 'http' are sent as they are,
        // and other entries are read as local files and Base64-encoded. For example, a null, a URL
        // and a local path give 'URL|' followed by the file's Base64.
        doorHead = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                if (MyStringUtil.isNotEmpty(doorHead)) {
                    if (list.get(i).contains("http")) {
                        doorHead = doorHead + "|" + list.get(i);
                    } else {
                        doorHead = doorHead + "|" + UIHelper.fileToBase64(new File(list.get(i)));
                    }
                } else {
                    if (list.get(i).contains("http")) {
                        doorHead = list.get(i);
                    } else {
                        doorHead = UIHelper.fileToBase64(new File(list.get(i)));
                    }
                }
            }
        }
        if (MyStringUtil.isEmpty(doorHead)) {
            UIHelper.toastMessage(this, "请上传门店照片");
            return;
        }

        // Map keys are the request field names. Optional groups are added only when the matching
        // choice needs them. Other merchant types send no ParentMno, and HaveLicenseNo '01' sends
        // no licence fields.
        Map<String, Object> map = new HashMap<>();
        map.put("Name", realName);//名字
        map.put("Telephone", phone);//联系方式
        map.put("OperationalType", OperationalType); //经营类型
        map.put("MecTypeFlag", MecTypeFlag);//商户类型
        map.put("HaveLicenseNo", HaveLicenseNo);//是否有营业执照
        if ("02".equals(MecTypeFlag) || "04".equals(MecTypeFlag)) {
            map.put("ParentMno", ParentMno);//所属盟主商户编号
            map.put("IndependentModel", IndependentModel);//是否使用独立模式
        }
        if (!"01".equals(HaveLicenseNo)) {
            map.put("CprRegNmCn", CprRegNmCn);//营业执照注册名称
            map.put("RegistCode", RegistCode);//营业执照注册号
            // Pictures are sent as Base64 of the bitmap the ImageView currently shows, not read
            // from the stored path. The path fields only prove that an image was chosen.
            map.put("businessLicense", UIHelper.bitmapToBase64(((BitmapDrawable) (yinye_iv.getDrawable())).getBitmap()));//营业执照
            map.put("LicenseMatch", LicenseMatch);//开户许可证开户名称是否与营业执照注册名称一致
        }
        map.put("MccCd", MccCd);//微信
        map.put("IdentityName", IdentityName);//法人名字
        map.put("IdentityTyp", IdentityTyp);//证件类型
        map.put("IdentityNo", IdentityNo);//法人证件号码
        map.put("ActNm", ActNm);//结算账户名称
        map.put("ActTyp", ActTyp);//账户类型
        if ("01".equals(ActTyp)) {
            map.put("BankCardPositivePic", UIHelper.bitmapToBase64(((BitmapDrawable) (yinghang_iv.getDrawable())).getBitmap()));//银行卡正面
        } else {
            map.put("OpeningAccountLicensePic", UIHelper.bitmapToBase64(((BitmapDrawable) (yinghang_iv.getDrawable())).getBitmap()));//开户许可证
        }
        map.put("StmManIdNo", StmManIdNo);//清算账号人证件号码
        map.put("ActNo", ActNo);//结算卡号
        map.put("LbnkNo", LbnkNo);//开户支行联行号

        map.put("Logo", UIHelper.bitmapToBase64(((BitmapDrawable) (logo_iv.getDrawable())).getBitmap()));//店铺门头
        map.put("ShopName", shopName);//名字
        map.put("ShopIntroduction", shopIntroduction);//简介
        map.put("Longitude", lon);//经度
        map.put("Latitude", lat);//纬度
        map.put("AreaCode", areaCode);//所属地区
        map.put("Address", address);//详细地址
        map.put("OpeningHours", openingHours);//开业时间
        map.put("ClosingHours", closingHours);//打烊时间

        map.put("IdCardFront", UIHelper.bitmapToBase64(((BitmapDrawable) (idcard_forward_iv.getDrawable())).getBitmap()));//身份证正面
        map.put("IdCardBack", UIHelper.bitmapToBase64(((BitmapDrawable) (idcard_back_iv.getDrawable())).getBitmap()));//身份证反面
        map.put("HandheldAccording", UIHelper.bitmapToBase64(((BitmapDrawable) (photo_iv.getDrawable())).getBitmap()));//手持身份证
        map.put("DoorHead", doorHead);//门店照片
        // The presenter reports back through onSuccess or onFail. The ApplyStore branch in
        // onSuccess clears the draft and finishes the screen.
        mPresenter.ApplyStore(map);

    }

    @Override
    public void showLoading() {
        // Shows the progress dialog only when it is not already visible, so overlapping requests
        // do not stack show calls.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(this, message);
    }

    /**
     * Takes a captured or picked photo from TakePhoto and clears the slot chosen by type. It
     * compresses the image, and only after that stores its path, shows it and saves it to the
     * draft. If compression fails the listener does nothing, so the slot stays blank and save()
     * asks for it again.
     */
    @Override
    public void takeSuccess(TResult result) {
        File file2 = file;
        // Falls back to the result's own path when no file was prepared.
        if (file2 == null) {
            file2 = new File(result.getImage().getPath());
        }
        final TImage img;
        // fromGallery is false after takePhoto(), so the photo is read from the file made there. It is
        // true after pickPhoto(), so the path comes from the result instead.
        if (fromGallery) {
            img = TImage.of(result.getImage().getPath());
        } else {
            img = TImage.of(file2.getAbsolutePath());
        }

        final ArrayList<TImage> images = new ArrayList<>();
        images.add(img);
        // The door list (type 1) is not cleared here. Its entry changes only after compression
        // succeeds.
        switch (type) {
            case 0:
                businessLicense = "";
                yinye_iv.setImageBitmap(null);
                break;
            case 2:
                if ("01".equals(ActTyp)) {
                    BankCardPositivePic = "";
                } else {
                    OpeningAccountLicensePic = "";
                }
                yinghang_iv.setImageBitmap(null);
                break;
            case 3:
                logo = "";
                logo_iv.setImageBitmap(null);
                break;
            case 4:
                idCardFront = "";
                idcard_forward_iv.setImageBitmap(null);
                break;
            case 5:
                idCardBack = "";
                idcard_back_iv.setImageBitmap(null);
                break;
            case 6:
                handheldAccording = "";
                photo_iv.setImageBitmap(null);
                break;
        }

        CompressImageImpl compressImage = new CompressImageImpl(compressConfig, images, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                switch (type) {
                    case 0:
                        businessLicense = img.getPath();
                        Glide.with(getThis()).load(img.getPath()).into(yinye_iv);
                        setSave(businessLicense, "businessLicense");
                        break;
                    case 1:
                        // Placement in the door list: at position 0 with a leading null, the photo
                        // is appended while the list has under nine entries, and otherwise
                        // replaces the null. Any other position is replaced in place. For example,
                        // [null,a,b] becomes [null,a,b,c], while a null plus eight photos becomes
                        // nine photos with no null.
                        if (position == 0) {
                            if (list.get(0) == null) {
                                if (list.size() < 9) {
                                    list.add(MyStringUtil.isEmptyToStr(img.getPath()));
                                } else {
                                    list.remove(0);
                                    list.add(0, MyStringUtil.isEmptyToStr(img.getPath()));
                                }
                            } else {
                                list.remove(0);
                                list.add(0, MyStringUtil.isEmptyToStr(img.getPath()));
                            }
                        } else {
                            list.remove(position);
                            list.add(position, MyStringUtil.isEmptyToStr(img.getPath()));
                        }
                        setSave(list, "DoorHead");
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        if ("01".equals(ActTyp)) {
                            BankCardPositivePic = img.getPath();
                            setSave(BankCardPositivePic, "BankCardPositivePic");
                        } else {
                            OpeningAccountLicensePic = img.getPath();
                            setSave(OpeningAccountLicensePic, "OpeningAccountLicensePic");
                        }
                        Glide.with(getThis()).load(img.getPath()).into(yinghang_iv);
                        break;
                    case 3:
                        logo = img.getPath();
                        Glide.with(getThis()).load(img.getPath()).into(logo_iv);
                        setSave(logo, "logo");
                        break;
                    case 4:
                        idCardFront = img.getPath();
                        Glide.with(getThis()).load(img.getPath()).into(idcard_forward_iv);
                        setSave(idCardFront, "idCardFront");
                        break;
                    case 5:
                        idCardBack = img.getPath();
                        Glide.with(getThis()).load(img.getPath()).into(idcard_back_iv);
                        setSave(idCardBack, "idCardBack");
                        break;
                    case 6:
                        handheldAccording = img.getPath();
                        Glide.with(getThis()).load(img.getPath()).into(photo_iv);
                        setSave(handheldAccording, "handheldAccording");
                        break;
                }
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
            }
        });
        compressImage.compress();

    }

    /**
     * Fills the shop area lists from MyApp's cache when it holds provinces, and otherwise asks for
     * the three levels with fixed starting codes. It then asks for the option data and builds the
     * time labels. Hour 7 becomes '07时' and minute 45 becomes '45分'.
     */
    void initData() {
        if (MyApp.getInstance().sheng == null || MyApp.getInstance().sheng.size() == 0) {
            mPresenter.GetAreaList2("", 1);
            mPresenter.GetAreaList2("430000000000", 2);
            mPresenter.GetAreaList2("430100000000", 3);
        } else {
            sheng.clear();
            sheng.addAll(MyApp.getInstance().sheng);
            shi.clear();
            shi.addAll(MyApp.getInstance().shi);
            qu.clear();
            qu.addAll(MyApp.getInstance().qu);
        }
        mPresenter.BaseDataInfo();

        minutes.clear();
        hours.clear();
        minutes2.clear();
        hours2.clear();
        // Start and end wheels get separate but identical lists of 24 hours and 60 minutes. Each
        // label is zero-padded to two digits, so showTimePop can parse the result as HH:mm.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i + "时");
            } else {
                hours.add(i + "时");
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes.add("0" + i + "分");
            } else {
                minutes.add(i + "分");
            }
        }
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours2.add("0" + i + "时");
            } else {
                hours2.add(i + "时");
            }
        }
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minutes2.add("0" + i + "分");
            } else {
                minutes2.add(i + "分");
            }
        }
    }

    /**
     * Kept in a field so the chooser's own buttons can dismiss it.
     */
    AlertDialog showPhotoDialog;

    /**
     * Pending permission request saved by invoke() and resumed in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    CompressConfig compressConfig;

    /**
     * Creates TakePhoto lazily behind TakePhotoInvocationHandler's proxy, which checks permissions
     * through invoke() before each operation.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Captures to a new timestamp-named file under external storage and creates the folder if
     * needed. fromGallery false tells takeSuccess to read this file.
     */
    public void takePhoto() {
        fromGallery = false;
        file = new File(Environment.getExternalStorageDirectory(), "/zhiboimg/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        getTakePhoto().onPickFromCapture(imageUri);
    }

    /**
     * fromGallery true tells takeSuccess to take the path from the result, not from this file.
     */
    public void pickPhoto() {
        file = new File(Environment.getExternalStorageDirectory(), "/zhiboimg/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        fromGallery = true;
        getTakePhoto().onPickFromGallery();
    }

    private CropOptions getCropOptions() {
        // Square crop that uses the system cropper rather than the library's own.
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(1).setAspectY(1);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    /**
     * @param type 1-比例缩放  2-固定分辨率
     */
    private CropOptions getCropOptions(int type, int x, int y) {
        // Type 1 fixes only the aspect ratio, and any other type also fixes the output size. For
        // example, (2, 800, 600) asks for an 800:600 crop written at exactly 800×600.
        CropOptions.Builder builder = new CropOptions.Builder();
        if (type == 1) {
            builder.setAspectX(x).setAspectY(y);
        } else {
            builder.setAspectX(x).setAspectY(y);
            builder.setOutputX(x).setOutputY(y);
        }
        builder.setWithOwnCrop(false);
        return builder.create();
    }


    @Override
    public void takeCancel() {
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failures are only logged. The slot keeps its earlier image because takeSuccess, which
        // clears it, is never reached.
        Log.e("takeFail", "takeFail:" + msg);
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer to PermissionManager, which runs or drops the stored invokeParam
        // through this listener.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so camera and gallery replies reach takeSuccess.
        // Afterwards, request 1 with result code 100 carries the AddressBean from
        // ChoosePlaceActivity. Its coordinates become the lon and lat strings, and its address
        // fills address1_tv.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends handling here, after TakePhoto has already had its chance at the
        // result.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 100:
                        AddressBean addressBean = (AddressBean) data.getSerializableExtra("AddressBean");
                        if (addressBean != null) {
                            lon = addressBean.getLongitude() + "";
                            lat = addressBean.getLatitude() + "";
                            address1_tv.setText(addressBean.getAddress());
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the address chosen in ChoosePlaceActivity; this text is not part of the draft.
     */
    @BindView(R.id.address1_tv)
    TextView address1_tv;
    String HaveLicenseNo = "02";//01-自然人，02-个体，03-企业
    String LicenseMatch = "00";//00-开户许可证开户名称需要和营业执照注册名称保持一致,01-开户许可证开户名称和营业执照注册名称允许不一致
    String ActTyp = "01";//00-提供开户许可证，01-提供银行卡正面
    String IndependentModel = "00";//独立模式
    /**
     * Screen mode from the intent: 0 or missing means a new application, 3 an editable existing
     * one and 1 pending review.
     */
    int isOPenStore;

    public void showShopTypePop() {
    }

    void setSave(EditText et, String tag) {
        // Writes the text on every change with commit, which saves synchronously, and sets isEdit
        // so initSave offers this draft next time.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(tag, s.toString());
                editor.putBoolean("isEdit", true);
                editor.commit();
            }
        });
    }

    void setSave(String s, String tag) {
        // Stores one string value. Callers pass empty strings to blank dependent choices such as
        // bank and bankline.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(tag, s);
        editor.putBoolean("isEdit", true);
        editor.commit();
    }

    void setSave(List<String> s, String tag) {
        // Stores a list as JSON, which initSave reads back with a List<String> TypeToken.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(tag, new Gson().toJson(s));
        editor.putBoolean("isEdit", true);
        editor.commit();
    }
}
