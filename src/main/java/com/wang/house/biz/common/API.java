/*
 * Declares the app's server calls as a Retrofit interface, where each method maps to one HTTP
 * endpoint and returns an RxJava Observable of the parsed reply. Apart from download, upload and
 * uploads, every call is a POST whose body is a flat String-to-String map. The converter turns the
 * JSON reply into the declared entity, list, Boolean or String. Paths are relative, so they
 * resolve against the base URL the Retrofit instance is built with. download instead takes a full
 * address through @Url. Retrofit's RxJava adapter sends a request only when its Observable is
 * subscribed, and sends it again on each new subscription.
 */
package com.wang.house.biz.common;

import com.wang.house.biz.basic.entity.LoginData;
import com.wang.house.biz.client.entity.ClientData;
import com.wang.house.biz.client.entity.ClientDetailData;
import com.wang.house.biz.client.entity.ClientLogData;
import com.wang.house.biz.client.entity.ClientStatusData;
import com.wang.house.biz.home.entity.CustomerData;
import com.wang.house.biz.home.entity.HouseCarouselData;
import com.wang.house.biz.home.entity.HouseDetailData;
import com.wang.house.biz.home.entity.HousePhotoData;
import com.wang.house.biz.home.entity.HouseTypeData;
import com.wang.house.biz.home.entity.HouseVideoData;
import com.wang.house.biz.home.entity.IndexInfoData;
import com.wang.house.biz.me.entity.AppVersionData;
import com.wang.house.biz.me.entity.BankCardData;
import com.wang.house.biz.me.entity.BankNameData;
import com.wang.house.biz.me.entity.CommissionData;
import com.wang.house.biz.me.entity.CompanyMemberData;
import com.wang.house.biz.me.entity.ConsultantData;
import com.wang.house.biz.me.entity.IntegralData;
import com.wang.house.biz.me.entity.MeInfoData;
import com.wang.house.biz.me.entity.MealListData;
import com.wang.house.biz.me.entity.MealNumData;
import com.wang.house.biz.me.entity.MoneyDetailData;
import com.wang.house.biz.me.entity.PointData;
import com.wang.house.biz.me.entity.PosterData;
import com.wang.house.biz.me.entity.ProjectData;
import com.wang.house.biz.me.entity.ProjectDetailData;
import com.wang.house.biz.me.entity.ProjectMsgData;
import com.wang.house.biz.me.entity.PushMsgData;
import com.wang.house.biz.me.entity.SaleTeamData;
import com.wang.house.biz.me.entity.SmallToolsData;
import com.wang.house.biz.me.entity.SpreadUrlData;
import com.wang.house.biz.sale.entity.SaleHouse;
import com.wang.house.biz.sale.entity.SaleRecordData;
import com.wang.house.biz.utils.PayData;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from the annotations alone. Renaming a method
 * leaves its endpoint unchanged, but editing a path string changes which server route is hit.
 */
public interface API {

    /**
     * 登录
     * @param requestData
     * @return
     */
    @POST("user/codeLogin")
    Observable<LoginData> codeLogin(@Body Map<String, String> requestData);

    /**
     * Posts to a separate path from codeLogin but parses the reply into the same LoginData type.
     */
    @POST("user/accountLogin")
    Observable<LoginData> login(@Body Map<String, String> requestData);

    /**
     * Emits only a Boolean, so the verification code itself is never returned through this call.
     */
    @POST("user/getVaildateCode")
    Observable<Boolean> getLoginCode(@Body Map<String, String> requestData);

    /**
     * 三方登录
     * @param requestData
     * @return
     */
    @POST("user/thirdLogin")
    Observable<Boolean> thirdLogin(@Body Map<String, String> requestData);



    /**
     * 查询个人信息
     */
    @POST("my/findMemberInfo")
    Observable<MeInfoData> findMemberInfo(@Body Map<String, String> requestData);

    /**
     * 修改个人信息
     * @param requestData
     * @return
     */
    @POST("my/updateMemberInfo")
    Observable<Boolean> updateMemberInfo(@Body Map<String, String> requestData);

    /**
     * 修改密码
     * @param requestData
     * @return
     */
    @POST("my/updateUserPwd")
    Observable<Boolean> updateUserPwd(@Body Map<String, String> requestData);

    /**
     * 替换手机号
     * @param requestData
     * @return
     */
    @POST("my/updateUserMobile")
    Observable<Boolean> updateUserMobile(@Body Map<String, String> requestData);

