/*
 * Declares the contract between screens, presenters and the data layer for the main merchant
 * features: stock, withdrawals, orders, coupons, live streaming, addresses and account data. Model
 * describes each operation as a method returning an RxJava Observable of a response wrapper, Views
 * receives outcomes through loading, error and success callbacks, and Presenter is the role meant
 * to sit between them. Data goes from a presenter's call into Model and comes back as a wrapped
 * bean handed to a matching Views callback. BaseObjectBean, BaseArrayBean and BaseTestObjectBean
 * each have their own Views success method; laozhang is the one Model method that returns a bare
 * ArrayList with no wrapper.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.adapter.StockLogBean;
import com.example.azheng.kuangxiaobao.base.BaseView;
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

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only nests the three roles and holds no state or logic, so every behaviour comes from the
 * classes that implement Model, Views and Presenter.
 */
public interface MainContract {

    /**
     * Inputs come in three shapes: a Map<String,Object> of named values, an untyped Object body,
     * or plain String ids. Nothing in these signatures checks keys or body types, so the caller
     * must build the exact shape each operation expects.
     */
    interface Model {

        /**
         * The body is typed as Object, so the compiler accepts any value here and a wrong body
         * only shows up when the call runs.
         */
        Observable<BaseTestObjectBean<VersionBean>> GetVersion(Object body);
        /**
         * Takes the same map and yields the same UserDetail payload as GetUserInfo below, so only
         * the method chosen tells the two apart.
         */
        Observable<BaseTestObjectBean<UserDetail>> GetUserRegInfo(Map<String,Object> map);
        /**
         * Its result fits Views.onSuccess(BaseTestObjectBean, String), not the BaseObjectBean
         * overload.
         */
        Observable<BaseTestObjectBean<UserDetail>> GetUserInfo(Map<String,Object> map);
        /**
         * Has no parameters, so nothing that identifies the user is passed in through this
         * signature.
         */
        Observable<BaseTestObjectBean<UserPersonalInfo>> GetUserPersonalInfo();

        /**
         * Uses the BaseObjectBean family with a typed CodeBean payload, while SMSSendCode on the
         * next line returns a raw BaseTestObjectBean, so each result reaches a different onSuccess
         * overload.
         */
        Observable<BaseObjectBean<CodeBean>> SendVerificationCode(Map<String,Object> map);
        /**
         * A raw BaseTestObjectBean has no generic payload type, so any data it carries is
         * unchecked Object and has to be cast by whoever reads it.
         */
        Observable<BaseTestObjectBean> SMSSendCode(Map<String,Object> map);
        //轮播商品数据
        Observable<BaseTestObjectBean<List<ProductListLive>>> FindProductListLive(String id);
        //获取商城首页统计
        Observable<BaseObjectBean<HomeDataBean>> HomeStatistics(Map<String,Object> map);
        //获取商家基础数据
        Observable<BaseTestObjectBean<BaseDataInfo>> BaseDataInfo();
        //申请入驻
        Observable<BaseTestObjectBean> ApplyStore(Object body);
        //获取入驻详情
        Observable<BaseTestObjectBean<ApplyStoreDetail>> GetDetailedApplyStore();
        //更新商家信息
        Observable<BaseObjectBean> AddzhiboStoreInfo(Map<String,Object> map);
        //拉取商家信息
        Observable<BaseObjectBean<ShopInfoBean>> PullZhiboStoreInfo(Map<String,Object> map);
        //修改商家信息
        Observable<BaseObjectBean> EditzhiboStoreInfo(Map<String,Object> map);
        //添加直播商品
        Observable<BaseObjectBean> AddZhiboProduct(Map<String,Object> map);
        //修改直播商品
        Observable<BaseObjectBean> EditZhiboProduct(Map<String,Object> map);
        //上架直播商品
        Observable<BaseObjectBean> ZhiboProductShelves(Map<String,Object> map);
        //下架直播商品
        Observable<BaseObjectBean> ZhiboProductOffShelf(Map<String,Object> map);
        //删除库存产品
        Observable<BaseObjectBean> DelStockProduct(Map<String,Object> map);


