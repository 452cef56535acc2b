package com.talnenix.core.api;

public abstract class BaseAd {
}