    /**
     * 检查版本更新
     * @param requestData
     * @return
     */
    @POST("my/checkAppVersion")
    Observable<AppVersionData> checkAppVersion(@Body Map<String, String> requestData);



    /**
     * 我的楼盘
     * @param requestData
     * @return
     */
    @POST("report/findUserBuilds")
    Observable<List<SaleHouse>> findUserBuilds(@Body Map<String, String> requestData);

    /**
     * 楼盘统计
     * @param requestData
     * @return
     */
    @POST("developUser/findBuildTongjiInfo")
    Observable<IndexInfoData> findBuildTongjiInfo(@Body Map<String, String> requestData);

    /**
     * 报备楼栋
     * @param requestData
     * @return
     */
    @POST("markCtrl/findBuildings")
    Observable<List<SaleHouse>> findBuildings(@Body Map<String, String> requestData);

    /**
     * 楼盘单元
     * @param requestData
     * @return
     */
    @POST("markCtrl/findUnitNames")
    Observable<List<SaleHouse>> findUnitNames(@Body Map<String, String> requestData);

    /**
     * 报备房号
     * @param requestData
     * @return
     */
    @POST("markCtrl/findBuildNames")
    Observable<List<SaleHouse>> findBuildNames(@Body Map<String, String> requestData);

    /**
     * 查询房源
     * @param requestData
     * @return
     */
    @POST("markCtrl/findHouseRooms")
    Observable<List<SaleHouse>> findHouseRooms(@Body Map<String, String> requestData);

    /**
     * 房源报备
     * @param requestData
     * @return
     */
    @POST("markCtrl/findHouseLog")
    Observable<List<SaleRecordData>> findHouseLog(@Body Map<String, String> requestData);


    /**
     * 楼盘相册
     * @param requestData
     * @return
     */
    @POST("developUser/findBuildAlbums")
    Observable<List<HousePhotoData>> findBuildAlbums(@Body Map<String, String> requestData);

    /**
     * 导购轮播图
     */
    @POST("house/findHouseCarousel")
    Observable<List<HouseCarouselData>> findHouseCarousel(@Body Map<String, String> requestData);

    /**
     * 首页楼盘展示
     * @return
     */
    @POST("house/findHouseInfo")
    Observable<HouseDetailData> findHouseInfo(@Body Map<String, String> requestData);

    /**
     * The map's keys are not checked here. A missing or misspelled key only shows up as a
     * server-side error or an empty list.
     */
    @POST("house/findLayouts")
    Observable<List<HouseTypeData>> findLayouts(@Body Map<String, String> requestData);

    /**
     * Unlike its neighbours, this returns a single HouseVideoData rather than a list, so the reply
     * must be a JSON object, not an array.
     */
    @POST("house/findHouseVideos")
    Observable<HouseVideoData> findHouseVideos(@Body Map<String, String> requestData);


    /**
     * 消息处理
     * @param requestData
     * @return
     */
    @POST("my/findPushMsgs")
    Observable<List<PushMsgData>> findPushMsgs(@Body Map<String,String> requestData);

    /**
     * The only call under the adv/ prefix. Its reply is parsed as a JSON array of AppStartupData.
     */
    @POST("adv/findAppStartup")
    Observable<List<AppStartupData>> findAppStartup(@Body Map<String, String> requestData);

    /**
     * 推广链接
     * @param requestData
     * @return
     */
    @POST("developUser/My/findSpreadUrl")
    Observable<SpreadUrlData> findSpreadUrl(@Body Map<String, String> requestData);

    /**
     * 查询顾问
     * @param requestData
     * @return
     */
    @POST("developUser/my/findConsultants")
    Observable<List<ConsultantData>> findConsultants(@Body Map<String, String> requestData);

    /**
     * 查询销售团队
     * @param requestData
     * @return
     */
    @POST("developUser/my/findSaleMembers")
    Observable<List<SaleTeamData>> findSaleMembers(@Body Map<String, String> requestData);

    /**
     * 查询企服
     * @param requestData
     * @return
     */
    @POST("developUser/my/findCompanyMembers")
    Observable<List<CompanyMemberData>> findCompanyMembers(@Body Map<String, String> requestData);

    /**
     * 离职申请
     */
    @POST("developUser/my/applyLeave")
    Observable<Boolean> applyLeave(@Body Map<String, String> requestData);