        //用户提现订单
        Observable<BaseArrayBean<TixianRecordBean>> GetUserWithdrawalList(Map<String,Object> map);
        //提款页面信息
        Observable<BaseObjectBean<TixianBean>> GetWxOrZfb(Map<String,Object> map);
        //绑定微信或支付宝
        Observable<BaseObjectBean> BindWxOrZfb(Map<String,Object> map);
        //用户发起提现
        Observable<BaseObjectBean> UserWithdrawal(Map<String,Object> map);
        //拉取用户资金流水
        Observable<BaseArrayBean<ShouruBean>> GetUserMoneyHistory(Map<String,Object> map);
        //更新用户密码
        Observable<BaseObjectBean> UpdatePassword(Map<String,Object> map);
        //更新用户支付密码
        Observable<BaseObjectBean> SetPayPass(Map<String,Object> map);
        //库存总量
        Observable<BaseObjectBean<KuCunTotalBean>> GetStockIndexStats(Map<String,Object> map);
        //库存列表
        Observable<BaseArrayBean<KuCunProductBean>> GetStockProducts(Map<String,Object> map);
        //入库
        Observable<BaseObjectBean> InStock(Map<String,Object> map);
        //出库
        Observable<BaseObjectBean> OutStock(Map<String,Object> map);
        //扫码查商品
        Observable<BaseObjectBean<KuCunProductBeanP>> ScanProductInfo(Map<String,Object> map);
        //入库出库注释
        Observable<BaseObjectBean> InStockLogRem(Map<String,Object> map);
        /**
         * Shares the combined in-stock and out-stock comment above with InStockLogRem and has the
         * same map-in, raw-BaseObjectBean-out signature, so only the method name separates
         * outbound from inbound.
         */
        Observable<BaseObjectBean> OutStockLogRem(Map<String,Object> map);
        //库存提醒列表
        Observable<BaseArrayBean<KuCunProductBean2>> GetNoEffectiveStockProducts(Map<String,Object> map);
        //入库列表
        Observable<BaseArrayBean<StockLogBean>> InStockLog(Map<String,Object> map);
        //出库列表
        Observable<BaseArrayBean<StockLogBean>> OutStockLog(Map<String,Object> map);
        //绑定设备指令
        Observable<BaseObjectBean> GetBindingDevice(Map<String,Object> map);
        //获取库存操作记录
        Observable<BaseArrayBean<StockLogBean>> GetStockLog(Map<String,Object> map);
        //获取商家类型列表
        Observable<BaseArrayBean<ShopTypeBean>> GetStoreTypeALL(Map<String,Object> map);
        //获取收款码列表
        Observable<BaseObjectBean<ShoukuanmaBean>> GetMoneyQrcode(Map<String,Object> map);
        //获取规格详细信息
        Observable<BaseObjectBean<ProductItemBean>> GetStorageSpecification(Map<String,Object> map);
        //上传文件
        Observable<BaseObjectBean<NormalBean>> uploadImg(String path);
        //抽奖设置
        Observable<BaseObjectBean> AddDrawPrizeSet(Map<String,Object> map);
        //修改抽奖设置
        Observable<BaseObjectBean> AltDrawPrizeSet(Map<String,Object> map);
        //查看抽奖设置
        Observable<BaseObjectBean<ChouJiangSetBean>> GetDrawPrizeSet(Map<String,Object> map);
        //查看抽奖详情设置
        Observable<BaseObjectBean<ChouJiangDetailBean>> GetDrawPrizeDet(Map<String,Object> map);
        //手动开奖
        Observable<BaseObjectBean> CloseRaffle(Map<String,Object> map);
        //查看抽奖记录
        Observable<BaseObjectBean<ChouJiangDetailBean>> GetDrawRecord(Map<String,Object> map);
        //获取云优惠券
        Observable<BaseObjectBean<CloudCouponBean>> GetCloudCoupon(Map<String,Object> map);
        //生成海报
        Observable<BaseObjectBean<String>> CrtPoster(Map<String,Object> map);
        //查询排行榜
        Observable<BaseObjectBean<RankingList>> GetRankingList(Map<String,Object> map);
        //获取全部机器设备
        Observable<BaseObjectBean<MacFileListBean>> GetAllMacFile(Map<String,Object> map);
        //退出登录
        Observable<BaseTestObjectBean> LoginOut();
        //开始直播
        Observable<BaseTestObjectBean<LiveStreamingShow>> GetLiveStreaming();
        //更新提交直播
        Observable<BaseTestObjectBean> UpLiveStreaming(Map<String,Object> map);
        //获取直播录像详情
        Observable<BaseObjectBean<VideoPlayBean>> GetLiveRecordingDet1(Map<String,Object> map);

//----------------------------------------------------------------
        //根据地域码查找地域列表
        Observable<BaseObjectBean<NormalBean>> GetAreaList(Map<String,Object> map);
        //获取提现页面信息
        Observable<BaseTestObjectBean<TixianBean>> UserWithdrawShow();

