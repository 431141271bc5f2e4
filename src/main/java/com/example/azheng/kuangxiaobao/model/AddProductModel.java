/*
 * Implements the add/edit product model by forwarding each call to the shared API from
 * RetrofitClient.getInstance().getApi() and returning that Observable unchanged, so the caller
 * chooses threading and when to subscribe. No state is kept between calls. Each argument is passed
 * straight through as the request, except in uploadImg, which first wraps one local file path into
 * a multipart body. Each result comes back inside BaseObjectBean, typed by what the endpoint
 * returns: a category, tag or attribute list, a string, or an untyped wrapper.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.bean.TagBean;
import com.example.azheng.kuangxiaobao.contract.AddProductContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;
import com.example.azheng.kuangxiaobao.net.UploadHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class AddProductModel implements AddProductContract.Model {
    @Override
    public Observable<BaseObjectBean> addProduct(Object map) {
        return RetrofitClient.getInstance().getApi().addProduct(map);
    }

    @Override
    public Observable<BaseObjectBean> editProduct(Object map) {
        return RetrofitClient.getInstance().getApi().editProduct(map);
    }

    @Override
    public Observable<BaseObjectBean<List<ProductType2Bean>>> getCategory(Object map) {
        return RetrofitClient.getInstance().getApi().getCategory(map);
    }
    @Override
    public Observable<BaseObjectBean> BarCodeGun(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().BarCodeGun(map);
    }

    @Override
    public Observable<BaseObjectBean<String>> uploadImg(String filePath) {
        // The single path goes into a one-element array, so the body carries exactly one part
        // under the field name "formFile". That part is declared as image/jpeg whatever the file's
        // real format.
        MultipartBody multipartBody = UploadHelper.filesToMultipartBody(
                "formFile",
                new String[]{filePath},
                MediaType.parse("image/jpeg")
        );
        return RetrofitClient.getInstance().getApi().UploadFile(multipartBody);
    }

    @Override
    public Observable<BaseObjectBean<List<TagBean>>> getTag(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getTag(map);
    }

    @Override
    public Observable<BaseObjectBean<List<AttributeBean>>> getAttribute(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getAttribute(map);
    }

    @Override
    public Observable<BaseObjectBean<List<AttributeBean>>> getUnits(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getUnits(map);
    }

}
