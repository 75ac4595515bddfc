/*
 * An OkHttp interceptor that logs two lines per call: the method and URL before the request goes
 * down the chain, then the status code and the body text once the answer comes back.
 */
package com.garverex.xsdgj.api.support;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands each call's request line and the answer's body to the logger.
 */
public class LoggingInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;

    public LoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logger.log(request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // peekBody copies at most 1024 * 1024 bytes into a separate buffer, so the response
        // returned below still has its full body for the caller to read.
        logger.log(response.code() + " " + response.peekBody(1024 * 1024).string());
        return response;
    }
}