        /**
         * Returns TixianRecordBean items as a List inside BaseTestObjectBean, whereas
         * GetUserWithdrawalList returns the same item type in BaseArrayBean. The former goes to
         * onSuccess(BaseTestObjectBean, String), the latter to onSuccessList.
         */
        Observable<BaseTestObjectBean<List<TixianRecordBean>>> GetWithdrawCashList(Object body);

        /**
         * Raw result with no payload type, so a caller can only check the wrapper itself, not
         * typed data.
         */
        Observable<BaseTestObjectBean> AddWithdrawCash(Object body);

        /**
         * Same Object-in, raw-BaseTestObjectBean-out shape as AddWithdrawCash, so the compiler
         * cannot catch a body meant for one being sent to the other.
         */
        Observable<BaseTestObjectBean> AddUserCashAccount(Object body);

        //获取商户可用的MCC码
        Observable<BaseTestObjectBean<List<String>>> GetSxfMccOne();
        //获取商户可用的微信行业
        Observable<BaseTestObjectBean<List<WxTypeBean>>> GetSxfMccThree(String id);
        //获取当前可用银行一级类目
        Observable<BaseTestObjectBean<List<BankAreaBean>>> GetBankLineOne();
        //获取当前可用银行二级类目
        Observable<BaseTestObjectBean<List<BankAreaBean>>> GetBankLineTwo(String id);
        //获取当前可用银行三级类目
        Observable<BaseTestObjectBean<List<BankLineBean>>> GetBankLineThree(String id);
        //当前可用银行网点查询
        Observable<BaseTestObjectBean<List<BankLineBean>>> GetBankLineFour(String cityCode,String bankCode);

        /**
         * Unlike AppPaymentOrder on the next line, this returns no typed payload, so any payment
         * data in the response must be cast by the reader.
         */
        Observable<BaseTestObjectBean> AlipayAppPaymentOrder(Object body);
        /**
         * The only payment method here with a typed result; PayResultBean comes back inside
         * BaseTestObjectBean.
         */
        Observable<BaseTestObjectBean<PayResultBean>> AppPaymentOrder(Object body);
        //获取用户分享码
        Observable<BaseTestObjectBean<NormalBean>> GetUserShareCode();

        //提交商户来源平台
        Observable<BaseTestObjectBean> SubmitPlatform(String id);
        //查询商户来源平台
        Observable<BaseTestObjectBean<CbhUserSourcePlatformEntity>> FindPlatformList(Map<String,Object> map);
        //找回密码
        Observable<BaseTestObjectBean> FindPassword(Map<String,Object> map);
        //查询用户售后列表
        Observable<BaseTestObjectBean<List<CbhUserAfterSale>>> AppGetUserAfterSaleList(Map<String,Object> params, Map<String,Object> paramsBody);
        //查看用户售后详情
        Observable<BaseTestObjectBean<CbhUserAfterSale>> AppUserAfterSaleDetails(String id);
        //售后订单处理
        Observable<BaseTestObjectBean> ProcessedUserAfterSale(String id);
        //获取商户启用的功能列表展示
        Observable<ArrayList<LaoZhangSb>> laozhang(Map<String,Object> map);
        //获取商户云券下载信息
        Observable<BaseTestObjectBean<CbhCloudCouponDownloadEntity>> OneselfPrintCouponDisplayStatus(Map<String,Object> map);
        //获取商品列表
        Observable<BaseObjectBean<ArrayList<ProductBean>>> getProduct(Map<String,Object> map);
        //机器小票打印展示数据
        Observable<BaseTestObjectBean<PrintCouponDisplayShow>> PrintCouponDisplayShow(Object body);
        //添加直播记录
        Observable<BaseTestObjectBean<CbhLiveRecordingEntity>> AddLiveRecording(Map<String,Object> map);
        //获取用户分享码信息
        Observable<BaseTestObjectBean<CbhUserShareCodeEntity>> UserLeaveWordGetUserShareCode(Map<String,Object> map);
        //查询用户留言列表
        Observable<BaseTestObjectBean<List<UserLeaveWordInfo>>> UserLeaveWordList(Object body, Map<String,Object> map);

        //查询订单详情
        Observable<BaseTestObjectBean<OrdersEntityDetailBean>> OrderDetails(Object body);
        //查询订单列表-用户端
        Observable<BaseTestObjectBean<List<OrdersEntityBean>>> OrderFindOrderList(Object body, Map<String,Object> map);
        //查询订单列表---商户端
        Observable<BaseTestObjectBean<List<OrdersEntityBean>>> FindOrderList(Object body, Map<String,Object> map);

