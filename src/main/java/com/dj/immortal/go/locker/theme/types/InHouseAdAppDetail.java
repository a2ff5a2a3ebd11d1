/*
 * Package-private holder for an app's name, image URL and package name, all filled by the
 * constructor and read back through getters.
 */
package com.dj.immortal.go.locker.theme.types;

class InHouseAdAppDetail {

    String appName;
    String imageURL;
    String packageName;

    public InHouseAdAppDetail(String appName, String imageURL, String packageName) {
        this.appName = appName;
        this.imageURL = imageURL;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getPackageName() {
        return packageName;
    }
}
