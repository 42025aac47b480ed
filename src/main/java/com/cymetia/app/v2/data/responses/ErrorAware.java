package com.cymetia.app.v2.data.responses;

// A response whose failure the not-found view can show
public interface ErrorAware {
    ApiError getError();

    String getMessage();
}
