/*
 * Fetches network information from one fixed absolute URL and returns the raw, unparsed response
 * body.
 */
package com.quanovia.quanovia.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface OtherApi {
    @GET("http://pv.sohu.com/cityjson/?ie=utf-8")
    Observable<ResponseBody> networkInfo();
}
