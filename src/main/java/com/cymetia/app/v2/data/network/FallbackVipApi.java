package com.cymetia.app.v2.data.network;

import com.cymetia.app.v2.data.responses.CheckPaymentResponse;
import com.cymetia.app.v2.data.responses.EpisodeResponse;
import com.cymetia.app.v2.data.responses.PendingPaymentResponse;
import com.cymetia.app.v2.data.responses.PixResponse;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.data.responses.UserDetailsResponse;
import com.cymetia.app.v2.data.responses.UserVipDetailsResponse;
import com.cymetia.app.v2.data.responses.VipPlansResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FallbackVipApi {
    @GET("api/vip/plans")
    Call<VipPlansResponse> getVipPlans();

    /**
     * plan, cpf and name travel as query parameters on a POST with no body.
     */
    @POST("api/vip/pix")
    Call<PixResponse> createPix(@Query("plan_id") long planId, @Query("cpf") String cpf, @Query("name") String name);

    /**
     * {id} is replaced by the URL-encoded pix id.
     */
    @GET("api/vip/pix/{id}")
    Call<CheckPaymentResponse> checkPayment(@Path("id") long pixId);

    @GET("api/vip/pending")
    Call<PendingPaymentResponse> getPendingPayment();

    @GET("api/user/vip")
    Call<UserVipDetailsResponse> getUserVipDetails();

    @GET("api/users/{id}")
    Call<UserDetailsResponse> getUserDetails(@Path("id") long userId);

    @GET("api/users/{id}/episodes")
    Call<EpisodeResponse> getEpisodes(@Path("id") long userId, @Query("page") int page);

    /**
     * Same posts listing as VipApi, scoped to one user and selected by mode.
     */
    @GET("api/users/{id}/posts")
    Call<PostListResponse> getPostsByMode(@Path("id") long userId, @Query("mode") String mode, @Query("page") int page);
}
