package com.talnenix.core.common.b;

public abstract class h {
}