    /**
     * 修改绑定的邮箱
     * @param requestData
     * @return
     */
    @POST("developUser/my/sendBindEmail")
    Observable<Boolean> sendBindEmail(@Body Map<String, String> requestData);

    /**
     * Shares the developUser/my/ prefix with sendBindEmail and, like it, reports only a Boolean
     * outcome.
     */
    @POST("developUser/my/saveBindEmail")
    Observable<Boolean> saveBindEmail(@Body Map<String, String> requestData);

    /**
     * Every value in the body map is a String, so numeric ids or flags must be converted to text
     * by the caller before posting.
     */
    @POST("developUser/my/saveHelpRoom")
    Observable<Boolean> saveHelpRoom(@Body Map<String, String> requestData);

    /**
     * Returns ProjectData items as a JSON array. The related detail and message calls follow it.
     */
    @POST("developUser/my/findHelpProjects")
    Observable<List<ProjectData>> findHelpProjects(@Body Map<String, String> requestData);

    /**
     * Returns one ProjectDetailData object, not a list, so the reply must be a JSON object.
     */
    @POST("developUser/my/findHelpDetail")
    Observable<ProjectDetailData> findHelpDetail(@Body Map<String, String> requestData);

    /**
     * 项目进度详情
     * @param requestData
     * @return
     */
    @POST("developUser/my/findhelpMsgs")
    Observable<List<ProjectMsgData>> findHelpMsgs(@Body Map<String, String> requestData);




    /**
     * Reports only success or failure as a Boolean; no updated item comes back.
     */
    @POST("developUser/my/updateHelpState")
    Observable<Boolean> updateHelpState(@Body Map<String, String> requestData);

    /**
     * Like updateHelpState, this returns only a Boolean.
     */
    @POST("developUser/my/cancelHelpPro")
    Observable<Boolean> cancelHelpPro(@Body Map<String, String> requestData);

    /**
     * 我的爆粉
     * @param requestData
     * @return
     */
    @POST("developUser/my/findMealNum")
    Observable<List<MealNumData>> findMealNum(@Body Map<String, String> requestData);

    /**
     * Returns PayData, the same type as payUserPoints, so both payment calls hand the caller one
     * payment-data shape.
     */
    @POST("developUser/my/payMealMoney")
    Observable<PayData> payMealMoney(@Body Map<String, String> requestData);

    /**
     * 绑定银行卡
     * @param requestData
     * @return
     */
    @POST("developUser/my/saveBank")
    Observable<Boolean> saveBank(@Body Map<String, String> requestData);

    /**
     * 查询银行名称
     */
    @POST("developUser/my/findBanks")
    Observable<List<BankNameData>> findBanks(@Body Map<String, String> requestData);

    /**
     * 查询绑定的银行卡
     * @param requestData
     * @return
     */
    @POST("developUser/my/findBankList")
    Observable<List<BankCardData>> findBankList(@Body Map<String, String> requestData);

    /**
     * 删除银行卡
     * @param requestData
     * @return
     */
    @POST("developUser/my/deleteBankCard")
    Observable<Boolean> deleteBankCard(@Body Map<String, String> requestData);

    /**
     * Reports only a Boolean. The commission list itself comes from findUserCommissions as
     * CommissionData items.
     */
    @POST("developUser/my/saveUserCommision")
    Observable<Boolean> saveUserCommision(@Body Map<String, String> requestData);

    @POST("developUser/my/findUserCommissions")
    Observable<List<CommissionData>> findUserCommissions(@Body Map<String, String> requestData);

    /**
     * Emits a Boolean only. The poster lists come from findSelectPoster and findPosterList.
     */
    @POST("developUser/my/updateSharePosterNum")
    Observable<Boolean> updateSharePosterNum(@Body Map<String, String> requestData);

    /**
     * Shares the PosterData element type with findPosterList, so both endpoints must reply with
     * arrays of the same object shape.
     */
    @POST("developUser/my/findSelectPoster")
    Observable<List<PosterData>> findSelectPoster(@Body Map<String, String> requestData);

    /**
     * Parses into MealListData, while findMealNum parses into MealNumData, so the two replies are
     * not interchangeable.
     */
    @POST("developUser/my/findMealList")
    Observable<List<MealListData>> findMealList(@Body Map<String, String> requestData);

    /**
     * Returns MoneyDetailData entries, parsed from a JSON array.
     */
    @POST("developUser/my/findMoneyDetail")
    Observable<List<MoneyDetailData>> findMoneyDetail(@Body Map<String, String> requestData);

