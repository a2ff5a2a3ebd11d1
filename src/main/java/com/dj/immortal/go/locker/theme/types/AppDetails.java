/*
 * Holds one feed entry as plain strings. The task sets all five fields from the JSON keys of the
 * same names, and the adapter and click handler read the name, price, description and package.
 */
package com.dj.immortal.go.locker.theme.types;

public class AppDetails {

    String appName;
    String packageName;
    String iconImageName;
    String price;
    String desc;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconImageName(String iconImageName) {
        this.iconImageName = iconImageName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
