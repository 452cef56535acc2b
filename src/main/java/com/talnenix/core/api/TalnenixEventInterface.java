package com.talnenix.core.api;

public interface TalnenixEventInterface {
}
