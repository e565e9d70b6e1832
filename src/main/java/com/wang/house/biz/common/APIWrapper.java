/*
 * Single gateway from the app's screens to the HTTP back end. Retrofit builds an implementation of
 * the API interface, and each public method here forwards its argument to the matching API method
 * and returns the resulting RxJava Observable unchanged. All requests go through one OkHttp client
 * whose interceptor turns any non-2xx response into an IOException carrying the response body
 * text, so subscribers see server errors in onError rather than as values. Gson converts response
 * bodies into the entity types in the return signatures. Callers normally share one instance
 * through getInstance, and no request is sent until an Observable is subscribed.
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
import com.wang.house.biz.sale.entity.SaleHouse;
import com.wang.house.biz.sale.entity.SaleRecordData;
import com.wang.house.biz.utils.PayData;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * 网络请求入口：Retrofit 实现的 API，非 2xx 的应答转成 IOException(应答文字)
 */
public class APIWrapper {
    /**
     * Shared instance, created lazily under the class lock in getInstance.
     */
    private static APIWrapper mInstance;
    /**
     * Retrofit proxy that performs the real requests; it is built once in the constructor and
     * never reassigned.
     */
    private final API mApi;

    /**
     * Builds its own OkHttpClient and Retrofit proxy, so an instance made here shares no
     * connections with the one returned by getInstance.
     */
    public APIWrapper() {
        // Application interceptor: it sees the final response of each call, after OkHttp has
        // followed any redirects.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            // isSuccessful is true only for codes 200 to 299, so an unfollowed 3xx, any 4xx and
            // any 5xx all throw.
            if (!response.isSuccessful()) {
                // The body text becomes the exception message. For example, a 401 whose body is an
                // error JSON reaches onError as an IOException whose getMessage() is that JSON.
                // Reading the body with string() consumes it.
                throw new IOException(response.body().string());
            }
            // Responses with codes 200 to 299 pass through untouched for Gson to convert.
            return response;
        }).build();
        // Relative paths in API resolve against APIConstants.API_DEFAULT_HOST, and the RxJava
        // adapter lets API methods return Observable. The adapter is created without a scheduler,
        // so each request runs synchronously on the thread that subscribes, and callers pick
        // threads with subscribeOn.
        mApi = new Retrofit.Builder()
                .baseUrl(APIConstants.API_DEFAULT_HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(API.class);
    }

    /**
     * synchronized makes the null check and the construction atomic, so concurrent first callers
     * get the same instance; every later call still takes the lock.
     */
    public static synchronized APIWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new APIWrapper();
        }
        return mInstance;
    }

    /**
     * Each method below passes its map straight through as the request parameters of the
     * same-named API method. The API interface decides the keys and the HTTP method, and this
     * class does not check for null or empty maps.
     */
    public Observable<LoginData> login(Map<String, String> map) { return mApi.login(map); }
    /**
     * For Boolean methods such as this one, a non-2xx reply never yields a Boolean; it arrives
     * through onError as the interceptor's IOException.
     */
    public Observable<Boolean> getLoginCode(Map<String, String> map) { return mApi.getLoginCode(map); }
    public Observable<Boolean> thirdLogin(Map<String, String> map) { return mApi.thirdLogin(map); }
    public Observable<MeInfoData> findMemberInfo(Map<String, String> map) { return mApi.findMemberInfo(map); }
    public Observable<Boolean> updateMemberInfo(Map<String, String> map) { return mApi.updateMemberInfo(map); }
    public Observable<Boolean> updateUserPwd(Map<String, String> map) { return mApi.updateUserPwd(map); }
    public Observable<Boolean> updateUserMobile(Map<String, String> map) { return mApi.updateUserMobile(map); }
    public Observable<AppVersionData> checkAppVersion(Map<String, String> map) { return mApi.checkAppVersion(map); }
    /**
     * List-returning lookups emit one List per response, and a JSON [] arrives as an empty List
     * rather than an error.
     */
    public Observable<List<SaleHouse>> findUserBuilds(Map<String, String> map) { return mApi.findUserBuilds(map); }
    public Observable<IndexInfoData> findBuildTongjiInfo(Map<String, String> map) { return mApi.findBuildTongjiInfo(map); }
    public Observable<List<SaleHouse>> findBuildings(Map<String, String> map) { return mApi.findBuildings(map); }
    public Observable<List<SaleHouse>> findUnitNames(Map<String, String> map) { return mApi.findUnitNames(map); }
    public Observable<List<SaleHouse>> findBuildNames(Map<String, String> map) { return mApi.findBuildNames(map); }
    public Observable<List<SaleHouse>> findHouseRooms(Map<String, String> map) { return mApi.findHouseRooms(map); }
    public Observable<List<SaleRecordData>> findHouseLog(Map<String, String> map) { return mApi.findHouseLog(map); }
    public Observable<List<HousePhotoData>> findBuildAlbums(Map<String, String> map) { return mApi.findBuildAlbums(map); }
    public Observable<List<HouseCarouselData>> findHouseCarousel(Map<String, String> map) { return mApi.findHouseCarousel(map); }
    public Observable<HouseDetailData> findHouseInfo(Map<String, String> map) { return mApi.findHouseInfo(map); }
    public Observable<List<HouseTypeData>> findLayouts(Map<String, String> map) { return mApi.findLayouts(map); }
    /**
     * findHouseVideos emits a single HouseVideoData, not a list, unlike the album and layout
     * lookups around it.
     */
    public Observable<HouseVideoData> findHouseVideos(Map<String, String> map) { return mApi.findHouseVideos(map); }
    public Observable<List<PushMsgData>> findPushMsgs(Map<String, String> map) { return mApi.findPushMsgs(map); }
    public Observable<List<ConsultantData>> findConsultants(Map<String, String> map) { return mApi.findConsultants(map); }
    public Observable<List<SaleTeamData>> findSaleMembers(Map<String, String> map) { return mApi.findSaleMembers(map); }
    public Observable<List<CompanyMemberData>> findCompanyMembers(Map<String, String> map) { return mApi.findCompanyMembers(map); }
    public Observable<Boolean> applyLeave(Map<String, String> map) { return mApi.applyLeave(map); }
    public Observable<Boolean> sendBindEmail(Map<String, String> map) { return mApi.sendBindEmail(map); }
    public Observable<Boolean> saveBindEmail(Map<String, String> map) { return mApi.saveBindEmail(map); }
    public Observable<Boolean> saveHelpRoom(Map<String, String> map) { return mApi.saveHelpRoom(map); }
    public Observable<List<ProjectData>> findHelpProjects(Map<String, String> map) { return mApi.findHelpProjects(map); }
    public Observable<ProjectDetailData> findHelpDetail(Map<String, String> map) { return mApi.findHelpDetail(map); }
    public Observable<List<ProjectMsgData>> findHelpMsgs(Map<String, String> map) { return mApi.findHelpMsgs(map); }
    public Observable<Boolean> updateHelpState(Map<String, String> map) { return mApi.updateHelpState(map); }
    public Observable<Boolean> cancelHelpPro(Map<String, String> map) { return mApi.cancelHelpPro(map); }
    public Observable<List<MealNumData>> findMealNum(Map<String, String> map) { return mApi.findMealNum(map); }
    /**
     * Emits PayData, the same type that payUserPoints emits.
     */
    public Observable<PayData> payMealMoney(Map<String, String> map) { return mApi.payMealMoney(map); }
    public Observable<Boolean> saveBank(Map<String, String> map) { return mApi.saveBank(map); }
    public Observable<List<BankNameData>> findBanks(Map<String, String> map) { return mApi.findBanks(map); }
    public Observable<List<BankCardData>> findBankList(Map<String, String> map) { return mApi.findBankList(map); }
    public Observable<Boolean> deleteBankCard(Map<String, String> map) { return mApi.deleteBankCard(map); }
    public Observable<Boolean> saveUserCommision(Map<String, String> map) { return mApi.saveUserCommision(map); }
    public Observable<List<CommissionData>> findUserCommissions(Map<String, String> map) { return mApi.findUserCommissions(map); }
    public Observable<Boolean> updateSharePosterNum(Map<String, String> map) { return mApi.updateSharePosterNum(map); }
    public Observable<List<PosterData>> findSelectPoster(Map<String, String> map) { return mApi.findSelectPoster(map); }
    public Observable<List<MealListData>> findMealList(Map<String, String> map) { return mApi.findMealList(map); }
    public Observable<List<MoneyDetailData>> findMoneyDetail(Map<String, String> map) { return mApi.findMoneyDetail(map); }
    public Observable<Boolean> allocCustomer(Map<String, String> map) { return mApi.allocCustomer(map); }
    public Observable<List<PosterData>> findPosterList(Map<String, String> map) { return mApi.findPosterList(map); }
    public Observable<List<CustomerData>> findCustomers(Map<String, String> map) { return mApi.findCustomers(map); }
    public Observable<List<CustomerData>> findMyGroupCustomers(Map<String, String> map) { return mApi.findMyGroupCustomers(map); }
    public Observable<List<ClientData>> findCustomerPools(Map<String, String> map) { return mApi.findCustomerPools(map); }
    public Observable<List<ClientStatusData>> findCustomerStateNums(Map<String, String> map) { return mApi.findCustomerStateNums(map); }
    /**
     * saveCustomer is the only method here whose Observable emits a single String.
     */
    public Observable<String> saveCustomer(Map<String, String> map) { return mApi.saveCustomer(map); }
    /**
     * findCustomerInfo emits a single ClientDetailData object rather than a list.
     */
    public Observable<ClientDetailData> findCustomerInfo(Map<String, String> map) { return mApi.findCustomerInfo(map); }
    public Observable<Boolean> addCustomerInfo(Map<String, String> map) { return mApi.addCustomerInfo(map); }
    public Observable<List<ClientStatusData>> findCustomerStates(Map<String, String> map) { return mApi.findCustomerStates(map); }
    public Observable<Boolean> addCustomerLog(Map<String, String> map) { return mApi.addCustomerLog(map); }
    public Observable<List<ClientLogData>> findCustomerLog(Map<String, String> map) { return mApi.findCustomerLog(map); }
    public Observable<Boolean> deleteCustomerLog(Map<String, String> map) { return mApi.deleteCustomerLog(map); }
    public Observable<Boolean> exchangeCustomer(Map<String, String> map) { return mApi.exchangeCustomer(map); }
    public Observable<List<IntegralData>> findUserPoints(Map<String, String> map) { return mApi.findUserPoints(map); }
    public Observable<List<PointData>> findPointItems(Map<String, String> map) { return mApi.findPointItems(map); }
    public Observable<PayData> payUserPoints(Map<String, String> map) { return mApi.payUserPoints(map); }
    public Observable<List<SmallToolsData>> findTools(Map<String, String> map) { return mApi.findTools(map); }
    /**
     * upload is the only method that does not take a Map: it sends one multipart part that the
     * caller builds with MultipartBody.Part, and it emits the list of strings in the response.
     */
    public Observable<List<String>> upload(MultipartBody.Part file) { return mApi.upload(file); }
}
