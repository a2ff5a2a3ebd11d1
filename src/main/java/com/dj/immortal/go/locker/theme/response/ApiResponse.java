package com.dj.immortal.go.locker.theme.response;

import com.dj.immortal.go.locker.theme.models.AppDetail;

import java.util.List;

public class ApiResponse {

    /**
     * Not assigned in this class; getResponse returns null until it is set from outside.
     */
    List<AppDetail> response;

    public List<AppDetail> getResponse() {
        return response;
    }
}
