// Stand-in for com.youth.banner 1.x (no registry serves it): page animations; only the default (plain slide) is used.
package com.youth.banner;

public enum Transformer {
    Default
}
