/*
 * Declares the three remote endpoints, each returning a Single of its response model; submitQuote
 * and updateUser also take an Authorization header value, which AuthenticatedTokenMapper builds as
 * "Bearer " plus the token.
 */
package app.data;

import com.google.gson.JsonObject;

import io.reactivex.Single;

public interface ApiService {

    @j.v.l("api/v1/user/auth")
    Single<TokenResponse> authenticate(@j.v.a_2 TokenRequest request);

    @j.v.l("api/v1/store-product-quote")
    Single<QuoteResponse> submitQuote(@j.v.a_2 JsonObject request, @j.v.h_2("Authorization") String token);

    @j.v.l("api/v1/user")
    Single<BaseResponse> updateUser(@j.v.a_2 BaseRequest request, @j.v.h_2("Authorization") String token);
}
