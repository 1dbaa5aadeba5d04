/*
 * Durations in seconds: a minute is 60, an hour 60 minutes and a day 24 hours.
 */
package com.zenmerel.yidiantiangong.common.utilcode.constant;

public interface CacheConstants {

    int SEC  = 1;

    int MIN  = 60;

    int HOUR = 3600;

    int DAY  = 86400;
}
