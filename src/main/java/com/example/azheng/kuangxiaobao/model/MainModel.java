/*
 * Implements the model side of MainContract by turning each request into one call on the Retrofit
 * API interface from RetrofitClient.getInstance().getApi(), and hands back the RxJava Observable
 * that call returns. The presenter subscribes to that Observable. Methods fall into three groups.
 * Some forward a map or body built by the caller unchanged. Some fetch a ready parameter map from
 * MyApp.getMap, keyed by a method name. The rest build and sign a map here. Local signing reads
 * the logged-in user from the MyApp singleton and adds apiKey, a millisecond timeStamp and the
 * user's token. It then adds an MD5 sign over the timestamp, key, app secret, method name and an
 * alphabetised parameter string. The class keeps no fields, so all shared state lives in the
 * RetrofitClient and MyApp singletons.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.adapter.StockLogBean;
import com.example.azheng.kuangxiaobao.bean.AddressNewBean;
import com.example.azheng.kuangxiaobao.bean.ApplyStoreDetail;
import com.example.azheng.kuangxiaobao.bean.AreaBean2;
import com.example.azheng.kuangxiaobao.bean.AreaNewBean;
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
import com.example.azheng.kuangxiaobao.bean.MacFileBean;
import com.example.azheng.kuangxiaobao.bean.MacFileListBean;
import com.example.azheng.kuangxiaobao.bean.NormalBean;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityBean;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityDetailBean;
import com.example.azheng.kuangxiaobao.bean.PayResultBean;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayInfoBean;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayShow;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.bean.ProductItemBean;
import com.example.azheng.kuangxiaobao.bean.ProductListLive;
import com.example.azheng.kuangxiaobao.bean.RankingList;
import com.example.azheng.kuangxiaobao.bean.ShopInfoBean;
import com.example.azheng.kuangxiaobao.bean.ShopTypeBean;
import com.example.azheng.kuangxiaobao.bean.ShoukuanmaBean;
import com.example.azheng.kuangxiaobao.bean.ShouruBean;
import com.example.azheng.kuangxiaobao.bean.TixianBean;
import com.example.azheng.kuangxiaobao.bean.TixianRecordBean;
import com.example.azheng.kuangxiaobao.bean.UserDetail;
import com.example.azheng.kuangxiaobao.bean.UserLeaveWordInfo;
import com.example.azheng.kuangxiaobao.bean.UserPersonalInfo;
import com.example.azheng.kuangxiaobao.bean.VersionBean;
import com.example.azheng.kuangxiaobao.bean.VideoPlayBean;
import com.example.azheng.kuangxiaobao.bean.WxTypeBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;
import com.example.azheng.kuangxiaobao.net.UploadHelper;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.tencent.smtt.utils.Md5Utils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class MainModel implements MainContract.Model {
    /**
     * Uploads one local image file as a multipart request and returns the server's NormalBean
     * reply.
     */
    @Override
    public Observable<BaseObjectBean<NormalBean>> uploadImg(String image_path) {
        // The single path is wrapped in a one-element array, so the body carries exactly one part,
        // under the field name "formFile". The media type is always image/jpeg, whatever format
        // the file at image_path really has.
        MultipartBody parts = UploadHelper.filesToMultipartBody("formFile",
                new String[]{image_path}, MediaType.parse("image/jpeg"));
        return RetrofitClient.getInstance().getApi().zhiUploadFile(parts);
    }

    /**
     * This method and the ones after it, up to GetStoreTypeALL, forward the caller's map
     * untouched. Nothing such as a token or sign is added here, so the caller must put every field
     * the endpoint expects into the map.
     */
    @Override
    public Observable<BaseObjectBean<NormalBean>> GetAreaList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetAreaList(map);
    }

    /**
     * Returns the raw BaseObjectBean with no payload type, as do the other write calls below that
     * declare none. Callers of these methods can read only the fields of the wrapper itself.
     */
    @Override
    public Observable<BaseObjectBean> AddzhiboStoreInfo(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().AddzhiboStoreInfo(map);
    }

    @Override
    public Observable<BaseObjectBean> EditzhiboStoreInfo(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().EditzhiboStoreInfo(map);
    }

    @Override
    public Observable<BaseObjectBean<ShopInfoBean>> PullZhiboStoreInfo(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().PullZhiboStoreInfo(map);
    }

    /**
     * Returns a BaseArrayBean, the list wrapper, unlike the single-object BaseObjectBean used by
     * ScanProductInfo and GetStockIndexStats next to it.
     */
    @Override
    public Observable<BaseArrayBean<KuCunProductBean>> GetStockProducts(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetStockProducts(map);
    }

    @Override
    public Observable<BaseObjectBean<KuCunProductBeanP>> ScanProductInfo(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().ScanProductInfo(map);
    }

    /**
     * InStock and OutStock take the same kind of caller-built map and differ only in the API
     * method they call. InStockLogRem and OutStockLogRem below pair up the same way.
     */
    @Override
    public Observable<BaseObjectBean> InStock(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().InStock(map);
    }

    @Override
    public Observable<BaseObjectBean> OutStock(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().OutStock(map);
    }

    @Override
    public Observable<BaseObjectBean> DelStockProduct(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().DelStockProduct(map);
    }

    @Override
    public Observable<BaseObjectBean<KuCunTotalBean>> GetStockIndexStats(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetStockIndexStats(map);
    }

    /**
     * All three stock-log queries decode into StockLogBean, which is imported from the adapter
     * package rather than the bean package that holds the other response types.
     */
    @Override
    public Observable<BaseArrayBean<StockLogBean>> InStockLog(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().InStockLog(map);
    }

    @Override
    public Observable<BaseArrayBean<StockLogBean>> OutStockLog(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().OutStockLog(map);
    }

    @Override
    public Observable<BaseArrayBean<StockLogBean>> GetStockLog(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetStockLog(map);
    }

    @Override
    public Observable<BaseObjectBean> InStockLogRem(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().InStockLogRem(map);
    }

    @Override
    public Observable<BaseObjectBean> OutStockLogRem(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().OutStockLogRem(map);
    }

    @Override
    public Observable<BaseObjectBean<HomeDataBean>> HomeStatistics(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().HomeStatistics(map);
    }

    /**
     * GetDrawPrizeDet and GetDrawRecord both decode into ChouJiangDetailBean. The set and close
     * calls between them return only the raw wrapper.
     */
    @Override
    public Observable<BaseObjectBean<ChouJiangDetailBean>> GetDrawPrizeDet(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetDrawPrizeDet(map);
    }

    @Override
    public Observable<BaseObjectBean<ChouJiangSetBean>> GetDrawPrizeSet(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetDrawPrizeSet(map);
    }

    @Override
    public Observable<BaseObjectBean> AddDrawPrizeSet(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().AddDrawPrizeSet(map);
    }

    @Override
    public Observable<BaseObjectBean> AltDrawPrizeSet(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().AltDrawPrizeSet(map);
    }

    @Override
    public Observable<BaseObjectBean> CloseRaffle(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().CloseRaffle(map);
    }

    @Override
    public Observable<BaseObjectBean<ChouJiangDetailBean>> GetDrawRecord(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetDrawRecord(map);
    }

    /**
     * The payload here is a plain String inside BaseObjectBean, not a bean type.
     */
    @Override
    public Observable<BaseObjectBean<String>> CrtPoster(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().CrtPoster(map);
    }

    @Override
    public Observable<BaseObjectBean<ShoukuanmaBean>> GetMoneyQrcode(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetMoneyQrcode(map);
    }

    @Override
    public Observable<BaseObjectBean<RankingList>> GetRankingList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetRankingList(map);
    }

    /**
     * The product list comes as an ArrayList nested inside BaseObjectBean, not as a BaseArrayBean
     * like the stock lists. Callers therefore take the list from the object wrapper's payload.
     */
    @Override
    public Observable<BaseObjectBean<ArrayList<ProductBean>>> getProduct(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getProduct(map);
    }

    @Override
    public Observable<BaseObjectBean> ZhiboProductShelves(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().ZhiboProductShelves(map);
    }

    @Override
    public Observable<BaseObjectBean> ZhiboProductOffShelf(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().ZhiboProductOffShelf(map);
    }

    @Override
    public Observable<BaseObjectBean> EditZhiboProduct(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().EditZhiboProduct(map);
    }

    @Override
    public Observable<BaseObjectBean> AddZhiboProduct(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().AddZhiboProduct(map);
    }

    @Override
    public Observable<BaseArrayBean<ShopTypeBean>> GetStoreTypeALL(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetStoreTypeALL(map);
    }

    /**
     * Takes no arguments. The whole request map comes from MyApp.getMap under the name
     * "StoreSxfMccCodeOne", so the request carries whatever that map holds.
     */
    @Override
    public Observable<BaseTestObjectBean<List<String>>> GetSxfMccOne() {
        Map<String, Object> map1 = MyApp.getInstance().getMap("StoreSxfMccCodeOne");
        return RetrofitClient.getInstance().getApi().GetSxfMccOne(map1);
    }

    /**
     * Builds and signs its own map because the request must carry manageOne, which is not among
     * the fields the shared MyApp maps are built with here. The other locally signed methods below
     * follow the same scheme, changing only the method name and the extra keys.
     */
    @Override
    public Observable<BaseTestObjectBean<List<WxTypeBean>>> GetSxfMccThree(String manageOne) {
        Map<String, Object> paraMap = new HashMap<>();
        // With no logged-in user the map stays empty and the request is still sent with no
        // parameters at all. user.getToken() is only reached inside this guard, so a logged-out
        // state never reaches it.
        if (MyApp.getInstance().user != null) {
            String apiKey = "YOUR_API_KEY";
            paraMap.put("apiKey", apiKey);
            // The timestamp is taken when this method runs, not when the returned Observable is
            // subscribed. A caller that holds the Observable and subscribes later sends this
            // earlier value, both in the map and in the signed string.
            long timeStamp = System.currentTimeMillis();
            paraMap.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "StoreSxfMccCode";
            paraMap.put("token", token);
            paraMap.put("manageOne", manageOne);
            // The keys appear in case-insensitive alphabetical order (apiKey, manageOne,
            // timeStamp, token) and carry the same values that were put into the map. Any key
            // added to the map must also be added here in its sorted position, or the sign stops
            // describing the map that is sent.
            String parameter = "apiKey=" + apiKey + "&manageOne=" + manageOne + "&timeStamp=" + timeStamp + "&token=" + token;
            String AppSecret = "YOUR_APP_SECRET";
            // Worked example: with timeStamp 1000, manageOne "A" and token "T", toMd5 is the text
            // "1000", then the apiKey and AppSecret strings, then "StoreSxfMccCode&apiKey=", then
            // the apiKey again, then "&manageOne=A&timeStamp=1000&token=T". The long timestamp is
            // joined as its decimal digits because the expression starts with a long followed by a
            // String.
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            String sign = Md5Utils.getMD5(toMd5);
            paraMap.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().GetSxfMccThree(paraMap);
    }

    /**
     * Takes no arguments. The province list request uses the prepared map named
     * "StoreBankProvinces".
     */
    @Override
    public Observable<BaseTestObjectBean<List<BankAreaBean>>> GetBankLineOne() {
        Map<String, Object> map1 = MyApp.getInstance().getMap("StoreBankProvinces");
        return RetrofitClient.getInstance().getApi().GetBankLineOne(map1);
    }

    /**
     * Signs the same way as GetSxfMccThree, with method "StoreBankCitys" and the extra key
     * provinceCode.
     */
    @Override
    public Observable<BaseTestObjectBean<List<BankAreaBean>>> GetBankLineTwo(String provinceCode) {
        Map<String, Object> paraMap = new HashMap<>();
        if (MyApp.getInstance().user != null) {
            String apiKey = "YOUR_API_KEY";
            paraMap.put("apiKey", apiKey);
            long timeStamp = System.currentTimeMillis();
            paraMap.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "StoreBankCitys";
            paraMap.put("token", token);
            paraMap.put("provinceCode", provinceCode);
            // provinceCode sorts between apiKey and timeStamp. A null provinceCode is joined here
            // as the four letters "null", while the map entry itself holds a null value.
            String parameter = "apiKey=" + apiKey + "&provinceCode=" + provinceCode + "&timeStamp=" + timeStamp + "&token=" + token;
            String AppSecret = "YOUR_APP_SECRET";
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            String sign = Md5Utils.getMD5(toMd5);
            paraMap.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().GetBankLineTwo(paraMap);
    }

    /**
     * Signs with method "StoreBankBankLines" and two extra keys, cityCode and bankCode, to list
     * the branch lines of one bank in one city.
     */
    @Override
    public Observable<BaseTestObjectBean<List<BankLineBean>>> GetBankLineFour(String cityCode, String bankCode) {
        Map<String, Object> paraMap = new HashMap<>();
        if (MyApp.getInstance().user != null) {
            String apiKey = "YOUR_API_KEY";
            paraMap.put("apiKey", apiKey);
            long timeStamp = System.currentTimeMillis();
            paraMap.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "StoreBankBankLines";
            paraMap.put("token", token);
            paraMap.put("cityCode", cityCode);
            paraMap.put("bankCode", bankCode);
            // bankCode sorts before cityCode, so it comes first in the signed string even though
            // cityCode is put into the map first. The order of puts into a HashMap has no effect
            // on the sign; only this string's order does.
            String parameter = "apiKey=" + apiKey + "&bankCode=" + bankCode + "&cityCode=" + cityCode + "&timeStamp=" + timeStamp + "&token=" + token;
            String AppSecret = "YOUR_APP_SECRET";
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            String sign = Md5Utils.getMD5(toMd5);
            paraMap.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().GetBankLineFour(paraMap);
    }

    /**
     * Signs with method "StoreBankBanks" and only cityCode. It sits after GetBankLineFour in the
     * file but fetches the bank list that the cityCode-plus-bankCode lookup above depends on.
     */
    @Override
    public Observable<BaseTestObjectBean<List<BankLineBean>>> GetBankLineThree(String cityCode) {
        Map<String, Object> paraMap = new HashMap<>();
        if (MyApp.getInstance().user != null) {
            String apiKey = "YOUR_API_KEY";
            paraMap.put("apiKey", apiKey);
            long timeStamp = System.currentTimeMillis();
            paraMap.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "StoreBankBanks";
            paraMap.put("token", token);
            paraMap.put("cityCode", cityCode);
            String parameter = "apiKey=" + apiKey + "&cityCode=" + cityCode + "&timeStamp=" + timeStamp + "&token=" + token;
            String AppSecret = "YOUR_APP_SECRET";
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            String sign = Md5Utils.getMD5(toMd5);
            paraMap.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().GetBankLineThree(paraMap);
    }

    /**
     * The bean is typed Object, so nothing at this layer checks its shape. It travels as the first
     * API argument, and the prepared "StoreApply" map goes alongside it.
     */
    @Override
    public Observable<BaseTestObjectBean> ApplyStore(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("StoreApply");
        return RetrofitClient.getInstance().getApi().ApplyStore(bean, map1);
    }

    /**
     * Takes no arguments. The stored application details are fetched with the map named
     * "StoreDetail".
     */
    @Override
    public Observable<BaseTestObjectBean<ApplyStoreDetail>> GetDetailedApplyStore() {
        Map<String, Object> map1 = MyApp.getInstance().getMap("StoreDetail");
        return RetrofitClient.getInstance().getApi().GetDetailedApplyStore(map1);
    }

    /**
     * From here to Booth_FindMacFileList, the methods forward the caller's map unchanged, as in
     * the first group.
     */
    @Override
    public Observable<BaseObjectBean<MacFileListBean>> GetAllMacFile(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetAllMacFile(map);
    }

    @Override
    public Observable<BaseObjectBean<CloudCouponBean>> GetCloudCoupon(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetCloudCoupon(map);
    }

    @Override
    public Observable<BaseArrayBean<ShouruBean>> GetUserMoneyHistory(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetUserMoneyHistory(map);
    }

    @Override
    public Observable<BaseObjectBean<TixianBean>> GetWxOrZfb(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetWxOrZfb(map);
    }

    @Override
    public Observable<BaseObjectBean> BindWxOrZfb(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().BindWxOrZfb(map);
    }

    @Override
    public Observable<BaseObjectBean> SetPayPass(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().SetPayPass(map);
    }

    @Override
    public Observable<BaseObjectBean> UserWithdrawal(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().UserWithdrawal(map);
    }

    /**
     * The reply carries a CodeBean payload. SMSSendCode further down instead signs its own map and
     * returns the raw test wrapper.
     */
    @Override
    public Observable<BaseObjectBean<CodeBean>> SendVerificationCode(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().SendVerificationCode(map);
    }

    @Override
    public Observable<BaseObjectBean> UpdatePassword(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().UpdatePassword(map);
    }

    @Override
    public Observable<BaseArrayBean<TixianRecordBean>> GetUserWithdrawalList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetUserWithdrawalList(map);
    }

    @Override
    public Observable<BaseObjectBean<VideoPlayBean>> GetLiveRecordingDet1(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetLiveRecordingDet1(map);
    }

    @Override
    public Observable<BaseArrayBean<KuCunProductBean2>> GetNoEffectiveStockProducts(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetNoEffectiveStockProducts(map);
    }

    @Override
    public Observable<BaseObjectBean> GetBindingDevice(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetBindingDevice(map);
    }

    /**
     * The Observable emits the ArrayList directly, with no BaseObjectBean or BaseArrayBean around
     * it, so there are no wrapper fields for callers to check.
     */
    @Override
    public Observable<ArrayList<LaoZhangSb>> laozhang(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().laozhang(map);
    }

    @Override
    public Observable<BaseObjectBean<ProductItemBean>> GetStorageSpecification(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().GetStorageSpecification(map);

    }

    /**
     * Unlike the earlier BaseObjectBean-based mac-file call GetAllMacFile, this one uses the
     * BaseTestObjectBean wrapper. Most methods from here on use that wrapper.
     */
    @Override
    public Observable<BaseTestObjectBean<ArrayList<MacFileBean>>> Booth_FindMacFileList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().Booth_FindMacFileList(map);
    }

    /**
     * The caller's map and the prepared "UserFindPassword" map travel as two separate arguments
     * and are never merged. Callers must not put signing fields into the first map expecting them
     * to be used in their place.
     */
    @Override
    public Observable<BaseTestObjectBean> FindPassword(Map<String, Object> map) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("UserFindPassword");
        return RetrofitClient.getInstance().getApi().FindPassword(map,map1);
    }

    /**
     * Builds a signed map that needs no token first, so a code can be requested before anyone has
     * logged in.
     */
    @Override
    public Observable<BaseTestObjectBean> SMSSendCode(Map<String, Object> map) {
        Map<String, Object> map1 = new HashMap<>();
        String apiKey = "YOUR_API_KEY";
        String method = "UserSMSSendCode";
        map1.put("apiKey", apiKey);
        long timeStamp = System.currentTimeMillis();
        map1.put("timeStamp", timeStamp);
        // Only apiKey and timeStamp are signed, in that sorted order, because no user token exists
        // on this path.
        String parameter = "apiKey=" + apiKey + "&timeStamp=" + timeStamp;
        String AppSecret = "YOUR_APP_SECRET";
        String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
        String sign = Md5Utils.getMD5(toMd5);
        map1.put("sign", sign);
        // When a user is logged in, the locally built map is replaced by the prepared
        // "UserSMSSendCode" map, so the signature computed above is sent only for logged-out
        // users. Both branches make the same API call with the caller's map as the first argument.
        if (MyApp.getInstance().user != null){
            map1 = MyApp.getInstance().getMap("UserSMSSendCode");
            return RetrofitClient.getInstance().getApi().SMSSendCode(map,map1);
        }
        return RetrofitClient.getInstance().getApi().SMSSendCode(map, map1);
    }

    /**
     * Sends only the signed map built below as the request parameters. Without a logged-in user it
     * sends an empty map, as in GetSxfMccThree.
     */
    @Override
    public Observable<BaseTestObjectBean<UserDetail>> GetUserInfo(Map<String, Object> map) {
        Map<String, Object> map1 = new HashMap<>();
        if (MyApp.getInstance().user != null){
            String apiKey = "YOUR_API_KEY";
            map1.put("apiKey", apiKey);
            long timeStamp = System.currentTimeMillis();
            map1.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "UserGetUserInfo";
            // RecommendId is fixed to the string "0" both in the map and in the signed string
            // below. Changing one without the other makes the sign disagree with the sent value.
            map1.put("RecommendId", "0");
            map1.put("token", token);
            // RecommendId sits after apiKey and before timeStamp because the order ignores case.
            // The extra space in the expression adds nothing to the string.
            String parameter = "apiKey=" + apiKey  + "&RecommendId=" + "0" + "&timeStamp=" + timeStamp + "&token=" + token;
            String AppSecret = "YOUR_APP_SECRET";
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            String sign = Md5Utils.getMD5(toMd5);
            map1.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().GetUserInfo(map1);
    }


    /**
     * Identical in shape to GetUserInfo, except that it signs method "UserGetUserRegInfo" and has
     * no RecommendId.
     */
    @Override
    public Observable<BaseTestObjectBean<UserDetail>> GetUserRegInfo(Map<String, Object> map) {
        Map<String, Object> map1 = new HashMap<>();
        if (MyApp.getInstance().user != null){
            String apiKey = "YOUR_API_KEY";
            map1.put("apiKey", apiKey);
            long timeStamp = System.currentTimeMillis();
            map1.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "UserGetUserRegInfo";
            map1.put("token", token);
            String parameter = "apiKey=" + apiKey + "&timeStamp=" + timeStamp + "&token=" + token;
            String AppSecret = "YOUR_APP_SECRET";
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            String sign = Md5Utils.getMD5(toMd5);
            map1.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().GetUserRegInfo(map1);
    }

    /**
     * The one locally signed method whose extra key is optional: parentCode is sent only when
     * MyStringUtil.isNotEmpty accepts it.
     */
    @Override
    public Observable<BaseTestObjectBean<List<AreaBean2>>> GetAreaList2(String parentCode) {
        Map<String, Object> map1 = new HashMap<>();
        if (MyApp.getInstance().user != null){
            String apiKey = "YOUR_API_KEY";
            map1.put("apiKey", apiKey);
            long timeStamp = System.currentTimeMillis();
            map1.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "StoreAreaCode";
            map1.put("token", token);
            // Both start as null and are always assigned within this block before they are used,
            // whichever branch runs.
            String parameter = null;
            String sign = null;
            // If isNotEmpty accepts a parentCode P, the map gains parentCode and the string reads
            // "apiKey=K&parentCode=P&timeStamp=…&token=…". Otherwise parentCode is neither sent
            // nor signed. The map and the signature match in both cases; keep them paired when
            // editing either branch.
            if (MyStringUtil.isNotEmpty(parentCode)){
                map1.put("parentCode", parentCode);
                parameter = "apiKey=" + apiKey + "&parentCode=" + parentCode + "&timeStamp=" + timeStamp + "&token=" + token;
            }else {
                parameter = "apiKey=" + apiKey + "&timeStamp=" + timeStamp + "&token=" + token;
            }
            String AppSecret = "YOUR_APP_SECRET";
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            sign = Md5Utils.getMD5(toMd5);
            map1.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().GetAreaList2(map1);
    }

    /**
     * This method and the three after it take no arguments and send only the prepared map for
     * their method name.
     */
    @Override
    public Observable<BaseTestObjectBean<BaseDataInfo>> BaseDataInfo() {
        Map<String, Object> map1 = MyApp.getInstance().getMap("StoreBaseDataInfo");
        return RetrofitClient.getInstance().getApi().BaseDataInfo(map1);
    }

    @Override
    public Observable<BaseTestObjectBean> LoginOut() {
        Map<String, Object> map1 = MyApp.getInstance().getMap("UserLoginOut");
        return RetrofitClient.getInstance().getApi().LoginOut(map1);
    }

    @Override
    public Observable<BaseTestObjectBean<CbhLiveRecordingEntity>> GetLiveAdvance() {
        Map<String, Object> map1 = MyApp.getInstance().getMap("LiveStreamingGetLiveAdvance");
        return RetrofitClient.getInstance().getApi().GetLiveAdvance(map1);
    }

    @Override
    public Observable<BaseTestObjectBean<LiveStreamingShow>> GetLiveStreaming() {
        Map<String, Object> map1 = MyApp.getInstance().getMap("LiveStreamingGetLiveStreaming");
        return RetrofitClient.getInstance().getApi().GetLiveStreaming(map1);
    }

    /**
     * The caller's update fields travel as the first argument, and the prepared
     * "LiveStreamingUpLiveStreaming" map goes as the second. AddLiveRecording below splits its
     * arguments the same way.
     */
    @Override
    public Observable<BaseTestObjectBean> UpLiveStreaming(Map<String, Object> map) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("LiveStreamingUpLiveStreaming");
        return RetrofitClient.getInstance().getApi().UpLiveStreaming(map, map1);
    }

    @Override
    public Observable<BaseTestObjectBean<CbhLiveRecordingEntity>> AddLiveRecording(Map<String, Object> map) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("LiveStreamingAddLiveRecording");
        return RetrofitClient.getInstance().getApi().AddLiveRecording(map, map1);
    }

    /**
     * StartLiveRecording, FindProductListLive and CloseLiveRecording are built identically. The
     * only differences are the signed method name and the API call they make, and each sends the
     * recording id under the key LiveRecordingId with a capital L.
     */
    @Override
    public Observable<BaseTestObjectBean<CbhLiveRecordingEntity>> StartLiveRecording(String liveRecordingId) {
        Map<String, Object> paraMap = new HashMap<>();
        if (MyApp.getInstance().user != null) {
            String apiKey = "YOUR_API_KEY";
            paraMap.put("apiKey", apiKey);
            long timeStamp = System.currentTimeMillis();
            paraMap.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "LiveStreamingStartLiveRecording";
            paraMap.put("token", token);
            paraMap.put("LiveRecordingId", liveRecordingId);
            // LiveRecordingId sorts between apiKey and timeStamp when case is ignored, which sets
            // its place in the signed string.
            String parameter = "apiKey=" + apiKey + "&LiveRecordingId=" + liveRecordingId + "&timeStamp=" + timeStamp + "&token=" + token;
            String AppSecret = "YOUR_APP_SECRET";
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            String sign = Md5Utils.getMD5(toMd5);
            paraMap.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().StartLiveRecording(paraMap);
    }

    @Override
    public Observable<BaseTestObjectBean<List<ProductListLive>>> FindProductListLive(String liveRecordingId) {
        Map<String, Object> paraMap = new HashMap<>();
        if (MyApp.getInstance().user != null) {
            String apiKey = "YOUR_API_KEY";
            paraMap.put("apiKey", apiKey);
            long timeStamp = System.currentTimeMillis();
            paraMap.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "LiveStreamingFindProductListLive";
            paraMap.put("token", token);
            paraMap.put("LiveRecordingId", liveRecordingId);
            // Same sorted layout as StartLiveRecording. Only the method name
            // "LiveStreamingFindProductListLive" changes the signed input.
            String parameter = "apiKey=" + apiKey + "&LiveRecordingId=" + liveRecordingId + "&timeStamp=" + timeStamp + "&token=" + token;
            String AppSecret = "YOUR_APP_SECRET";
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            String sign = Md5Utils.getMD5(toMd5);
            paraMap.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().FindProductListLive(paraMap);
    }

    @Override
    public Observable<BaseTestObjectBean> CloseLiveRecording(String liveRecordingId) {
        Map<String, Object> paraMap = new HashMap<>();
        if (MyApp.getInstance().user != null) {
            String apiKey = "YOUR_API_KEY";
            paraMap.put("apiKey", apiKey);
            long timeStamp = System.currentTimeMillis();
            paraMap.put("timeStamp", timeStamp);
            String token = MyApp.getInstance().user.getToken();
            String method = "LiveStreamingCloseLiveRecording";
            paraMap.put("token", token);
            paraMap.put("LiveRecordingId", liveRecordingId);
            // Same sorted layout again, signed under "LiveStreamingCloseLiveRecording".
            String parameter = "apiKey=" + apiKey + "&LiveRecordingId=" + liveRecordingId + "&timeStamp=" + timeStamp + "&token=" + token;
            String AppSecret = "YOUR_APP_SECRET";
            String toMd5 = timeStamp + apiKey + AppSecret + method + "&" + parameter;
            String sign = Md5Utils.getMD5(toMd5);
            paraMap.put("sign", sign);
        }
        return RetrofitClient.getInstance().getApi().CloseLiveRecording(paraMap);
    }

    /**
     * The vendor list takes the caller's map alone. CloudCouponVendorDetails next to it adds a
     * prepared map as a second argument.
     */
    @Override
    public Observable<BaseTestObjectBean<List<CouponVendorBean>>> FindCloudCouponVendorList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().FindCloudCouponVendorList(map);
    }

    @Override
    public Observable<BaseTestObjectBean<CloudCouponBean>> CloudCouponVendorDetails(Map<String, Object> map) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("CloudCouponCloudCouponVendorDetails");

        return RetrofitClient.getInstance().getApi().CloudCouponVendorDetails(map, map1);
    }

    @Override
    public Observable<BaseTestObjectBean<List<FindCloudCouponHostBean>>> FindCloudCouponHostList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().FindCloudCouponHostList(map);
    }

    /**
     * The order reply decodes into ImmediateOrderBean, the same type PrintCouponDisplay returns
     * further down.
     */
    @Override
    public Observable<BaseTestObjectBean<ImmediateOrderBean>> CloudCouponOrder(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("CloudCouponCloudCouponOrder");
        return RetrofitClient.getInstance().getApi().CloudCouponOrder(bean, map1);
    }

    @Override
    public Observable<BaseTestObjectBean<List<PrintCouponDisplayInfoBean>>> PrintCouponDisplayList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().PrintCouponDisplayList(map);
    }

    @Override
    public Observable<BaseTestObjectBean<PrintCouponDisplayShow>> PrintCouponDisplayShow(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("CloudCouponPrintCouponDisplayShow");
        return RetrofitClient.getInstance().getApi().PrintCouponDisplayShow(bean, map1);
    }

    /**
     * The address list forwards the caller's map. Add, update, set-default and delete all instead
     * send a bean together with a prepared map whose name starts with "UsersAddress".
     */
    @Override
    public Observable<BaseTestObjectBean<List<AddressNewBean>>> AddressList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().AddressList(map);
    }

    @Override
    public Observable<BaseTestObjectBean<AddressNewBean>> AddAddress(Object bean) {
        Map<String, Object> map = MyApp.getInstance().getMap("UsersAddressAddAddress");
        return RetrofitClient.getInstance().getApi().AddAddress(bean, map);
    }

    @Override
    public Observable<BaseTestObjectBean<AddressNewBean>> UpAddress(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("UsersAddressUpAddress");
        return RetrofitClient.getInstance().getApi().UpAddress(bean, map1);
    }

    /**
     * Calls the API's two-argument GetAreaList(bean, map), not the one-map GetAreaList used by
     * this class's GetAreaList(map) near the top. The two share a name on the API interface but
     * return different payload types.
     */
    @Override
    public Observable<BaseTestObjectBean<List<AreaNewBean>>> GetAreaListNew(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("UsersAddressGetAreaList");
        return RetrofitClient.getInstance().getApi().GetAreaList(bean, map1);
    }

    @Override
    public Observable<BaseTestObjectBean<ImmediateOrderBean>> PrintCouponDisplay(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("CloudCouponPrintCouponDisplay");
        return RetrofitClient.getInstance().getApi().PrintCouponDisplay(bean, map1);
    }

    /**
     * Returns a PayResultBean payload. AlipayAppPaymentOrder below returns only the raw wrapper
     * and uses its own prepared map name.
     */
    @Override
    public Observable<BaseTestObjectBean<PayResultBean>> AppPaymentOrder(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("OrderAppPaymentOrder");
        return RetrofitClient.getInstance().getApi().AppPaymentOrder(bean, map1);
    }

    @Override
    public Observable<BaseTestObjectBean> DefaultAddress(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("UsersAddressDefaultAddress");
        return RetrofitClient.getInstance().getApi().DefaultAddress(bean, map1);
    }

    @Override
    public Observable<BaseTestObjectBean> DeleteAddress(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("UsersAddressDeleteAddress");
        return RetrofitClient.getInstance().getApi().DeleteAddress(bean, map1);
    }

    @Override
    public Observable<BaseTestObjectBean<List<CloudCouponVendorBean>>> CloudCouponVendorList(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("CloudCouponCloudCouponVendorList");
        return RetrofitClient.getInstance().getApi().CloudCouponVendorList(bean, map1);
    }

    /**
     * Both the body and the map come from the caller, so this method adds no signing fields of its
     * own. OrderFindOrderList below works the same way.
     */
    @Override
    public Observable<BaseTestObjectBean<List<OrdersEntityBean>>> FindOrderList(Object bean, Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().FindOrderList(bean, map);
    }

    /**
     * The withdrawal methods from here to AddWithdrawCash each pair a caller bean with a prepared
     * map named after the method, all with the "Withdraw" prefix.
     */
    @Override
    public Observable<BaseTestObjectBean<List<TixianRecordBean>>> GetWithdrawCashList(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("WithdrawGetWithdrawCashList");
        return RetrofitClient.getInstance().getApi().GetWithdrawCashList(bean, map1);
    }

    /**
     * Takes no input. It sends a new, empty HashMap as the first argument and the prepared
     * "WithdrawUserWithdrawShow" map as the second.
     */
    @Override
    public Observable<BaseTestObjectBean<TixianBean>> UserWithdrawShow() {
        Map<String, Object> paraMap = new HashMap<>();
        Map<String, Object> map1 = MyApp.getInstance().getMap("WithdrawUserWithdrawShow");
        return RetrofitClient.getInstance().getApi().UserWithdrawShow(paraMap, map1);
    }

    @Override
    public Observable<BaseTestObjectBean> AddUserCashAccount(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("WithdrawAddUserCashAccount");
        return RetrofitClient.getInstance().getApi().AddUserCashAccount(bean, map1);
    }

    @Override
    public Observable<BaseTestObjectBean> WithdrawUpAddress(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("WithdrawUpAddress");
        return RetrofitClient.getInstance().getApi().WithdrawUpAddress(bean, map1);
    }

    @Override
    public Observable<BaseTestObjectBean> AddWithdrawCash(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("WithdrawAddWithdrawCash");
        return RetrofitClient.getInstance().getApi().AddWithdrawCash(bean, map1);
    }

    @Override
    public Observable<BaseTestObjectBean<List<OrdersEntityBean>>> OrderFindOrderList(Object o, Map<String, Object> paraMap) {
        return RetrofitClient.getInstance().getApi().OrderFindOrderList(o, paraMap);
    }

    /**
     * The order id or query travels in the bean. The reply decodes into OrdersEntityDetailBean
     * rather than the OrdersEntityBean list that the find methods return.
     */
    @Override
    public Observable<BaseTestObjectBean<OrdersEntityDetailBean>> OrderDetails(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("OrderOrderDetails");
        return RetrofitClient.getInstance().getApi().OrderDetails(bean, map1);
    }

    /**
     * Fills the body argument with a bare new Object(), so no caller data goes into it. All
     * identifying fields come from the prepared "UserGetUserPersonalInfo" map.
     */
    @Override
    public Observable<BaseTestObjectBean<UserPersonalInfo>> GetUserPersonalInfo() {
        Object o = new Object();
        Map<String, Object> map1 = MyApp.getInstance().getMap("UserGetUserPersonalInfo");
        return RetrofitClient.getInstance().getApi().GetUserPersonalInfo(o, map1);
    }

    @Override
    public Observable<BaseTestObjectBean<CbhUserSourcePlatformEntity>> FindPlatformList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().FindPlatformList(map);
    }

    @Override
    public Observable<BaseTestObjectBean> AlipayAppPaymentOrder(Object bean) {
        Map<String, Object> map1 = MyApp.getInstance().getMap("OrderAlipayAppPaymentOrder");
        return RetrofitClient.getInstance().getApi().AlipayAppPaymentOrder(bean, map1);
    }

    /**
     * Takes no arguments and uses the prepared "UserAfterSaleGetUserShareCode" map.
     * UserLeaveWordGetUserShareCode further down takes a caller map and returns a
     * CbhUserShareCodeEntity instead of a NormalBean.
     */
    @Override
    public Observable<BaseTestObjectBean<NormalBean>> GetUserShareCode() {
        Map<String, Object> map = MyApp.getInstance().getMap("UserAfterSaleGetUserShareCode");
        return RetrofitClient.getInstance().getApi().GetUserShareCode(map);
    }

    /**
     * Both maps come from the caller, which is unlike the id-based after-sale calls that follow.
     */
    @Override
    public Observable<BaseTestObjectBean<List<CbhUserAfterSale>>> AppGetUserAfterSaleList(Map<String,
            Object> map, Map<String, Object> map1) {
        return RetrofitClient.getInstance().getApi().AppGetUserAfterSaleList(map, map1);
    }

    /**
     * The after-sale id is passed as a plain String argument next to a prepared map.
     * SubmitPlatform and ProcessedUserAfterSale below follow the same pattern with their own map
     * names.
     */
    @Override
    public Observable<BaseTestObjectBean<CbhUserAfterSale>> AppUserAfterSaleDetails(String id) {
        Map<String, Object> map = MyApp.getInstance().getMap("UserAfterSaleAppUserAfterSaleDetails");
        return RetrofitClient.getInstance().getApi().AppUserAfterSaleDetails(id, map);
    }

    @Override
    public Observable<BaseTestObjectBean> SubmitPlatform(String id) {
        Map<String, Object> map = MyApp.getInstance().getMap("UserAfterSaleSubmitPlatform");
        return RetrofitClient.getInstance().getApi().SubmitPlatform(id, map);
    }

    @Override
    public Observable<BaseTestObjectBean> ProcessedUserAfterSale(String id) {
        Map<String, Object> map = MyApp.getInstance().getMap("UserAfterSaleProcessedUserAfterSale");
        return RetrofitClient.getInstance().getApi().ProcessedUserAfterSale(id, map);
    }

    /**
     * Submits the user's own print request using the prepared map. The status of that request is
     * then read through OneselfPrintCouponDisplayStatus, which takes a caller map.
     */
    @Override
    public Observable<BaseTestObjectBean> OneselfPrintCouponDisplay(Object bean) {
        Map<String, Object> map = MyApp.getInstance().getMap("CloudCouponOneselfPrintCouponDisplay");
        return RetrofitClient.getInstance().getApi().OneselfPrintCouponDisplay(bean, map);
    }

    @Override
    public Observable<BaseTestObjectBean<CbhUserShareCodeEntity>> UserLeaveWordGetUserShareCode(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().UserLeaveWordGetUserShareCode(map);
    }

    /**
     * The caller supplies both the body and the map, so the paging and filter fields are entirely
     * the caller's to set.
     */
    @Override
    public Observable<BaseTestObjectBean<List<UserLeaveWordInfo>>> UserLeaveWordList(Object bean, Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().UserLeaveWordList(bean, map);
    }

    @Override
    public Observable<BaseTestObjectBean<CbhCloudCouponDownloadEntity>> OneselfPrintCouponDisplayStatus(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().OneselfPrintCouponDisplayStatus(map);
    }

    /**
     * Sends the caller's bean together with the prepared "VersionGetVersion" map, and decodes the
     * reply into VersionBean.
     */
    @Override
    public Observable<BaseTestObjectBean<VersionBean>> GetVersion(Object bean) {
        Map<String, Object> map = MyApp.getInstance().getMap("VersionGetVersion");
        return RetrofitClient.getInstance().getApi().GetVersion(bean, map);
    }
}
