/*
 * Chains authentication into the user update: given the TokenResponse from authenticate, it sends
 * the BaseRequest held since construction to updateUser, using an Authorization value of "Bearer "
 * followed by the returned token.
 */
package app.data;

import io.reactivex.functions.Function;

public final class AuthenticatedTokenMapper<T, R> implements Function {
    public final ApiService apiService;
    public final BaseRequest authRequest;

    public AuthenticatedTokenMapper(ApiService apiService, BaseRequest baseRequest) {
        this.apiService = apiService;
        this.authRequest = baseRequest;
    }

    @Override
    public Object apply(Object tokenResponse) {
        TokenResponse response = (TokenResponse) tokenResponse;
        ApiService service = this.apiService;
        BaseRequest baseRequest = this.authRequest;
        StringBuilder builder = new StringBuilder("Bearer ");
        // A null data field throws NullPointerException here, while a null token is appended as
        // the text "null".
        builder.append(response.data.token);
        return service.updateUser(baseRequest, builder.toString());
    }
}
