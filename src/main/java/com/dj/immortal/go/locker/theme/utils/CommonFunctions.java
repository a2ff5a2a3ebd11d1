/*
 * Downloads a URL's whole body as UTF-8 text; the \\A delimiter makes Scanner return everything as
 * one token, and an empty body makes next() throw.
 */
package com.dj.immortal.go.locker.theme.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class CommonFunctions {

    public String getJsonString(String link) throws IOException {
        InputStream in = new URL(link).openStream();
        try {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }
}
