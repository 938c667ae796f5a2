package com.meldeVex.Network;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The app's endpoints. Every call takes the address as its first argument: a full URL, or a path
 * resolved against the base URL of the ApiClient instance that made the service. A raw login
 * token goes in the "TOKEN" header; a "Basic ..." or "Bearer ..." value goes in "Authorization".
 */
public interface ApiService {

    @POST
    Call<JsonObject> hitPostApiApiWithToken(@Url String url, @Body HashMap<String, String> params,
                                            @Header("Content-Type") String contentType, @Header("TOKEN") String token);

    @POST
    Call<JsonObject> hitPostApiWithoutTokenJsonParams(@Url String url, @Body HashMap<String, Object> params,
                                                      @Header("Content-Type") String contentType);

    /**
     * The multipart body sets its own Content-Type (with the boundary), so the given type is sent
     * as "Accept".
     */
    @Multipart
    @POST
    Call<JsonObject> hitMultipartApiWithToken(@Url String url, @Part MultipartBody.Part file,
                                              @PartMap HashMap<String, RequestBody> params,
                                              @Header("Accept") String contentType,
                                              @Header("Authorization") String authorization);

    @Multipart
    @POST
    Call<JsonObject> hitMultipartApiWithOutToken(@Url String url, @PartMap HashMap<String, RequestBody> params);

    @GET
    Call<JsonObject> hitGetApiWithToken(@Url String url, @Header("Content-Type") String contentType,
                                        @Header("TOKEN") String token);

    @GET
    Call<JsonObject> hitGetApiWithoutToken(@Url String url);

    @POST
    Call<JsonObject> hitApiWithToken(@Url String url, @Body HashMap<String, String> params,
                                     @Header("Content-Type") String contentType, @Header("TOKEN") String token);

    @FormUrlEncoded
    @POST
    Call<JsonObject> hitPostApiWithoutTokenFieldParam(@Url String url, @FieldMap HashMap<String, String> params);

    @POST
    Call<JsonObject> hitApi(@Url String url, @Body Map<String, Object> params,
                            @Header("Content-Type") String contentType, @Header("TOKEN") String token);

    @POST
    Call<JsonObject> hitAuthApi(@Url String url, @Body HashMap<String, Object> params,
                                @Header("Content-Type") String contentType, @Header("Authorization") String authorization);
}
