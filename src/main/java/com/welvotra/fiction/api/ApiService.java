/*
 * Retrofit turns each method into an HTTP request when the interface is proxied in
 * ReaderApplication. The paths carry no leading "/", so they resolve below the base URL's own
 * path. Each method returns an unstarted Call that the caller must enqueue or execute.
 */
package com.welvotra.fiction.api;

import com.google.gson.JsonObject;
import com.welvotra.fiction.bean.AppDeviceInfo;
import com.welvotra.fiction.bean.BookStatus;
import com.welvotra.fiction.bean.BooksByCats;
import com.welvotra.fiction.bean.ChapterMiddleAd;
import com.welvotra.fiction.bean.DiscussionList;
import com.welvotra.fiction.bean.RankingList;
import com.welvotra.fiction.bean.RecommendBooks;
import com.welvotra.fiction.bean.ShareConfig;
import com.welvotra.fiction.bean.WRConfig;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The book server's API, relative to Constant.API_BASE_URL.
 */
public interface ApiService {

    /**
     * Feeds the share title and url; a field missing from the JSON stays null.
     */
    @GET("config/share")
    Call<ShareConfig> getShareConfig();

    /**
     * Gson leaves enable false and interval 0 when the answer omits them.
     */
    @GET("config/wr")
    Call<WRConfig> getWRConfig();

    /**
     * The answer nests as data.list, each entry carrying a type and a url.
     */
    @GET("ad/chapter-middle")
    Call<ChapterMiddleAd> getChapterMiddleAd();

    /**
     * The server's copy of the bookshelf; the local copy lives in CollectionsManager.
     */
    @GET("bookshelf")
    Call<List<RecommendBooks>> getBookshelf();

    /**
     * The list is sent as a JSON array body, and manual becomes "?manual=true" or "?manual=false".
     */
    @POST("bookshelf/status")
    Call<JsonObject> syncBookStatus(@Query("manual") boolean manual, @Body List<BookStatus> statuses);

    /**
     * Sends the code as a query parameter, for example "?language=rTW".
     */
    @POST("user/language")
    Call<JsonObject> changeLanguage(@Query("language") String language);

    /**
     * Sends the AppDeviceInfo fields as a JSON body; presenters that do not read the answer can
     * pass BasePresenter.IGNORE_ANSWER.
     */
    @POST("user/register")
    Call<JsonObject> submitRegisterInfo(@Body AppDeviceInfo info);

    /**
     * Returns the male and female rankings in one answer.
     */
    @GET("ranking/gender")
    Call<RankingList> getRankingList();

    /**
     * rankingId is placed into the path and URL-encoded by Retrofit, so "abc" requests
     * "ranking/abc".
     */
    @GET("ranking/{rankingId}")
    Call<BooksByCats> getRanking(@Path("rankingId") String rankingId);

    /**
     * start is an offset and limit a page size; BaseRVFragment's defaults of 0 and 10 ask for the
     * first ten posts. Retrofit omits a query parameter whose value is null, while an empty
     * distillate is sent as "distillate=".
     */
    @GET("post/by-block")
    Call<DiscussionList> getBookDiscussionList(@Query("block") String block, @Query("sort") String sort,
                                               @Query("distillate") String distillate, @Query("start") int start,
                                               @Query("limit") int limit);
}
