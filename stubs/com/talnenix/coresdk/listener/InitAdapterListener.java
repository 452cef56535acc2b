/*
 * Stand-in for the ad SDK core's init callback (the core is an ad service, not rebuilt here).
 */
package com.talnenix.coresdk.listener;

public interface InitAdapterListener {
    void initSuccess(String appExtra, String unitExtra);

    void initFaile(String falseExtra);
}
