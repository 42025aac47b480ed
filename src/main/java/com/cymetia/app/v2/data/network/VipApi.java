package com.cymetia.app.v2.data.network;

import com.cymetia.app.v2.data.models.MyRatingModel;
import com.cymetia.app.v2.data.requests.LoginRequest;
import com.cymetia.app.v2.data.requests.OldLoginRequest;
import com.cymetia.app.v2.data.requests.OldRegisterRequest;
import com.cymetia.app.v2.data.responses.AuthValidateResponse;
import com.cymetia.app.v2.data.responses.DeepLinkResponse;
import com.cymetia.app.v2.data.responses.EpisodeResponse;
import com.cymetia.app.v2.data.responses.ExploreResponse;
import com.cymetia.app.v2.data.responses.GenerateDeepLinkResponse;
import com.cymetia.app.v2.data.responses.GenreResponse;
import com.cymetia.app.v2.data.responses.HomeResponse;
import com.cymetia.app.v2.data.responses.PlayerResponse;
import com.cymetia.app.v2.data.responses.PostDetailsResponse;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.data.responses.RankingPeriodsResponse;
import com.cymetia.app.v2.data.responses.RankingResponse;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.data.responses.RequestDetailsResponse;
import com.cymetia.app.v2.data.responses.RequestListResponse;
import com.cymetia.app.v2.data.responses.RequestResponse;
import com.cymetia.app.v2.data.responses.ToggleResponse;
import com.cymetia.app.v2.data.responses.UserDetailsResponse;
import com.cymetia.app.v2.data.responses.UserHistoricPointsResponse;
import com.cymetia.app.v2.data.responses.UserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VipApi {
    @POST("auth/login")
    Call<UserResponse> login(@Body OldLoginRequest request);

    @POST("auth/register")
    Call<UserResponse> register(@Body OldRegisterRequest request);

    @POST("auth/google")
    Call<UserResponse> loginGoogle(@Body LoginRequest request);

    /**
     * The token travels as a query parameter, not in a body.
     */
    @POST("auth/validate")
    Call<AuthValidateResponse> validateToken(@Query("token") String token);

    @GET("user")
    Call<UserDetailsResponse> getUserDetails();

    @GET("user/points")
    Call<UserHistoricPointsResponse> getHistoricPoints(@Query("page") int page);

    /**
     * Overloaded. The String type goes to user/episodes, while a long season id goes to
     * seasons/{id}/episodes.
     */
    @GET("user/episodes")
    Call<EpisodeResponse> getEpisodes(@Query("type") String type, @Query("page") int page);

    @GET("seasons/{id}/episodes")
    Call<EpisodeResponse> getEpisodes(@Path("id") long seasonId, @Query("page") int page);

    @GET("user/toggle")
    Call<ToggleResponse> fetchToggle();

    /**
     * device_id and key are sent as query parameters on a POST.
     */
    @POST("debug")
    Call<ToggleResponse> toggleDebug(@Query("device_id") String deviceId, @Query("key") String debugKey);

    @GET("links")
    Call<DeepLinkResponse> getDeepLink(@Query("key") String key);

    @POST("posts/{id}/share")
    Call<GenerateDeepLinkResponse> generateDeepLink(@Path("id") long postId);

    @GET("home")
    Call<HomeResponse> getHome();

    @GET("genres")
    Call<GenreResponse> genres();

    /**
     * These three methods all call GET posts with different query sets. Retrofit omits a query
     * whose value is null, while primitive page and genre_id are always sent.
     */
    @GET("posts")
    Call<PostListResponse> posts(@Query("genre_id") long genreId, @Query("type") String type, @Query("rating") String rating, @Query("page") int page);

    @GET("posts")
    Call<PostListResponse> getPosts(@Query("type") String type, @Query("query") String query, @Query("rating") String rating, @Query("page") int page);

    @GET("posts")
    Call<PostListResponse> search(@Query("mode") String mode, @Query("type") String type, @Query("rating") String rating, @Query("page") int page);

    @GET("explore")
    Call<ExploreResponse> explore(@Query("type") String type, @Query("year") String year, @Query("rating") String rating, @Query("page") int page);

    @GET("posts/{id}")
    Call<PostDetailsResponse> getPostDetails(@Path("id") long postId, @Query("type") String type);

    @POST("posts/{id}/favorite")
    Call<ToggleResponse> toggleFavorite(@Path("id") long postId);

    @POST("posts/{id}/list")
    Call<ToggleResponse> toggleMyList(@Path("id") long postId);

    @GET("posts/{id}/ratings")
    Call<RatingResponse> getRatings(@Path("id") long postId, @Query("page") int page);

    /**
     * The rating is serialized as the request body by the configured converter.
     */
    @POST("posts/{id}/ratings")
    Call<RatingResponse> sendRating(@Path("id") long postId, @Body MyRatingModel rating);

    @DELETE("ratings/{id}")
    Call<RatingResponse> deleteRating(@Path("id") long ratingId);

    /**
     * The boolean episode is sent as "true" or "false".
     */
    @GET("players")
    Call<PlayerResponse> getPlayers(@Query("type") String type, @Query("id") long id, @Query("episode") boolean episode);

    @GET("episodes")
    Call<EpisodeResponse> getEpisodesByType(@Query("type") String type, @Query("page") int page);

    @GET("requests")
    Call<RequestResponse> getRanking();

    @GET("requests")
    Call<RequestResponse> getRequests(@Query("page") int page);

    /**
     * Search results use RequestListResponse, unlike the paged getRequests.
     */
    @GET("requests/search")
    Call<RequestListResponse> requests(@Query("type") String type, @Query("query") String query, @Query("page") int page);

    @GET("requests/details")
    Call<RequestDetailsResponse> getRequestDetails(@Query("tmdb_id") String tmdbId, @Query("type") String type);

    /**
     * tmdb_id and type go as query parameters on a POST with no body.
     */
    @POST("requests")
    Call<ToggleResponse> sendRequest(@Query("tmdb_id") String tmdbId, @Query("type") String type);

    @GET("ranking/periods")
    Call<RankingPeriodsResponse> getRankingPeriods();

    /**
     * Retrofit omits period when it is null.
     */
    @GET("ranking")
    Call<RankingResponse> getRanking(@Query("page") int page, @Query("period") String period);
}
