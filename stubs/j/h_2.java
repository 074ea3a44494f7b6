// Stand-in for Retrofit's HttpException: a response whose status is not 2xx; d is that status.
package j;

public final class h_2 extends RuntimeException {
    public final int d;

    public h_2(int status, String body) {
        // The message carries the response body; Retrofit's uses the HTTP status message instead.
        super("HTTP " + status + " " + body);
        this.d = status;
    }
}
