/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface. Each method is a GET whose
 * parameters become query-string entries, and each returns an RxJava Observable that yields the
 * response body parsed into a bean. Every method takes a bs value first, and ten of the thirteen
 * also send the shop id as shanghuid. Seven methods share user.php and differ only in the
 * parameters they send. Relative paths resolve against the base URL set when the Retrofit instance
 * is built, and nothing is sent until the Observable is subscribed.
 */
package com.quanovia.quanovia.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quanovia.quanovia.data.bean.BalanceBean;
import com.quanovia.quanovia.data.bean.BaseBean;
import com.quanovia.quanovia.data.bean.IncomeAnalyzeBean;
import com.quanovia.quanovia.data.bean.MsgBean;
import com.quanovia.quanovia.data.bean.OrderBean;
import com.quanovia.quanovia.data.bean.PushInfoBean;
import com.quanovia.quanovia.data.bean.ServiceBean;
import com.quanovia.quanovia.data.bean.StaffBean;
import com.quanovia.quanovia.data.bean.UserInfoListBean;
import com.quanovia.quanovia.data.bean.VipBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Api {

    /**
     * Sends bs and the shop id to user.php and parses the reply as a BalanceBean, whose payload is
     * a BalanceObjBean.
     */
    @GET("user.php")
    Observable<BalanceBean> balance(@NonNull @Query("bs") String bs,
                                    @NonNull @Query("shanghuid") String shopId);

    /**
     * startTime and endTime bound the range; type is sent as leixing. All five values are required.
     */
    @GET("dingdan.php")
    Observable<OrderBean> orderAnalyze(@NonNull @Query("bs") String bs,
                                       @NonNull @Query("shanghuid") String shopId,
                                       @NonNull @Query("leixing")int type,
                                       @NonNull @Query("kaishishijian")long startTime,
                                       @NonNull @Query("jieshushijian")long endTime);

    /**
     * Takes the same five parameters as orderAnalyze but calls yingshou.php. The reply's payload
     * holds a list of IncomeAnalyzeItemBean rows plus summary strings. Long values are sent in
     * decimal form, so a startTime of 1500000000 goes out as kaishishijian=1500000000.
     */
    @GET("yingshou.php")
    Observable<IncomeAnalyzeBean> incomeAnalyze(@NonNull @Query("bs") String bs,
                                                @NonNull @Query("shanghuid") String shopId,
                                                @NonNull @Query("leixing")int type,
                                                @NonNull @Query("kaishishijian")long startTime,
                                                @NonNull @Query("jieshushijian")long endTime);

    /**
     * Retrofit leaves out any query parameter whose value is null. A caller can therefore fill
     * only the phone and sms pair, or only the wx fields, and pass null for the rest. bs and cid
     * are always sent.
     */
    @GET("user.php")
    Observable<UserInfoListBean> login(@NonNull @Query("bs") String bs,
                                       @Nullable @Query("phone")String phone,
                                       @Nullable @Query("sms")String sms,
                                       @Nullable @Query("wxopenid")String wxOpenId,
                                       @Nullable @Query("unionid")String unionId,
                                       @Nullable @Query("wxtouxiang")String wxHeadIcon,
                                       @Nullable @Query("wxname")String wxName,
                                       @NonNull @Query("cid")String cid);

    /**
     * Hits the same path and returns the same bean type as login, but sends only bs and openid.
     */
    @GET("user.php")
    Observable<UserInfoListBean> ShopList(@NonNull @Query("bs") String bs,
                                          @NonNull @Query("openid") String openid);

    /**
     * The reply is read as a bare BaseBean with no typed payload, so only its common fields are
     * available.
     */
    @GET("user.php")
    Observable<BaseBean> logout(@NonNull @Query("bs") String bs,
                                @NonNull @Query("openid")String openid,
                                @NonNull @Query("shanghuid")String shopId);

    /**
     * time and sign are sent exactly as the caller supplies them. Any signing must already have
     * been done before the call.
     */
    @GET("user.php")
    Observable<BaseBean> getVerifycode(@NonNull @Query("bs") String bs,
                                       @NonNull @Query("phone")String phone,
                                       @NonNull @Query("ip")String ip,
                                       @NonNull @Query("mac")String mac,
                                       @NonNull @Query("time")long time,
                                       @NonNull @Query("sign")String sign,
                                       @NonNull @Query("leixing") int leixing);

    /**
     * Unlike orderAnalyze and incomeAnalyze, this endpoint takes no leixing type, only the shop
     * and the time range.
     */
    @GET("fuwu.php")
    Observable<ServiceBean> serviceAnalyze(@NonNull @Query("bs") String bs,
                                           @NonNull @Query("shanghuid") String shopId,
                                           @NonNull @Query("kaishishijian")long startTime,
                                           @NonNull @Query("jieshushijian")long endTime);

    /**
     * Same parameter shape as orderAnalyze, but sent to user.php and parsed as a VipBean.
     */
    @GET("user.php")
    Observable<VipBean> vipAnalyze(@NonNull @Query("bs") String bs,
                                   @NonNull @Query("shanghuid") String shopId,
                                   @NonNull @Query("leixing")int type,
                                   @NonNull @Query("kaishishijian")long startTime,
                                   @NonNull @Query("jieshushijian")long endTime);

    /**
     * Same parameter shape as serviceAnalyze, but sent to user.php and parsed as a StaffBean.
     */
    @GET("user.php")
    Observable<StaffBean> staffAnalyze(@NonNull @Query("bs") String bs,
                                       @NonNull @Query("shanghuid") String shopId,
                                       @NonNull @Query("kaishishijian")long startTime,
                                       @NonNull @Query("jieshushijian")long endTime);

    /**
     * page selects which page of messages comes back. MsgBean is a list bean, not a single-object
     * bean.
     */
    @GET("xiaoxi.php")
    Observable<MsgBean> msg(@NonNull @Query("bs") String bs,
                            @NonNull @Query("shanghuid") String shopId,
                            @NonNull @Query("page") int page);

    /**
     * zhuangtai and biaoshi are passed through as plain ints, and the reply carries no payload
     * beyond BaseBean.
     */
    @GET("xiaoxi.php")
    Observable<BaseBean> pushSetting(@NonNull @Query("bs") String bs,
                                     @NonNull @Query("shanghuid") String shopId,
                                     @NonNull @Query("openid") String openid,
                                     @NonNull @Query("zhuangtai") int zhuangtai,
                                     @NonNull @Query("biaoshi") int biaoshi);

    /**
     * Uses the same keys as pushSetting minus the two ints, and reads the stored settings back as
     * a PushInfoBean.
     */
    @GET("xiaoxi.php")
    Observable<PushInfoBean> GetpushSetting(@NonNull @Query("bs") String bs,
                                            @NonNull @Query("shanghuid") String shopId,
                                            @NonNull @Query("openid") String openid);
}
