/*
 * Retrofit interface for the web and mobile endpoints the extractor calls. It covers profile info
 * with posts, GraphQL queries for posts, stories, feed and media, top search, form-encoded login
 * and user info by id. Each method returns an unexecuted Call whose body is converted into the
 * named bean. Every annotation gives an absolute URL, so Retrofit's base URL is not used for these
 * requests.
 */
package muki.fans.ins.extractor;

import java.util.Map;

import muki.fans.ins.extractor.bean.ApiUserModel;
import muki.fans.ins.extractor.bean.FeedListResponse;
import muki.fans.ins.extractor.bean.InformationAndPostResponse;
import muki.fans.ins.extractor.bean.MediaInfoResponse;
import muki.fans.ins.extractor.bean.PostListResponse;
import muki.fans.ins.extractor.bean.SearchResponse;
import muki.fans.ins.extractor.bean.StoryLightListResponse;
import muki.fans.ins.extractor.bean.StoryListResponse;
import muki.fans.ins.extractor.bean.StoryUserListModel;
import muki.fans.ins.extractor.bean.UserModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InstagramApi {

    /**
     * Retrofit substitutes userName into the path as an encoded segment.
     */
    @GET("https://www.instagram.com/{userName}/?__a=1")
    Call<InformationAndPostResponse> getInfoAndPost(@Path("userName") String userName);

    /**
     * query_hash selects the GraphQL query, and variables carries its parameters as a JSON string;
     * Retrofit encodes both as query parameters.
     */
    @GET("https://www.instagram.com/graphql/query/")
    Call<PostListResponse> getPost(@Query("query_hash") String query_hash, @Query("variables") String variables);


    /**
     * variables is fixed in the URL here, so only query_hash is appended.
     */
    @GET("https://www.instagram.com/graphql/query/?variables={\"only_stories\":true}")
    Call<StoryUserListModel> getStoryUserList(@Query("query_hash") String query_hash);


    @GET("https://www.instagram.com/graphql/query/")
    Call<StoryListResponse> getStoryList(@Query("query_hash") String query_hash, @Query("variables") String variables);

    /**
     * Same as the two-argument overload, but also sends an __a query parameter with the given
     * value.
     */
    @GET("https://www.instagram.com/graphql/query/")
    Call<StoryListResponse> getStoryList(@Query("query_hash") String query_hash, @Query("variables") String variables, @Query("__a") String a);


    @GET("https://www.instagram.com/graphql/query/")
    Call<StoryLightListResponse> getStoryLightList(@Query("query_hash") String query_hash, @Query("variables") String variables);


    @GET("https://www.instagram.com/graphql/query/")
    Call<FeedListResponse> getFeed(@Query("query_hash") String query_hash, @Query("variables") String variables);


    /**
     * include_reel is sent as the text true or false.
     */
    @GET("https://www.instagram.com/web/search/topsearch/")
    Call<SearchResponse> search(@Query("context") String context, @Query("query") String query, @Query("rank_token") String token, @Query("include_reel") boolean isReel);

    /**
     * FormUrlEncoded puts the two Field values into the request body, and HeaderMap adds every
     * entry of headers to this request only.
     */
    @FormUrlEncoded
    @POST("https://i.instagram.com/api/v1/accounts/login/")
    Call<ApiUserModel> login(@HeaderMap Map<String, String> headers, @Field("ig_sig_key_version") String source, @Field("signed_body") String data);

    @GET("https://i.instagram.com/api/v1/users/{userId}/info")
    Call<UserModel> getUserInfo(@Path("userId") String userId);


    @GET("https://www.instagram.com/graphql/query/")
    Call<MediaInfoResponse> getMediaInfo(@Query("query_hash") String query_hash, @Query("variables") String variables);
}
