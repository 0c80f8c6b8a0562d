/*
 * A single shared holder of device details, filled and then sent as one JSON body.
 */
package com.welvotra.fiction.bean;

/**
 * This device as the server knows it; MainPresenter.init() fills it and submitRegisterInfo()
 * sends it.
 */
public class AppDeviceInfo {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppDeviceInfo instance = new AppDeviceInfo();

    public String deviceId;
    public String model;
    public String osVersion;
    public String versionName;
    /**
     * Every caller sees the same fields, so whatever is written here last is what gets sent.
     */
    public String language;

    public static AppDeviceInfo getInstance() {
        return instance;
    }
}