        //用户提交自己付款邮费
        Observable<BaseTestObjectBean> OneselfPrintCouponDisplay(Object body);
        //立即提货或未使用的云优惠券
        Observable<BaseTestObjectBean<List<CouponVendorBean>>> FindCloudCouponVendorList(Map<String,Object> map);
        //查询打印小票列表信息
        Observable<BaseTestObjectBean<List<PrintCouponDisplayInfoBean>>> PrintCouponDisplayList(Map<String,Object> map);
        //查询展会主持列表
        Observable<BaseTestObjectBean<List<FindCloudCouponHostBean>>> FindCloudCouponHostList(Map<String,Object> map);
        //获取商家优惠券分页列表
        Observable<BaseTestObjectBean<List<CloudCouponVendorBean>>> CloudCouponVendorList(Object body);
        //获取云优惠券详情
        Observable<BaseTestObjectBean<CloudCouponBean>> CloudCouponVendorDetails(Map<String,Object> map);
        //立即提货订单
        Observable<BaseTestObjectBean<ImmediateOrderBean>> CloudCouponOrder(Object body);
        //申请打印小票
        Observable<BaseTestObjectBean<ImmediateOrderBean>> PrintCouponDisplay(Object body);
    //----------------------------------------------------------------
        // 添加自己定义地址
        Observable<BaseTestObjectBean<AddressNewBean>> AddAddress(Object body);
        // 修改自己定义地址
        Observable<BaseTestObjectBean<AddressNewBean>> UpAddress(Object body);
        // 设置默认地址
        Observable<BaseTestObjectBean> DefaultAddress(Object body);
        // 提交自己定义地址
        Observable<BaseTestObjectBean> WithdrawUpAddress(Object body);
        // 获取地址列表
        Observable<BaseTestObjectBean<List<AddressNewBean>>> AddressList(Map<String,Object> map);
        // 删除地址
        Observable<BaseTestObjectBean> DeleteAddress(Object body);
        // 获取地址统一下拉列表数据
        Observable<BaseTestObjectBean<List<AreaNewBean>>> GetAreaListNew(Object body);
        // 获取地址统一下拉列表数据
        Observable<BaseTestObjectBean<List<AreaBean2>>> GetAreaList2(String area_no);
    //----------------------------------------------------------------

        //获取机器文件
        Observable<BaseTestObjectBean<ArrayList<MacFileBean>>> Booth_FindMacFileList(Map<String,Object> map);
        //查询当前直播开通信息
        Observable<BaseTestObjectBean<CbhLiveRecordingEntity>> GetLiveAdvance();
        //开始直播
        Observable<BaseTestObjectBean<CbhLiveRecordingEntity>> StartLiveRecording(String id);
        //关闭直播
        Observable<BaseTestObjectBean> CloseLiveRecording(String id);


    }

    /**
     * The same view gets results from many Model methods, and the bean types are mostly raw, so
     * the type alone cannot tell which operation produced a result; only the accompanying String
     * can carry that. Java picks the onSuccess overload from the argument's compile-time type, so
     * a presenter must hold the response as BaseObjectBean or BaseTestObjectBean, not a shared
     * supertype such as Object, for the call to compile against the intended method.
     */
    interface Views extends BaseView {

        /**
         * Takes no arguments, so the view cannot tell from this call which operation started
         * loading.
         */
        void showLoading();
        /**
         * Also takes no arguments; if several operations overlap, the view has no way to match
         * this call to a particular showLoading.
         */
        void hideLoading();

        /**
         * Only a String reaches the view, so any error detail beyond that text is dropped at this
         * boundary.
         */
        void onError(String msg);
        /**
         * Receives the BaseObjectBean family, the results of methods such as InStock, OutStock,
         * CrtPoster and GetStockIndexStats.
         */
        void onSuccess(BaseObjectBean bean, String msg);
        /**
         * Receives the BaseTestObjectBean family, including list-shaped results such as
         * OrderFindOrderList, whose List sits inside the wrapper and not in a BaseArrayBean.
         */
        void onSuccess(BaseTestObjectBean testBean, String msg);
        /**
         * Has the same single-String shape as onError, so the signatures do not separate the two
         * cases; that split lives only in the implementing classes.
         */
        void onFail(String msg);
        /**
         * Carries no data, so the view must act on this call alone without any reason or message.
         */
        void goLogin();
        /**
         * The only callback that takes BaseArrayBean, the wrapper returned by list methods such as
         * GetStockProducts, InStockLog and GetUserMoneyHistory.
         */
        void onSuccessList(BaseArrayBean bean, String msg);

    }

    /**
     * Declares no methods, so it places no requirement on implementing classes; how requests reach
     * Model depends on what each implementation defines itself.
     */
    interface Presenter {



    }

}
