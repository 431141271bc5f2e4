package com.example.azheng.kuangxiaobao.net;

import com.example.azheng.kuangxiaobao.adapter.StockLogBean;
import com.example.azheng.kuangxiaobao.bean.AddressNewBean;
import com.example.azheng.kuangxiaobao.bean.ApplyStoreDetail;
import com.example.azheng.kuangxiaobao.bean.AreaBean2;
import com.example.azheng.kuangxiaobao.bean.AreaNewBean;
import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.bean.BankAreaBean;
import com.example.azheng.kuangxiaobao.bean.BankLineBean;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseDataInfo;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhCloudCouponDownloadEntity;
import com.example.azheng.kuangxiaobao.bean.CbhLiveRecordingEntity;
import com.example.azheng.kuangxiaobao.bean.CbhUserAfterSale;
import com.example.azheng.kuangxiaobao.bean.CbhUserShareCodeEntity;
import com.example.azheng.kuangxiaobao.bean.CbhUserSourcePlatformEntity;
import com.example.azheng.kuangxiaobao.bean.ChouJiangDetailBean;
import com.example.azheng.kuangxiaobao.bean.ChouJiangSetBean;
import com.example.azheng.kuangxiaobao.bean.CloudCouponBean;
import com.example.azheng.kuangxiaobao.bean.CloudCouponVendorBean;
import com.example.azheng.kuangxiaobao.bean.CodeBean;
import com.example.azheng.kuangxiaobao.bean.CouponVendorBean;
import com.example.azheng.kuangxiaobao.bean.FindCloudCouponHostBean;
import com.example.azheng.kuangxiaobao.bean.HomeDataBean;
import com.example.azheng.kuangxiaobao.bean.ImmediateOrderBean;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean2;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBeanP;
import com.example.azheng.kuangxiaobao.bean.KuCunTotalBean;
import com.example.azheng.kuangxiaobao.bean.LaoZhangSb;
import com.example.azheng.kuangxiaobao.bean.LiveStreamingShow;
import com.example.azheng.kuangxiaobao.bean.LoginBean;
import com.example.azheng.kuangxiaobao.bean.MacFileBean;
import com.example.azheng.kuangxiaobao.bean.MacFileListBean;
import com.example.azheng.kuangxiaobao.bean.MerchantsBean;
import com.example.azheng.kuangxiaobao.bean.MessageList;
import com.example.azheng.kuangxiaobao.bean.NormalBean;
import com.example.azheng.kuangxiaobao.bean.OrderFBean;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityBean;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityDetailBean;
import com.example.azheng.kuangxiaobao.bean.PayResultBean;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayInfoBean;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayShow;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.bean.ProductItemBean;
import com.example.azheng.kuangxiaobao.bean.ProductListLive;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.bean.RankingList;
import com.example.azheng.kuangxiaobao.bean.ShopInfoBean;
import com.example.azheng.kuangxiaobao.bean.ShopTypeBean;
import com.example.azheng.kuangxiaobao.bean.ShoukuanmaBean;
import com.example.azheng.kuangxiaobao.bean.ShouruBean;
import com.example.azheng.kuangxiaobao.bean.StatsMerchantBean;
import com.example.azheng.kuangxiaobao.bean.TagBean;
import com.example.azheng.kuangxiaobao.bean.TixianBean;
import com.example.azheng.kuangxiaobao.bean.TixianRecordBean;
import com.example.azheng.kuangxiaobao.bean.UserDetail;
import com.example.azheng.kuangxiaobao.bean.UserLeaveWordInfo;
import com.example.azheng.kuangxiaobao.bean.UserPersonalInfo;
import com.example.azheng.kuangxiaobao.bean.VersionBean;
import com.example.azheng.kuangxiaobao.bean.VideoPlayBean;
import com.example.azheng.kuangxiaobao.bean.WxTypeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface APIService {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * readable as APIService.url. It names the same host that the absolute annotations below spell
     * out in full, but those annotations are literals and do not read it.
     */
    String url = "http://shop-api.example";

    @GET("app.ashx?token=1&t=ScanProductInfo")
    Observable<BaseObjectBean<KuCunProductBeanP>> ScanProductInfo(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=SendVerificationCode")
    Observable<BaseObjectBean<CodeBean>> SendVerificationCode(@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/User/FindPlatformList")
    Observable<BaseTestObjectBean<CbhUserSourcePlatformEntity>> FindPlatformList(@QueryMap Map<String,Object> params);

    /**
     * Goes to a different host from the rest, and the percent-escapes in its path are sent as
     * written. The response is decoded straight into an ArrayList of LaoZhangSb with no envelope,
     * so there is no status field to check.
     */
    @GET("http://test-host.example/laji/%E5%AE%89%E5%8D%93app%E6%B5%8B%E8%AF%95/1.php")
    Observable<ArrayList<LaoZhangSb>> laozhang(@QueryMap Map<String,Object> params);

    @POST("Advert/UploadFile?mdName=product")
    Observable<BaseObjectBean<String>> UploadFile(@Body MultipartBody file);

    //上传图片
    @POST("app.ashx?token=1&t=AddImgNew")
    Observable<BaseObjectBean<NormalBean>> zhiUploadFile(@Body MultipartBody file);

    @FormUrlEncoded
    @POST("http://shop-api.example/api/User/PhoneLogin")
    Observable<BaseTestObjectBean<LoginBean>> UserLogin(@FieldMap() Map<String,Object> params,@QueryMap Map<String,Object> params2);

    @POST("http://shop-api.example/api/User/SMSSendCode")
    Observable<BaseTestObjectBean> SMSSendCode(@Body Map<String,Object> params, @QueryMap Map<String,Object> other);

    /**
     * Any Object the converter can serialize is accepted as the body; a null body makes Retrofit
     * throw.
     */
    @POST("http://shop-api.example/api/User/FindPassword")
    Observable<BaseTestObjectBean> FindPassword(@Body Object params, @QueryMap Map<String,Object> other);


    /**
     * Same shape as UserLogin: form fields go in the body, the second map goes in the query
     * string, and a LoginBean payload comes back.
     */
    @FormUrlEncoded
    @POST("http://shop-api.example/api/User/PhoneCodeLogin")
    Observable<BaseTestObjectBean<LoginBean>> PhoneCodeLogin(@FieldMap Map<String,Object> params, @QueryMap Map<String,Object> other);


    @GET("http://shop-api.example/api/User/LoginOut")
    Observable<BaseTestObjectBean> LoginOut(@QueryMap Map<String,Object> params);

    /**
     * No token or t is fixed in this path, so the map must supply every query parameter, including
     * the one that selects the operation. The response is parsed as LoginBean whatever operation
     * the map picks.
     */
    @GET("app.ashx")
    Observable<BaseObjectBean<LoginBean>> login(@QueryMap Map<String,Object> params);

    @POST("Category/ChangeCategory")
    Observable<BaseObjectBean> ChangeCategory(@Body Object data);

    /**
     * This PUT and the GET below share the relative MessageUser path; only the verb separates the
     * update with a body from the query.
     */
    @PUT("MessageUser")
    Observable<BaseObjectBean> putMessageUser(@Body Object data);

    @GET("MessageUser")
    Observable<BaseObjectBean<MessageList>> MessageUser(@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/Store/Apply")
    Observable<BaseTestObjectBean> ApplyStore(@Body Object body,@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/Store/Detail")
    Observable<BaseTestObjectBean<ApplyStoreDetail>> GetDetailedApplyStore(@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/Store/SxfMccCode")
    Observable<BaseTestObjectBean<List<WxTypeBean>>> GetSxfMccThree(@QueryMap Map<String,Object> params);

    /**
     * The four bank lookups, One to Four, call BankProvinces, BankCitys, BankBanks and
     * BankBankLines in that order. The first two decode to BankAreaBean lists and the last two to
     * BankLineBean lists.
     */
    @GET("http://shop-api.example/api/Store/BankProvinces")
    Observable<BaseTestObjectBean<List<BankAreaBean>>> GetBankLineOne(@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/Store/BankCitys")
    Observable<BaseTestObjectBean<List<BankAreaBean>>> GetBankLineTwo(@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/Store/BankBanks")
    Observable<BaseTestObjectBean<List<BankLineBean>>> GetBankLineThree(@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/Store/BankBankLines")
    Observable<BaseTestObjectBean<List<BankLineBean>>> GetBankLineFour(@QueryMap Map<String,Object> params);

    /**
     * This overload takes a body and a map, while the app.ashx GetAreaList further down takes only
     * a map. Java chooses between them by argument count, so passing a single map selects the
     * app.ashx one with its NormalBean payload.
     */
    @POST("http://shop-api.example/api/UsersAddress/GetAreaList")
    Observable<BaseTestObjectBean<List<AreaNewBean>>> GetAreaList(@Body Object body,@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/Store/AreaCode")
    Observable<BaseTestObjectBean<List<AreaBean2>>> GetAreaList2(@QueryMap Map<String,Object> params);

    /**
     * The payload here is a plain list of strings, unlike the WxTypeBean list from GetSxfMccThree.
     */
    @GET("http://shop-api.example/api/Store/SxfMccCodeOne")
    Observable<BaseTestObjectBean<List<String>>> GetSxfMccOne(@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/Store/BaseDataInfo")
    Observable<BaseTestObjectBean<BaseDataInfo>> BaseDataInfo(@QueryMap Map<String,Object> params);

    //获取商品属性
    @GET("app.ashx?token=1&t=GetStorageSpecification")
    Observable<BaseObjectBean<ProductItemBean>> GetStorageSpecification(@QueryMap Map<String,Object> params);

    //登陆申请信息获取登陆信息
    @POST("http://shop-api.example/api/User/GetUserInfo")
    Observable<BaseTestObjectBean<UserDetail>> GetUserInfo(@QueryMap Map<String,Object> params);

    //注册信息获取登陆信息
    @POST("http://shop-api.example/api/User/GetUserRegInfo")
    Observable<BaseTestObjectBean<UserDetail>> GetUserRegInfo(@QueryMap Map<String,Object> params);

    /**
     * AddAddress and UpAddress return the saved AddressNewBean in the envelope, while
     * DefaultAddress and DeleteAddress declare no payload type.
     */
    @POST("http://shop-api.example/api/UsersAddress/AddAddress")
    Observable<BaseTestObjectBean<AddressNewBean>> AddAddress(@Body Object params, @QueryMap Map<String,Object> params2);

    @GET("http://shop-api.example/api/UsersAddress/AddressList")
    Observable<BaseTestObjectBean<List<AddressNewBean>>> AddressList(@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/UsersAddress/DefaultAddress")
    Observable<BaseTestObjectBean> DefaultAddress(@Body Object params,@QueryMap Map<String,Object> params2);

    @POST("http://shop-api.example/api/UsersAddress/DeleteAddress")
    Observable<BaseTestObjectBean> DeleteAddress(@Body Object params,@QueryMap Map<String,Object> params2);

    @POST("http://shop-api.example/api/UsersAddress/UpAddress")
    Observable<BaseTestObjectBean<AddressNewBean>> UpAddress(@Body Object params,@QueryMap Map<String,Object> params2);

    /**
     * This is the Order controller's FindOrderList. CloudCoupon has its own FindOrderList further
     * down with the same body-plus-query shape and OrdersEntityBean list payload, so only the Java
     * method name tells the two apart.
     */
    @POST("http://shop-api.example/api/Order/FindOrderList")
    Observable<BaseTestObjectBean<List<OrdersEntityBean>>> OrderFindOrderList(@Body Object body, @QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/Order/OrderDetails")
    Observable<BaseTestObjectBean<OrdersEntityDetailBean>> OrderDetails(@Body Object body, @QueryMap Map<String,Object> params);

    /**
     * Declares no payload type, while AppPaymentOrder just below binds a PayResultBean.
     */
    @POST("http://shop-api.example/api/Order/AlipayAppPaymentOrder")
    Observable<BaseTestObjectBean> AlipayAppPaymentOrder(@Body Object body, @QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/Order/AppPaymentOrder")
    Observable<BaseTestObjectBean<PayResultBean>> AppPaymentOrder(@Body Object body, @QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/LiveStreaming/GetLiveStreaming")
    Observable<BaseTestObjectBean<LiveStreamingShow>> GetLiveStreaming(@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/LiveStreaming/GetLiveAdvance")
    Observable<BaseTestObjectBean<CbhLiveRecordingEntity>> GetLiveAdvance(@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/LiveStreaming/UpLiveStreaming")
    Observable<BaseTestObjectBean> UpLiveStreaming(@Body Object body,@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/LiveStreaming/FindProductListLive")
    Observable<BaseTestObjectBean<List<ProductListLive>>> FindProductListLive(@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/LiveStreaming/AddLiveRecording")
    Observable<BaseTestObjectBean<CbhLiveRecordingEntity>> AddLiveRecording(@Body Object body,@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/LiveStreaming/StartLiveRecording")
    Observable<BaseTestObjectBean<CbhLiveRecordingEntity>> StartLiveRecording(@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/LiveStreaming/CloseLiveRecording")
    Observable<BaseTestObjectBean> CloseLiveRecording(@QueryMap Map<String,Object> params);

    /**
     * Belongs to the relative app.ashx family even though it sits among absolute calls, so it goes
     * to the builder's base URL and answers in a BaseObjectBean.
     */
    @GET("app.ashx?token=1&t=GetLiveRecordingDet1")
    Observable<BaseObjectBean<VideoPlayBean>> GetLiveRecordingDet1(@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/CloudCoupon/CloudCouponOrder")
    Observable<BaseTestObjectBean<ImmediateOrderBean>> CloudCouponOrder(@Body Object body,@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/CloudCoupon/FindOrderList")
    Observable<BaseTestObjectBean<List<OrdersEntityBean>>> FindOrderList(@Body Object body, @QueryMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("http://shop-api.example/api/CloudCoupon/CloudCouponVendorDetails")
    Observable<BaseTestObjectBean<CloudCouponBean>> CloudCouponVendorDetails(@FieldMap Map<String,Object> params, @QueryMap Map<String,Object> params2);

    @POST("http://shop-api.example/api/CloudCoupon/OneselfPrintCouponDisplay")
    Observable<BaseTestObjectBean> OneselfPrintCouponDisplay(@Body Object body,@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/CloudCoupon/PrintCouponDisplay")
    Observable<BaseTestObjectBean<ImmediateOrderBean>> PrintCouponDisplay(@Body Object body,@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/CloudCoupon/PrintCouponDisplayShow")
    Observable<BaseTestObjectBean<PrintCouponDisplayShow>> PrintCouponDisplayShow(@Body Object body,@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/CloudCoupon/PrintCouponDisplayList")
    Observable<BaseTestObjectBean<List<PrintCouponDisplayInfoBean>>> PrintCouponDisplayList(@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/CloudCoupon/FindCloudCouponVendorList")
    Observable<BaseTestObjectBean<List<CouponVendorBean>>> FindCloudCouponVendorList(@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/CloudCoupon/CloudCouponVendorList")
    Observable<BaseTestObjectBean<List<CloudCouponVendorBean>>> CloudCouponVendorList(@Body Object body,@QueryMap Map<String,Object> params);

    @GET("http://shop-api.example/api/CloudCoupon/FindCloudCouponHostList")
    Observable<BaseTestObjectBean<List<FindCloudCouponHostBean>>> FindCloudCouponHostList(@QueryMap Map<String,Object> params);

    /**
     * Returns a download entity although it sends no body, so the coupon is identified only by
     * query parameters.
     */
    @POST("http://shop-api.example/api/CloudCoupon/OneselfPrintCouponDisplayStatus")
    Observable<BaseTestObjectBean<CbhCloudCouponDownloadEntity>> OneselfPrintCouponDisplayStatus(@QueryMap Map<String,Object> params);


    @POST("http://shop-api.example/api/UserLeaveWord/UserLeaveWordList")
    Observable<BaseTestObjectBean<List<UserLeaveWordInfo>>> UserLeaveWordList(@Body Object body,@QueryMap Map<String,Object> params);

    /**
     * Two share-code calls exist. This GET on UserLeaveWord returns a CbhUserShareCodeEntity,
     * while the POST on UserAfterSale just below returns a NormalBean, so picking the method picks
     * both controller and payload.
     */
    @GET("http://shop-api.example/api/UserLeaveWord/GetUserShareCode")
    Observable<BaseTestObjectBean<CbhUserShareCodeEntity>> UserLeaveWordGetUserShareCode(@QueryMap Map<String,Object> params);
    @POST("http://shop-api.example/api/UserAfterSale/GetUserShareCode")
    Observable<BaseTestObjectBean<NormalBean>> GetUserShareCode(@QueryMap Map<String,Object> params);

    /**
     * Retrofit URL-encodes Id before substituting it into {Id}, so a slash in the value stays
     * inside the one segment, and a null Id makes Retrofit throw. SubmitPlatform and
     * ProcessedUserAfterSale below follow the same rule.
     */
    @POST("http://shop-api.example/api/UserAfterSale/AppUserAfterSaleDetails/{Id}")
    Observable<BaseTestObjectBean<CbhUserAfterSale>> AppUserAfterSaleDetails(@Path("Id") String Id ,@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/UserAfterSale/AppGetUserAfterSaleList")
    Observable<BaseTestObjectBean<List<CbhUserAfterSale>>> AppGetUserAfterSaleList(@Body Object body ,@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/UserAfterSale/SubmitPlatform/{Id}")
    Observable<BaseTestObjectBean> SubmitPlatform(@Path("Id") String Id,@QueryMap Map<String,Object> params);

    @POST("http://shop-api.example/api/UserAfterSale/ProcessedUserAfterSale/{Id}")
    Observable<BaseTestObjectBean> ProcessedUserAfterSale(@Path("Id") String Id ,@QueryMap Map<String,Object> params);




    @GET("app.ashx?token=1&t=PullZhiboStoreInfo")
    Observable<BaseObjectBean<ShopInfoBean>> PullZhiboStoreInfo(@QueryMap Map<String,Object> params);

    /**
     * A REST-style relative path outside app.ashx; it resolves against the base URL and takes its
     * filters only from the map.
     */
    @GET("Tag")
    Observable<BaseObjectBean<List<TagBean>>> getTag(@QueryMap Map<String,Object> params);

    /**
     * A POST whose whole payload, shop details included, travels in the query string with an empty
     * body, so every value lengthens the URL.
     */
    @POST("app.ashx?token=1&t=AddzhiboStoreInfo")
    Observable<BaseObjectBean> AddzhiboStoreInfo(@QueryMap Map<String,Object> params);

    @POST("app.ashx?token=1&t=EditzhiboStoreInfo")
    Observable<BaseObjectBean> EditzhiboStoreInfo(@QueryMap Map<String,Object> params);

    /**
     * Adding and editing products here are GETs whose only payload is the query map. addProduct
     * and editProduct further down instead send a body to the REST Product path.
     */
    @GET("app.ashx?token=1&t=AddZhiboProduct")
    Observable<BaseObjectBean> AddZhiboProduct(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=EditZhiboProduct")
    Observable<BaseObjectBean> EditZhiboProduct(@QueryMap Map<String,Object> params);

    @HTTP(method = "DELETE",path = "Product",hasBody = true)
    Observable<BaseObjectBean> deleteProduct(@Body Object body);

    /**
     * data is turned into text by toString and URL-encoded into the {Id} segment; a null value
     * makes Retrofit throw.
     */
    @GET("Category/{Id}")
    Observable<BaseObjectBean> deleteCategory(@Path("Id") Object data);

    @GET("Product/BarCodeGun")
    Observable<BaseObjectBean> BarCodeGun(@QueryMap Map<String,Object> params);

    @POST("Merchants")
    Observable<BaseObjectBean<MerchantsBean>> getMerchants(@Body Object body);

    @POST("app.ashx?token=1&t=AddDrawPrizeSet")
    Observable<BaseObjectBean> AddDrawPrizeSet(@QueryMap Map<String,Object> params);

    /**
     * Targets the same t=AddDrawPrizeSet operation as AddDrawPrizeSet above. Both send identical
     * requests, and only the map contents the caller supplies differ.
     */
    @POST("app.ashx?token=1&t=AddDrawPrizeSet")
    Observable<BaseObjectBean> AltDrawPrizeSet(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=CloseRaffle")
    Observable<BaseObjectBean> CloseRaffle(@QueryMap Map<String,Object> params);

    /**
     * The absolute Mac file list answers in BaseTestObjectBean. GetAllMacFile just below is the
     * app.ashx variant with a MacFileListBean payload.
     */
    @GET("http://shop-api.example/api/Mac/FindMacFileList")
    Observable<BaseTestObjectBean<ArrayList<MacFileBean>>> Booth_FindMacFileList(@QueryMap Map<String,Object> params);

    //获取文件
    @GET("app.ashx?token=1&t=GetAllMacFile")
    Observable<BaseObjectBean<MacFileListBean>> GetAllMacFile(@QueryMap Map<String,Object> params);

    /**
     * SetPayPass and UpdatePassword put their fields in the form-encoded body rather than the
     * query string, so only token and t appear in the URL.
     */
    @FormUrlEncoded
    @POST("app.ashx?token=1&t=SetPayPass")
    Observable<BaseObjectBean> SetPayPass(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("app.ashx?token=1&t=UpdatePassword")
    Observable<BaseObjectBean> UpdatePassword(@FieldMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=GetBindingDevice")
    Observable<BaseObjectBean> GetBindingDevice(@QueryMap Map<String,Object> params);

    @GET("Units")
    Observable<BaseObjectBean<List<AttributeBean>>> getUnits(@QueryMap Map<String, Object> params);

    /**
     * memberId is declared as Object, so its toString text is URL-encoded into the path, and the
     * caller must pass a value whose text form is the id.
     */
    @GET("Category/member/{memberId}")
    Observable<BaseObjectBean<List<ProductType2Bean>>> getCategory(@Path("memberId") Object body);

    @POST("Category")
    Observable<BaseObjectBean> addCategory(@Body Object data);

    @PUT("Category")
    Observable<BaseObjectBean> editCategory(@Body Object data);

    @GET("OrderMerchant")
    Observable<BaseObjectBean<OrderFBean>> getOrder(@QueryMap Map<String, Object> params);

    /**
     * The day, month and range statistics share StatsMerchantBean as payload and differ only in
     * the last path segment; any filters come from the map.
     */
    @GET("StatsMerchant/Ord/Day")
    Observable<BaseObjectBean<StatsMerchantBean>> OrdDay(@QueryMap Map<String, Object> params);

    @GET("StatsMerchant/Ord/Month")
    Observable<BaseObjectBean<StatsMerchantBean>> Month(@QueryMap Map<String, Object> params);

    @GET("StatsMerchant/Ord/Range")
    Observable<BaseObjectBean<StatsMerchantBean>> Range(@QueryMap Map<String, Object> params);

    @GET("Attribute")
    Observable<BaseObjectBean<List<AttributeBean>>> getAttribute(@QueryMap Map<String,Object> params);

    /**
     * addProduct and editProduct hit the same Product path and differ only in verb, POST versus
     * PUT.
     */
    @POST("Product")
    Observable<BaseObjectBean> addProduct(@Body Object data);

    @PUT("Product")
    Observable<BaseObjectBean> editProduct(@Body Object data);

    @GET("app.ashx?token=1&t=PullZhiboProducts")
    Observable<BaseObjectBean<ArrayList<ProductBean>>> getProduct(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=GetRankingList")
    Observable<BaseObjectBean<RankingList>> GetRankingList(@QueryMap Map<String, Object> params);

    @GET("app.ashx?token=1&t=BindWxOrZfb")
    Observable<BaseObjectBean> BindWxOrZfb(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=GetWxOrZfb")
    Observable<BaseObjectBean<TixianBean>> GetWxOrZfb(@QueryMap Map<String,Object> params);

    /**
     * cloudCouponId=1 is fixed in the annotation and sent on every call. A cloudCouponId key in
     * the map is appended as a second value instead of replacing it.
     */
    @GET("app.ashx?token=1&t=GetCloudCoupon&cloudCouponId=1")
    Observable<BaseObjectBean<CloudCouponBean>> GetCloudCoupon(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=ZhiboProductShelves")
    Observable<BaseObjectBean> ZhiboProductShelves(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=ZhiboProductOffShelf")
    Observable<BaseObjectBean> ZhiboProductOffShelf(@QueryMap Map<String,Object> params);

    @GET("Product/Shelves")
    Observable<BaseObjectBean> Shelves(@QueryMap Map<String,Object> params);

    /**
     * pageSize=10 and type=11 are fixed, so the map carries only the other paging or filter
     * values. The list arrives in a BaseArrayBean envelope rather than BaseObjectBean.
     */
    @GET("app.ashx?token=1&t=GetUserMoneyHistory&pageSize=10&type=11")
    Observable<BaseArrayBean<ShouruBean>> GetUserMoneyHistory(@QueryMap Map<String,Object> params);

     @POST("http://shop-api.example/api/User/GetUserPersonalInfo")
    Observable<BaseTestObjectBean<UserPersonalInfo>> GetUserPersonalInfo(@Body Object params, @QueryMap Map<String,Object> params2);

    @GET("app.ashx?token=1&t=GetMoneyQrcode")
    Observable<BaseObjectBean<ShoukuanmaBean>> GetMoneyQrcode(@QueryMap Map<String,Object> params);

    //提现记录
    @GET("app.ashx?token=1&t=GetUserWithdrawalList&pageSize=20")
    Observable<BaseArrayBean<TixianRecordBean>> GetUserWithdrawalList(@QueryMap Map<String,Object> params);

    /**
     * The absolute Withdraw list returns a List inside BaseTestObjectBean. The app.ashx withdrawal
     * list above instead uses BaseArrayBean with pageSize=20 fixed, so callers cannot treat the
     * two envelopes alike.
     */
    @POST("http://shop-api.example/api/Withdraw/GetWithdrawCashList")
    Observable<BaseTestObjectBean<List<TixianRecordBean>>> GetWithdrawCashList(@Body Object params, @QueryMap Map<String,Object> params2);

    @POST("http://shop-api.example/api/Withdraw/AddUserCashAccount")
    Observable<BaseTestObjectBean> AddUserCashAccount(@Body Object params, @QueryMap Map<String,Object> params2);

    @POST("http://shop-api.example/api/Withdraw/AddWithdrawCash")
    Observable<BaseTestObjectBean> AddWithdrawCash(@Body Object params, @QueryMap Map<String,Object> params2);

    @POST("http://shop-api.example/api/Withdraw/UserWithdrawShow")
    Observable<BaseTestObjectBean<TixianBean>> UserWithdrawShow(@Body Object params, @QueryMap Map<String,Object> params2);

    /**
     * Posts to Withdraw/UpAddress. It needs a Java name distinct from UpAddress, which targets
     * UsersAddress, because an interface cannot declare two methods with the same name and
     * parameter types.
     */
    @POST("http://shop-api.example/api/Withdraw/UpAddress")
    Observable<BaseTestObjectBean> WithdrawUpAddress(@Body Object params, @QueryMap Map<String,Object> params2);

    @GET("app.ashx?token=1&t=UserWithdrawal")
    Observable<BaseObjectBean> UserWithdrawal(@QueryMap Map<String,Object> params);

    /**
     * GetDrawRecord and GetDrawPrizeDet both decode into ChouJiangDetailBean; only the record list
     * fixes pageSize=20.
     */
    @GET("app.ashx?token=1&t=GetDrawRecord&pageSize=20")
    Observable<BaseObjectBean<ChouJiangDetailBean>> GetDrawRecord(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=GetDrawPrizeDet")
    Observable<BaseObjectBean<ChouJiangDetailBean>> GetDrawPrizeDet(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=GetDrawPrizeSet")
    Observable<BaseObjectBean<ChouJiangSetBean>> GetDrawPrizeSet(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=CrtPoster")
    Observable<BaseObjectBean<String>> CrtPoster(@QueryMap Map<String,Object> params);

    /**
     * The stock product lists and logs fix pageSize=10 in the path, and the page number and any
     * filters come from the map.
     */
    @GET("app.ashx?token=1&t=GetNoEffectiveStockProducts&pageSize=10")
    Observable<BaseArrayBean<KuCunProductBean2>> GetNoEffectiveStockProducts(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=GetStockProducts&pageSize=10")
    Observable<BaseArrayBean<KuCunProductBean>> GetStockProducts(@QueryMap Map<String,Object> params);

    /**
     * StockLogBean comes from the adapter package, not the bean package, and GetStockLog,
     * OutStockLog and InStockLog all share it.
     */
    @GET("app.ashx?token=1&t=GetStockLog&pageSize=10")
    Observable<BaseArrayBean<StockLogBean>> GetStockLog(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=DelStockProduct")
    Observable<BaseObjectBean> DelStockProduct(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=HomeStatistics")
    Observable<BaseObjectBean<HomeDataBean>> HomeStatistics(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=GetStockIndexStats")
    Observable<BaseObjectBean<KuCunTotalBean>> GetStockIndexStats(@QueryMap Map<String,Object> params);

    /**
     * Overload of the absolute GetAreaList above; Java selects this one when only a map is passed.
     */
    @GET("app.ashx?token=1&t=GetAreaList")
    Observable<BaseObjectBean<NormalBean>> GetAreaList(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=OutStockLog&pageSize=10")
    Observable<BaseArrayBean<StockLogBean>> OutStockLog(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=InStockLog&pageSize=10")
    Observable<BaseArrayBean<StockLogBean>> InStockLog(@QueryMap Map<String,Object> params);

    /**
     * Stock in and out, and the two log removals below, change data through GETs that carry only
     * query parameters and declare no payload type.
     */
    @GET("app.ashx?token=1&t=InStock")
    Observable<BaseObjectBean> InStock(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=OutStock")
    Observable<BaseObjectBean> OutStock(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=OutStockLogRem")
    Observable<BaseObjectBean> OutStockLogRem(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=InStockLogRem")
    Observable<BaseObjectBean> InStockLogRem(@QueryMap Map<String,Object> params);

    @GET("app.ashx?token=1&t=GetStoreTypeALL")
    Observable<BaseArrayBean<ShopTypeBean>> GetStoreTypeALL(@QueryMap Map<String,Object> params);

    /**
     * The version check sends both a body and query parameters to the absolute Version endpoint
     * and binds the result to VersionBean.
     */
    @POST("http://shop-api.example/api/Version/GetVersion")
    Observable<BaseTestObjectBean<VersionBean>> GetVersion(@Body Object body, @QueryMap Map<String,Object> params);

}