    /**
     * Boolean outcome only; nothing about the assigned customer is returned.
     */
    @POST("developUser/my/allocCustomer")
    Observable<Boolean> allocCustomer(@Body Map<String, String> requestData);

    @POST("developUser/my/findPosterList")
    Observable<List<PosterData>> findPosterList(@Body Map<String, String> requestData);



    /**
     * 客户查询列表
     * @param requestDat
     * @return
     */
    @POST("customer/findCustomers")
    Observable<List<CustomerData>> findCustomers(@Body Map<String, String> requestDat);

    /**
     * The CustomerData here is the home.entity type imported above, the same element type as
     * findCustomers, not the class of that name in client.entity.
     */
    @POST("customer/findMyGroupCustomers")
    Observable<List<CustomerData>> findMyGroupCustomers(@Body Map<String, String> requestDat);

    /**
     * Unlike the two calls above, pool entries are parsed as ClientData, whose fields include name
     * and POINT.
     */
    @POST("customer/findCustomerPools")
    Observable<List<ClientData>> findCustomerPools(@Body Map<String, String> requestDat);

    /**
     * Both this and findCustomerStates parse into ClientStatusData. Its num field is a string, so
     * a count must be parsed before any arithmetic.
     */
    @POST("customer/findCustomerStateNums")
    Observable<List<ClientStatusData>> findCustomerStateNums(@Body Map<String, String> requestDat);

    /**
     * The only customer call that emits a String rather than a Boolean or entity, so the reply
     * must convert to a JSON string.
     */
    @POST("customer/saveCustomer")
    Observable<String> saveCustomer(@Body Map<String, String> requestDat);

    /**
     * Emits one ClientDetailData object. Fields missing from the reply stay null, except fangType
     * and userType, which keep their empty-string defaults.
     */
    @POST("customer/findCustomerInfo")
    Observable<ClientDetailData> findCustomerInfo(@Body Map<String, String> requestDat);

    @POST("customer/addCustomerInfo")
    Observable<Boolean> addCustomerInfo(@Body Map<String, String> requestDat);

    @POST("customer/findCustomerStates")
    Observable<List<ClientStatusData>> findCustomerStates(@Body Map<String, String> requestDat);

    /**
     * addCustomerLog, findCustomerLog and deleteCustomerLog share the customer/ prefix. Only the
     * find call returns data, as ClientLogData entries.
     */
    @POST("customer/addCustomerLog")
    Observable<Boolean> addCustomerLog(@Body Map<String, String> requestDat);

    @POST("customer/findCustomerLog")
    Observable<List<ClientLogData>> findCustomerLog(@Body Map<String, String> requestDat);

    @POST("customer/deleteCustomerLog")
    Observable<Boolean> deleteCustomerLog(@Body Map<String, String> requestDat);

    /**
     * The Java method name differs from its path segment, so match this call to the server by the
     * path string.
     */
    @POST("customer/duihuanCustomer")
    Observable<Boolean> exchangeCustomer(@Body Map<String, String> requestDat);


    /**
     * 查询用户积分明细
     * @param requestDat
     * @return
     */
    @POST("my/findUserPoints")
    Observable<List<IntegralData>> findUserPoints(@Body Map<String, String> requestDat);

    /**
     * 查询积分兑换项
     * @param requestDat
     * @return
     */
    @POST("my/findPointItems")
    Observable<List<PointData>> findPointItems(@Body Map<String, String> requestDat);

    /**
     * 积分商城
     * @param requestDat
     * @return
     */
    @POST("my/payUserPoints")
    Observable<PayData> payUserPoints(@Body Map<String, String> requestDat);

    /**
     * 查询小工具
     * @param requestDat
     * @return
     */
    @POST("my/findTools")
    Observable<List<SmallToolsData>> findTools(@Body Map<String, String> requestDat);

    /**
     * 下载文件
     */
    @Streaming//大文件需要加入这个判断，防止下载过程中写入到内存中
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * 上传图片接口
     * @param file
     * @return
     */
    @Multipart
    @POST("file/uploadImages")
    Observable<List<String>> upload(@Part MultipartBody.Part file);

    /**
     * Posts to the same endpoint as upload, but sends every element of the list as its own part in
     * one multipart request. The reply is still a List<String>.
     */
    @Multipart
    @POST("file/uploadImages")
    Observable<List<String>> uploads(@Part List<MultipartBody.Part> partList);
}
