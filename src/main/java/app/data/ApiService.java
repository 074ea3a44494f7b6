package app.data;

import com.google.gson.JsonObject;

/**
 * Paths are relative to the base URL. Every call except authenticate carries a caller-supplied
 * Authorization value.
 */
public interface ApiService {

    @j.v.l("api/v1/user/auth")
    d.a.d_2<TokenResponse> authenticate(@j.v.a_2 TokenRequest request);

    @j.v.l("api/v1/store-product-quote")
    d.a.d_2<QuoteResponse> submitQuote(@j.v.a_2 JsonObject request, @j.v.h_2("Authorization") String token);

    @j.v.l("api/v1/user")
    d.a.d_2<BaseResponse> updateUser(@j.v.a_2 BaseRequest request, @j.v.h_2("Authorization") String token);
}
