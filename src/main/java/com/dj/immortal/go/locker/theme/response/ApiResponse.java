/*
 * Wraps a list of AppDetails entries in the field response, which code reads through the getter.
 */
package com.dj.immortal.go.locker.theme.response;

import com.dj.immortal.go.locker.theme.types.AppDetails;

import java.util.List;

public class ApiResponse {

    List<AppDetails> response;

    public List<AppDetails> getResponse() {
        return response;
    }
}
